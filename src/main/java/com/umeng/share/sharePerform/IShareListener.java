package com.umeng.share.sharePerform;

import com.umeng.socialize.UMShareListener;

/**
 * 分享结果的回调：开始、成功、失败、取消
 */
public interface IShareListener extends UMShareListener {
}
