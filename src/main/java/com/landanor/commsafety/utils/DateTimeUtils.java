/*
 * Formats a Date as a four-digit year, month and day joined by hyphens, using a new
 * SimpleDateFormat on each call.
 */
package com.landanor.commsafety.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtils {


    public static String getDate(Date date){
        DateFormat formatter = null;
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }
}
