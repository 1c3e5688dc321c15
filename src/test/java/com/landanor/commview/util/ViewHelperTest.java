/*
 * Inflates item_org_tab_view from the commview resources and checks that ViewHelper.initEmptyView
 * puts the given text into tv_text and the given drawable into iv_icon.
 */
package com.landanor.commview.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landanor.commview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host inflates the project's own layouts, and the empty-view helper fills them. */
@RunWith(RobolectricTestRunner.class)
public class ViewHelperTest {

    @Test
    public void initEmptyViewFillsTextAndIcon() {
        // A null parent is enough, since the view is only searched by id, never attached or laid
        // out.
        View tips = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_org_tab_view, null);

        ViewHelper.initEmptyView(tips, "暂无数据", android.R.drawable.ic_menu_info_details);

        assertEquals("暂无数据", ((TextView) tips.findViewById(R.id.tv_text)).getText().toString());
        assertNotNull(((ImageView) tips.findViewById(R.id.iv_icon)).getDrawable());
    }
}
