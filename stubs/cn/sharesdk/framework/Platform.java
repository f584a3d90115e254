/*
 * Stand-in for ShareSDK (cn.sharesdk): a login/share platform. No platform client or service is
 * reachable on this machine, so authorize() and share() end in onError, as they would on a device
 * without the app.
 */
package cn.sharesdk.framework;

public abstract class Platform {
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike ShareSDK, this never starts a login; it only reports onError, with action 0, to a
     * listener if one is set.
     */
    public void authorize() {
        if (listener != null) {
            listener.onError(this, 0, new Throwable(getClass().getSimpleName() + " login is not available"));
        }
    }

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onError(this, 0, new Throwable(getClass().getSimpleName() + " share is not available"));
        }
    }

    public static class ShareParams {
        public String text;
    }
}
