/*
 * MVP contract for a paged search: query answers through setData or onQueryFailed, queryMore
 * answers through setMoreData or onQueryMoreFailed, and hasMore comes with every page of data.
 */
package com.landanor.commview.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

/**
 * 查询选择模型
 */
public interface SearchAndChoiceConstraint {

    interface View<T> extends MvpView {
        void setData(List<T> list, boolean hasMore);

        void setMoreData(List<T> list, boolean hasMore);

        void onQueryFailed(String msg);

        void onQueryMoreFailed(String msg);
    }

    /**
     * 查询选择（content）选择，操作接口
     */
    interface Presenter<T, V extends View<T>> extends MvpPresenter<V> {
        void query(String keyword);   //首次查询
        void queryMore(String keyword);   // 更多查询
    }
}
