/*
 * Event class without fields, so its instances carry only their type.
 */
package com.telratec.event;

public class GlobalCfgUpdateEvent {

    public GlobalCfgUpdateEvent() {
    }
}
