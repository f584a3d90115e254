package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * Login result sent to the page as JSON; it carries no fields of its own.
 */
public class JsonLoginParam {
}
