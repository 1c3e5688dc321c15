package com.landanor.commorg.model.biz;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.SimpleProject;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.bean.project.ProjectDept;
import com.landanor.commorg.model.bean.project.ProjectInfo;
import com.landanor.commorg.model.bean.project.Supplier;
import com.landanor.commorg.model.bean.project.SupplierWrapper;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * Projects are addressed by an id together with a level code, and most calls need both.
 */
public interface ProjectBiz {
    /**
     * 获取与当前登录用户相关的项目
     */
    Observable<BaseResponse<PagedData<SimpleProject>>> getWhichIWorkedProjects(int page, int pageSize);

    /**
     * 给项目添加关注
     * @param projectId 项目的id
     * @param levelCode 项目的Level code
     */
    Observable<BaseResponse<Boolean>> attentionProject(String projectId, String levelCode);

    /**
     * 取消项目关注
     * @param projectId 项目的id
     * @param levelCode 项目的Level code
     */
    Observable<BaseResponse<Boolean>> cancelAttentionProject(String projectId, String levelCode);

    /**
     * 当前用户关注的项目
     * @return
     */
    Observable<BaseResponse<PagedData<Project>>> getAttentionProject();

    /**
     * 获取项目中的业主部门
     *
     * @param projectId
     * @param levelCode
     * @return
     */
    Observable<BaseResponse<List<ProjectDept>>>
    getOwnerInfoByEnterpriseOnProjects(String projectId, String levelCode);

    /** 获取当前登录用户在项目中的信息
     * @param projectId
     * @param levelCode
     * @return
     */
    Observable<BaseResponse<ProjectInfo>> getMyInfoByEnterpriseOnProjects(String projectId, String levelCode);
    /**
     * 获取项目中的供应商信息
     * @param projectId
     * @param levelCode
     * @return
     */
    Observable<BaseResponse<List<SupplierWrapper>>> getProviderInfoByEnterpriseOnProjects(String projectId, String levelCode);

    /**
     * 新建供应商
     * @param enterpriseId 当前企业id
     * @param name 供应商名称
     * @param type 供应商类型
     * @param userName 负责人昵称
     * @param userMobile 负责人手机号
     * @return
     */
    Observable<BaseResponse<Supplier>> createSupplier(String projectId, String name, String enterpriseId, String type, String userName, String userMobile);

    /**
     * Tags travel as one string, not a list of ProjectDeptTag.
     */
    Observable<BaseResponse<ProjectDept>> createDept(String projectId, String name, String tags, String comment);

}
