/*
 * Reads every phone contact through the ContentResolver inside an RxJava chain and passes the list
 * to the attached view. The single emission of Observable.just drives one query.
 * RxUtil.threadTransformer is applied before subscribing, and the subscription is added to
 * mCompositeDisposable.
 */
package com.landanor.commview.persenter.impl;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.landanor.commview.model.Linkman;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.persenter.ContactsConstraint;
import com.landanor.commview.util.RxUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ContactsPresenter extends BasePresenter<ContactsConstraint.View> implements ContactsConstraint.Presenter {


    @Override
    public void getAllContactsFromPhone(final ContentResolver contentResolver) {
         Observable.just("").map(new Function<String, List<Linkman>>() {
            @Override
            public List<Linkman> apply(String s) throws Exception {
                return getLinkmanFromPhone(contentResolver);
            }
        }).compose(RxUtil.<List<Linkman>>threadTransformer()).subscribe(new Observer<List<Linkman>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(List<Linkman> linkmen) {
                // The view may be detached by the time the query finishes, so a null view drops
                // the list.
                if(getView()!= null) {
                    getView().showContactView(linkmen);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged and the view gets no callback. A null from
                // getLinkmanFromPhone also ends up here, because RxJava 2 map rejects null values.
                Logger.e("",e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Nullable
    private List<Linkman> getLinkmanFromPhone(ContentResolver contentResolver) {
        Cursor phones = null;
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;             //获取手机联系人
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};//设置显示的数据库字段.  联系人名字, 联系人号码
        phones = contentResolver.query(uri, projection, null, null, null);
        if (phones != null) {
            List<Linkman> result = new ArrayList<>();
            while (phones.moveToNext()) {
                //获取联系人姓名
                String name = phones.getString(0);      //联系人名字
                String number = phones.getString(1); //第1列值： 联系人电话号码
                if(!TextUtils.isEmpty(number)) {
                    // Keeps digits only, then strips a leading 086 or 86, so "+86 138-0000-0000"
                    // becomes 8613800000000 and then 13800000000.
                    number = number.replaceAll("[^0-9]", "").replaceAll("^086", "").replaceAll("^86", "");
                }
                Linkman linkman = new Linkman(name, number);
                result.add(linkman);
            }
            phones.close();
            return result;
        }
        return null;
    }
}
