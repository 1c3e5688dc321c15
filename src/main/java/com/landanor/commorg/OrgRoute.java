/*
 * Holds the path strings that name the pages, fragments and pickers of the organisation module and
 * a few neighbouring ones, so callers can refer to a page by constant instead of by a literal
 * path. Every member is a String constant, and the interface has no methods or state. Values are
 * slash-separated paths whose first segment is "/org" except for "/attendance/check" and
 * "/user_realname/realname/other". A path is the key that picks its page, so changing a value
 * changes which page callers reach, and two constants given the same value would lead to the same
 * page.
 */
package com.landanor.commorg;

/**
 * Fields declared in an interface are implicitly public, static and final, so each path is a
 * compile-time constant that other classes inline when compiled. After a value changes, code
 * compiled against the old value keeps the old string until it is rebuilt. Some values contain
 * "&", such as the view&modify paths, and any code that parses these paths sees that character as
 * part of the last segment.
 */
public interface OrgRoute {
    /**
     * 组织模块首页Fragment
     */
    String ORG_HOME_FRAGMENT = "/org/fragment/TabRelationsFragment";
    /**
     * 搜索页面路由
     */
    String ORG_SEARCH = "/org/search";
    /**
     * 考勤页面
     */
    String ATTENDANCE_CHECK = "/attendance/check";
    /**
     * 项目结构页面路由
     */
    String ORG_PROJECT_STRUCTURE = "/org/project/structure";

    /**
     * 班组结构页面路由
     */
    String ORG_PROJECT_GROUP_STRUCTURE = "/org/project_group/structure";

    /**
     * 分包单位结构页面路由
     */
    String ORG_PROJECT_SUPPLIER_STRUCTURE = "/org/project/supplier/structure";


    /**
     * 企业选择
     */
    String ORG_ENTERPRISE_CHOICE = "/org/enterprise/choice";

    /**
     * 单个的子企业
     */
    String ORG_ENTERPRISE_CHILD = "/org/enterprise/child";


    /**
     * 添加子企业
     */
    String ORG_ENTERPRISE_CHILDREN_CHOICE = "/org/enterprise/children/choice";

    /**
     * 他人实名认证
     */
    String USER_REAL_NAME_OTHER = "/user_realname/realname/other";


    /**
     * 部门查看
     */
     String ORG_ENTERPRISE_DEPT_VIEW = "/org/dept/view";

    /**
     * 添加部门
     */
    String ORG_ENTERPRISE_DEPT_ADD = "/org/dept/add";


    /**
     * 部门添加成员
     */
    String ORG_ENTERPRISE_DEPT_MEMBER = "/org/dept/member";


    /**
     * 部门设置负责人
     */
    String ORG_ENTERPRISE_DEPT_SET_MANAGER = "/org/dept/set/manager";


    /**
     * 部门修改
     */
    String ORG_ENTERPRISE_DEPT_MODIFY = "/org/dept/modify";


    /**
     * 邀请成员
     */
    String ORG_INVITE_ENTERPRISE = "/org/enterprise/dept/invite_members";

    /**
     * 邀请项目部成员
     */
    String ORG_INVITE_PROJECT_DETP_MEMBER = "/org/project/dept/invite_members";

    /**
     * 邀请工人
     */
    String ORG_INVITE_WORKER = "/org/project/group/invite_members";

    /**
     * 邀请实名工人
     */
    String ORG_INVITE_REALNAME_WORKER = "/org/project/group/invite/real";

    /**
     * 邀请临时工人
     */
    String  ORG_INVITE_TEMP_WORKER = "/org/project/group/invite/temp/worker";

    /**
     * 邀请单人
     */
    String ORG_INVITE_SINGLE = "/org/invite/single/simple";

    /**
     * 项目部信息查看
     */
    String ORG_PROJECT_DEPT_VIEWER = "/org/project/dept/view";

    /**
     * 项目部信息修改
     */
    String ORG_PROJECT_DEPT_MODIFY = "/org/project/dept/modify";

    /**
     * 项目部设置负责人
     */
    String ORG_PROJECT_DEPT_SET_MANAGER = "/org/project/dept/set/manager";

    /**
     * 项目部标签设置
     */
    String ORG_PROJECT_DEPT_TAGS = "/org/project/dept/tags";


    /**
     * 项目部添加成员
     */
    String ORG_PROJECT_DEPT_MEMBER = "/org/project/dept/member";


    /**
     * 项目部添加
     */
    String ORG_PROJECT_DEPT_ADDER = "/org/project/dept/add";

    /**
     * 班组查看&修改
     */
    String ORG_PROJECT_GROUP_VIEW_MODIFY = "/org/project/group/view&modify";

    /**
     * 分包单位查看&修改
     */
    String ORG_PROJECT_SUPPLIER_VIEW_MODIFY = "/org/project/supplier/view&modify";

    /**
     * 恢复班组
     */
    String ORG_PROJECT_GROUP_RECOVER = "/org/project/group/recover";

    /**
     * 班组设置副班组长
     */
    String  ORG_PROJECT_GROUP_SET_VICE_MANAGER = "/org/project/group/set/vice_manager";

    /**
     * 班组所有成员
     */
    String ORG_PROJECT_GROUP_MEMBER_ALL = "/org/project/group/member/all";


    /**
     * 新建班组
     */
    String ORG_PROJECT_GROUP_ADD = "/org/project/group/add";

    /**
     * 分包单位负责人设置
     */
    String ORG_PROJECT_SUPPLIER_SET_MANAGER = "/org/project/supplier/set/manager";

    /**
     * 分包单位班组查看&修改
     */
    String  ORG_SUPPLIER_GROUP_VIEW_MODIFY = "/org/project/supplier/group/view&modify";

    /**
     * 添加分包单位
     */
    String ORG_PROJECT_SUPPLIER_ADDER = "/org/project/supplier/add";

    /**
     * 添加分包单位成员
     */
    String ORG_PROJECT_SUPPLIER_DEPT_MEMBER = "/org/project/supplier/dept/member";

    /**
     * 项目部体验项目
     */

    String ORG_FRAGMENT_EXPERIENCE_PROJECT = "/org/project/experience_project";

    /**
     * 项目\分包单位 信息查看与修改
     */

    String  ORG_PROJECT_INFO_VIEW = "/org/project/info/view";
    /**
     * Falls under the comment above together with ORG_PROJECT_INFO_VIEW. The view and modify pages
     * for project and subcontractor information are separate paths that differ only in their last
     * segment.
     */
    String  ORG_PROJECT_INFO_MODIFY = "/org/project/info/modify";
    /**
     * 项目 分包单位选择器
     */
    String  ORG_PROJECT_ORGTYPE_SELECTOR = "/org/project/org/type";

    /**
     * 分包单位权限选择器
     */
    String  ORG_PROJECT_SUPPLIER_ORG_PERMISSIONS = "/org/project/org/permissions";
}
