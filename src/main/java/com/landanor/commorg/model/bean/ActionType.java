/*
 * String codes for an account status; ProjectElement compares its accountStatus against these
 * values.
 */
package com.landanor.commorg.model.bean;

public interface ActionType {

    String NORMAL = "NORMAL";//在职
    String TEMP_EXIT = "TEMP_EXIT";
    String SMS_EXIT = "SMS_EXIT";
    String FINISH_EXIT = "FINISH_EXIT";
    String CLEAR_EXIT = "CLEAR_EXIT";
    String DELETE = "DELETE";



}
