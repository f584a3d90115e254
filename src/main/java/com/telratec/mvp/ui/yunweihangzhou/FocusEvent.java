/*
 * A read-only message that pairs a user id with whether that user is now followed; both values are
 * set once in the constructor.
 */
package com.telratec.mvp.ui.yunweihangzhou;

/**
 * 关注/取消关注某用户后发出,各处列表据此同步该用户的关注状态
 */
public class FocusEvent {

    private String userId;
    private boolean isFollow;

    public FocusEvent(String userId, boolean isFollow) {
        this.userId = userId;
        this.isFollow = isFollow;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isFollow() {
        return isFollow;
    }
}
