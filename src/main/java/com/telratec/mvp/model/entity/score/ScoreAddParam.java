/*
 * Request parameters for adding score points for an action: BaseCommParam's common fields plus an
 * action type, a news ID and an invite code. One constructor sets only the type, and the other
 * sets all three, leaving news ID and invite code null in the first case.
 */
package com.telratec.mvp.model.entity.score;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

public class ScoreAddParam extends BaseCommParam {

    /**
     * The type codes are not contiguous: no constant here is 6, and INTERACT_AI jumps to 30, so
     * check any new code against this whole list.
     */
    public static final int TYPE_FIRST_READ = 0, TYPE_RECCOMMEND_READ = 1, TYPE_SHARE = 2, TYPE_LOVE = 3, TYPE_COMMENT = 4, TYPE_INVITE = 5,  INTERACT_AI = 30,
            TYPE_YUNWEIHANGZHOU = 7;
    /**
     * The TYPE_FIRST_READ default never survives construction, because both constructors assign
     * type.
     */
    int type = TYPE_FIRST_READ;
    String newsId;
    String inviteCode;

    public ScoreAddParam(Context context, int type) {
        super(context);
        this.type = type;
    }

    public ScoreAddParam(Context context, int type, String newsId, String inviteCode) {
        super(context);
        this.type = type;
        this.newsId = newsId;
        this.inviteCode = inviteCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
