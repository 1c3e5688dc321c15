/*
 * Routes a worker picker screen to the enterprise path; it inherits the picker from
 * WorkerPickerActivity and only supplies an EnterpriseWorkerPickerPresenter as its presenter.
 */
package com.landanor.commtrain.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commtrain.persenter.WorkerPickerConstraint;
import com.landanor.commtrain.persenter.impl.EnterpriseWorkerPickerPresenter;

@Route(path = "/train/worker/choice/enterprise")
public class EnterpriseWorkerPickerActivity extends WorkerPickerActivity {

    @Override
    protected WorkerPickerConstraint.Presenter createPresenter() {
        return new EnterpriseWorkerPickerPresenter();
    }

}
