package com.landanor.commview.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * A person from the phone's contact book. Indexed by name; toString() gives "name:phone", the
 * form in which invited members are sent to the server.
 */
public class Linkman extends BaseIndexPinyinBean implements Serializable {
    private String name;
    private String phone;

    public Linkman(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public String getTarget() {
        return name;
    }

    @Override
    public String toString() {
        return name + ":" + phone;
    }
}
