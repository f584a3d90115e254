/*
 * Abstract view of one push message as the notification code reads it: text, picture, and flags
 * that decide how the message is shown and what it opens. Subclasses map their own payload fields
 * to these getters.
 */
package com.dravator.xinhuasdk.push;

import java.io.Serializable;

/**
 * One push message as the framework reads it. Subclasses are filled from the payload JSON and
 * travel in notification intents, so they must stay Serializable.
 */
public abstract class BasePushItem implements Serializable {

    /**
     * Notification title; null or "" means the app name.
     */
    public abstract String getTitle();

    /**
     * Notification text; null means no notification is shown.
     */
    public abstract String getContent();

    /**
     * Picture for the notification; null or "" means none is downloaded.
     */
    public abstract String getImageUrl();

    /**
     * Whether the picture is shown in the expanded notification.
     */
    public abstract boolean isShowBigPictrue();

    public abstract int getNewsType();

    /**
     * True when the message points to a list of news rather than one.
     */
    public abstract boolean isMulti();

    /**
     * True when the message points to one news item.
     */
    public abstract boolean isNewsNotification();

    /**
     * Whether an open app shows the message in a dialog.
     */
    public abstract boolean isShowGetuiDialog();
}
