/*
 * Contract for a train detail screen: the presenter fetches one train's detail and the worker
 * types, then edits, ends, deletes or changes its attachments, and the view has a success and a
 * failure callback for each of those write actions plus display callbacks for fetched data.
 */
package com.landanor.commtrain.persenter;

import com.landanor.commtrain.model.bean.TrainDetail;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface TrainDetailConstraint {

    interface Presenter extends MvpPresenter<View> {
        void getTrainDetail(String trainId);
        void endTrain(String annexId);
        void deleteTrain(String annexId);
        void getWorkerTypes();

        void edit(TrainDetail trainDetail);

        /**
         * Takes the attachments to add and those to remove in one call; success hands a list of
         * attachments back to the view.
         */
        void uploadAttachments(String id, List<Attachment> upload,List<Attachment> delete);

    }

    interface View extends MvpView {
        void showTrainDetail(TrainDetail trainDetail);
        void showEditSuccess();
        void showEditFailed(String msg);
        void showError(String msg);
        void showDeleteTrainSuccess();
        void showDeleteTrainFailed(String msg);
        void showEndTrainSuccess();
        void showEndTrainFailed(String msg);
        void showUploadAttachmentsSuccess(List<Attachment> data);
        void showUploadAttachmentsFailed(String msg);
        void showWorkTypesView(List<WorkType> data);
    }
}
