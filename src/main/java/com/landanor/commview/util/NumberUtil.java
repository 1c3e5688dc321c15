/*
 * Parses numbers from strings without letting NumberFormatException escape, returning null or a
 * given default instead, and formats a ratio as a percentage.
 */
package com.landanor.commview.util;

/**
 * 封装了异常、精度等判断的工具类
 */
public class NumberUtil {

    /**
     * A null string makes Double.parseDouble throw NullPointerException, which is not caught here,
     * while the Integer and Long parsing treat null as a format error.
     */
    public static Double parseDouble(String lon) {
        double result = 0;
        try{
            result = Double.parseDouble(lon);
        }catch (NumberFormatException e){
            return null;
        }
        return result;
    }

    public static double parseDouble(String lon, double def) {
        try{
            return  Double.parseDouble(lon);
        }catch (NumberFormatException e){
            return def;
        }
    }

    public static Long parseLong(String string) {
        long result = 0;
        try{
            result = Long.parseLong(string);
        }catch (NumberFormatException e){
            return null;
        }
        return result;
    }

    public static Integer parseInteger(String string) {
        int result = 0;
        try{
            result = Integer.parseInt(string);
        }catch (NumberFormatException e){
            return null;
        }
        return result;
    }

    public static int parseInteger(String string, int def) {
        try{
            return Integer.parseInt(string);
        }catch (NumberFormatException e){
            return def;
        }
    }

    /**
     * A zero b gives 0.00%. Otherwise the result is a/b as a percentage with two decimals, so (1,
     * 3) gives 33.33%.
     */
    public static String getPrecent(double a, double b){

        double c = 0;

        if(b != 0){
            c = (a/b)*100;
        }


        return String.format("%.2f%%", c);
    }
}
