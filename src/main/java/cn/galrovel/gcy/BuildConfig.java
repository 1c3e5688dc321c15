package cn.galrovel.gcy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cn.galrovel.gcy";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "production";
    public static final int VERSION_CODE = 30;
    public static final String VERSION_NAME = "V2.0.7";
    public static final boolean LOG_DEBUG = true;
    public static final String HOST = "https://www.projecthost.example";
    public static final String BAIDU_FACE_LICENSE_ID = "YOUR_FACE_LICENSE_ID";
    public static final String BAIDU_FACE_LICENSE_FILE_NAME = "idl-license.face-android";
}
