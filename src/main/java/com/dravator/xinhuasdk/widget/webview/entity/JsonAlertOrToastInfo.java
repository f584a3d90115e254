package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * A page's request for an alert or a toast. The framework shows nothing for it, so no field of
 * the request is read.
 */
public class JsonAlertOrToastInfo {
}
