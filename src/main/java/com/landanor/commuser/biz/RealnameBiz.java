/*
 * Business-layer contract for real-name verification: ID card OCR of both sides, face reading,
 * corrections and group member verification.
 */
package com.landanor.commuser.biz;

import android.graphics.Bitmap;

import com.landanor.commuser.bean.IdCardBackResult;
import com.landanor.commuser.bean.IdCardFrontResult;
import com.landanor.commuser.bean.RegisterFaceResult;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

public interface RealnameBiz {


    /**
     * Emits the unwrapped OCR result, unlike AccountApi, where BaseResponse is kept.
     */
    Observable<IdCardFrontResult> readFront(String file);

    Observable<IdCardFrontResult> readFront(String userId, String file);

    Observable<IdCardBackResult> readBack(String file);

    Observable<IdCardBackResult> readBack(String userId, String file);

    /**
     * Takes an in-memory Bitmap, while readFront and readBack take a String file.
     */
    Observable<RegisterFaceResult> readFace(Bitmap bitmap);

    Observable<BaseResponse<Object>> correction(String content);

    Observable<BaseResponse<Object>> realNameGroupMember(String id, String userId, Bitmap bitmap);

    Observable<BaseResponse<Object>> realName();

    /**
     * Fixed label of the kind RealnameApi.correction takes as its type field; correction here
     * takes only the content.
     */
    String CORRECTION_ERROR_TYPE = "身份证实名信息错误";
}
