/*
 * Binds a DragProgramaBean to the item_info_programa row, setting its programa's name in
 * tv_programa. It also shows the add icon in iv_image, which is the only difference from
 * TextViewDragManager's binding.
 */
package cn.galrovel.gcy.view.info;

import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galrovel.gcy.R;
import cn.galrovel.gcy.model.DragProgramaBean;

import com.freelib.multiitem.adapter.holder.BaseViewHolder;
import com.freelib.multiitem.adapter.holder.BaseViewHolderManager;

public class UnSelectedProgramaManager extends BaseViewHolderManager<DragProgramaBean> {

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull DragProgramaBean data) {

        TextView textView = (TextView)getView(holder,R.id.tv_programa);
        ImageView imageView = (ImageView)getView(holder,R.id.iv_image);

        textView.setText(data.getPrograma().getName());
        imageView.setImageResource(R.mipmap.ic_info_programa_add);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_info_programa;
    }
}
