// Stand-in for LFilePicker (com.leon.lfilepickerlibrary; not served by any registry): the result key.
package com.leon.lfilepickerlibrary.utils;

public class Constant {
    /**
     * Key of the ArrayList of picked file paths in the result intent.
     */
    public static final String RESULT_INFO = "paths";
}
