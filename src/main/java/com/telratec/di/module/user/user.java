/*
 * Declares the empty class user, which has no fields or methods.
 */
package com.telratec.di.module.user;

public class user {
}
