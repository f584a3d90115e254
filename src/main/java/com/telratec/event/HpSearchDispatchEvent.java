/*
 * Event holding a single public word string that is passed to its constructor.
 */
package com.telratec.event;

public class HpSearchDispatchEvent {

    public String word;

    public HpSearchDispatchEvent(String word) {
        this.word = word;
    }
}
