/*
 * Carries out safety-training operations by calling TrainApi: listing, creating, editing, ending
 * and deleting trainings, inviting and notifying trainees, handling attachments, signing in, and
 * fetching personal history. Every call builds a new TrainApi proxy from the shared RetrofitClient
 * instance, so the class keeps no state beyond the STR separator. Methods typed by a payload
 * compose RxUtil.errorAndUnPackTransformer, while those typed with BaseResponse return the API
 * stream as is, or with only RxUtil.errorTransformer in endTrain. Some methods prepare their input
 * first: ID lists are joined with STR, and attachment files and the signature image become
 * RequestBody parts.
 */
package com.landanor.commtrain.model.biz.impl;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commtrain.model.api.TrainApi;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commtrain.model.bean.TrainDetail;
import com.landanor.commtrain.model.bean.TrainHistory;
import com.landanor.commtrain.model.bean.Trainee;
import com.landanor.commtrain.model.biz.TrainBiz;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.BitmapUtils;
import com.landanor.commview.util.ImageFileUtil;
import com.landanor.commview.util.RequestBodyUtil;
import com.landanor.commview.util.RxUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.io.File;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class TrainBizImpl implements TrainBiz {

    /**
     * The parameters are named id, userName and currentIndex here, but they map in order to the
     * interface's trainId, searchKey and page.
     */
    @Override
    public Observable<PagedData<Trainee>> getTrainee(String id, String userName, int currentIndex, int pageSize) {
        return RetrofitClient.getInstance().create(TrainApi.class)
                .getTrainee(id, userName, currentIndex, pageSize)
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    /**
     * No transformer is composed, so the caller receives the BaseResponse wrapper unchanged;
     * modifyTrain and deleteTrain below behave the same way.
     */
    @Override
    public Observable<BaseResponse<Object>> invitPersonByRange(String trainId, Boolean unEnter, Boolean unTechnique, Boolean checked, String localId, String childId, String groupId, boolean notice) {
        return RetrofitClient.getInstance().create(TrainApi.class)
                .invitPersonByRange(trainId, unEnter, unTechnique, checked, localId, childId, groupId, notice);
    }

    @Override
    public Observable<SimpleTrain> createDailyTrain(String id) {
        return RetrofitClient.getInstance().create(TrainApi.class)
                .createDailyTrain(id)
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    /**
     * The interface names the eighth parameter trainDate and the last one address; they are
     * forwarded in the same order, so reordering either signature would silently swap values.
     */
    @Override
    public Observable<SimpleTrain> creatEntranceTrain(String projectId, String name, String enterpriseDateTime, String enterpriseSpeakPerson, String projectDateTime, String projectSpeakPerson, String groupDateTime, String trainDateTime, String confirmPerson, String remark, String addres) {
        return RetrofitClient.getInstance().create(TrainApi.class)
                .creatEntranceTrain(projectId, name, enterpriseDateTime, enterpriseSpeakPerson, projectDateTime, projectSpeakPerson, groupDateTime, trainDateTime, confirmPerson, remark, addres)
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    /**
     * All eleven strings are forwarded by position, and firstSpeakDataTime sits between
     * trainDateTime and confirmPerson, so callers must keep that order.
     */
    @Override
    public Observable<SimpleTrain> creatTrain(String projectId, String name, String trainDateTime, String firstSpeakDataTime, String confirmPerson, String speakerPerson, String remark, String address, String trainNOt, String task, String category) {
        return RetrofitClient.getInstance().create(TrainApi.class)
                .creatTrain(projectId, name, trainDateTime, firstSpeakDataTime, confirmPerson, speakerPerson, remark, address, trainNOt, task, category)
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> modifyTrain(String id, String name, String trainDateTime, String confirmPerson, String speakerPerson, String remark, String address, String trainNOt, String task) {
        return RetrofitClient.getInstance().create(TrainApi.class)
                .modifyTrain(id, name, trainDateTime, confirmPerson, speakerPerson, remark, address, trainNOt, task);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteTrain(String id) {
        return RetrofitClient.getInstance().create(TrainApi.class)
                .deleteTrain(id);
    }

    @Override
    public Observable<BaseResponse<Project>> getTraineeFilter(String projectId, String searchKey4UserName, String searchKey4Job, Boolean isConfirmUser, Boolean isInterchange, String projectIds, String job, String name, String workCatalogCategoryId, Boolean isCurrent) {
        return null;
    }

    @Override
    public Observable<BaseResponse<Object>> addAttachment(RequestBody requestBody, Map<String, RequestBody> multipartBodyList) {
        return null;
    }

    @Override
    public Observable<BaseResponse<Object>> deleteAttachment(String id, String s) {
        return null;
    }


    @Override
    public Observable<BaseResponse<Object>> addVisual(String id, String attachmentId) {
        return null;
    }

    @Override
    public Observable<BaseResponse<Object>> deleteVisual(String id, String s) {
        return null;
    }

    /**
     * Sends the trainees' user ids as one comma-joined string. A null list sends null for the ids,
     * while an empty list sends an empty string; whether to notify everyone is passed separately
     * as isALL.
     */
    @Override
    public Observable<BaseResponse<Object>> notifyTrainee(String trainId, List<Trainee> trainees, boolean isALL) {
        String userIDS = null;
        if (trainees != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (Trainee trainee : trainees) {
                // Each trainee must have a non-null user, or this line throws. Each id is followed
                // by STR, so ids 3 and 9 first build "3,9," before the trailing separator is
                // removed.
                stringBuffer.append(trainee.getUser().getId()).append(STR);
            }
            // Only a buffer longer than one character is trimmed: "7," becomes "7", but a single
            // empty id leaves "," as it is.
            if (stringBuffer.length() > 1) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }
            userIDS = stringBuffer.toString();
        }

        return RetrofitClient.getInstance().create(TrainApi.class)
                .notifyVisual(trainId, userIDS, isALL);
    }

    /**
     * Only errorTransformer is applied, so the result stays wrapped in BaseResponse, unlike the
     * unpacked calls around it.
     */
    @Override
    public Observable<BaseResponse<Object>> endTrain(String id) {
        return RetrofitClient.getInstance().create(TrainApi.class)
                .endTrain(id)
                .compose(RxUtil.errorTransformer());
    }

    /**
     * end is forwarded as is and chooses between ended and not-yet-ended trainings, as the
     * interface documents.
     */
    @Override
    public Observable<PagedData<SimpleTrain>> getTrains(boolean end, int page, int pageSize) {
        return RetrofitClient.getInstance().create(TrainApi.class)
                .getTrains(end, page, pageSize)
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    @Override
    public Observable<TrainDetail> getTrain(String id) {
        return RetrofitClient.getInstance().create(TrainApi.class)
                .getTrain(id)
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    /**
     * Uploads attachments whose ids hold local file paths. The training id becomes a text part
     * only when it is non-empty; otherwise a null part is passed to the API.
     */
    @Override
    public Observable<BaseResponse<List<Attachment>>> addAttachment(String id, List<Attachment> attachhments) {
        Logger.d(TrainBizImpl.class.getName(), "addSafetyAttachment");
        RequestBody requestBody = null;
        if (!TextUtils.isEmpty(id)) {
            requestBody = RequestBodyUtil.toRequestBodyOfText(id);
        }
        Map<String, RequestBody> multipartBodyList = new IdentityHashMap<>();
        // attachhments must not be null. Entries with an empty id are skipped, so a list made only
        // of such entries sends an empty part map.
        for (int i = 0; i < attachhments.size(); i++) {
            Attachment attachment = attachhments.get(i);
            if (!TextUtils.isEmpty(attachment.getId())) {
                File imageFile = new File(attachment.getId());
                // The key closes the quoted part name and adds a filename. For the path
                // /sdcard/a.jpg the key is file"; filename="a.jpg. Keys are compared by identity,
                // so two files with the same name each keep their own part.
                multipartBodyList.put("file\"; filename=\"" + imageFile.getName(), RequestBodyUtil.toRequestBodyOfFile(imageFile));
            }
        }
        return RetrofitClient.getInstance().create(TrainApi.class)
                .addAttachment(requestBody, multipartBodyList);
    }

    /**
     * Joins attachment ids with STR and no trailing separator: ids a1 and b2 give "a1,b2", and an
     * empty list gives an empty string. attachments must not be null.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteAttachment(String id, List<Attachment> attachments) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < attachments.size(); i++) {
            if (i > 0) {
                stringBuffer.append(STR);
            }
            stringBuffer.append(attachments.get(i).getId());
        }
        Logger.d(TrainBizImpl.class.getName(), "deleteSafetyAttachment");
        return RetrofitClient.getInstance().create(TrainApi.class)
                .deleteAttachment(id, stringBuffer.toString());
    }

    /**
     * Signs a trainee in with a handwritten signature. The bitmap goes through compressImage with
     * 1920 by 1080 bounds, then quality-80 compression, and is saved to a file; that path is sent
     * as an image part, with id as a text part. The compression and the file save run when
     * rollCall is called, not when the Observable is subscribed.
     */
    @Override
    public Observable<BaseResponse<List<String>>> rollCall(String id, Bitmap signature) {
        String imageSignFilePath = ImageFileUtil.saveBitmap(BitmapUtils.compressImageByQuality(BitmapUtils.compressImage(signature, 1920.0F, 1080.0F), 80));
        return RetrofitClient.getInstance().create(TrainApi.class)
                .rollCall(RequestBodyUtil.toRequestBodyOfText(id), RequestBodyUtil.toRequestBodyOfImage(imageSignFilePath));
    }

    /**
     * currentIndex and pagesize are forwarded as the page and page size of the user's own training
     * records.
     */
    @Override
    public Observable<PagedData<TrainHistory>> getTrainHistory4Me(int currentIndex, int pagesize) {
        return RetrofitClient.getInstance().create(TrainApi.class)
                .getTrainHistory4Me(currentIndex, pagesize)
                .compose(RxUtil.errorAndUnPackTransformer());
    }






    /**
     * Separator shared by notifyTrainee and deleteAttachment when building id lists; changing it
     * changes both request formats.
     */
    public static final String STR = ",";


}
