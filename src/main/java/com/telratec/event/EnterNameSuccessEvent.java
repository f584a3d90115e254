/*
 * Fieldless event class, so an instance carries nothing beyond its type.
 */
package com.telratec.event;

public class EnterNameSuccessEvent {

    public EnterNameSuccessEvent() {
    }
}
