/*
 * Holds three route path strings, all under the /complaint prefix.
 */
package com.landanor.complaint;

public interface ComplaintRoute {

    String COMPLAINT_HOME ="/complaint/home";
    String COMPLAINT_CREATOR ="/complaint/creator";
    String COMPLAINT_DETAIL ="/complaint/detail";
}
