package com.landanor.commuser.bean.info;

import java.io.Serializable;

/**
 * 操作证书（用户信息中的列表项，客户端未读取其字段）
 */
public class OperationsEntity implements Serializable {
}
