/*
 * Holds a request path and HTTP method name as constants.
 */
package com.landanor.attendance.api;

public interface OfflineApi {
    String URL_PATH_UPLOAD = "/rest/attend/offline/attends";
    String  Method = "post";
}
