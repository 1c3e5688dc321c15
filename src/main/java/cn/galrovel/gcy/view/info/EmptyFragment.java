/*
 * Only inflates the empty-view layout; InfoFragmentFactory returns it for a page whenever its list
 * is null.
 */
package cn.galrovel.gcy.view.info;

import cn.galrovel.gcy.R;

import com.landanor.commview.base.BaseFragment;

public class EmptyFragment extends BaseFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.emptyview;
    }
}
