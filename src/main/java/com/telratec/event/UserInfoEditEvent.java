/*
 * Event wrapping one boolean flag that is set by the constructor and can be changed later through
 * setEidt.
 */
package com.telratec.event;

public class UserInfoEditEvent {

    boolean isEidt;

    public UserInfoEditEvent(boolean isEidt) {
        this.isEidt = isEidt;
    }

    public boolean isEidt() {
        return isEidt;
    }

    public void setEidt(boolean eidt) {
        isEidt = eidt;
    }
}
