/*
 * Holds one string, the image, with plain accessors; nothing here decodes it.
 */
package com.landanor.commuser.bean;

/**
 * 身份证背面识别结果，image 为 Base64 编码的图片
 */
public class IdCardBackResult {

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
