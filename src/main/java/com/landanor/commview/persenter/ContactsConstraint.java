/*
 * MVP contract for the contacts screen: the presenter reads contacts through a ContentResolver and
 * hands the resulting Linkman list to showContactView.
 */
package com.landanor.commview.persenter;

import android.content.ContentResolver;

import com.landanor.commview.model.Linkman;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface ContactsConstraint {
    interface View extends MvpView{

        void showContactView(List<Linkman> list);
    }
    interface Presenter extends MvpPresenter<View>{
        void getAllContactsFromPhone(ContentResolver contentResolver);
    }
}
