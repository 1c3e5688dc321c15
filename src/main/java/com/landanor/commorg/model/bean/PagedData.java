package com.landanor.commorg.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list: content holds the rows of this page, last tells whether it is the
 * final page. Pages count from 0.
 */
public class PagedData<T> implements Serializable {

    private List<T> content;
    private boolean last;

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
