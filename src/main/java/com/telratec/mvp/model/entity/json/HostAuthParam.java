/*
 * Records whether a host is authorized plus a long until value; the no-argument constructor leaves
 * false and 0, while the other sets both.
 */
package com.telratec.mvp.model.entity.json;

public class HostAuthParam {
    private boolean isAuth;
    private long until;

    public HostAuthParam() {
    }

    public HostAuthParam(boolean isAuth, long until) {
        this.isAuth = isAuth;
        this.until = until;
    }

    public boolean isAuth() {
        return isAuth;
    }

    /**
     * Writes the isAuth field; the getter is named isAuth too, not getAuth.
     */
    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public long getUntil() {
        return until;
    }

    public void setUntil(long until) {
        this.until = until;
    }
}
