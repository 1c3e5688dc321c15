/*
 * MVP contract for a paged event list: the presenter refreshes or loads the next page for a filter
 * string, and the view gets either the items with a has-more flag or a failure message.
 */
package com.landanor.commsafety.persenter;

import com.landanor.commsafety.model.bean.SafetyEvent;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface NewestEventConstraint {
    interface Presenter extends MvpPresenter<View>{
        void refresh(String filter);
        void loadMore(String filter);
    }

    interface View extends MvpView{
        void showNewestEvents(List<SafetyEvent> datas,boolean hasMore);
        void showMoreNewestEvents(List<SafetyEvent> datas,boolean hasMore);
        void showRefreshFailed(String msg);
        void showloadMoreFailed(String msg);
    }
}
