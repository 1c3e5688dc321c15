package com.landanor.commsafety.utils;

import java.util.Iterator;
import java.util.List;

public class Utils {


    // Removes from source every item that is also contained in data
    public static <T> List<T> distinct(List<T> data, List<T> source) {
        // If either list is null, source is returned unchanged. Otherwise source is modified in
        // place.
        if (data != null && source != null) {
            Iterator<T> itor = source.iterator();
            while (itor.hasNext()) {
                T item = itor.next();
                if (data.contains(item)) {
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that source.remove would throw here.
                    itor.remove();
                }
            }

        }
        return source;
    }
}
