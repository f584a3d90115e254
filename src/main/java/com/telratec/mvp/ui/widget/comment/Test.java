/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.telratec.mvp.ui.widget.comment;

public class Test {}
