/*
 * Adapts an RxJava download stream to the FileCallBack interface: each Observer event maps to one
 * callback, in RxJava's order of start, then result, then either completion or error.
 */
package com.landanor.commview.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/**
 * Forwards a download's events to its FileCallBack. The file is already written when onNext
 * arrives.
 */
public class FileObservable implements Observer<ResponseBody> {
    private FileCallBack<ResponseBody> mFileCallBack;

    public FileObservable(FileCallBack<ResponseBody> fileCallBack) {
        mFileCallBack = fileCallBack;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Called once when the subscription starts; the Disposable is not kept here.
        mFileCallBack.onStart();
    }

    @Override
    public void onNext(ResponseBody body) {
        mFileCallBack.onSuccess(body);
    }

    @Override
    public void onError(Throwable e) {
        // After an error RxJava sends no onComplete, so onCompleted() is not called on a failed
        // download.
        mFileCallBack.onError(e);
    }

    @Override
    public void onComplete() {
        mFileCallBack.onCompleted();
    }
}
