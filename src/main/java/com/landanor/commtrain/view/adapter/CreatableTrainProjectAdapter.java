/*
 * Shows a single-choice list of creatable train projects, each row holding a project name and a
 * radio icon. setData copies the given list into the adapter's own list and picks a default
 * selection. Each bound row shows the selected icon only when its project equals the stored
 * selection. Tapping a row replaces the selection with the project held in that row's tag and
 * redraws all rows, so the old choice loses its icon. getSelectedData hands the current choice to
 * callers.
 */
package com.landanor.commtrain.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commtrain.R;
import com.landanor.commtrain.model.bean.CreatableTrainProject;
import com.landanor.commview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreatableTrainProjectAdapter extends BaseRecyclerAdapter<CreatableTrainProjectAdapter.ProjectViewHolder> {
    public static class ProjectViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_project) TextView mTvProject;
        @BindView(R.id.iv_select) ImageView mIvSelect;
        ProjectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    private Context mContext;
    /**
     * The adapter owns this list; setData replaces its contents instead of keeping the caller's
     * reference.
     */
    private List<CreatableTrainProject> mData = new ArrayList<>(0);
    private CreatableTrainProject mSelected;
    public CreatableTrainProjectAdapter(Context context){
        mContext = context;
    }
    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_train_createable_project,parent,false);
        return new ProjectViewHolder(itemView);
    }

    @Override
    public void onBindViewHolderByDefaultData(ProjectViewHolder holder) {

    }

    @Override
    public void onBindViewHolderByData(ProjectViewHolder holder, int position) {

        CreatableTrainProject creatableTrainProject = mData.get( position );
        holder.mTvProject.setText( creatableTrainProject.getName() );
        // The tag carries the project to the click listener, so a tap reads the item bound to that
        // view rather than a captured position.
        holder.itemView.setTag( creatableTrainProject );

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelected = (CreatableTrainProject) v.getTag();
                // A full refresh is needed because two rows change icons: the one losing the
                // selection and the one gaining it.
                notifyDataSetChanged();
            }
        });
        // Selection is matched with equals, not by position; while mSelected is null every row
        // shows the unselected icon.
        if(creatableTrainProject.equals( mSelected )){
            holder.mIvSelect.setImageResource(R.mipmap.ic_train_radio_selected);
        }else{
            holder.mIvSelect.setImageResource(R.mipmap.ic_train_radio_unselected);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<CreatableTrainProject> creatableTrainProjects){
        mData.clear();
        if(creatableTrainProjects != null){
            mData.addAll(creatableTrainProjects);
        }
        // The first item becomes the default only when nothing was selected. An existing selection
        // is kept even if the new list does not contain it.
        if(mSelected == null){
            if(mData.size() >0){
                // The argument is non-null here, because mData can only be non-empty after copying
                // from it.
                mSelected = creatableTrainProjects.get( 0 );
            }
        }
        notifyDataSetChanged();
    }

    public CreatableTrainProject getSelectedData(){
        return mSelected;
    }

}
