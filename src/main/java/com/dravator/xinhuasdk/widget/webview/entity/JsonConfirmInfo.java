/*
 * Filled by Gson and read-only. Any key missing from the page's JSON leaves its getter returning
 * null.
 */
package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * A confirm dialog a page asks for: {"title":..,"btnSure":..,"btnCancel":..,"sureValue":..,
 * "cancelValue":..}. The value of the pressed button goes back to the page.
 */
public class JsonConfirmInfo {
    private String title;
    private String btnSure;
    private String btnCancel;
    /**
     * These two strings are returned verbatim; the app does not interpret them.
     */
    private String sureValue;
    private String cancelValue;

    public String getTitle() {
        return title;
    }

    public String getBtnSure() {
        return btnSure;
    }

    public String getBtnCancel() {
        return btnCancel;
    }

    public String getSureValue() {
        return sureValue;
    }

    public String getCancelValue() {
        return cancelValue;
    }
}
