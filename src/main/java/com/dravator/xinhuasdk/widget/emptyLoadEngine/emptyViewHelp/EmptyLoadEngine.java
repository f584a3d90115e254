package com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.core.Transport;

/**
 * Switches a target between page states. Each state has a plain form plus forms taking an image
 * resource and/or text.
 */
public interface EmptyLoadEngine {
    /**
     * 空白显示类型
     */
    int EMPTY_STATUS_NO_DATA = 0;//数据为空
    int EMPTY_STATUS_ERROR = 1;//出错
    int EMPTY_STATUS_NO_NETWORK = 2;//无网络
    int EMPTY_STATUS_LOADING = 3;//加载中
    /**
     * Values 0 to 3 key the callback maps. SUCCESS is never a map key and selects SuccessCallback,
     * so all five values must stay distinct.
     */
    int EMPTY_STATUS_SUCCESS = 4;//加载成功

    /**
     * 显示数据为空
     * @param dataEmptyImg 图片图标
     * @param dataEmptyText 提示文案
     */
    void showDataEmpty(int dataEmptyImg, String dataEmptyText);

    /**
     * 显示数据为空
     */
    void showDataEmpty();

    /**
     * 显示数据为空
     */
    void showDataEmpty(int dataEmptyImg);

    /**
     * 显示数据为空
     */
    void showDataEmpty(String dataEmptyText);

    /**
     * 显示加载出错
     * @param imgError 显示的图标
     * @param textError 显示的文字
     */
    void showLoadError(int imgError, String textError);

    /**
     * Shows the error state with the layout's own image and text.
     */
    void showLoadError();

    /**
     * 显示加载出错
     */
    void showLoadError(int imgError);

    /**
     * 显示加载出错
     * @param textError 显示的文字
     */
    void showLoadError(String textError);

    /**
     * 显示加载无网络
     * @param imgError 显示的图标
     * @param textError 显示的文字
     */
    void showNoNetWork(int imgError, String textError);

    /**
     * 显示加载无网络
     */
    void showNoNetWork();

    /**
     * 显示加载无网络
     * @param imgError 显示的图标
     */
    void showNoNetWork(int imgError);

    /**
     * 显示加载无网络
     * @param textError 显示的文字
     */
    void showNoNetWork(String textError);

    /**
     * 显示加载中
     */
    void showLoading();

    /**
     * 显示加载中
     * @param textLoading 显示的文字
     */
    void showLoading(String textLoading);


    /**
     * 显示真正的内容空间
     */
    void showSuccess();


    /**
     * 设置空布局回调
     */
    void setCallBackEvent(Class<? extends Callback> callback, Transport event);
}
