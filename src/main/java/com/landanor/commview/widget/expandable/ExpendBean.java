package com.landanor.commview.widget.expandable;

/**
 * A row of an expandable list: its group and child position, its data and a free tag.
 */
public class ExpendBean<T> {
    int groupPosition;
    int childPosition;
    T data;
    Object tag;

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
