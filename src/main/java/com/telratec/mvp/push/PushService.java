package com.telratec.mvp.push;

/**
 * 个推 SDK 的后台服务类。
 * 继承个推 SDK 提供的 {@link com.igexin.sdk.PushService}。
 */
public class PushService extends com.igexin.sdk.PushService {
    // 继承官方 PushService，无需额外重写，直接使用父类功能
}
