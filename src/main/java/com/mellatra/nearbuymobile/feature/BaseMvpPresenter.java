package com.mellatra.nearbuymobile.feature;

/**
 * Holds the view attached to a presenter; BasePresenter builds on it. It is Java so that Kotlin
 * presenters see the view as a platform type, as they are written: both mvpView.x() and
 * mvpView?.x() compile, isViewAttached reads as a property, and attachView may be overridden with a
 * nullable or a non-null parameter.
 */
public abstract class BaseMvpPresenter<T extends MVPCallBack> implements Presenter<T> {

    private T mvpView;

    /**
     * @return the associated View or null if the View is not attached.
     */
    public T getMvpView() {
        return mvpView;
    }

    /**
     * @return true if a view is currently attached, false otherwise
     */
    public boolean isViewAttached() {
        return mvpView != null;
    }

    @Override
    public void attachView(T mvpView) {
        this.mvpView = mvpView;
        onViewAttached();
    }

    @Override
    public void detachView() {
        this.mvpView = null;
        onViewDetached();
    }

    /** Runs after a view is attached. */
    protected void onViewAttached() {
    }

    /** Runs after the view is detached. */
    protected void onViewDetached() {
    }
}
