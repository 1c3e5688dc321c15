/*
 * Binds a DragProgramaBean to the item_info_programa row by writing its programa's name into
 * tv_programa. The bean's programa must be non-null.
 */
package cn.galrovel.gcy.view.info;

import android.support.annotation.NonNull;
import android.widget.TextView;

import cn.galrovel.gcy.R;
import cn.galrovel.gcy.model.DragProgramaBean;

import com.freelib.multiitem.adapter.holder.BaseViewHolder;
import com.freelib.multiitem.adapter.holder.BaseViewHolderManager;

public class TextViewDragManager extends BaseViewHolderManager<DragProgramaBean> {

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull DragProgramaBean data) {

        TextView textView = (TextView)getView(holder,R.id.tv_programa);
        textView.setText(data.getPrograma().getName());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_info_programa;
    }
}
