// Stand-in for LFilePicker (com.leon.lfilepickerlibrary, not served by any registry): the result key.
package com.leon.lfilepickerlibrary.utils;

public class Constant {
    public static final String RESULT_INFO = "paths";
}
