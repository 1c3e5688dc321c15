package com.landanor.commview.widget.expandable;

/**
 * A list row with its view type, for adapters that mix several kinds of rows.
 */
public class Bean<T> {
    private T data;
    private int type;

    public Bean() {
    }

    public Bean(T data, int type) {
        this.data = data;
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
