/*
 * Declares the Retrofit endpoints for the life of a training: paged listing and detail reads, and
 * three creation calls (general, entrance with per-level dates and speakers, and daily). It also
 * covers edit, end and delete, photo roll call, adding and removing visuals and attachments,
 * inviting and notifying trainees, the invitation range, and paged trainee and personal history
 * lists. Every method returns an RxJava Observable of BaseResponse, so nothing is sent until a
 * caller subscribes. Form posts use @Field, uploads use @Multipart parts, and ids travel in the
 * path, query or body depending on the endpoint.
 */
package com.landanor.commtrain.model.api;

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

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TrainApi {
    /**
     * @param ended 是否已结束
     */
    @GET("/rest/train/project/trains")
    Observable<BaseResponse<PagedData<SimpleTrain>>> getTrains(
            @Query("ended")boolean ended,
            @Query("page")int page,
            @Query("fetchSize")int fetchSize);

    /**
     * 获取培训详情信息
     */
    @GET("/rest/train/project/{id}/detail")
    Observable<BaseResponse<TrainDetail>> getTrain(
            @Path("id")String id);

    /**
     * 发起培训
     * @param name 教育名称
     * @param startDate 培训的有效期/开课日期
     * @param comment 备注
     * @param address 地址
     * @param firstStartDate 授课时间
     */
    @FormUrlEncoded
    @POST("/rest/train/project/others")
    Observable<BaseResponse<SimpleTrain>> creatTrain(
            @Field("projectId")String projectId,
            @Field("name")String name,
            @Field("startDate")String startDate,
            @Field("firstStartDate")String firstStartDate,
            @Field("checkUser")String checkUser,
            @Field("speaker")String speaker,
            @Field("comment")String comment,
            @Field("address") String address,
            @Field("safetyTypeId")String idsSafety,
            @Field("workType")String workType,
            @Field("trainType")String trainType);




    /**
     * 入场安全教育培训
     * @param name 教育名称
     * @param startDate 培训的有效期/开课日期
     * @param comment 备注
     * @param address 地址
     */
    @FormUrlEncoded
    @POST("/rest/train/project/enter")
    Observable<BaseResponse<SimpleTrain>> creatEntranceTrain(
            @Field("projectId")String projectId,
            @Field("name")String name,
            @Field("enterpriseStartDate")String enterpriseStartDate,
            @Field("enterpriseSpeaker")String enterpriseSpeaker,
            @Field("projectStartDate")String projectStartDate,
            @Field("projectSpeaker")String projectSpeaker,
            @Field("projectGroupStartDate")String projectGroupStartDate,
            @Field("startDate")String startDate,
            @Field("checkUser")String code,
            @Field("comment")String comment,
            @Field("address") String address);


    /**
     * 每日安全交底
     * @param projectId 项目id
     */
    @FormUrlEncoded
    @POST("/rest/train/project/daily")
    Observable<BaseResponse<SimpleTrain>> createDailyTrain(@Field("projectId")String projectId);

    /**
     * 完成培训
     */
    @FormUrlEncoded
    @PUT("/rest/train/project/end")
    Observable<BaseResponse<Object>> endTrain(@Field("trainId")String trainId);

    /**
     * Removes the training whose id fills the {id} path segment. The body is typed Object, so
     * callers can rely only on the BaseResponse envelope to learn whether it worked. Ending a
     * training goes through endTrain's PUT instead, which sends the id as a form field.
     */
    @DELETE("/rest/train/project/{id}")
    Observable<BaseResponse<Object>> deleteTrain(@Path("id")String id);

    /**
     * 培训信息修改
     * @param startDate 开课时间
     * @param comment 描述信息
     * @param address 地址
     */
    @FormUrlEncoded
    @PUT("/rest/train/project")
    Observable<BaseResponse<Object>> modifyTrain(
            @Field("trainId") String trainId,
            @Field("name") String name,
            @Field("startDate") String startDate,
            @Field("checkUser") String idCheckUser,
            @Field("speaker") String idLecturers,
            @Field("comment") String comment,
            @Field("address") String address,
            @Field("safetyTypeId") String idsSafetyType,
            @Field("workType") String trainType);


    /**
     * 拍照签到
     */
    @Multipart
    @POST("/rest/train/project/call")
    Observable<BaseResponse<List<String>>> rollCall(@Part("id") RequestBody id,
                                                    @Part("image\"; filename=\"image.png") RequestBody image);

    /**
     * 添加相关视频图片信息
     */
    @Multipart
    @POST("/rest/train/project/visual")
    Observable<BaseResponse<Object>> addVisual(@Part("id") String id,
                                               @Part("attachmentId") String attachmentId);

    /**
     * 删除相关视频图片信息
     */
    @DELETE("/rest/train/project/visual")
    Observable<BaseResponse<Object>> deleteVisual(@Query("id") String id,
                                                  @Query("attachmentId") String attachmentId);


    /**
     * 添加相关附件
     */
    @Multipart
    @POST("/rest/train/project/attachment")
    Observable<BaseResponse<List<Attachment>>> addAttachment(
            @Part("id") okhttp3.RequestBody trainId,
            @PartMap Map<String, okhttp3.RequestBody> files);

    /**
     * 删除 相关附件
     */
    @DELETE("/rest/train/project/attachment")
    Observable<BaseResponse<Object>> deleteAttachment(@Query("id") String id,
                                                      @Query("attachmentId") String attachmentId);

    /**
     * 按范围邀请人员
     */
    @FormUrlEncoded
    @POST("/rest/train/project/user")
    Observable<BaseResponse<Object>> invitPersonByRange(
            @Field("trainId") String trainId,
            @Field("unEnter") Boolean unEnter,
            @Field("unTechnique") Boolean unTechnique,
            @Field("checked") Boolean checked,
            @Field("localId") String localId,
            @Field("childId") String childId,
            @Field("groupId") String groupId,
            @Field("ic_train_un_notice")boolean onTrainUnNotice );


    /**
     * 通知受训人员
     * @param uuid 人员id
     * @param isALL 是否全部通知
     */
    @FormUrlEncoded
    @POST("/rest/train/project/notice")
    Observable<BaseResponse<Object>> notifyVisual(
            @Field("trainId") String trainId,
            @Field("userId") String uuid,
            @Field("isALL") boolean isALL);

    /**
     * 人员筛选条件
     */
    @FormUrlEncoded
    @POST("/rest/train/project/range")
    Observable<BaseResponse<Project>> getTraineeFilter(
            @Field("trainId") String meetingId,
            @Field("unitUser") String unitUser,
            @Field("worker") String worker,
            @Field("unEnter") Boolean unEnter,
            @Field("unTechnique") Boolean unTechnique,
            @Field("checked") String checked,
            @Field("localId") String localId,
            @Field("childId") String childId,
            @Field("groupId") String groupId,
            @Field("ic_train_un_notice") Boolean  isUnNotice);

    /**
     * 已邀请的人员
     */
    @GET("/rest/train/project/user")
    Observable<BaseResponse<PagedData<Trainee>>> getTrainee(
            @Query("trainId") String trainId,
            @Query("searchKey") String searchKey,
            @Query("page") int offset,
            @Query("fetchSize") int fetchSize);

    /**
     * 我的培训记录
     */
    @GET("/rest/personal/projecttran/tranlist")
    Observable<BaseResponse<PagedData<TrainHistory>>> getTrainHistory4Me(
            @Query("page") int offset,
            @Query("pageSize") int fetchSize);




}
