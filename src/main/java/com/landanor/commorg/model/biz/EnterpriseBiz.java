package com.landanor.commorg.model.biz;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

/**
 * All methods except getMyEnterprie take page and fetchSize, which are passed to the api
 * unchanged.
 */
public interface EnterpriseBiz {
    /**
     * 根据关键字查找企业
     * @param keyword
     */
    Observable<BaseResponse<PagedData<Enterprise>>> getEnterprises(String keyword, int page, int fetchSize);

    /**
     * 获取我悬挂的企业
     *
     * @return
     */
    Observable<BaseResponse<PagedData<Enterprise>>> getMyEnterprie();

    /**
     * 获取企业下的部门
     *
     * @param enterpriseId
     * @param page
     * @param fetchSize
     * @return
     */
    Observable<BaseResponse<PagedData<Dept>>> getDeptsByEnterprise(String enterpriseId, int page, int fetchSize);

    /**
     * 获取企业下的项目
     *
     * @param enterpriseId
     * @param page
     * @param fetchSize
     * @return
     */
    Observable<BaseResponse<PagedData<Project>>> getProjectsByEnterprise(String enterpriseId, int page, int fetchSize);


    /**
     *  获取企业下的子企业
     * @param enterpriseId
     * @param page
     * @param fetchSize
     * @return
     */
    Observable<BaseResponse<PagedData<Enterprise>>> getSubEnterpriseBuEnterprise(String enterpriseId, int page, int fetchSize);
}
