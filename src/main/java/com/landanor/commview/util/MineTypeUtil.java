package com.landanor.commview.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MineTypeUtil {

    /**
     * Gives null for a null, missing or directory file and for names with no dot or ending in one.
     * Otherwise it returns the text after the last dot in lower case, so Report.PDF gives pdf and
     * .nomedia gives nomedia.
     */
    private static String getSuffix(File file) {
        String suffix = null;

        if(file != null && file.exists() && !file.isDirectory()) {
            String fileName = file.getName();
            if(!fileName.equals("") && !fileName.endsWith(".")) {
                int index = fileName.lastIndexOf(".");
                if (index != -1) {
                    suffix = fileName.substring(index + 1).toLowerCase(Locale.US);
                }
            }
        }

        return suffix;
    }

    /**
     * 获取 mime type，无法识别时返回 file/*
     * @param file
     * @return
     */
    public static String getMimeType(File file){
        String type = "file/*";
        String suffix = getSuffix(file);
        if(suffix == null) {
            return type;
        }
        //在MinMap中查找Mime-Type
        MimeTypeMap mimeTypeMap = android.webkit.MimeTypeMap.getSingleton();
        type = mimeTypeMap.getMimeTypeFromExtension(suffix);
        if(type == null || type.isEmpty()) {
            return "file/*";
        }
        return type;
    }

    /**
     * 图片
     * @param mimeType
     * @return
     */
    public static boolean isImage(String mimeType){
        if(TextUtils.isEmpty(mimeType)){
            return false;
        }
        // find matches image/ anywhere in the string, as in image/png.
        Pattern p = Pattern.compile("image/");
        Matcher m = p.matcher(mimeType);
        return m.find();
    }

    /**
     * 微软的.docx  wps的.doc
     * @param mimeType
     * @return
     */
    public static boolean isWordFile(String mimeType){
        boolean result = false;
        if(!TextUtils.isEmpty(mimeType)){
            // The dots are regex wildcards, so any character matches in their place.
            Pattern docxFilePattern = Pattern.compile("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
            Pattern docFilePattern = Pattern.compile("application/msword");
            if(docxFilePattern.matcher(mimeType).find() || docFilePattern.matcher(mimeType).find()){
                result = true;
            }
        }
        return result;
    }

    /**
     * 微软的.xlsx  wps的.xls
     * @param mimeType
     * @return
     */
    public static boolean isExcelFile(String mimeType){
        boolean result = false;
        if(!TextUtils.isEmpty(mimeType)){
            Pattern xlsxFilePattern = Pattern.compile("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            // The | alternation accepts either legacy spreadsheet type.
            Pattern xlsFilePattern = Pattern.compile("application/x-xls|application/vnd.ms-excel");
            if(xlsxFilePattern.matcher(mimeType).find() || xlsFilePattern.matcher(mimeType).find()){
                result = true;
            }
        }
        return result;
    }

    /**
     * 微软的.pptx  wps的.ppt
     * @param mimeType
     * @return
     */
    public static boolean isPptFile(String mimeType){
        boolean result = false;
        if(!TextUtils.isEmpty(mimeType)){
            Pattern pptxFilePattern = Pattern.compile("application/vnd.openxmlformats-officedocument.presentationml.presentation");
            Pattern pptFilePattern = Pattern.compile("application/x-ppt|application/vnd.ms-powerpoint");
            // Same check as isExcelFile, with the legacy pattern tried first.
            if(pptFilePattern.matcher(mimeType).find() || pptxFilePattern.matcher(mimeType).find()){
                result = true;
            }
        }
        return result;
    }

    public static boolean isPdfFile(String mimeType){
        if(TextUtils.isEmpty(mimeType)){
            return false;
        }
        // Any type containing pdf matches, such as application/pdf or application/x-pdf.
        Pattern p = Pattern.compile("pdf");
        Matcher m = p.matcher(mimeType);
        return m.find();
    }

    public static boolean isTextFile(String mimeType){
        if(TextUtils.isEmpty(mimeType)){
            return false;
        }
        // Parameters after the type still match, as in text/plain; charset=utf-8.
        Pattern p = Pattern.compile("text/plain");
        Matcher m = p.matcher(mimeType);
        return m.find();
    }
}
