/*
 * Wraps a LoadService so callers can switch a bound target between loading, no-data, error,
 * no-network and success views by status code instead of by Callback class. Each show method finds
 * the Callback for its status in the instance map, falls back to the static
 * beforehandCallbackHashMap, and asks the service to show that callback's class. The overloads
 * that take an image or text first install a Transport that fills views found by fixed ids. The
 * static map is shared by every instance: BeforehandPageCallbackConfig writes to it and commits a
 * LoadSir builder, and Builder.build() reads it to fill gaps, so the beforehand configuration
 * should run before any build that is meant to see it.
 */
package com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp;

import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.SuccessCallback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.core.LoadLayout;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.core.LoadService;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.core.LoadSir;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.core.Transport;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * des:LoadSir辅助类
 */
public class EmptyLoad implements EmptyLoadEngine {

    /**
     * Obtained by registering the target in Builder.build(). Every method null-checks it, and when
     * it is null the show calls silently do nothing.
     */
    protected LoadService mLoadService;
    /**
     * Maps EMPTY_STATUS_* codes to callbacks. It is null on the shared-default path, so lookups go
     * straight to the static map. When set, it is the Builder's own map object, already merged
     * with the beforehand entries at build time.
     */
    protected HashMap<Integer, Callback> mCallbackHashMap;
    /**
     * Static and public, keyed by EMPTY_STATUS_* codes. Writes made later through
     * BeforehandPageCallbackConfig still reach existing instances whose own map has no entry for
     * that status.
     */
    public static Map<Integer, Callback> beforehandCallbackHashMap = new HashMap<>();

    private EmptyLoad(LoadService mLoadService, HashMap<Integer, Callback> callbackHashMap) {
        this.mLoadService = mLoadService;
        this.mCallbackHashMap = callbackHashMap;
    }

    /**
     * Leaves mCallbackHashMap null, so every lookup on this instance falls through to
     * beforehandCallbackHashMap.
     */
    private EmptyLoad(LoadService mLoadService) {
        this.mLoadService = mLoadService;
    }


    /**
     * 获取情况布局
     */
    public LoadLayout getLoadLayout(){
        // Returns null when no service exists, so callers must check the result before use.
        if(mLoadService!=null){
            return mLoadService.getLoadLayout();
        }else{
            return null;
        }
    }

    /**
     * 获取加载服务
     */
    public LoadService getLoadService(){
        return mLoadService;
    }

    /**
     * 设置空布局回调
     */
    public void setCallBackEvent(Class<? extends Callback> callback, Transport event) {
        if (mLoadService != null) {
            mLoadService.setCallBack(callback, event);
        }
    }

    /**
     * 显示真正的内容空间
     */
    public void showSuccess() {
        if (mLoadService != null) {
            mLoadService.showSuccess();
        }
    }

    /**
     * 显示加载中
     */
    public void showLoading() {
        Callback loadingCallback = null;
        // Lookup order is the instance map if it holds a non-null entry, otherwise the static map.
        // For example, if nothing was registered for loading on the Builder but the beforehand
        // config registered one, that one is used. If neither map has an entry, the call does
        // nothing.
        if (mCallbackHashMap != null && mCallbackHashMap.get(EMPTY_STATUS_LOADING) != null) {
            loadingCallback = mCallbackHashMap.get(EMPTY_STATUS_LOADING);
        } else {
            loadingCallback = beforehandCallbackHashMap.get(EMPTY_STATUS_LOADING);
        }
        if (loadingCallback != null) {
            if (mLoadService != null) {
                // showCallback receives only the class, so it relies on a callback of that class
                // having been added to the LoadSir this service came from.
                mLoadService.showCallback(loadingCallback.getClass());
            }
        }
    }

