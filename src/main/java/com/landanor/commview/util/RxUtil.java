package com.landanor.commview.util;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.ExceptionHandle;
import com.landanor.commview.net.UnwrapHandleFuc;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxUtil {

    /**
     * Work on an io thread, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> threadTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Keeps the envelope, but a BaseResponse whose status is not success becomes an error
     * (UnwrapHandleFuc.onResponseFailed: TokenInvalidException / AppRequestException); other
     * elements pass as they are. Every error is mapped through ExceptionHandle.
     */
    public static <T> ObservableTransformer<T, T> errorTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.map(new Function<T, T>() {
                    @Override
                    public T apply(T t) throws Exception {
                        if (t instanceof BaseResponse && !((BaseResponse) t).success()) {
                            throw UnwrapHandleFuc.onResponseFailed((BaseResponse) t);
                        }
                        return t;
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                });
            }
        };
    }

    /**
     * Unpacks the envelope (failure status -> TokenInvalidException / AppRequestException, null
     * result -> EmptyDataException) and maps errors through ExceptionHandle.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> errorAndUnPackTransformer() {
        return new ObservableTransformer<BaseResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
                return upstream.map(new UnwrapHandleFuc<T>())
                        .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                            @Override
                            public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                                return Observable.error(ExceptionHandle.handleException(throwable));
                            }
                        });
            }
        };
    }

    /**
     * One value after the delay, delivered on the main thread.
     */
    public static Observable<Long> timer(long milliseconds) {
        return Observable.timer(milliseconds, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
    }

    /**
     * count values from start, the first after initialDelay, then one every period (ms).
     */
    public static Observable<Long> interval(long start, long count, long initialDelay, long period) {
        return Observable.intervalRange(start, count, initialDelay, period, TimeUnit.MILLISECONDS);
    }

    public static void cancel(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
