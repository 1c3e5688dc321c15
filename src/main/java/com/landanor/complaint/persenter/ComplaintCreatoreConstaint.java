/*
 * Declares the contract between the complaint creation screen and its presenter. In the
 * implementation, init loads projects and then complaint types, each delivered to View separately,
 * and createPresenter submits one complaint. Each phase reports failure as a message string.
 */
package com.landanor.complaint.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.complaint.model.Attachment;
import com.landanor.complaint.model.Complaint;
import com.landanor.complaint.model.ComplaintType;
import com.landanor.complaint.model.ComplaintableProject;

import java.util.List;

public interface ComplaintCreatoreConstaint {
    interface View extends MvpView {
        void showCreateSuccess(Complaint complaint);

        void showCreateFailed(String message);

        void showComplaint(List<ComplaintType> complaintTypes);


        void showInitFailed(String message);

        void showProjects(List<ComplaintableProject> complaintableProjects);
    }

    interface Presenter extends MvpPresenter<View> {
        /**
         * Takes whole project and type objects, but the implementation sends only their ids.
         */
        void createPresenter(ComplaintableProject mProject, ComplaintType mType,String comment, List<Attachment> attachment);

        void init();
    }
}
