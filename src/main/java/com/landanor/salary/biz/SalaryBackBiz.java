/*
 * Contract for salary feedback: the list call yields the unwrapped data, while the feedback call
 * keeps the full BaseResponse.
 */
package com.landanor.salary.biz;

import com.landanor.commview.net.BaseResponse;
import com.landanor.salary.model.ProjectSalaryInfo;

import io.reactivex.Observable;

import java.util.List;

public interface SalaryBackBiz {
    Observable<List<ProjectSalaryInfo>> getSalaryList();

    Observable<BaseResponse<Object>> backSalary(String projectId, double allMoney, double realMoney, boolean isOk);

}
