/*
 * MVP contract for the home page's list of Programa items: the presenter's getProgramas ends with
 * the view receiving the list or a failure message.
 */
package cn.galrovel.gcy.view;

import com.landanor.commview.model.Programa;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface InfoConstraint {
    interface View extends MvpView {
        /**
         *
         * @param progremas gcy首页小程序集合
         */
        void showProgramas(List<Programa> progremas);

        void showGetProgramasFailed(String msg);
    }

     interface Presenter extends MvpPresenter<View> {
        void getProgramas();
    }
}
