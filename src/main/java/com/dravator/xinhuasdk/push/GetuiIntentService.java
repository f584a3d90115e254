package com.dravator.xinhuasdk.push;

import com.igexin.sdk.GTIntentService;

/**
 * Getui's message service with the framework's steps for turning a payload into a notification.
 * Subclasses receive the Getui callbacks and use these steps.
 *
 * @param <T> the app's push item type
 */
public abstract class GetuiIntentService<T extends BasePushItem> extends GTIntentService {

    /**
     * Class name of the activity a notification opens.
     */
    public abstract String getFirstActivity();

    /**
     * Parses the payload JSON; null drops the message.
     */
    public abstract BasePushItem getItemFromJson(String data);

    /**
     * Shows pushItem as a notification for the given Getui task and message.
     */
    public abstract void notification(BasePushItem pushItem, String taskId, String messageId);
}
