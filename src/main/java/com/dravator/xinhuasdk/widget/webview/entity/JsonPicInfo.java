package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * One picture of a page's preview request. The framework's preview does nothing with it, so no
 * field is read.
 */
public class JsonPicInfo {
}
