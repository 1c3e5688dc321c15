package com.landanor.commview.mvp;

/**
 * Attach before use, and detach when the view is destroyed.
 */
public interface MvpPresenter<V extends MvpView> {

    /**
     * Set or attach the view to this presenter
     */
    void attachView(V view);

    /**
     * Will be called if the view has been destroyed. Presenter方法用于解绑view时，回收资源
     */
    void detachView(boolean retainInstance);
}
