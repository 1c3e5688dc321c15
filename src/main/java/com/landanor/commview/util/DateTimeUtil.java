/*
 * Formats, parses and compares dates with SimpleDateFormat and Calendar in the default time zone.
 * Timestamps are epoch milliseconds, and the Long formatting helpers go through getStrTime.
 * getTimeDifference(Date) uses isToday to choose between relative text and a plain date.
 */
package com.landanor.commview.util;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期时间工具类
 */
public class DateTimeUtil {

    public static final String FORMAT_FULL = "yyyy-MM-dd HH:mm:ss";

    /**
     * A null time gives an empty string, and a fresh SimpleDateFormat is built on each call.
     */
    public static String getStrTime(Long cc_time, String format) {
        if(cc_time == null){
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(cc_time));
    }

    public static String getyyyyMMddHHmm(Long cc_time) {
        return getStrTime(cc_time, "yyyy-MM-dd HH:mm");
    }

    public static String getDate(Long cc_time){
        return getStrTime(cc_time, "yyyy-MM-dd");
    }

    /**
     * Returns null when the text does not parse; the error is only printed.
     */
    public static Date getDate(String dateStr, String format){
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        }catch (ParseException e){
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Returns 0 when the text does not parse, which is also the timestamp of the epoch itself.
     */
    public static long getTimeStamp(String timeStr, String format){
        long timeStamp = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        try {
            Date date = sdf.parse(timeStr);

            timeStamp = date.getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * Moves the current moment by i years and keeps the time of day; a negative i goes back.
     */
    public static Date getYearsLater(int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + i);
        return calendar.getTime();
    }

    /**
     * month is zero-based as in Calendar, and the time of day stays the current one. Fields
     * overflow leniently, so (2023, 1, 30) gives 2 March 2023.
     */
    public static Date getDate(int year,int month,int day){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    /**
     * Description: 获得某两个时间段内的所有天数
     *
     * @param dBegin 某时间
     * @param dEnd   某时间
     * @return
     */
    public static List<Date> findDates(Date dBegin, Date dEnd) {
        // Starts with dBegin and adds one day at a time while dEnd is still later, so times of day
        // carry over. For example, 1 Jan 10:00 to 3 Jan 09:00 gives 1 Jan 10:00, 2 Jan 10:00 and 3
        // Jan 10:00. When dEnd is not after dBegin, only dBegin is returned.
        List lDate = new ArrayList();
        lDate.add(dBegin);
        Calendar calBegin = Calendar.getInstance();
        // 使用给定的 Date 设置此 Calendar 的时间
        calBegin.setTime(dBegin);
        Calendar calEnd = Calendar.getInstance();
        // 使用给定的 Date 设置此 Calendar 的时间
        calEnd.setTime(dEnd);
        // 测试此日期是否在指定日期之后
        while (dEnd.after(calBegin.getTime())) {
            // 根据日历的规则，为给定的日历字段添加或减去指定的时间量
            calBegin.add(Calendar.DAY_OF_MONTH, 1);
            lDate.add(calBegin.getTime());
        }
        return lDate;
    }

    public static String getHHmm(Long startTime) {
        return getStrTime(startTime, "HH:mm");
    }

    public static boolean isToday(Long lastMessageTime) {
        if(lastMessageTime == null){
            return false;
        }
        Date otherDate = new Date(lastMessageTime);
        return isToday(otherDate);
    }

    public static boolean isToday(Date otherDate) {
        if(otherDate == null){
            return false;
        }
        Calendar otherCalendar = Calendar.getInstance();
        otherCalendar.setTime(otherDate);

        return isToday(otherCalendar);
    }

    /**
     * Compares year, month and day of month with now; null gives false, and both the Long and Date
     * overloads end here.
     */
    public static boolean isToday(Calendar otherCalendar){
        boolean result = false;

        if(otherCalendar != null){
            Calendar currentCalendar = Calendar.getInstance();

            if(currentCalendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR) &&
                    currentCalendar.get(Calendar.MONTH) == otherCalendar.get(Calendar.MONTH) &&
                    currentCalendar.get(Calendar.DAY_OF_MONTH) == otherCalendar.get(Calendar.DAY_OF_MONTH)){

                result = true;
            }
        }
        return result;
    }

    /**
     * Milliseconds from start to end, negative when end is earlier.
     */
    public static long getTimeDifference(Date end,Date start){
        return end.getTime() - start.getTime();
    }

    /**
     * 获取两个时间,按天算的间隔时间，忽略时分秒
     * @param endDate
     * @param beginDate
     * @return
     */
    public static int getTimeDifferenceByDay(Date endDate, Date beginDate) {
        Calendar calendarBegin = Calendar.getInstance();
        calendarBegin.setTime(beginDate);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(endDate);
        return getTimeDifferenceByDay(calendarEnd,calendarBegin);
    }

    /**
     * Counts calendar days between two instants by moving end back betweenDays plus one day, so
     * the caller's end Calendar is changed; the Date overload passes fresh ones. Trace: from 1 Jan
     * 10:00 to 3 Jan 09:00 is 47 hours, so betweenDays is 1. end then goes back to 1 Jan 09:00,
     * its day matches start, and the result is 2.
     */
    public static int getTimeDifferenceByDay(Calendar end, Calendar start){
        // 1 第一步：先求起止日期与1970年1月1日之间的毫秒数，可利用getTime()方法
        long beginTime = start.getTime().getTime();
        long endTime = end.getTime().getTime();
        // 2 第二步：求起止两个日期差的毫秒数
        long between = endTime - beginTime;
        // 3 第三步：求两个日期差的整天数
        int betweenDays = (int)(between / (1000 * 3600 * 24));
        // 4 第四步：将end回退betweenDays天
        end.add(Calendar.DATE, -betweenDays);
        // 再回退1天
        end.add(Calendar.DATE, -1);
        // 回退后仍与start同一天，说明不足一天的余数跨过了日界，天数+1
        if (start.get(Calendar.DAY_OF_MONTH) == end.get(Calendar.DAY_OF_MONTH)) {
            return betweenDays + 1;
        } else {
            return betweenDays + 0;
        }
    }

    /**
     * Null gives null. A time from today becomes relative text in whole units, and any other day
     * gives yyyy-MM-dd. The tests are strict, so exactly one hour ago reads as 60 minutes and 90
     * minutes ago reads as 1 hour.
     */
    public static String getTimeDifference(Date messageDate) {

        if(messageDate == null){
            return null;
        }

        String result;

        if(isToday(messageDate)){
            long difference = getTimeDifference(new Date(), messageDate);
            if(difference > DateUtils.HOUR_IN_MILLIS){
                long hour = difference / DateUtils.HOUR_IN_MILLIS;
                result = String.format("%d 小时前", hour);
            }else if(difference > DateUtils.MINUTE_IN_MILLIS){
                long minute = difference / DateUtils.MINUTE_IN_MILLIS;
                result = String.format("%d 分钟前", minute);
            }else{
                long second = difference / DateUtils.SECOND_IN_MILLIS;
                result = String.format("%d 秒前", second);
            }
        }else{
            result = DateTimeUtil.getDate(messageDate.getTime());
        }
        return result;
    }
}
