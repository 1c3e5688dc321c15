/*
 * Route path constants for the wallet screens, all under "/wallet", with the red packet screens
 * nested under "/wallet/redPacket". Interface fields are implicitly public static final, so
 * callers refer to them as WalletRoute constants without an instance.
 */
package com.landanor.wallet;

public interface WalletRoute {

    /**
     * 钱包主界面
     */
    String WALLET_HOME = "/wallet/home";

    /**
     * 红包计划列表
     */
    String WALLET_RED_PACKET_SCHEDULE = "/wallet/redPacket/schedule";

    /**
     * 红包日计划排班
     */
    String WALLET_RED_PACKET_DAY_SCHEDULE = "/wallet/redPacket/schedule/day";

    /**
     * 工程预算花销
     */
    String WALLET_RED_PACKET_PROJECT_COST_DETAIL = "/wallet/redPacket/project_cost/detail";

    /**
     * 发放明细
     */
    String WALLET_RED_PACKET_DETAIL = "/wallet/redPacket/schedule/day/detail";

    /**
     * 红包发送者的红包模板
     */
    String WALLET_RED_PACKET_SENDER_TEMPLATE = "/wallet/redPacket/sender/template";

    /**
     * 钱包相关配置
     */
    String WALLET_RED_PACKET_MANAGE = "/wallet/redPacket/manage";

    String WALLET_RED_PACKET_MINE_DETAIL = "/wallet/redPacket/mine/detail";
}
