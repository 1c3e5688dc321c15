/*
 * Sends real-name verification requests through RealnameApi from the RetrofitClient singleton.
 * Each image-based method turns a file path, or a Bitmap first saved to a file by ImageFileUtil,
 * into an image request body and wraps any text fields as text parts. Most calls compose RxUtil's
 * errorAndUnPackTransformer, so callers receive the parsed result type instead of a BaseResponse.
 * realName and correction return the raw BaseResponse. realNameGroupMember keeps the BaseResponse
 * but adds the error transformer.
 */
package com.landanor.commuser.biz.impl;

import android.graphics.Bitmap;

import com.landanor.commuser.api.RealnameApi;
import com.landanor.commuser.bean.IdCardBackResult;
import com.landanor.commuser.bean.IdCardFrontResult;
import com.landanor.commuser.bean.RegisterFaceResult;
import com.landanor.commuser.biz.RealnameBiz;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.BitmapUtils;
import com.landanor.commview.util.ImageFileUtil;
import com.landanor.commview.util.RequestBodyUtil;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.RequestBody;

/**
 * 实名实现类
 */

public class RealnameBizImpl implements RealnameBiz {

    /**
     * 身份证正面
     */
    @Override
    public Observable<IdCardFrontResult> readFront(String absoluteFile){

        // The path is wrapped without checks. A missing file leaves imageRequestBody null, and
        // null is still sent as the image part.
        File file = new File(absoluteFile);

        RequestBody imageRequestBody = null;

        if (file.exists()){
            imageRequestBody = RequestBodyUtil.toRequestBodyOfImage(file);
        }
        // errorAndUnPackTransformer is applied last, so IdCardFrontResult is what subscribers see.
        return RetrofitClient.getInstance()
                .create(RealnameApi.class)
                .readFront(imageRequestBody)
                .compose(RxUtil.<IdCardFrontResult>errorAndUnPackTransformer());
    }

    /**
     * 身份证正面
     */
    @Override
    public Observable<IdCardFrontResult> readFront(String idcardNo, String absoluteFile){

        // Works like the one-argument readFront, with the card number sent as a text part before
        // the image.
        File file = new File(absoluteFile);

        RequestBody imageRequestBody = null;
        if (file.exists()){
            imageRequestBody = RequestBodyUtil.toRequestBodyOfImage(file);
        }
        return RetrofitClient.getInstance()
                .create(RealnameApi.class)
                .readFront(
                        RequestBodyUtil.toRequestBodyOfText(idcardNo),
                        imageRequestBody)
                .compose(RxUtil.<IdCardFrontResult>errorAndUnPackTransformer());
    }

    /**
     * 身份证背面
     */
    @Override
    public Observable<IdCardBackResult> readBack(String absoluteFile){
        // The back-side methods follow the same null-on-missing-file rule as readFront.
        File file = new File(absoluteFile);

        RequestBody imageRequestBody = null;
        if (file.exists()){
            imageRequestBody = RequestBodyUtil.toRequestBodyOfImage(file);
        }
        return RetrofitClient.getInstance()
                .create(RealnameApi.class)
                .readBack(imageRequestBody)
                .compose(RxUtil.<IdCardBackResult>errorAndUnPackTransformer());
    }

    /**
     * 身份证背面
     */
    @Override
    public Observable<IdCardBackResult> readBack(String idCardNo, String absoluteFile){
        File file = new File(absoluteFile);

        RequestBody imageRequestBody = null;
        if (file.exists()){
            imageRequestBody = RequestBodyUtil.toRequestBodyOfImage(file);
        }
        return RetrofitClient.getInstance()
                .create(RealnameApi.class)
                .readBack(
                        RequestBodyUtil.toRequestBodyOfText(idCardNo),
                        imageRequestBody)
                .compose(RxUtil.<IdCardBackResult>errorAndUnPackTransformer());
    }

    /**
     * 人脸
     */
    @Override
    public Observable<RegisterFaceResult> readFace(Bitmap image) {

        //图片压缩
        image = BitmapUtils.compressImageByQuality(image, 80);

        // The compressed bitmap is saved through ImageFileUtil and uploaded from the returned
        // path, in the same way as the card images.
        String iamgeFilePath = ImageFileUtil.saveBitmap(image);

        File file = new File(iamgeFilePath);

        RequestBody imageRequestBody = null;
        if (file.exists()){
            imageRequestBody = RequestBodyUtil.toRequestBodyOfImage(file);
        }
        return RetrofitClient.getInstance()
                .create(RealnameApi.class)
                .readFace(imageRequestBody)
                .compose(RxUtil.<RegisterFaceResult>errorAndUnPackTransformer());
    }

    /**
     * 实名
     */
    @Override
    public Observable<BaseResponse<Object>> realName() {

        // Sends no parameters from this layer and leaves the response wrapped.
        return RetrofitClient.getInstance()
                .create(RealnameApi.class)
                .realName();
    }

    /**
     * 集团用户实名
     */
    @Override
    public Observable<BaseResponse<Object>> realNameGroupMember(String companyId, String idCardNo, Bitmap image){

        // Unlike readFace, this method saves the bitmap without compressing it first.
        String iamgeFilePath = ImageFileUtil.saveBitmap(image);

        File file = new File(iamgeFilePath);

        RequestBody imageRequestBody = null;
        if (file.exists()){
            imageRequestBody = RequestBodyUtil.toRequestBodyOfImage(file);
        }
        // Only the company id and the card number are text parts. errorTransformer keeps the
        // BaseResponse wrapper.
        return RetrofitClient.getInstance()
                .create(RealnameApi.class)
                .realNameGroupMember(RequestBodyUtil.toRequestBodyOfText(companyId),
                        RequestBodyUtil.toRequestBodyOfText(idCardNo),
                        imageRequestBody)
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer());
    }


    @Override
    public Observable<BaseResponse<Object>> correction(String phone) {

        // The correction reason is a fixed text, so callers supply only the phone number.
        return RetrofitClient.getInstance()
                .create(RealnameApi.class)
                .correction(phone, "身份证实名信息错误");
    }
}
