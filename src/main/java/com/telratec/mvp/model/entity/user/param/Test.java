/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.telratec.mvp.model.entity.user.param;

public class Test {
}
