/*
 * Defines the string keys for the training module's screens as constants on an interface, so each
 * is implicitly public, static and final and can be read without an instance. Related screens
 * share a path prefix: /train/creator for starting a training and for its type pickers, and
 * /train/detail for the detail pages. Each newer detail page adds /v2 to the older page's path.
 * One entry sits outside /train, under /main/qrcode.
 */
package com.landanor.commtrain;

public interface TrainRoute {
    /**
     * A format pattern rather than a route: the %s must be filled, for example through
     * String.format, with a base address, so a base of host yields host/web/app/train.
     */
    String page_train = "%s/web/app/train";
    /***********************************安全培训首页*****************************************/
    String TRAIN_HOME = "/train/home";

    /**
     * Child fragment of the home screen; its path is TRAIN_HOME plus the /fragment suffix, so the
     * two differ only by that suffix.
     */
    String TRAIN_FRAGMENT_HOME = "/train/home/fragment";
    /**
     * The path spells histroy just as the constant's name does, so any code matching this route
     * must use that exact spelling.
     */
    String TRAIN_FRAGMENT_HISTROY_MINE = "/train/histroy/mine";
    /***********************************扫码培训*********************************************/
    String HOME_QRCODE = "/main/qrcode";

    /***********************************发起培训首页************************************************/
    String TRAIN_CREATOR = "/train/creator";
    /***********************************发起入场安全教育培训************************************************/
    String TRAIN_CREATOR_ENTRANCE = "/train/creator/entrance";
    /***********************************发起施工技术交底************************************************/
    String TRAIN_CREATOR_TECHNIQUE = "/train/creator/technique";
    /***********************************发起安全教育************************************************/
    String TRAIN_CREATOR_SAFETY = "/train/creator/safety";
    /***********************************发起其他培训************************************************/
    String TRAIN_CREATOR_OTHER = "/train/creator/other";
    /***********************************发起每日培训************************************************/
    String TRAIN_CREATOR_DAILY = "/train/creator/daily";

    /***********************************发起培训项目选择************************************************/
    String TRAIN_CREATOR_PROJECT = "/train/creator/project";
    /**
     * 入场安全培训type选择页
     */
    String TRAIN_CREATOR_TYPE_ENTRANCE = "/train/creator/type/entrance";
    /**
     * 其他培训type选择页
     */
    String TRAIN_CREATOR_TYPE_OTHER = "/train/creator/type/other";
    /**
     * 安全培训type选择页
     */
    String TRAIN_CREATOR_TYPE_SAFETY = "/train/creator/type/safety";
    /**
     * 安全技术type选择页
     */
    String TRAIN_CREATOR_TYPE_TECHNIQUE = "/train/creator/type/technique";

    /***********************************入场安全培训详情************************************************/
    String TRAIN_DETAIL_ENTRANCE = "/train/detail/entrance";
    /***********************************新入场安全培训详情************************************************/
    String TRAIN_DETAIL_ENTRANCE_V2 = "/train/detail/entrance/v2";
    /***********************************施工技术交底详情************************************************/
    String TRAIN_DETAIL_TECHNIQUE = "/train/detail/technique";
    /***********************************新施工技术交底详情************************************************/
    String TRAIN_DETAIL_TECHNIQUE_V2 = "/train/detail/technique/v2";
    /***********************************安全教育详情************************************************/
    String TRAIN_DETAIL_SAFETY = "/train/detail/safety";
    /***********************************新安全教育详情************************************************/
    String TRAIN_DETAIL_SAFETY_V2 = "/train/detail/safety/v2";
    /***********************************其他培训详情************************************************/
    String TRAIN_DETAIL_OTHER = "/train/detail/other";
    /***********************************新其他培训详情************************************************/
    String TRAIN_DETAIL_OTHER_V2 = "/train/detail/other/v2";
    /***********************************每日培训详情************************************************/
    String TRAIN_DETAIL_DAILY = "/train/detail/daily";

    /***********************************编辑培训内容************************************************/
    String TRAIN_EDITOR = "/train/editor";
    /***********************************选择邀请的人************************************************/
    String TRAIN_TRAINEE = "/train/trainee";
    /**
     * Sits beside TRAIN_TRAINEE but under /train/member rather than /train/trainee, so the two do
     * not share a prefix.
     */
    String TRAIN_MEMBER_FILTER = "/train/member/filter";

    /**
     * The path lives under /train/photograph/face rather than under a rollcall segment; anything
     * resolving this screen must use the path exactly as written here.
     */
    String TRAIN_ROLLCALL = "/train/photograph/face";
    /**
     * 安全培训选择类型
     */
    String TRAIN_SAFETY_TYPE_PICKER = "/train/safety/type/picker";

    /**
     * 选择参与人员或者受训人员
     */
     String TRAIN_WORKER_PICKER = "/train/worker/choice";


}