    /**
     * 显示加载中
     * @param loadingText 提示文案
     */
    @Override
    public void showLoading(String loadingText) {
        Callback loadingCallback = null;
        if (mCallbackHashMap != null && mCallbackHashMap.get(EMPTY_STATUS_LOADING) != null) {
            loadingCallback = mCallbackHashMap.get(EMPTY_STATUS_LOADING);
        } else {
            loadingCallback = beforehandCallbackHashMap.get(EMPTY_STATUS_LOADING);
        }
        if (loadingCallback != null) {
            if (mLoadService != null) {
                // The Transport is registered against the callback class before showCallback, so
                // the text is applied to the view about to be shown. A null loadingText, or a
                // layout without tvEmptyLoading, leaves the existing text untouched.
                mLoadService.setCallBack(loadingCallback.getClass(), (context, view) -> {
                    TextView tvEmptyLoading = view.findViewById(R.id.tvEmptyLoading);
                    if (tvEmptyLoading != null && loadingText != null) {
                        tvEmptyLoading.setText(loadingText);
                    }
                });
                mLoadService.showCallback(loadingCallback.getClass());
            }
        }
    }

    /**
     * 显示数据为空
     */
    public void showDataEmpty() {
        Callback dataEmptyCallback = null;
        if (mCallbackHashMap != null && mCallbackHashMap.get(EMPTY_STATUS_NO_DATA) != null) {
            dataEmptyCallback = mCallbackHashMap.get(EMPTY_STATUS_NO_DATA);
        } else {
            dataEmptyCallback = beforehandCallbackHashMap.get(EMPTY_STATUS_NO_DATA);
        }
        if (dataEmptyCallback != null) {
            if (mLoadService != null) {
                mLoadService.showCallback(dataEmptyCallback.getClass());
            }
        }
    }

    /**
     * 显示数据为空
     * @param dataEmptyImg 图片图标
     * @param dataEmptyText 提示文案
     */
    @Override
    public void showDataEmpty(int dataEmptyImg, String dataEmptyText) {
        Callback dataEmptyCallback = null;
        if (mCallbackHashMap != null && mCallbackHashMap.get(EMPTY_STATUS_NO_DATA) != null) {
            dataEmptyCallback = mCallbackHashMap.get(EMPTY_STATUS_NO_DATA);
        } else {
            dataEmptyCallback = beforehandCallbackHashMap.get(EMPTY_STATUS_NO_DATA);
        }
        if (dataEmptyCallback != null) {
            if (mLoadService != null) {
                // -1 is the sentinel for keeping the current image and null the one for keeping
                // the current text. For example, showDataEmpty("none") reaches this method with
                // -1, so only tvEmptyNoData changes.
                mLoadService.setCallBack(dataEmptyCallback.getClass(), (context, view) -> {
                    ImageView imageView = view.findViewById(R.id.ivEmptyNoData);
                    TextView textView = view.findViewById(R.id.tvEmptyNoData);
                    if (imageView != null && dataEmptyImg != -1) {
                        imageView.setImageResource(dataEmptyImg);
                    }
                    if (textView != null && dataEmptyText != null) {
                        textView.setText(dataEmptyText);
                    }
                });
                mLoadService.showCallback(dataEmptyCallback.getClass());
            }
        }
    }

    /**
     * 显示数据为空
     */
    @Override
    public void showDataEmpty(int dataEmptyImg) {
        // A null text means only the image is replaced.
        showDataEmpty(dataEmptyImg, null);
    }

    /**
     * 显示数据为空
     */
    @Override
    public void showDataEmpty(String dataEmptyText) {
        // -1 tells the Transport to leave the image as it is.
        showDataEmpty(-1, dataEmptyText);
    }

    /**
     * 显示加载出错
     */
    public void showLoadError() {
        Callback errorCallback = null;
        if (mCallbackHashMap != null && mCallbackHashMap.get(EMPTY_STATUS_ERROR) != null) {
            errorCallback = mCallbackHashMap.get(EMPTY_STATUS_ERROR);
        } else {
            errorCallback = beforehandCallbackHashMap.get(EMPTY_STATUS_ERROR);
        }
        if (errorCallback != null) {
            if (mLoadService != null) {
                mLoadService.showCallback(errorCallback.getClass());
            }
        }
    }

