/*
 * Event carrying a single public word string from its constructor.
 */
package com.telratec.event;

public class SaveWordEvent {

    public String word;

    public SaveWordEvent(String word) {
        this.word = word;
    }
}
