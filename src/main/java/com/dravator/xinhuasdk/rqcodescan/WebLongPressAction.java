/*
 * Holds long-press options for web images in a Builder: whether to respond, which of save, QR
 * analysis and share are enabled, a callback for decoded QR text and an optional share handler.
 * Because the constructor is private, instances come only from newBuilder() followed by
 * Builder.builder(). The built object keeps a reference to that same builder, not a copy, so later
 * changes to the builder show through getBuilder.
 */
package com.dravator.xinhuasdk.rqcodescan;

/**
 * 类描述：图片长按动作决策
 */
public class WebLongPressAction {

    /**
     * Set by Builder.builder(); setBuilder can replace it later.
     */
    protected Builder mBuilder;

    private WebLongPressAction() {

    }

    public Builder getBuilder() {
        return mBuilder;
    }

    public void setBuilder(Builder builder) {
        this.mBuilder = builder;
    }

    /**
     * 构建数据
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Setters return this so calls can be chained. Every flag defaults to false and both callbacks
     * to null until set.
     */
    public static class Builder {

        //是否响应动作
        protected boolean isRespond;

        //是否开启保存图片
        protected boolean isOpenWebImageSave;

        //是否开启图片二维码解析
        protected boolean isOpenWebImageRqCodeAnalyze;

        //是否开启图片分享
        protected boolean isOpenWebImageShare;

        //二维码解析结果回调
        protected CodeAnalyzeResult mCodeAnalyzeResult;

        //自定义处理分享事件
        protected CustomHandleShareEvent mCustomHandleShareEvent;

        /**
         * @return 是否响应动作
         */
        public boolean isRespond() {
            return isRespond;
        }

        public Builder respond(boolean respond) {
            this.isRespond = respond;
            return this;
        }

        /**
         * @return 开启图片保存
         */
        public boolean isOpenWebImageSave() {
            return isOpenWebImageSave;
        }

        public Builder openWebImageSave(boolean openWebImageSave) {
            this.isOpenWebImageSave = openWebImageSave;
            return this;
        }

        /**
         * @return 解析图片二维码
         */
        public boolean isOpenWebImageRqCodeAnalyze() {
            return isOpenWebImageRqCodeAnalyze;
        }

        public Builder openWebImageRqCodeAnalyze(boolean openWebImageRqCodeAnalyze) {
            this.isOpenWebImageRqCodeAnalyze = openWebImageRqCodeAnalyze;
            return this;
        }

        /**
         * @return 开启图片分享
         */
        public boolean isOpenWebImageShare() {
            return isOpenWebImageShare;
        }

        public Builder openWebImageShare(boolean openWebImageShare) {
            this.isOpenWebImageShare = openWebImageShare;
            return this;
        }


        public CodeAnalyzeResult getCodeAnalyzeResult() {
            return mCodeAnalyzeResult;
        }

        public Builder codeAnalyzeResult(CodeAnalyzeResult codeAnalyzeResult) {
            this.mCodeAnalyzeResult = codeAnalyzeResult;
            return this;
        }

        /**
         * @return 分享事件自定义
         */
        public CustomHandleShareEvent getCustomHandleShareEvent() {
            return mCustomHandleShareEvent;
        }

        public Builder customHandleShareEvent(CustomHandleShareEvent customHandleShareEvent) {
            this.mCustomHandleShareEvent = customHandleShareEvent;
            return this;
        }

        /**
         * Each call makes a new WebLongPressAction, but all of them share this one builder
         * instance.
         */
        public WebLongPressAction builder() {
            WebLongPressAction webLongPressAction = new WebLongPressAction();
            webLongPressAction.setBuilder(this);
            return webLongPressAction;
        }
    }

    /**
     * 分享事件
     */
    public interface CustomHandleShareEvent {
        /**
         * CodeAnalyzeDialog calls this on a share click, and only with a non-empty image path.
         */
        void onPerformWebImageShare(String sharePathUrl);
    }

    /**
     * 二维码解析结果回调
     */
    public interface CodeAnalyzeResult {
        /**
         * CodeAnalyzeDialog passes only non-empty decoded text here.
         */
        void onRqCodeAnalyzeResult(String resultCode);
    }
}
