package com.telratec.mvp.ui.yunweihangzhou.publish.configuration;

import com.zhongjh.albumcamerarecorder.album.engine.ImageEngine;

/**
 * 相册选择器加载图片用的引擎(Glide)
 */
public class Glide4Engine implements ImageEngine {
}
