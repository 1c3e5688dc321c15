package com.landanor.commview.view;

/**
 * <Pre>
 *      接受返回事件监听
 * </Pre>
 */

public interface Backable {
    /**
     * 返回事件
     * @return true 表示已处理返回事件，程序不会继续处理。
     */
    boolean back();
}
