/*
 * Implements CertificateBiz by asking RetrofitClient for a CertificateApi service on each call.
 * Only the list call goes through RxUtil's transformer, which turns the BaseResponse stream into
 * the bare list.
 */
package com.landanor.mine.biz;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.util.RequestBodyUtil;
import com.landanor.commview.util.RxUtil;
import com.landanor.mine.api.CertificateApi;
import com.landanor.mine.model.CertificateEntity;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

public class CertificateBizImpl implements CertificateBiz {

    @Override
    public Observable<List<CertificateEntity>> getCertificates() {
        return RetrofitClient.getInstance()
                .create(CertificateApi.class)
                .getCertificates()
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    /**
     * validDate must not be null, because getTime is called on it. DateTimeUtil.getDate formats
     * its millisecond value into the validDate text part, and picture is passed to RequestBodyUtil
     * to build the image part.
     */
    @Override
    public Observable<BaseResponse<Object>> addCertificate(String name, Date validDate, String picture) {
        return RetrofitClient.getInstance()
                .create(CertificateApi.class)
                .addCertificate(RequestBodyUtil.toRequestBodyOfText(name),
                        RequestBodyUtil.toRequestBodyOfText(DateTimeUtil.getDate(validDate.getTime())),
                        RequestBodyUtil.toRequestBodyOfImage(picture));
    }


    @Override
    public Observable<BaseResponse<Object>> deleteCertificate(String certificateId) {
        return RetrofitClient.getInstance()
                .create(CertificateApi.class)
                .deleteCertificate(certificateId);
    }
}
