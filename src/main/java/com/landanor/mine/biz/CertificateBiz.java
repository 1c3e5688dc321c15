/*
 * Certificate operations for callers. The list arrives unwrapped from BaseResponse, while add and
 * delete return the full response for the caller to check.
 */
package com.landanor.mine.biz;

import com.landanor.commview.net.BaseResponse;
import com.landanor.mine.model.CertificateEntity;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

public interface CertificateBiz {

    Observable<List<CertificateEntity>> getCertificates();

    Observable<BaseResponse<Object>> addCertificate(String name, Date validDate, String picture);

    Observable<BaseResponse<Object>> deleteCertificate(String certificateId);
}