    /**
     * 显示加载出错
     * @param imgError 显示的图标
     * @param textError 显示的文字
     */
    public void showLoadError(int imgError, String textError) {
        Callback errorCallback = null;
        if (mCallbackHashMap != null && mCallbackHashMap.get(EMPTY_STATUS_ERROR) != null) {
            errorCallback = mCallbackHashMap.get(EMPTY_STATUS_ERROR);
        } else {
            errorCallback = beforehandCallbackHashMap.get(EMPTY_STATUS_ERROR);
        }
        if (errorCallback != null) {
            if (mLoadService != null) {
                mLoadService.setCallBack(errorCallback.getClass(), (context, view) -> {
                    // The error layout must use the ids ivEmptyError and tvEmptyError. A missing
                    // id is skipped without any error.
                    ImageView imageView = (ImageView) view.findViewById(R.id.ivEmptyError);
                    TextView textView = (TextView) view.findViewById(R.id.tvEmptyError);
                    if (imageView != null && imgError != -1) {
                        imageView.setImageResource(imgError);
                    }
                    if (textView != null && textError != null) {
                        textView.setText(textError);
                    }
                });
                mLoadService.showCallback(errorCallback.getClass());
            }
        }
    }

    /**
     * 显示加载出错
     * @param imgError 显示的图标
     */
    @Override
    public void showLoadError(int imgError) {
        // The null text keeps the layout's current message.
        showLoadError(imgError, null);
    }

    /**
     * 显示加载出错
     * @param textError 显示的文字
     */
    @Override
    public void showLoadError(String textError) {
        // The -1 image keeps the layout's current icon.
        showLoadError(-1, textError);
    }

    /**
     * 显示加载无网络
     */
    public void showNoNetWork() {
        Callback noNetWorkCallback = null;
        if (mCallbackHashMap != null && mCallbackHashMap.get(EMPTY_STATUS_NO_NETWORK) != null) {
            noNetWorkCallback = mCallbackHashMap.get(EMPTY_STATUS_NO_NETWORK);
        } else {
            noNetWorkCallback = beforehandCallbackHashMap.get(EMPTY_STATUS_NO_NETWORK);
        }
        if (noNetWorkCallback != null) {
            if (mLoadService != null) {
                mLoadService.showCallback(noNetWorkCallback.getClass());
            }
        }
    }

    /**
     * 显示加载无网络
     * @param imgError 显示的图标
     * @param textError 显示的文字
     */
    public void showNoNetWork(int imgError, String textError) {
        Callback noNetWorkCallback = null;
        if (mCallbackHashMap != null && mCallbackHashMap.get(EMPTY_STATUS_NO_NETWORK) != null) {
            noNetWorkCallback = mCallbackHashMap.get(EMPTY_STATUS_NO_NETWORK);
        } else {
            noNetWorkCallback = beforehandCallbackHashMap.get(EMPTY_STATUS_NO_NETWORK);
        }
        if (noNetWorkCallback != null) {
            if (mLoadService != null) {
                mLoadService.setCallBack(noNetWorkCallback.getClass(), (context, view) -> {
                    // Uses the no-network ids. The -1 and null sentinels behave as in
                    // showLoadError(int, String).
                    ImageView imageView = (ImageView) view.findViewById(R.id.ivEmptyNoNetWork);
                    TextView textView = (TextView) view.findViewById(R.id.tvEmptyNoNetWork);
                    if (imageView != null && imgError != -1) {
                        imageView.setImageResource(imgError);
                    }
                    if (textView != null && textError != null) {
                        textView.setText(textError);
                    }
                });
                mLoadService.showCallback(noNetWorkCallback.getClass());
            }
        }
    }

