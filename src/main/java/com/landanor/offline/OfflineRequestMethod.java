/*
 * Lower-case string constants naming the HTTP methods an offline request can use.
 */
package com.landanor.offline;

public interface OfflineRequestMethod {
    String GET="get";
    String POST="post";
    String DELETE="delete";
    String PUT="put";
}
