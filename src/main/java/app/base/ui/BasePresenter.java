/*
 * Presenter base that holds a view reference between attachView and detachView, plus a context set
 * separately. After detachView, getView returns null, so presenter code that runs later must check
 * it.
 */
package app.base.ui;

import android.content.Context;

/**
 * 提供view接口，子类可持有该实例
 */


public abstract class BasePresenter<V extends BaseView> {

    public V view;

    public Context context;

    /**
     * 绑定实例
     */
    public void attachView(V view) {
        this.view = view;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 获取View
     */
    public V getView() {
        return view;
    }


    public void setContext(Context context) {
        this.context = context;
    }

    public void detachView() {
        this.view = null;
    }


}