    /**
     * 显示加载无网络
     * @param imgError 显示的图标
     */
    @Override
    public void showNoNetWork(int imgError) {
        showNoNetWork(imgError, null);
    }

    /**
     * 显示加载无网络
     * @param textError 显示的文字
     */
    @Override
    public void showNoNetWork(String textError) {
        showNoNetWork(-1, textError);
    }

    /**
     * Starts per-target configuration. Nothing is registered until build() is called.
     */
    public static Builder startBuilder() {
        return new Builder();
    }

    /**
     * 提前设置好显示的callback,即不需要重复注册所有的callBack
     */
    public static BeforehandPageCallbackConfig beginBeforehandConfig() {
        // The returned config writes into the static map as each register method is called, not
        // only when applyConfig() runs.
        return new BeforehandPageCallbackConfig();
    }

    /**
     * Collects callbacks for one target. If none are registered and the default status is success,
     * build() uses the shared LoadSir default, and the instance then relies only on
     * beforehandCallbackHashMap.
     */
    public static class Builder {

        private HashMap<Integer, Callback> callbackHashMap = new HashMap<>();
        /**
         * Left as success, build() makes the content view the first thing shown. Changing it alone
         * is enough to force the dedicated LoadSir path.
         */
        private int defultShowPageStatus = EMPTY_STATUS_SUCCESS;
        /**
         * Passed unchanged to register(). The Builder never checks it.
         */
        private Object target;
        private Callback.OnReloadListener onReloadListener;

        public Builder() {

        }

        public Builder registerNoDataPageCallback(Callback callback) {
            // A repeat call for the same status replaces the earlier callback.
            this.callbackHashMap.put(EMPTY_STATUS_NO_DATA, callback);
            return this;
        }

        public Builder registerErrorPageCallback(Callback callback) {
            this.callbackHashMap.put(EMPTY_STATUS_ERROR, callback);
            return this;
        }

        public Builder registerNoNetWorkPageCallback(Callback callback) {
            this.callbackHashMap.put(EMPTY_STATUS_NO_NETWORK, callback);
            return this;
        }

        public Builder registerLoadingPageCallback(Callback callback) {
            this.callbackHashMap.put(EMPTY_STATUS_LOADING, callback);
            return this;
        }

        public Builder defultShowStatus(int pageStatus) {
            this.defultShowPageStatus = pageStatus;
            return this;
        }

        public Builder bindTarget(Object target) {
            this.target = target;
            return this;
        }

        public Builder registerReloadListener(Callback.OnReloadListener onReloadListener) {
            this.onReloadListener = onReloadListener;
            return this;
        }

