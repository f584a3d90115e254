/*
 * Assembles a ScoreAddPresenter by hand from a model, view, error handler and HJApp application,
 * as an alternative to injection. The setters on the nested Builder return the builder for
 * chaining. createPresenter passes the collected values to the presenter constructor.
 */
package com.telratec.mvp.presenter.score;

import android.content.Context;

import com.telratec.app.HJApp;
import com.telratec.mvp.contract.score.ScoreAddContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 构建添加积分的 presenter: builder 设计模式
 */
public class ScoredAddBuilder {


    /**
     * 内部类 : 构建builder
     */
    public static class Builder{
        /**
         * This is passed as the presenter's Application, so HJApp must be an Application subtype.
         * Any field left unset stays null and reaches the presenter as null.
         */
        HJApp application;
        Context context;
        RxErrorHandler errorHandler;
        ScoreAddContract.Model model;
        ScoreAddContract.View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(ScoreAddContract.View view) {
            this.view = view;
            return this;
        }

        public Builder model(ScoreAddContract.Model model) {
            this.model = model;
            return this;
        }

        public Builder errorHandler(RxErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }

        public Builder application(HJApp application) {
            this.application = application;
            return this;
        }

        /**
         * 创建新presenter对象
         */
        public ScoreAddPresenter createPresenter() {
            // The AppManager argument is always null, so presenters built here hold no app
            // manager. Each call yields a new presenter.
            return new ScoreAddPresenter(model,view,errorHandler,application,null);
        }
    }
}
