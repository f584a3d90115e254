package com.telratec.mvp.ui.widget.player;

import com.shuyu.gsyvideoplayer.render.GSYRenderView;

/**
 * 本应用播放器(LiveGSYVideoPlayer等)放进画面容器的渲染视图
 */
public class CustomRenderView extends GSYRenderView {
}
