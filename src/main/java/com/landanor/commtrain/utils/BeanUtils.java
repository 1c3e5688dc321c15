/*
 * Wraps each element of a list, in order, in a Bean tagged with the one given type value; a null
 * list gives an empty result list, never null.
 */
package com.landanor.commtrain.utils;

import com.landanor.commview.widget.expandable.Bean;

import java.util.ArrayList;
import java.util.List;

public class BeanUtils {

    public static <T> List<Bean<? extends T>> convertData(List<? extends T> mDataList, int type) {
        List<Bean<? extends T>> result = new ArrayList<>();

        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                T t = mDataList.get(i);
                Bean<T> bean = new Bean<T>(t, type);
                result.add(bean);
            }
        }
        return result;
    }
}
