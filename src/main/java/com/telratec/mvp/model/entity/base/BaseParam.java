package com.telratec.mvp.model.entity.base;

/**
 * @description 网络请求参数基类
 */
public abstract class BaseParam {
}
