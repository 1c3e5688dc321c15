/*
 * Binds one row of a drag list from a DragProgramaBean. The row's text shows the name of the
 * bean's Programa, and its image is made visible on every bind.
 */
package cn.galrovel.gcy.view.info;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galrovel.gcy.R;
import cn.galrovel.gcy.model.DragProgramaBean;

import com.freelib.multiitem.adapter.holder.BaseViewHolder;
import com.freelib.multiitem.adapter.holder.BaseViewHolderManager;

public class EditTextViewDragManager extends BaseViewHolderManager<DragProgramaBean> {

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_info_programa;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull DragProgramaBean data) {
        TextView tv_programa = getView(holder, R.id.tv_programa);
        ImageView iv_image = getView(holder, R.id.iv_image);

        tv_programa.setText(data.getPrograma().getName());
        // Set on every bind, so a recycled row never keeps an image hidden elsewhere.
        iv_image.setVisibility(View.VISIBLE);
    }
}
