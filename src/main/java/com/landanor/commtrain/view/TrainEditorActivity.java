/*
 * Opens the train editor for a TrainDetail passed in the intent extra "param_serializable_1" and
 * places the editor fragment that matches the detail's type into fragment_container.
 */
package com.landanor.commtrain.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.model.bean.TrainDetail;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.widget.toolbar.AppToolBar;

@Route(path = "/train/editor")
public class TrainEditorActivity extends BaseActivity {

    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.fragment_container)
    FrameLayout mFragmentContainer;

    private TrainDetail mTrainDetail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_train_editor);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        // The extra is cast without a check, and getFragment then calls getType on it. The intent
        // must therefore carry a TrainDetail with a non-null type, or onCreate throws.
        mTrainDetail = (TrainDetail) getIntent().getSerializableExtra("param_serializable_1");
        // replace is used rather than add, so the container holds a single editor fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, getFragment(mTrainDetail))
                .commit();
    }


    private Fragment getFragment(TrainDetail trainDetail) {
        Fragment fragment;
        // Type strings are matched exactly. "SAFETY" and "TECHNIQUE" get their own editors, and
        // any other value, such as "ENTER" or "OTHER", falls through to the generic
        // FragmentTrainEditor.
        switch (trainDetail.getType()) {
            case "SAFETY":
                fragment = FragmentTrainEditorSafety.newInstance(trainDetail);
                break;
            case "TECHNIQUE":
                //技术交底
                fragment = FragmentTrainEditorTechnique.newInstance(trainDetail);
                break;
            default:
                //默认类型
                fragment = FragmentTrainEditor.newInstance(trainDetail);
                break;
        }
        return fragment;
    }
}
