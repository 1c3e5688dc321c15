// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib, not served by any registry): an item indexed by the pinyin of getTarget().
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    public boolean isNeedToPinyin() {
        return true;
    }

    /**
     * The text the item is indexed by (e.g. a name).
     */
    public abstract String getTarget();
}
