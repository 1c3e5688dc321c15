/*
 * Retrofit declaration of the operation-certificate endpoints: list, multipart upload and delete
 * by id. Each returns the server's BaseResponse wrapper as an RxJava Observable.
 */
package com.landanor.mine.api;

import com.landanor.commview.net.BaseResponse;
import com.landanor.mine.model.CertificateEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface CertificateApi {

    @GET("/rest/personal/getOperationCertificate")
    Observable<BaseResponse<List<CertificateEntity>>> getCertificates();

    /**
     * The image part name closes the quote early and appends filename="file.png", so the generated
     * Content-Disposition header marks this part as a file upload.
     */
    @Multipart
    @POST("/rest/personal/addOperationCerificate")
    Observable<BaseResponse<Object>> addCertificate(@Part("name") RequestBody name,
                                                    @Part("validDate") RequestBody validDate,
                                                    @Part("image\"; filename=\"file.png") RequestBody picture);

    @DELETE("/rest/personal/delOperationCertificate/{id}")
    Observable<BaseResponse<Object>> deleteCertificate(@Path("id") String certificateId);
}