        public EmptyLoad build() {
            // Registering any callback here, or choosing a non-success default status, switches to
            // a dedicated LoadSir built below; otherwise the shared default is used.
            if (callbackHashMap.size() > 0 || defultShowPageStatus != EMPTY_STATUS_SUCCESS) {
                // Copies beforehand entries only for statuses the Builder lacks, so per-target
                // registrations win. For example, beforehand {0,1,3} merged with a Builder holding
                // {1} gives {0, Builder's 1, 3}. This mutates the Builder's own map, which the
                // instance keeps, so later register calls on this Builder change that instance's
                // lookups.
                for (Integer key : beforehandCallbackHashMap.keySet()) {
                    if (!callbackHashMap.containsKey(key)) {
                        callbackHashMap.put(key, beforehandCallbackHashMap.get(key));
                    }
                }
                LoadSir.Builder loadSirBuilder = new LoadSir.Builder();
                // The map is created at field initialisation and never reassigned, so this check
                // always passes.
                if (callbackHashMap != null) {
                    Collection<Callback> collection = this.callbackHashMap.values();
                    if (collection != null && collection.size() > 0) {
                        for (Callback callback : collection) {
                            loadSirBuilder.addCallback(callback);
                        }
                    }
                }
                if (defultShowPageStatus == EMPTY_STATUS_SUCCESS) {
                    loadSirBuilder.setDefaultCallback(SuccessCallback.class);
                } else {
                    // The default view is the merged map's callback for the status, then the
                    // static map's, then SuccessCallback. Because of the merge above, the second
                    // lookup only matters if the static map changed in between. For example,
                    // defultShowStatus(EMPTY_STATUS_LOADING) with no loading callback anywhere, or
                    // any code outside 0–4, shows success.
                    loadSirBuilder.setDefaultCallback(callbackHashMap.get(defultShowPageStatus) != null ? callbackHashMap.get(defultShowPageStatus).getClass() : (beforehandCallbackHashMap.get(defultShowPageStatus) != null ? beforehandCallbackHashMap.get(defultShowPageStatus).getClass() : SuccessCallback.class));
                }
                // Each build on this path creates a separate LoadSir holding just this map's
                // callbacks.
                LoadService mLoadService = loadSirBuilder.build().register(target, onReloadListener);
                return new EmptyLoad(mLoadService, callbackHashMap);
            } else {
                // Registers with LoadSir.getDefault(), so only callbacks already added to that
                // default, for example through applyConfig(), can be shown.
                LoadService mLoadService = LoadSir.getDefault().register(target, onReloadListener);
                return new EmptyLoad(mLoadService);
            }
        }
    }

    public static class BeforehandPageCallbackConfig {

        /**
         * Used only by applyConfig(). It is kept apart from any Builder's default status.
         */
        private int defultShowPageStatus = EMPTY_STATUS_SUCCESS;

        public BeforehandPageCallbackConfig() {

        }

        public BeforehandPageCallbackConfig registerNoDataPageCallback(Callback callback) {
            // Overwrites any earlier callback for this status. Show calls on existing instances
            // without their own entry pick up the change at once.
            beforehandCallbackHashMap.put(EMPTY_STATUS_NO_DATA, callback);
            return this;
        }

        public BeforehandPageCallbackConfig registerErrorPageCallback(Callback callback) {
            beforehandCallbackHashMap.put(EMPTY_STATUS_ERROR, callback);
            return this;
        }

        public BeforehandPageCallbackConfig registerNoNetWorkPageCallback(Callback callback) {
            beforehandCallbackHashMap.put(EMPTY_STATUS_NO_NETWORK, callback);
            return this;
        }

        public BeforehandPageCallbackConfig registerLoadingPageCallback(Callback callback) {
            beforehandCallbackHashMap.put(EMPTY_STATUS_LOADING, callback);
            return this;
        }

        public BeforehandPageCallbackConfig defultShowStatus(int pageStatus) {
            this.defultShowPageStatus = pageStatus;
            return this;
        }

        public void applyConfig() {
            LoadSir.Builder loadSirBuilder = LoadSir.beginBuilder();
            // The static map is initialised at declaration. If it is empty, the method returns
            // before commit(), so a default status set here has no effect.
            if (beforehandCallbackHashMap != null) {
                Collection<Callback> collection = beforehandCallbackHashMap.values();
                if (collection != null && collection.size() > 0) {
                    for (Callback callback : collection) {
                        loadSirBuilder.addCallback(callback);
                    }
                } else {
                    return;
                }
            }
            // A non-success status with no registered callback leaves the default callback unset
            // on this builder.
            if (defultShowPageStatus == EMPTY_STATUS_SUCCESS) {
                loadSirBuilder.setDefaultCallback(SuccessCallback.class);
            } else if (beforehandCallbackHashMap != null && beforehandCallbackHashMap.get(defultShowPageStatus) != null) {
                loadSirBuilder.setDefaultCallback(beforehandCallbackHashMap.get(defultShowPageStatus).getClass());
            }
            // Commits the builder obtained from LoadSir.beginBuilder() with every beforehand
            // callback added.
            loadSirBuilder.commit();
        }
    }
}
