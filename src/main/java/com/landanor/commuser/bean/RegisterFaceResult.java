/*
 * Holds one string, the uploaded face image, with plain accessors and no decoding here.
 */
package com.landanor.commuser.bean;

/**
 * 人脸照片上传结果，image 为 Base64 编码的图片
 */
public class RegisterFaceResult {

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
