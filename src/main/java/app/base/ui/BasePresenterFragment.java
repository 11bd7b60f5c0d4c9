/*
 * Fragment base that creates a presenter in onCreate and attaches itself to it as the view,
 * together with its context. It detaches the presenter in initDestroy, which runs during
 * onDestroy. If createPresenter returns null, both steps are skipped.
 */
package app.base.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public abstract class BasePresenterFragment<T extends ViewBinding, V extends BaseView, Presenter extends BasePresenter<V>> extends BaseBindingFragment<T> {

    public Presenter presenter;

    public abstract Presenter createPresenter();

    @Override
    public void initDestroy() {
        if (null != presenter) {
            presenter.detachView();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (null != presenter) {
            // The cast is unchecked, so the subclass must implement V for the presenter's calls on
            // its view to work.
            presenter.attachView((V) this);
            presenter.setContext(getContext());
        }
    }
}
