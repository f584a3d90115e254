package com.dravator.xinhuasdk.base;

/**
 * Root of the app's constants holder (the app extends it with its own keys and values).
 */
public class HConstant {
}
