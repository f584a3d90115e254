/*
 * Event class with no fields or behaviour beyond its type.
 */
package com.telratec.event;

public class LogoutEvent {

    public LogoutEvent() {
    }
}
