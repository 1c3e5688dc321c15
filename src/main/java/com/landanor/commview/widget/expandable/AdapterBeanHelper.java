package com.landanor.commview.widget.expandable;

import java.util.ArrayList;
import java.util.List;

public class AdapterBeanHelper {
    /**
     * Returns the data of all beans with the given type.
     */
    public static <T> List<T> getData(List<Bean<T>> mData, int type) {
        List<T> result = new ArrayList<T>();
        for (Bean<T> bean : mData) {
            if (bean.getType() == type) {
                result.add(bean.getData());
            }
        }
        return result;
    }

    /**
     * Wraps each data item in a bean of the given type.
     */
    public static <T> List<Bean<T>> convertDataToBean(List<T> mData, int type) {
        List<Bean<T>> images = new ArrayList<>();
        for (T t : mData) {
            Bean<T> bean = new Bean<>();
            bean.setData(t);
            bean.setType(type);
            images.add(bean);
        }
        return images;
    }
}
