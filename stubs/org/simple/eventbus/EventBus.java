// Stand-in for AndroidEventBus (org.simple.eventbus): delivers posted events to the @Subscriber methods of registered objects.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An event reaches every registered @Subscriber method (declared in the object's class or its
 * superclasses) whose one parameter type accepts the event and whose tag equals the post's tag.
 */
public final class EventBus {

    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Async deliveries run on a cached thread pool, so they may run at the same time and out of
     * order; the library hands them one after another to a single background thread.
     */
    private final ExecutorService asyncExecutor = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            for (Subscription s : subscriptions) {
                if (s.subscriber == subscriber) {
                    return;
                }
            }
            for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                String name = c.getName();
                if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                        || name.startsWith("androidx.") || name.startsWith("kotlin.")) {
                    break;
                }
                for (Method method : c.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null || method.getParameterTypes().length != 1) {
                        continue;
                    }
                    method.setAccessible(true);
                    subscriptions.add(new Subscription(subscriber, method, annotation.tag(), annotation.mode()));
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            List<Subscription> removed = new ArrayList<>();
            for (Subscription s : subscriptions) {
                if (s.subscriber == subscriber) {
                    s.active = false;
                    removed.add(s);
                }
            }
            subscriptions.removeAll(removed);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(final Object event, String tag) {
        if (event == null) {
            return;
        }
        for (final Subscription s : subscriptions) {
            if (!s.tag.equals(tag) || !s.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            Runnable delivery = new Runnable() {
                @Override
                public void run() {
                    s.invoke(event);
                }
            };
            switch (s.mode) {
                case POST:
                    delivery.run();
                    break;
                case ASYNC:
                    asyncExecutor.execute(delivery);
                    break;
                case MAIN:
                default:
                    mainHandler.post(delivery);
            }
        }
    }

    private static final class Subscription {
        /**
         * The subscriber is held strongly until unregister, unlike the library, which keeps
         * subscribers through weak references.
         */
        final Object subscriber;
        final Method method;
        final String tag;
        final ThreadMode mode;
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
        }

        /** Skipped when the subscriber was unregistered before a queued delivery ran. */
        void invoke(Object event) {
            if (!active) {
                return;
            }
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                // A subscriber's exception is rethrown on the posting or delivering thread,
                // whereas the library's handler prints the stack trace and carries on.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
    }
}
