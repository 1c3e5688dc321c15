/*
 * Callbacks for showing and hiding a loading indicator.
 */
package com.landanor.commview.base;

public interface OnProgressListener {
    void showProgress();

    void hideProgress();
}
