package cn.galrovel.gcy.model;

import java.util.Map;

/**
 * 二维码内容 (JSON). type: USER (value is a user id) or GET/POST/PUT/DELETE (value is a path under
 * the host, param its parameters); faceCheck asks for a face photo first.
 */
public class QrCode {

    private String type;
    private String value;
    private Map<String, String> param;
    private boolean faceCheck;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Map<String, String> getParam() {
        return param;
    }

    public void setParam(Map<String, String> param) {
        this.param = param;
    }

    public boolean isFaceCheck() {
        return faceCheck;
    }

    public void setFaceCheck(boolean faceCheck) {
        this.faceCheck = faceCheck;
    }

    @Override
    public String toString() {
        return "QrCode{type='" + type + "', value='" + value + "', param=" + param + ", faceCheck=" + faceCheck + "}";
    }
}
