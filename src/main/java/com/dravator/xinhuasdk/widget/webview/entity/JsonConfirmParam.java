/*
 * Write-only holder; the status stays null until setStatus is called.
 */
package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * Answer to a confirm dialog, sent to the page as {"status":..}.
 */
public class JsonConfirmParam {
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
