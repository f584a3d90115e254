/*
 * Holds a parsed response: a success flag, a message, a typed payload and a more-pages marker.
 * isHasMore is true only when hasmore equals 1, so 0 or any other value means no more pages.
 */
package com.telratec.mvp.model.entity.base;

import android.text.TextUtils;

/**
 * 结果集对应的实体类
 */

public class BaseResult<T> {
    protected static final int HAS_MORE_SUCCESS_TAG = 1;
    protected boolean success;
    protected String msg;
    protected T data;
    protected int hasmore;

    public boolean isHasMore() {
        return this.hasmore == HAS_MORE_SUCCESS_TAG;
    }

    public T getData() {
        return data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        // Null or empty messages come back as null, so callers need a null check before showing
        // the text.
        if(TextUtils.isEmpty(msg)){
            return null;
        }else if(msg.contains("???")||msg.matches(".*[?]{2,}.*")){
            return null;
        }else{
            return msg;
        }
    }


}
