/*
 * Collects a new emergency contact's name, phone and relationship and hands them to the presenter.
 * The relationship can only be chosen from a popup menu; the choice is stored in mRelationShip and
 * shown in a text view. Name and phone are read from the input fields only when the add button is
 * clicked. The presenter reports back through showAddFailed or showAddSuccess, and on success the
 * activity returns RESULT_OK to its caller and closes.
 */
package com.landanor.mine.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.DebounceUtil;
import com.landanor.mine.R;
import com.landanor.mine.R2;
import com.landanor.mine.persenter.EmergencyContactAdderConstraint;
import com.landanor.mine.persenter.impl.EmergencyContactAdderPresenter;

@Route(path = "/mine/emergencyContact/editor")
public class EmergencyContactAdderActivity extends MvpActivity<EmergencyContactAdderConstraint.View, EmergencyContactAdderConstraint.Presenter> implements EmergencyContactAdderConstraint.View {

    @BindView(R2.id.tiet_contact_name)
    TextInputEditText tietContactName;
    @BindView(R2.id.tiet_contact_relation)
    TextView          tietContactRelation;
    @BindView(R2.id.tiet_contact_tel)
    TextInputEditText tietContactTel;
    @BindView(R2.id.btn_add)
    Button            btnAdd;

    /**
     * Relationship picked from the popup. It stays null until the user chooses an item, and while
     * it is null onBtnAddClicked will not submit.
     */
    private String mRelationShip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_emergency_contact_adder);
        // Binding looks views up in the inflated layout, so it must follow setContentView or the
        // bound fields would stay null.
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
    }

    @Override
    protected EmergencyContactAdderConstraint.Presenter createPresenter() {
        return new EmergencyContactAdderPresenter();
    }


    @Override
    public void showAddFailed(String errmsg) {
        showToast("添加备用联系人失败 %s", errmsg);
    }

    @Override
    public void showAddSuccess() {
        showToast(" 添加备用联系人成功 ");
        // Signals success to a caller that started this screen for a result; finishing without it
        // would leave the default cancelled result.
        setResult(Activity.RESULT_OK);
        finish();
    }


    @OnClick(R2.id.tiet_contact_relation)
    public void onTietContactRelationClicked(View v) {
        // The menu is built only when DebounceUtil.check returns false for this view; a true
        // result drops the click.
        if (!DebounceUtil.check(v)) {
            PopupMenu popupMenu = new PopupMenu(this, v);
            popupMenu.getMenu().add("父母");
            popupMenu.getMenu().add("子女");
            popupMenu.getMenu().add("夫妻");
            popupMenu.getMenu().add("工友");
            popupMenu.getMenu().add("朋友");
            popupMenu.getMenu().add("其它");
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // The menu item's title is itself the stored value, so addContact
                            // receives exactly one of the six labels added above.
                            mRelationShip = item.getTitle().toString();
                            tietContactRelation.setText(mRelationShip);
                            return false;
                        }
                    }
            );
            popupMenu.show();
        }

    }


    @OnClick(R2.id.btn_add)
    public void onBtnAddClicked() {
        // Both inputs are trimmed, so an entry of only spaces counts as empty in the checks below.
        String name = tietContactName.getEditableText().toString().trim();
        String tel = tietContactTel.getEditableText().toString().trim();
        // Checks run in the order name, phone, relationship, and only the first missing field is
        // reported. addContact is reached only when all three are non-empty.
        if (TextUtils.isEmpty(name)) {
            showToast("联系人姓名不能为空");
        } else if (TextUtils.isEmpty(tel)) {
            showToast("联系人电话不能为空");
        } else if (TextUtils.isEmpty(mRelationShip)) {
            showToast("请选择联系人关系");
        } else {
            getPresenter().addContact(name, mRelationShip, tel);
        }
    }


}
