/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.telratec.di.component.live;

public class Live {
}
