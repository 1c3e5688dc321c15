/*
 * Retrofit declaration of the real-name endpoints: face photo, ID card OCR, group member
 * verification, suggestions and avatar upload. Images go up as multipart bodies named image.png,
 * and every result is wrapped in BaseResponse inside an RxJava Observable.
 */
package com.landanor.commuser.api;

import com.landanor.commuser.bean.Captcha;
import com.landanor.commuser.bean.IdCardBackResult;
import com.landanor.commuser.bean.IdCardFrontResult;
import com.landanor.commuser.bean.RegisterFaceResult;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RealnameApi {

    /**
     * Uploads a face photo; the only part is the image, with no user id.
     */
    @Multipart
    @POST("/rest/user/photo")
    Observable<BaseResponse<RegisterFaceResult>> readFace(@Part("image\"; filename=\"image.png\"") RequestBody file);

    @Multipart
    @POST("/rest/user/ocr/idCard/front")
    Observable<BaseResponse<IdCardFrontResult>> readFront(@Part("image\"; filename=\"image.png\"") RequestBody file);

    /**
     * Same endpoint as the one-argument overload, with a userId part added so the card can be read
     * for a user other than the logged-in one.
     */
    @Multipart
    @POST("/rest/user/ocr/idCard/front")
    Observable<BaseResponse<IdCardFrontResult>> readFront(@Part("userId") RequestBody userId, @Part("image\"; filename=\"image.png\"") RequestBody file);

    @Multipart
    @POST("/rest/user/ocr/idCard/back")
    Observable<BaseResponse<IdCardBackResult>> readBack(@Part("image\"; filename=\"image.png\"") RequestBody file);

    /**
     * Back side of the ID card; the userId overload works like the front-side pair.
     */
    @Multipart
    @POST("/rest/user/ocr/idCard/back")
    Observable<BaseResponse<IdCardBackResult>> readBack(@Part("userId") RequestBody userId, @Part("image\"; filename=\"image.png\"") RequestBody file);

    @FormUrlEncoded
    @POST("/rest/suggest")
    Observable<BaseResponse<Object>> correction(@Field("content") String content, @Field("type") String type);

    /**
     * Sends the group id, the member's user id and a face image in one multipart request.
     */
    @Multipart
    @POST("/rest/project/group/real")
    Observable<BaseResponse<Object>> realNameGroupMember(@Part("id") RequestBody id, @Part("userId") RequestBody userId, @Part("image\"; filename=\"image.png\"") RequestBody file);

    /**
     * Sends a request with no body or parameters.
     */
    @POST("/rest/user/real")
    Observable<BaseResponse<Object>> realName();

    @Multipart
    @POST("/rest/user/image")
    Observable<BaseResponse<Captcha>> uploadHeader(@Part("image\"; filename=\"image.png\"") RequestBody file);
}
