/*
 * Holds the face SDK license id and file name, taken from BuildConfig.
 */
package cn.galrovel.gcy;

public class Config {
    /**
     * 授权id
     */
    public static String licenseID = BuildConfig.BAIDU_FACE_LICENSE_ID;

    // 授权文件名
    public static String licenseFileName = BuildConfig.BAIDU_FACE_LICENSE_FILE_NAME;
}
