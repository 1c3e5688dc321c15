/*
 * A concrete presenter for plain MvpView, adding no members.
 */
package com.landanor.commview.mvp;

public class SimplePresenter extends BasePresenter<MvpView> implements MvpPresenter<MvpView> {

}
