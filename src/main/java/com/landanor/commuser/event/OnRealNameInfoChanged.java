package com.landanor.commuser.event;

import com.landanor.commview.event.BaseEvent;

/**
 * 身份证实名认证信息发生变动
 */
public class OnRealNameInfoChanged extends BaseEvent {
}
