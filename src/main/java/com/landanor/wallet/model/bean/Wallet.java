/*
 * Plain data holder with no checks; an unset wallet reads as a balance of 0 and isHasRedPost()
 * false.
 */
package com.landanor.wallet.model.bean;

/**
 * 我的钱包：余额(分)，以及是否管理红包预算。
 */
public class Wallet {
    private int money;
    private boolean hasRedPost;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public boolean isHasRedPost() {
        return hasRedPost;
    }

    public void setHasRedPost(boolean hasRedPost) {
        this.hasRedPost = hasRedPost;
    }
}
