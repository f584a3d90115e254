/*
 * Stand-in for the Getui push SDK (com.igexin.sdk): a notification event (only passed through by the
 * project).
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
