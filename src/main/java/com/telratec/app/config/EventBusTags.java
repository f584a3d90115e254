/*
 * Declares an empty interface with no tags or members.
 */
package com.telratec.app.config;

public interface EventBusTags {
}
