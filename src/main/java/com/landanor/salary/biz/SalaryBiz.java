/*
 * Contract for sending salary: list the projects the user may pay, list a project's groups for a
 * month, then send by salary id with a success rate.
 */
package com.landanor.salary.biz;

import com.landanor.commview.net.BaseResponse;
import com.landanor.salary.model.SalaryAbelProject;
import com.landanor.salary.model.SalaryGroup;

import io.reactivex.Observable;

import java.util.List;

public interface SalaryBiz {
    /*获取有权限发工资的项目*/
    Observable<List<SalaryAbelProject>> getSalaryAbelProjects();

    /*获取有权限发工资的部门*/
    Observable<List<SalaryGroup>> getSalaryAbleGroups(String projectId,String month);

    Observable<BaseResponse<Object>> sendSalary(String salaryId,int successRate);
}
