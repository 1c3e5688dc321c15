/*
 * Retrofit declaration of the emergency-contact endpoints: a paged list, a form-encoded add and a
 * delete by id. Each returns the BaseResponse wrapper as an RxJava Observable.
 */
package com.landanor.mine.api;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.mine.model.EmergencyContact;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EmergencyContactApi {


    /**
     * page and pageSize go into the query string, and the page arrives wrapped as PagedData.
     */
    @GET("/rest/personal/contacts/getByContactsList")
    Observable<BaseResponse<PagedData<EmergencyContact>>> getContacts(@Query("page") int page,
                                                                      @Query("pageSize") int pageSize);

    /**
     * The three values are sent URL-encoded in the request body as the fields name, relationship
     * and phone.
     */
    @FormUrlEncoded
    @POST("/rest/personal/contacts/addContacts")
    Observable<BaseResponse<Object>> addContacts(@Field("name") String name,
                                                 @Field("relationship") String relationship,
                                                 @Field("phone") String phone);

    /**
     * Retrofit substitutes the contact id into the {id} path segment.
     */
    @DELETE("/rest/personal/contacts/delByContacts/{id}")
    Observable<BaseResponse<Object>> deleteContacts(@Path("id") String contactId);

}
