/*
 * The view a presenter drives. It supplies a Context, and its parent interfaces let request
 * observers report token expiry and progress.
 */
package com.landanor.commview.mvp;

import android.content.Context;

import com.landanor.commview.base.OnProgressListener;
import com.landanor.commview.base.OnTokenInvalidListener;

public interface MvpView extends OnTokenInvalidListener, OnProgressListener {

    /**
     * 获取Context
     */
    Context getContext();
}
