/*
 * A red packet amount with a display label; SimpleRedPacket formats the amount into that label.
 */
package com.landanor.wallet.model.bean;

import java.io.Serializable;

/**
 *
 * 包含红包、红包描述的可查看红包对象。
 */
public interface IRedPacket extends Serializable {
    double getRedPacket();

    String getDesc();
}
