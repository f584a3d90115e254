// Stand-in for AndroidEventBus (org.simple.eventbus): the thread a subscriber method is called on.
package org.simple.eventbus;

public enum ThreadMode {
    /** Posted to the main thread (also when posting from it). */
    MAIN,
    /** Called at once on the posting thread. */
    POST,
    /** Called on a background thread. */
    ASYNC
}
