/*
 * A RecyclerView holder that exposes three view fields to subclasses. The constructor only passes
 * the item view up, so those fields stay null until assigned.
 */
package com.landanor.commview.widget.treeview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

public class ListTreeViewHolder extends RecyclerView.ViewHolder {

    protected ImageView arrowIcon;
    protected Space headSpace;
    protected ViewGroup containerView;

    public ListTreeViewHolder(View itemView) {

        super(itemView);

    }
}
