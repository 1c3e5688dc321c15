/*
 * Emergency-contact operations for callers. The contact page comes back unwrapped as PagedData,
 * while add and delete return the full BaseResponse.
 */
package com.landanor.mine.biz;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.mine.model.EmergencyContact;

import io.reactivex.Observable;

public interface EmergencyContactBiz {

    Observable<PagedData<EmergencyContact>> getContacts(int page, int pageSize);

    Observable<BaseResponse<Object>> addContacts(String name, String relations, String tel);

    Observable<BaseResponse<Object>> deleteContacts(String contactId);
}
