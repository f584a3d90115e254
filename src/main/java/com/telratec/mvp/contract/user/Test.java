/*
 * An empty class with no fields or methods.
 */
package com.telratec.mvp.contract.user;

public class Test {
}
