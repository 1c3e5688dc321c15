/*
 * Child row model holding its group's position and its index within that group, optionally with
 * data. GroupBean creates these using each item's index in its child data list, and
 * ExpendableAdapter matches rows by these two numbers.
 */
package com.landanor.commview.widget.expandable;

public class ChildBean<T> extends ExpendBean<T>{
    public ChildBean(int groupPosition, int childPosition) {
        this.groupPosition = groupPosition;
        this.childPosition =  childPosition;
    }

    public ChildBean(int groupPosition, int childPosition, T data) {
        this.groupPosition = groupPosition;
        this.childPosition =  childPosition;
        setData(data);
    }

    /**
     * 组位置
     */
    @Override
    public int getGroupPosition() {
        return groupPosition;
    }

    @Override
    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    /**
     * 孩子的位置
     */
    @Override
    public int getChildPosition() {
        return childPosition;
    }

    @Override
    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }
}
