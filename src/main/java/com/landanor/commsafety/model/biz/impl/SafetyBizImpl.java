/*
 * Implements SafetyBiz against SafetyApi from the shared RetrofitClient, returning every response
 * wrapped in BaseResponse without an error transformer. Creation and attachment upload build
 * request bodies: text fields through RequestBodyUtil and files as a map from part-name keys to
 * bodies, while edit and delete calls join object ids into a comma-separated string. The worker
 * and organisation creation paths differ in how empty text is sent, and image and attachment
 * uploads differ in how they key and filter files.
 */
package com.landanor.commsafety.model.biz.impl;

import android.text.TextUtils;

import com.landanor.commsafety.model.api.SafetyApi;
import com.landanor.commsafety.model.bean.Org;
import com.landanor.commsafety.model.bean.SafetyEvent;
import com.landanor.commsafety.model.bean.SafetyEventDetail;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.model.biz.SafetyBiz;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RequestBodyUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SafetyBizImpl implements SafetyBiz{
    @Override
    public Observable<BaseResponse<PagedData<SafetyEvent>>> getSafetyEvents(String filter, int page, int fetchSize) {
        return RetrofitClient.getInstance()
                .create(SafetyApi.class)
                .getSafetyEvents(filter,page,fetchSize);
    }

    @Override
    public Observable<BaseResponse<SafetyEventDetail>> getSafetyEvent(String checkId) {
        return RetrofitClient.getInstance()
                .create(SafetyApi.class)
                .getSafetyEvent(checkId);
    }

    @Override
    public Observable<BaseResponse<SafetyEvent>> addWorkerSafetyEvent(String projectId, String checkItemId, String userIds, String contents, List<String> imagePaths) {
        // Built before the request; a null imagePaths just leaves the map empty, so the event is
        // sent with no images.
        Map<String, RequestBody> fileMaps = new IdentityHashMap<>();
        if (imagePaths != null) {
            for (String path : imagePaths) {
                File file = new File(path);
                // Paths whose file does not exist are skipped without any error, so the server may
                // receive fewer images than were passed.
                if (file.exists()) {
                    RequestBody requestBody = RequestBodyUtil.toRequestBodyOfImage(file);
                    // Keys are compared by identity, so files sharing a name each keep their own
                    // part.
                    fileMaps.put("file\"; filename=\"" + file.getName(), requestBody);
                }
            }
        }
        // Every text field is converted unconditionally, even when null or empty, unlike
        // addOrgSafetyEvent, which leaves such parts null.
        return RetrofitClient.getInstance()
                .create(SafetyApi.class)
                .addWorkerSafetyEvent(
                        RequestBodyUtil.toRequestBodyOfText(projectId),
                        RequestBodyUtil.toRequestBodyOfText(checkItemId),
                        RequestBodyUtil.toRequestBodyOfText(userIds),
                        RequestBodyUtil.toRequestBodyOfText(contents),
                        fileMaps
                );
    }

    @Override
    public Observable<BaseResponse<Object>> modifyWorkerSafetyEvent(String checkId, String checkItemId, List<Worker> workers,String contents) {
        StringBuffer sb   = new StringBuffer();
        // workers must not be null, since size() is called on it; the comma goes before every id
        // after the first, so ids 3 and 8 give "3,8" and an empty list gives an empty string.
        for (int i = 0; i < workers.size(); i++) {
            if (i > 0) sb.append(",");
            sb.append(workers.get(i).getId());
        }
        return RetrofitClient.getInstance()
                .create(SafetyApi.class)
                .modifyWorkerSafetyEvent(checkId,checkItemId,sb.toString(),contents);
    }

    @Override
    public Observable<BaseResponse<SafetyEvent>> addOrgSafetyEvent(String projectId, String checkItemId, String projectUnitId, String contents, List<String> imagePaths) {

        // TextUtils.isEmpty treats null and "" alike, so either value leaves this part null
        // instead of building an empty text body; the same check guards the three parts below.
        RequestBody projectIdPart=null;
        if(!TextUtils.isEmpty(projectId)){
            projectIdPart=RequestBodyUtil.toRequestBodyOfText(projectId);
        }

        RequestBody checkItemIdPart=null;
        if(!TextUtils.isEmpty(checkItemId)){
            checkItemIdPart=RequestBodyUtil.toRequestBodyOfText(checkItemId);
        }
        RequestBody orgIdsPart=null;
        if(!TextUtils.isEmpty(projectUnitId)){
            orgIdsPart=RequestBodyUtil.toRequestBodyOfText(projectUnitId);
        }
        RequestBody contentPart=null;
        if(!TextUtils.isEmpty(contents)){
            contentPart=RequestBodyUtil.toRequestBodyOfText(contents);
        }

        // Images are handled as in addWorkerSafetyEvent. Missing files are skipped, and files
        // sharing a name each keep their own part.
        Map<String, RequestBody> fileMaps = new IdentityHashMap<>();
        if (imagePaths != null) {
            for (String path : imagePaths) {
                File file = new File(path);
                if (file.exists()) {
                    RequestBody requestBody = RequestBodyUtil.toRequestBodyOfImage(file);
                    fileMaps.put("file\"; filename=\"" + file.getName(), requestBody);
                }
            }
        }



        return RetrofitClient.getInstance()
                .create(SafetyApi.class)
                .addOrgSafetyEvent(
                        projectIdPart,
                        checkItemIdPart,
                        orgIdsPart,
                        contentPart,
                        fileMaps
                );
    }

    @Override
    public Observable<BaseResponse<Object>> modifyOrgSafetyEvent(String checkId, String checkItemId, List<Org> orgs,String contents) {
        // Joined the same way as in modifyWorkerSafetyEvent; orgs must not be null.
        StringBuffer sb   = new StringBuffer();
        for (int i = 0; i < orgs.size(); i++) {
            if (i > 0) sb.append(",");
            sb.append(orgs.get(i).getId());
        }
        Logger.d(SafetyBizImpl.class.getName(),"modifyOrgSafetyEvent");
        return RetrofitClient.getInstance()
                .create(SafetyApi.class)
                .modifyOrgSafetyEvent(checkId,checkItemId,sb.toString(),contents);
    }

    @Override
    public Observable<BaseResponse<Object>> addSafetyAttachment(String checkId, List<Attachment> attachments) {
        Logger.d(SafetyBizImpl.class.getName(),"addSafetyAttachment");
        // An empty checkId leaves this part null, as in addOrgSafetyEvent.
        RequestBody checkIdPart=null;
        if(!TextUtils.isEmpty(checkId)){
            checkIdPart=RequestBodyUtil.toRequestBodyOfText(checkId);
        }

        // A plain HashMap works here because the list index in each key keeps keys distinct even
        // when names repeat: two attachments both named a.pdf at positions 0 and 2 get keys
        // starting file0 and file2.
        Map<String, RequestBody> fileMap = new HashMap<>();
        for (int i = 0; i < attachments.size(); i++) {
            Attachment attachment = attachments.get(i);
            // getId() is read as a local file path; attachments without one are skipped, which
            // leaves gaps in the index numbering of the keys.
            if(!TextUtils.isEmpty(attachment.getId())){
                File file = new File(attachment.getId());
                fileMap.put("file" + i + "\"; filename=\"" + file.getName(), RequestBodyUtil.toRequestBodyOfFile(file));
            }
        }
        return RetrofitClient.getInstance()
                .create(SafetyApi.class)
                .addSafetyAttachment(checkIdPart,fileMap);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteSafetyAttachment(String checkId, List<Attachment> attachments) {
        StringBuffer sb   = new StringBuffer();
        // attachments must not be null; their ids are comma-joined with no trailing separator,
        // e.g. ids 5 and 6 give "5,6".
        for (int i = 0; i < attachments.size(); i++) {
            if (i > 0) sb.append(",");
            sb.append(attachments.get(i).getId());
        }
        Logger.d(SafetyBizImpl.class.getName(),"deleteSafetyAttachment");
        return RetrofitClient.getInstance()
                .create(SafetyApi.class)
                .deleteSafetyAttachment(checkId,sb.toString());

    }

    @Override
    public Observable<BaseResponse<Object>> cancelSafetyEvent(String checkId) {
        // Passes checkId straight through with no request-body wrapping, unlike the create and
        // upload calls.
        return RetrofitClient.getInstance().create(SafetyApi.class).cancelSafetyEvent(checkId);
    }
}
