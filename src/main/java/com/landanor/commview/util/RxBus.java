package com.landanor.commview.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide event bus: post any object, register for a class of events.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> register(Class<T> eventType) {
        return mBus.ofType(eventType);
    }
}
