/*
 * Generic event payload that pairs an Event kind (add, remove, modify, login, logout) with
 * optional data of type T. Both fields are mutable, and either one may be left null by the
 * constructors.
 */
package com.landanor.commview.event;

public class BaseEvent<T> {
    private Event mEvent;
    private T data;

    public Event getEvent() {
        return mEvent;
    }

    public void setEvent(Event mEvent) {
        this.mEvent = mEvent;
    }

    public BaseEvent() {
    }

    public BaseEvent(Event mEvent) {
        this.mEvent = mEvent;
    }

    public BaseEvent(Event mEvent, T data) {
        this.mEvent = mEvent;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public enum Event {
        ADD, REMOVE, MODIFY, LOGIN, LOGOUT
    }
}
