package cn.galrovel.gcy.model;

import com.landanor.commview.event.BaseEvent;

/**
 * 栏目数据更改事件
 */
public class ProgramaChangedEvent extends BaseEvent {
}
