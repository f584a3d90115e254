/*
 * Immutable carrier for a third-party profile; all four fields are set once in the constructor,
 * and Serializable lets it travel as an Intent extra.
 */
package com.telratec.mvp.model.entity.login.param;

import java.io.Serializable;

/**
 * The profile a third-party platform returns on authorization (uid, name, gender, iconurl),
 * passed in an Intent to the binding screen.
 */
public class ThirdAppInfo implements Serializable {

    private String uid;

    private String name;

    /**
     * As the platform gives it, e.g. "男" or "女"
     */
    private String gender;

    private String iconUrl;

    /**
     * All four arguments are strings, so the compiler cannot catch them passed in the wrong order;
     * keep uid, name, gender, iconUrl.
     */
    public ThirdAppInfo(String uid, String name, String gender, String iconUrl) {
        this.uid = uid;
        this.name = name;
        this.gender = gender;
        this.iconUrl = iconUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
