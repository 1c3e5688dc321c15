// Stand-in for MultiItem (com.freelib.multiitem, not served by any registry): creates and binds the views of one kind of item.
package com.freelib.multiitem.adapter.holder;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseViewHolderManager<T> {

    protected abstract int getItemLayoutId();

    public abstract void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull T data);

    /** Called once the holder's view is inflated. */
    protected void onCreateViewHolder(@NonNull BaseViewHolder holder) {
    }

    public BaseViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.setViewHolderManager(this);
        onCreateViewHolder(holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V getView(BaseViewHolder holder, int id) {
        return (V) holder.itemView.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V getView(View itemView, int id) {
        return (V) itemView.findViewById(id);
    }
}
