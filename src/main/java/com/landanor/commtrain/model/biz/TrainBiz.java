package com.landanor.commtrain.model.biz;

import android.graphics.Bitmap;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commtrain.model.bean.TrainDetail;
import com.landanor.commtrain.model.bean.TrainHistory;
import com.landanor.commtrain.model.bean.Trainee;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * PagedData here is the commorg type, while OtherBiz uses the commview type of the same name, so
 * results from the two interfaces are not interchangeable. Many parameters are plain Strings in a
 * fixed order, so swapping two of them (for example in creatTrain or creatEntranceTrain) still
 * compiles but sends the wrong field. In invitPersonByRange the Boolean filters may be null, while
 * notice is a primitive and always has a value. Methods returning BaseResponse leave the status
 * check to the caller; methods returning a bare bean are already unwrapped by the implementation.
 * addAttachment and deleteAttachment each have two overloads: the list-based ones build the
 * request themselves, joining ids with a comma or turning file paths into multipart parts.
 * notifyTrainee sends no id list when the trainee list is null. rollCall compresses the signature
 * bitmap and saves it to a file before uploading it.
 */
public interface TrainBiz {
    /**
     * 获取某一个工程的安全培训签到人员
     *
     * @param trainId   培训ID
     * @param page      页码
     * @param searchKey 要搜索的人员名字
     * @return
     */
    Observable<PagedData<Trainee>> getTrainee(String trainId, String searchKey, int page, int pageSize);


    /**
     * 根据条件邀请人员
     *
     * @param trainId
     * @param unEnter
     * @param unTechnique
     * @param checked
     * @param localId
     * @param childId
     * @param groupId
     * @param notice
     * @return
     */
    Observable<BaseResponse<Object>> invitPersonByRange(String trainId,
                                                        Boolean unEnter,
                                                        Boolean unTechnique,
                                                        Boolean checked,
                                                        String localId,
                                                        String childId,
                                                        String groupId, boolean notice);

    /**
     * 创建一条日常安全培训
     *
     * @param projectId
     * @return
     */
    Observable<SimpleTrain> createDailyTrain(String projectId);

    /**
     * 创建一条入场安全培训
     *
     * @param projectId
     * @param name
     * @param enterpriseDateTime
     * @param enterpriseSpeakPerson
     * @param projectDateTime
     * @param projectSpeakPerson
     * @param groupDateTime
     * @return
     */
    Observable<SimpleTrain> creatEntranceTrain(String projectId,
                                               String name,
                                               String enterpriseDateTime,
                                               String enterpriseSpeakPerson,
                                               String projectDateTime,
                                               String projectSpeakPerson,
                                               String groupDateTime,
                                               String trainDate,
                                               String confirmPerson,
                                               String remark,
                                               String address);

    /**
     * 创建一条安全培训
     *
     * @param projectId
     * @param name
     * @param trainDateTime
     * @param confirmPerson
     * @param speakerPerson
     * @param remark
     * @param address
     * @param trainNOt
     * @param task
     * @param category
     * @return
     */
    Observable<SimpleTrain> creatTrain(String projectId,
                                       String name,
                                       String trainDateTime,
                                       String firstSpeakDataTime,
                                       String confirmPerson,
                                       String speakerPerson,
                                       String remark,
                                       String address,
                                       String trainNOt,
                                       String task,
                                       String category);

    /**
     * 编辑安全培训
     *
     * @param id
     * @param name
     * @param trainDateTime
     * @param confirmPerson
     * @param speakerPerson
     * @param remark
     * @param address
     * @param trainNOt
     * @param task
     * @return
     */
    Observable<BaseResponse<Object>> modifyTrain(String id, String name,
                                                 String trainDateTime,
                                                 String confirmPerson,
                                                 String speakerPerson,
                                                 String remark,
                                                 String address,
                                                 String trainNOt,
                                                 String task);

    /**
     * 删除安全培训
     *
     * @param id 安全培训ID
     * @return
     */
    Observable<BaseResponse<Object>> deleteTrain(String id);




    /**
     * 获取安全培训邀请人员列表
     *
     * @param projectId 工程ID
     * @return
     */
    Observable<BaseResponse<Project>> getTraineeFilter(String projectId,
                                                       String searchKey4UserName,
                                                       final String searchKey4Job,
                                                       final Boolean isConfirmUser,
                                                       final Boolean isInterchange,
                                                       final String projectIds,
                                                       final String job,
                                                       final String name,
                                                       final String workCatalogCategoryId,
                                                       final Boolean isCurrent);


    /**
     * 给安全培训添加附件
     *
     * @param id
     * @param multipartBodyList
     * @return
     */
    Observable<BaseResponse<Object>>addAttachment(RequestBody id, Map<String, RequestBody> multipartBodyList);

    /**
     * 删除安全培训附件
     *
     * @param id
     * @param s
     * @return
     */
    Observable<BaseResponse<Object>>deleteAttachment(String id, String s);

    /**
     * 添加安全培训视频
     *
     * @param id
     * @param attachmentId
     * @return
     */
    Observable<BaseResponse<Object>> addVisual(String id, String attachmentId);

    /**
     * 删除安全培训视频
     *
     * @param id
     * @param attachmentId
     * @return
     */
    Observable<BaseResponse<Object>> deleteVisual(String id, String attachmentId);

    /**
     * 通知学员观看安全培训视频
     *
     * @param trainId  培训ID
     * @param visuals 学员名单
     * @param isALL   是否通知全部
     * @return
     */
    Observable<BaseResponse<Object>> notifyTrainee(String trainId, List<Trainee> visuals, boolean isALL);



    /**
     * 结束安全培训
     *
     * @param id
     * @return
     */
    Observable<BaseResponse<Object>> endTrain(String id);


    /**
     * 获取所有 安全培训
     *
     * @param end 是否已结束
     * @param page
     * @param pageSize
     * @return
     */
    Observable<PagedData<SimpleTrain>> getTrains(boolean end, int page, int pageSize);

    /**
     * 获取安全培训详情
     *
     * @param id
     * @return
     */
    Observable<TrainDetail> getTrain(String id);



    /**
     * 给安全培训添加附件
     *
     * @param id
     * @param attachhments 附件
     * @return
     */
    Observable<BaseResponse<List<Attachment>>> addAttachment(String id, List<Attachment> attachhments);

    /**
     * 删除安全培训附件
     *
     * @param id
     * @param attachments 要删除的附件
     * @return
     */
    Observable<BaseResponse<Object>> deleteAttachment(String id, List<Attachment> attachments);



    /**
     * 签到
     *
     * @param trainId
     * @param signature 签名
     * @return
     */
    Observable<BaseResponse<List<String>>> rollCall(String trainId, Bitmap signature);

    /**
     * 个人记录
     *
     * @param page
     * @param pageSize
     * @return
     */
    Observable<PagedData<TrainHistory>> getTrainHistory4Me(int page, int pageSize);
}
