/*
 * Group row model that holds the group's own data, its expand and need-load flags, and its
 * children both as raw data and as ChildBean wrappers. A childPosition of -1 marks the bean as a
 * group. Whenever the child data is set or extended, the wrapper list is rebuilt, so each
 * ChildBean carries this group's position and its index.
 */
package com.landanor.commview.widget.expandable;

import java.util.ArrayList;
import java.util.List;

public class GroupBean<T,S> extends ExpendBean<T>{
    boolean mExpand = false;
    boolean mNeedLoadData = false;

    public GroupBean(int groupPosition) {
        this.groupPosition = groupPosition;
        this.childPosition = -1;
    }

    public GroupBean(int groupPosition, T data) {
        this.groupPosition = groupPosition;
        this.childPosition = -1;
        this.data = data;
    }

    public GroupBean(int groupPosition, T data, List<S> childrenData) {
        this.groupPosition = groupPosition;
        this.childPosition = -1;
        this.data = data;
        setChildrenData(childrenData);
    }

    public List<S> getChildrenData() {
        return mChildrenData;
    }

    public void setChildrenData(List<S> childrenData) {
        this.mChildrenData = childrenData;
        initChildrenBeans();
    }

    /**
     * Always builds a new list, so beans handed out earlier no longer belong to the group. A null
     * data list gives an empty bean list.
     */
    private void initChildrenBeans(){
        mChildrenBeans = new ArrayList<>(0);
        if(mChildrenData !=null){
            for(int i=0;i< mChildrenData.size();i++){
                ChildBean<S> childBean = new ChildBean<>(groupPosition,i);
                childBean.setData( mChildrenData.get(i));
                mChildrenBeans.add(childBean);
            }
        }
    }

    List<ChildBean<S>> mChildrenBeans;
    List<S> mChildrenData;

    public List<ChildBean<S>> getChildrenBeans() {
        return mChildrenBeans;
    }

    /**
     * Replaces only the wrappers; mChildrenData stays as it is.
     */
    public void setChildrenBeans(List<ChildBean<S>> childrenBeans) {
        mChildrenBeans = childrenBeans;
    }

    public boolean isExpand() {
        return mExpand;
    }

    public void setExpand(boolean expand) {
        mExpand = expand;
    }

    /**
     * Appends to the existing data list, which must not be null, then rebuilds every wrapper.
     */
    void addChildren(List<S> childData) {
        mChildrenData.addAll(childData);
        initChildrenBeans();
    }

    public boolean isNeedLoadData() {
        return mNeedLoadData;
    }

    public void setNeedLoadData(boolean needLoadData) {
        this.mNeedLoadData = needLoadData;
    }
}
