// Stand-in for MultiItem (com.freelib.multiitem, not served by any registry): RecyclerView adapter whose view kind follows each item's class.
package com.freelib.multiitem.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.freelib.multiitem.adapter.holder.BaseViewHolder;
import com.freelib.multiitem.adapter.holder.BaseViewHolderManager;
import com.freelib.multiitem.adapter.holder.ViewHolderManagerGroup;
import com.freelib.multiitem.item.UniqueItemManager;
import com.freelib.multiitem.listener.OnItemClickListener;
import com.freelib.multiitem.listener.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each item to a view manager. An item that carries its own manager uses it; otherwise the
 * nearest registered class up the item's superclass chain decides, and a group picks one of its
 * managers per item. Each distinct manager becomes a view type, numbered in the order
 * getItemViewType first meets it.
 */
public class BaseItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final Map<Class<?>, Object> mRegistry = new HashMap<>();
    private final List<BaseViewHolderManager> mManagers = new ArrayList<>();
    private List<?> mDataItems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public <T> void register(Class<T> cls, BaseViewHolderManager<T> manager) {
        mRegistry.put(cls, manager);
    }

    public <T> void register(Class<T> cls, ViewHolderManagerGroup<T> group) {
        mRegistry.put(cls, group);
    }

    /** Keeps the given list itself, so changes made to it show after a notify call. */
    public void setDataItems(List<?> dataItems) {
        mDataItems = dataItems;
        notifyDataSetChanged();
    }

    public List<?> getDataList() {
        return mDataItems;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    private BaseViewHolderManager managerOf(Object item) {
        if (item instanceof UniqueItemManager) {
            return ((UniqueItemManager) item).getItemManager();
        }
        Object registered = null;
        for (Class<?> c = item.getClass(); c != null && registered == null; c = c.getSuperclass()) {
            registered = mRegistry.get(c);
        }
        if (registered instanceof ViewHolderManagerGroup) {
            ViewHolderManagerGroup group = (ViewHolderManagerGroup) registered;
            return group.getViewHolderManagers()[group.getViewHolderManagerIndex(item)];
        }
        if (registered == null) {
            throw new IllegalStateException("no manager registered for " + item.getClass());
        }
        return (BaseViewHolderManager) registered;
    }

    @Override
    public int getItemViewType(int position) {
        BaseViewHolderManager manager = managerOf(mDataItems.get(position));
        int type = mManagers.indexOf(manager);
        if (type < 0) {
            mManagers.add(manager);
            type = mManagers.size() - 1;
        }
        return type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseViewHolder holder = mManagers.get(viewType).createViewHolder(parent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && holder.getItemPosition() >= 0) {
                    mOnItemClickListener.onItemClick(holder);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return mOnItemLongClickListener != null && holder.getItemPosition() >= 0
                        && mOnItemLongClickListener.performItemLongClick(holder);
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Object item = mDataItems.get(position);
        holder.setItemData(item);
        holder.getViewHolderManager().onBindViewHolder(holder, item);
    }

    @Override
    public int getItemCount() {
        return mDataItems == null ? 0 : mDataItems.size();
    }
}
