/*
 * Empty public class with no fields, methods or state.
 */
package com.telratec.mvp.model.data.user;

public class Test {
}
