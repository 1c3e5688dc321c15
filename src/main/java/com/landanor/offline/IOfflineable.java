/*
 * Exposes what is needed to replay a request later: path, method, fields, file paths by key and
 * queries.
 */
package com.landanor.offline;

import java.util.List;
import java.util.Map;

public interface IOfflineable {

    String getPath();

    String getMethod();

    Map<String,String> getFields();

    Map<String,List<String>> getFiles();

    Map<String,String> getQueries();
}
