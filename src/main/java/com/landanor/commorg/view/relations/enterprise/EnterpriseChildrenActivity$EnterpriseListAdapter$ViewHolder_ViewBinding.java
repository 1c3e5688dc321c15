/*
 * Binds the two text views of one enterprise list row to its ViewHolder and clears them again.
 * ButterKnife.bind finds this class by the holder's binary class name with "_ViewBinding"
 * appended. For this nested holder that name contains the dollar signs. The constructor runs once
 * per inflated row.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commorg.R;

public class EnterpriseChildrenActivity$EnterpriseListAdapter$ViewHolder_ViewBinding<T extends EnterpriseChildrenActivity.EnterpriseListAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public EnterpriseChildrenActivity$EnterpriseListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // A missing id or wrong view type throws while the row is being created, not when the row
        // is later bound.
        target.mTvFullName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'mTvFullName'", TextView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the null check and the clearing all work on the same reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTvFullName = null;
        target.mTvNickName = null;
        this.target = null;
    }
}
