/*
 * Write-only holder; the status stays null until setStatus is called.
 */
package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * Read-aloud state sent to the page as {"status":..} ("playing", "paused" or "stop").
 */
public class JsonReadNewsStatusParam {
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
