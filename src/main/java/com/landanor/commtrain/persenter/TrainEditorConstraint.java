/*
 * Contract for changing an existing train: the presenter sends every editable field in one call,
 * with trainees and speaker as Worker objects, and the view learns only whether it worked or why
 * not.
 */
package com.landanor.commtrain.persenter;

import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface TrainEditorConstraint {

    interface Presenter extends MvpPresenter<View>{
        void modify(String trainId, String name, String startDate, List<Worker> tranee,
                    Worker speaker, String comments, String address, String joinFileId,
                    String trainTypeId);
    }

    interface View extends MvpView{
        void showModifyTrainSuccess();
        void showModifyTrainFailed(String msg);
    }
}
