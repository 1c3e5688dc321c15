package com.landanor.commview.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A news channel (tab): a native fragment found by route, or a web page whose url holds %s for
 * the host. selected/sort are the user's choice and order of tabs.
 */
@Entity
public class Programa {
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private boolean nativePage;
    private String route;
    private String url;
    private boolean selected;
    private int sort;

    @Generated
    public Programa() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getNativePage() {
        return nativePage;
    }

    public void setNativePage(boolean nativePage) {
        this.nativePage = nativePage;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
