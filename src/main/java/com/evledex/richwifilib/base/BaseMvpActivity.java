/*
 * Ties a presenter to the activity's lifecycle: SuperBaseActivity.onCreate calls initView, which
 * builds the presenter through createPresenter, attaches this activity as its view and context,
 * then runs initData even when no presenter was made; onDestroy reaches initDestroy, which
 * detaches it.
 */
package com.evledex.richwifilib.base;

import android.os.Bundle;

import app.base.ui.BasePresenter;
import app.base.ui.BaseView;

public abstract class BaseMvpActivity<T extends androidx.viewbinding.ViewBinding, V extends BaseView, Presenter extends BasePresenter<V>> extends SuperBaseActivity<T> {


    public Presenter presenter;

    @Override
    public void initDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) {
            // After erasure the cast is checked against BaseView only, so a subclass that does not
            // implement BaseView fails here with ClassCastException.
            presenter.attachView((V) this);
            presenter.setContext(this);
        }


        initData(savedInstanceState);
    }

    public abstract Presenter createPresenter();

    public abstract void initData(Bundle savedInstanceState);
}
