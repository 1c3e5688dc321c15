/*
 * Presents an explanation screen before real-name verification and passes the caller's onward
 * destination along to the main verification route. onCreate reads the "nextPath" string and the
 * "param_next_path_params" bundle from the launching intent and keeps them in fields. The start
 * button forwards both extras, under the same keys, to "/user_realname/main" through ARouter. The
 * tips screen closes only once that route has actually arrived.
 */
package com.landanor.commuser.view.realname;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commuser.R;
import com.landanor.commuser.R2;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.widget.toolbar.AppToolBar;

@Route(path = "/user_realname/real_name_tips")
public class RealnameTipsActivity extends BaseActivity {


    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.btn_start_realname)
    Button mBtnStartRealname;

    /**
     * Route the verification flow should open when it finishes; it is forwarded unchanged and may
     * be null if the caller did not supply it.
     */
    private String mNextPage;
    private Bundle mNextPathBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_realname_tips);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        mNextPage = getIntent().getStringExtra("nextPath");
        mNextPathBundle = getIntent().getBundleExtra("param_next_path_params");
    }

    /**
     * Only onArrival finishes this activity, so if the route is lost or interrupted the user stays
     * on the tips screen and can tap again.
     */
    @OnClick(R2.id.btn_start_realname)
    public void onViewClicked() {
        ARouter.getInstance()
                .build("/user_realname/main")
                .withString("nextPath", mNextPage)
                .withBundle("param_next_path_params", mNextPathBundle)
                .navigation(this, new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {

                    }
                });
    }

}
