/*
 * Declares an empty class that has no fields or methods.
 */
package com.telratec.mvp.ui.search.widget;

public class Test {
}
