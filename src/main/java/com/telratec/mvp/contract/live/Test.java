/*
 * Declares an empty public class with no fields or methods.
 */
package com.telratec.mvp.contract.live;

public class Test {
}
