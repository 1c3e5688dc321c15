/*
 * Retrofit declarations of the complaint endpoints, each returning an RxJava Observable of the
 * server's BaseResponse wrapper. Reads are GET requests with query parameters. Creation is a
 * multipart POST, and handling a complaint is a form-encoded POST.
 */
package com.landanor.complaint.api;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.complaint.model.Complaint;
import com.landanor.complaint.model.ComplaintType;
import com.landanor.complaint.model.ComplaintableProject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ComplaintApi {

    @GET("/rest/complaint/projects")
    Observable<BaseResponse<List<ComplaintableProject>>> getComplaintableProjects();

    @GET("/rest/complaint/types")
    Observable<BaseResponse<List<ComplaintType>>> getComplaintTypes();

    /**
     * Paged list filtered by done state and type. The page and fetchSize values go straight into
     * the query string.
     */
    @GET("/rest/complaint/list")
    Observable<BaseResponse<PagedData<Complaint>>> getComplaints(
            @Query("done") boolean done,
            @Query("complaintTypeId") String complaintTypeId,
            @Query("page")int page,
            @Query("fetchSize")int fetchSize);

    /**
     * Each text field is sent as its own part. PartMap adds one part per map entry and uses the
     * entry's key as the part name.
     */
    @Multipart
    @POST("/rest/complaint/worker")
    Observable<BaseResponse<Complaint>> creatComplaint(
            @Part("projectId") RequestBody projectId,
            @Part("complaintTypeId") RequestBody complaintTypeId,
            @Part("content") RequestBody content,
            @PartMap Map<String, RequestBody> files
    );

    /**
     * Both fields are sent form-encoded in the request body.
     */
    @POST("/rest/complaint/deal")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> dealComplaint(
            @Field("complaintId") String complaintId,
            @Field("comment") String comment
    );
}
