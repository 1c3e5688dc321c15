/*
 * Implements ComplaintBiz. Each call creates a ComplaintApi from the shared RetrofitClient and
 * composes an RxUtil transformer onto the result. In every method except dealComplaint, the
 * transformer's type turns BaseResponse<T> into T, so callers receive only the payload;
 * dealComplaint uses a transformer that keeps the BaseResponse. createComplaint is the only method
 * that reshapes its input: it turns strings into text bodies and attachments into file parts.
 */
package com.landanor.complaint.biz;

import android.text.TextUtils;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RequestBodyUtil;
import com.landanor.commview.util.RxUtil;
import com.landanor.complaint.api.ComplaintApi;
import com.landanor.complaint.model.Attachment;
import com.landanor.complaint.model.Complaint;
import com.landanor.complaint.model.ComplaintType;
import com.landanor.complaint.model.ComplaintableProject;

import io.reactivex.Observable;

import java.io.File;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ComplaintBizImpl implements ComplaintBiz{

    @Override
    public Observable<List<ComplaintableProject>> getComplaintableProjects() {
        return RetrofitClient.getInstance()
                .create(ComplaintApi.class)
                .getComplaintableProjects()
                .compose(RxUtil.<List<ComplaintableProject>>errorAndUnPackTransformer());
    }

    @Override
    public Observable<List<ComplaintType>> getComplaintTypes() {
        return RetrofitClient.getInstance()
                .create(ComplaintApi.class)
                .getComplaintTypes()
                .compose(RxUtil.<List<ComplaintType>>errorAndUnPackTransformer());
    }

    @Override
    public Observable<PagedData<Complaint>> getComplaints(boolean done, String complaintTypeId,
                                                          int page, int fetchSize) {
        return RetrofitClient.getInstance()
                .create(ComplaintApi.class)
                .getComplaints(done,complaintTypeId, page, fetchSize)
                .compose(RxUtil.<PagedData<Complaint>>errorAndUnPackTransformer());
    }

    @Override
    public Observable<Complaint> createComplaint(String projectId, String complaintTypeId, String content, List<Attachment> files) {
        // Keys are compared by identity, so attachments sharing a name each keep their own part.
        Map<String, RequestBody> fileMap = new IdentityHashMap<>();
        // Attachments with a null or empty id are skipped, so an empty list sends no file parts.
        for (int i=0; i<files.size(); i++){
            Attachment attachment = files.get(i);
            if (!TextUtils.isEmpty(attachment.getId())){
                // The id is used as a local file path, and the File's name becomes the uploaded
                // filename.
                File file = new File(attachment.getId());
                // Retrofit writes the key into the part header as name="key", so this key closes
                // the name as file and appends a filename. For /tmp/a.jpg the header becomes
                // name="file"; filename="a.jpg", which means every file part shares the name file.
                fileMap.put("file\"; filename=\"" +file.getName() , RequestBodyUtil.toRequestBodyOfFile(file));
            }
        }
        return RetrofitClient.getInstance()
                .create(ComplaintApi.class)
                .creatComplaint(RequestBodyUtil.toRequestBodyOfText(projectId),
                        RequestBodyUtil.toRequestBodyOfText(complaintTypeId),
                        RequestBodyUtil.toRequestBodyOfText(content),
                        fileMap)
                .compose(RxUtil.<Complaint>errorAndUnPackTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> dealComplaint(String complaintId, String comment) {
        return RetrofitClient.getInstance()
                .create(ComplaintApi.class)
                .dealComplaint(complaintId, comment)
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer());
    }

}
