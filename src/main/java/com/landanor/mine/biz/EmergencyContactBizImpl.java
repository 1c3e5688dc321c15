/*
 * Implements EmergencyContactBiz by forwarding each call to the EmergencyContactApi service
 * obtained from RetrofitClient.
 */
package com.landanor.mine.biz;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;
import com.landanor.mine.api.EmergencyContactApi;
import com.landanor.mine.model.EmergencyContact;

import io.reactivex.Observable;

public class EmergencyContactBizImpl implements EmergencyContactBiz {

    /**
     * RxUtil's transformer turns the BaseResponse<PagedData> stream into the bare PagedData.
     */
    @Override
    public Observable<PagedData<EmergencyContact>> getContacts(int page, int pageSize) {
        return RetrofitClient.getInstance()
                .create(EmergencyContactApi.class)
                .getContacts(page, pageSize)
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> addContacts(String name, String relations, String tel) {
        return RetrofitClient.getInstance()
                .create(EmergencyContactApi.class)
                .addContacts(name, relations, tel);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteContacts(String contactId) {
        return RetrofitClient.getInstance()
                .create(EmergencyContactApi.class)
                .deleteContacts(contactId);
    }
}
