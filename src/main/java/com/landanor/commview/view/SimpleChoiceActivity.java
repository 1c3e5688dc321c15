/*
 * Generic single-choice list screen: the caller passes a serializable list, an optional title and
 * an optional row layout in the launching Intent, one row is shown per element, and tapping a row
 * returns that element. onCreate reads the extras into fields, builds the adapter through the
 * overridable getAdapter, and installs a click listener that puts the tapped element under
 * RESULT_DATA, sets RESULT_OK and finishes.
 */
package com.landanor.commview.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commview.R;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.adapter.SimpleArrayAdapter;
import com.landanor.commview.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SimpleChoiceActivity<T> extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.toolbar_title) TextView mToolbarTitle;

    /**
     * getAdapter hands this same list to the adapter, and the click handler indexes it by adapter
     * position, so both must keep the same order.
     */
    private List<T> mDatas=new ArrayList<>();
    private String mTitle="";

    BaseRecyclerAdapter simpleArrayAdapter;
    /**
     * Intent extra keys; a caller must use these constants both to launch the screen and to read
     * the result.
     */
    public static final String PARAM_DATA="param_data_resource";
    public static final String PARAM_SELECTED="selected_params";
    public static final String PARAM_TITLE="param_string_1";
    public static final String PARAM_ITEM_LAYOUT="param_int_1";
    public static final String RESULT_DATA="result_data";
    public static final int MAX_SIZE=10;
    T mSelected;
    //layout
    int layoutId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_simple_list);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        //标题
        if(getIntent().hasExtra(PARAM_TITLE)){
            mTitle=getIntent().getStringExtra(PARAM_TITLE);
        }
        // A present but null PARAM_DATA leaves the list empty; an absent one leaves it as
        // initialised.
        if(getIntent().hasExtra(PARAM_DATA)){
            List<T> data= (List<T>) getIntent().getSerializableExtra(PARAM_DATA);
            mDatas.clear();
            if(data!=null){
                mDatas.addAll(data);
            }
        }

        if(getIntent().hasExtra(PARAM_SELECTED)){
            mSelected=(T) getIntent().getSerializableExtra(PARAM_SELECTED);
        }

        if(getIntent().hasExtra(PARAM_ITEM_LAYOUT)){
            // The fallback argument only applies if the extra cannot be read as an int; a missing
            // extra takes the else branch with the same default layout.
            layoutId=getIntent().getIntExtra(PARAM_ITEM_LAYOUT,R.layout.item_comm_simple_list);
        }else {
            layoutId=R.layout.item_comm_simple_list;
        }

        mToolbarTitle.setText(mTitle);
        // Must run after mDatas and layoutId are filled, since the default getAdapter reads both.
        simpleArrayAdapter=getAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(simpleArrayAdapter);
        DividerItemDecoration decor = new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvList.addItemDecoration(decor);
        simpleArrayAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
                T data=mDatas.get(position);
                // The launching Intent is reused as the result, so the caller also gets back every
                // extra it sent.
                Intent intent=getIntent();
                // The explicit cast throws ClassCastException if the element type does not
                // implement Serializable.
                intent.putExtra(RESULT_DATA,(Serializable) data);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Builds a SimpleArrayAdapter that writes each element into the tv_text view of layoutId; it
     * also sets the field, which onCreate then assigns again with the same value.
     */
    protected BaseRecyclerAdapter getAdapter(){
        simpleArrayAdapter = new SimpleArrayAdapter<T>(this, mDatas, layoutId, R.id.tv_text);
        return simpleArrayAdapter;
    }

}
