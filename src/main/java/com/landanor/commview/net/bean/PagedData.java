/*
 * One page of a paged list, holding its items and whether it is the final page.
 */
package com.landanor.commview.net.bean;

import java.util.List;

/**
 * One page of a list: {content:[...], last:bool}.
 */
public class PagedData<T> {
    private List<T> content;
    /**
     * Stays false when the reply omits it.
     */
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
