/*
 * ARouter provider contract that supplies work types as an Observable of strings.
 */
package com.landanor.commorg.model;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.Observable;

public interface IWorkTypeService extends IProvider {
    Observable<String> getWorkType();
}
