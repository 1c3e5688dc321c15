/*
 * Complaint operations expressed in plain strings, ints and Attachment lists rather than request
 * bodies. ComplaintBizImpl implements them over ComplaintApi.
 */
package com.landanor.complaint.biz;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.complaint.model.Attachment;
import com.landanor.complaint.model.Complaint;
import com.landanor.complaint.model.ComplaintType;
import com.landanor.complaint.model.ComplaintableProject;

import io.reactivex.Observable;

import java.util.List;

public interface ComplaintBiz {

    Observable<List<ComplaintableProject>> getComplaintableProjects();

    Observable<List<ComplaintType>> getComplaintTypes();

    /**
     *
     * @param done 是否已完成
     * @param complaintTypeId 类型id
     * @param page 页码
     */
    Observable<PagedData<Complaint>> getComplaints(boolean done, String complaintTypeId,
                                                   int page, int fetchSize);

    /**
     * The implementation reads each Attachment's id as a local file path.
     */
    Observable<Complaint> createComplaint(String projectId, String complaintTypeId,
                                          String content, List<Attachment> files);

    /**
     * Unlike the other methods, keeps the BaseResponse wrapper in its result type.
     */
    Observable<BaseResponse<Object>> dealComplaint(String complaintId, String comment);

}
