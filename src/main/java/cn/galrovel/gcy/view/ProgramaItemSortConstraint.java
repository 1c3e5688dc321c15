/*
 * MVP contract for arranging Programa items: the view receives ProgramaListBean data or an error,
 * and the presenter loads, saves a Programa list and toggles one item's selection.
 */
package cn.galrovel.gcy.view;

import cn.galrovel.gcy.model.ProgramaListBean;

import com.landanor.commview.model.Programa;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface ProgramaItemSortConstraint {
    interface View extends MvpView {
        void showProgramas(List<ProgramaListBean> data);

        void showGetProgramasFailed(String msg);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadProgramas();
        void saveProgramas(List<Programa> list);
        void selectedProgramaItem(Programa programa, boolean b);
    }
}
