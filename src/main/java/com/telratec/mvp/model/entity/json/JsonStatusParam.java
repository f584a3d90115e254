/*
 * Carries one status string; nothing here checks it against the three allowed states.
 */
package com.telratec.mvp.model.entity.json;

/**
 * Read-aloud state handed to a page as {'status': 'playing'}: playing, paused or stop.
 */
public class JsonStatusParam {
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
