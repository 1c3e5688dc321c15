/*
 * Converts between plain item lists and lists of Bean wrappers tagged with an int type, so items
 * of different kinds can share one list and be pulled back out by type.
 */
package com.landanor.commsafety;

import com.landanor.commview.widget.expandable.Bean;

import java.util.ArrayList;
import java.util.List;

public class AdapterBeanHelper {
    /**
     * Keeps the original order; a null list throws NullPointerException here, while
     * convertDataToBean returns an empty list for null.
     */
    public static <T> List<T> getData(List<Bean<T>> mData, int type) {
        List<T> result = new ArrayList<>();
        for (Bean<T> bean : mData) {
            if (bean.getType() == type) {
                result.add(bean.getData());
            }
        }
        return result;
    }

    public static <T> List<Bean<T>> convertDataToBean(List<T> mData, int type) {
        List<Bean<T>> images = new ArrayList<>();
        if (mData != null) {
            for (T t : mData) {
                Bean<T> bean = new Bean<>();
                bean.setData(t);
                bean.setType(type);
                images.add(bean);
            }
        }

        return images;
    }
}
