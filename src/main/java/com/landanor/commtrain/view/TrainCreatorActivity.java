/*
 * Hosts a three-page wizard for creating a training. The type comes from the intent, from saved
 * state, or from a chooser dialog, and picks a list of three fragment routes. Pages move through
 * that list with next and previous, each page is swapped into the container, and three radio
 * buttons with connecting lines show the current step. Picking a group meeting in the chooser
 * opens a separate screen and closes this one.
 */
package com.landanor.commtrain.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.commview.widget.toolbar.AppToolBar;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

@Route(path = "/train/creator")
public class TrainCreatorActivity extends BaseActivity implements IContainer {
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.line_1)
    View mLine1;
    @BindView(R2.id.line_2)
    View mLine2;
    @BindView(R2.id.progress_1)
    RadioButton mProgress1;
    @BindView(R2.id.progress_2)
    RadioButton mProgress2;
    @BindView(R2.id.progress_3)
    RadioButton mProgress3;
    @BindView(R2.id.fragment_container)
    FrameLayout mFragmentContainer;

    /**
     * Ordered page routes for the chosen type; next finds the calling page by its route in this
     * list.
     */
    LinkedList<String> routes = new LinkedList<>();
    /**
     * Zero-based index of the shown page; it drives showProgressBar and is saved across
     * recreation.
     */
    private int currentIndex;
    private String mTrainType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_train_creator);

        ButterKnife.bind(this);

        setStatusBar(R.color.colorPrimary);

        initData();
        // After recreation the fragment manager restores the current page: only rebuild state.
        if (savedInstanceState != null && savedInstanceState.getString("param_string_1") != null) {
            mTrainType = savedInstanceState.getString("param_string_1");
            currentIndex = savedInstanceState.getInt("current_index");
            creatorRoute();
            showProgressBar();
            return;
        }
        // The shell's shortcut opens this screen without a type: the user chooses it first.
        if (mTrainType == null) {
            chooseTrainType();
            return;
        }

        creatorRoute();

        Bundle bundle = new Bundle();
        bundle.putString("param_string_1", mTrainType);

        // A null page starts at the first route and adds no back-stack entry.
        next(null, bundle);
    }

    private void initData() {
        mTrainType = getIntent().getStringExtra("param_string_1");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("param_string_1", mTrainType);
        outState.putInt("current_index", currentIndex);
    }

    private void chooseTrainType() {
        // The dialog lists the train_types array; a label other than the group meeting is mapped
        // to a code by its position in labels.
        final List<String> menus = Arrays.asList(getResources().getStringArray(R.array.train_types));
        final String[] codes = {"ENTER", "SAFETY", "TECHNIQUE", "OTHER"};
        final String[] labels = {getString(R.string.train_type_entrance), getString(R.string.train_type_safety),
                getString(R.string.train_type_technique), getString(R.string.train_type_other)};
        SimpleFragmentDialog<String> dialog = SimpleFragmentDialog.newInstance(menus);
        dialog.setOnItemClickListener(new SimpleFragmentDialog.OnItemClickListener<String>() {
            @Override
            public void OnItemClicked(SimpleFragmentDialog dialog, int position, String s) {
                dialog.dismiss();
                if (s.equals(getString(R.string.train_type_group_meeting))) {
                    // finish removes this screen so that back does not return to an empty wizard.
                    ARouter.getInstance().build("/train/creator/daily").navigation(TrainCreatorActivity.this);
                    finish();
                    return;
                }
                // Example: a label equal to labels[1] gives codes[1], SAFETY.
                mTrainType = codes[Arrays.asList(labels).indexOf(s)];
                creatorRoute();
                Bundle bundle = new Bundle();
                bundle.putString("param_string_1", mTrainType);
                next(null, bundle);
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private void creatorRoute() {

        // Each type adds its project, type and detail pages in that order; DAILY adds none, so
        // next would finish at once.
        switch (mTrainType) {
            case "ENTER":
                routes.clear();
                routes.add("/train/creator/project");
                routes.add("/train/creator/type/entrance");
                routes.add("/train/creator/entrance");
                break;
            case "SAFETY":
                routes.add("/train/creator/project");
                routes.add("/train/creator/type/safety");
                routes.add("/train/creator/safety");
                break;
            case "TECHNIQUE":
                routes.add("/train/creator/project");
                routes.add("/train/creator/type/technique");
                routes.add("/train/creator/technique");
                break;
            case "OTHER":
                routes.add("/train/creator/project");
                routes.add("/train/creator/type/other");
                routes.add("/train/creator/other");
                break;
            case "DAILY":
                break;
        }

    }

    /**
     * step1 to step3 colour the connecting lines and tick the progress buttons up to the given
     * step.
     */
    public void step1() {
        mLine1.setBackgroundResource(R.color.text_color_3);
        mLine2.setBackgroundResource(R.color.text_color_3);
        mProgress1.setChecked(true);
        mProgress2.setChecked(false);
        mProgress3.setChecked(false);
    }

    public void step2() {
        mLine1.setBackgroundResource(R.color.color_1);
        mLine2.setBackgroundResource(R.color.text_color_3);
        mProgress1.setChecked(true);
        mProgress2.setChecked(true);
        mProgress3.setChecked(false);
    }

    public void step3() {
        mLine1.setBackgroundResource(R.color.color_1);
        mLine2.setBackgroundResource(R.color.color_1);
        mProgress1.setChecked(true);
        mProgress2.setChecked(true);
        mProgress3.setChecked(true);
    }


    /**
     * Moves to the route after the calling page. Example: with routes project, type, detail and
     * the page on type, indexOf gives 1, the iterator passes it, the index becomes 2 and detail
     * opens with step 3. On the last route nothing is left and the activity finishes.
     */
    @Override
    public void next(ICreator page, Bundle params) {
        currentIndex = 0;
        ListIterator<String> iterator = this.routes.listIterator();

        if (page != null) {
            String route = page.getCurrentRoute();
            currentIndex = routes.indexOf(route);

            iterator = this.routes.listIterator(currentIndex);
            iterator.next();
            currentIndex++;
        }


        if (iterator.hasNext()) {
            String nextRoute = iterator.next();

            // The page is cast to a Fragment, and only a null page is replaced without a
            // back-stack entry.
            nextPage((Fragment) page, params, nextRoute);

            showProgressBar();
        } else {
            finish();
        }

    }

    private void showProgressBar() {
        if (currentIndex == 0) {
            step1();
        } else if (currentIndex == 1) {
            step2();
        } else if (currentIndex == 2) {
            step3();
        }
    }

    @Override
    public void previous() {
        // The index drops before the pop, so the progress shown matches the page that back
        // reveals.
        currentIndex--;

        onBackPressed();

        showProgressBar();
    }

    public void nextPage(Fragment currentFragment, Bundle params, String route) {
        // The router builds the fragment and passes the params under PARAM_DATA.
        Fragment nextFragment = (Fragment) ARouter.getInstance().build(route).withBundle("PARAM_DATA", params).navigation();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (currentFragment == null) {
            ft.replace(R.id.fragment_container, nextFragment);
        } else {
            // Only later pages go on the back stack, so back from the first page leaves the
            // activity.
            ft.replace(R.id.fragment_container, nextFragment).addToBackStack(null);
        }

        ft.commit();

    }
}
