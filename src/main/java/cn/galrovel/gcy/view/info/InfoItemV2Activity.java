/*
 * Lets the user manage two grids of programas in one outer list: a selected grid that can be
 * reordered by dragging and edited, and an unselected grid whose entries are added by tapping. The
 * presenter delivers both lists through showProgramas, and the activity keeps them in two fields
 * that each inner adapter is handed. Each move between grids edits those lists, calls
 * notifyDataSetChanged on both inner adapters and reports the change to the presenter. Touches go
 * to the drag helper first. When a drag ends, the whole selected list is renumbered and saved, and
 * closing the screen posts ProgramaChangedEvent.
 */
package cn.galrovel.gcy.view.info;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.galrovel.gcy.R;
import cn.galrovel.gcy.model.DragProgramaBean;
import cn.galrovel.gcy.model.ProgramaChangedEvent;
import cn.galrovel.gcy.model.ProgramaListBean;
import cn.galrovel.gcy.preseneter.ProgramaItemSortPresenter;
import cn.galrovel.gcy.view.ProgramaItemSortConstraint;

import com.freelib.multiitem.adapter.BaseItemAdapter;
import com.freelib.multiitem.adapter.holder.BaseViewHolder;
import com.freelib.multiitem.adapter.holder.BaseViewHolderManager;
import com.freelib.multiitem.adapter.holder.ViewHolderManagerGroup;
import com.freelib.multiitem.helper.ItemDragHelper;
import com.freelib.multiitem.item.UniqueItemManager;
import com.freelib.multiitem.listener.OnItemClickListener;
import com.freelib.multiitem.listener.OnItemDragListener;
import com.freelib.multiitem.listener.OnItemLongClickListener;
import com.landanor.commview.model.Programa;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.decoration.GridSpacingItemDecoration;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InfoItemV2Activity extends MvpActivity<ProgramaItemSortConstraint.View, ProgramaItemSortConstraint.Presenter>
        implements ProgramaItemSortConstraint.View {


    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rv_items)
    RecyclerView mRvItems;

    /**
     * Outer adapter with just two rows, each a UniqueItemManager that wraps one of the section
     * managers below.
     */
    private BaseItemAdapter adapter;
    RecyclerViewManager mSelectedManager;
    UnSelectedRecyclerViewManager mUnSelectedManager;
    /**
     * Holds DragProgramaBean entries, and the list order becomes each programa's sort value when a
     * drag finishes.
     */
    List<Object> mSelectedItemList = new ArrayList<>();
    List<Object> mUnSelectedItemList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_info_items);

        ButterKnife.bind(this);

        setStatusBar(R.color.colorPrimary);

        adapter = new BaseItemAdapter();
        mRvItems.setLayoutManager(new LinearLayoutManager(this));
        mRvItems.setAdapter(adapter);
        // The helper is bound to the outer list, and dispatchTouchEvent feeds it every touch so a
        // drag can follow the finger across rows.
        dragHelper = new ItemDragHelper(mRvItems);
        dragHelper.setOnItemDragListener(new OnBaseDragListener());

        mSelectedManager = new RecyclerViewManager();
        mUnSelectedManager = new UnSelectedRecyclerViewManager();
        // The selected section is row 0 and the unselected section is row 1.
        adapter.setDataItems(Arrays.asList(
                new UniqueItemManager(mSelectedManager),
                new UniqueItemManager(mUnSelectedManager)
        ));

        // The presenter answers through showProgramas or showGetProgramasFailed.
        getPresenter().loadProgramas();
    }

    ///////////////////////////////////////////////////////////////
    // handle touch event        //                               //
    ///////////////////////////////////////////////////////////////

    private ItemDragHelper dragHelper;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // While the helper consumes a touch (during a drag), normal dispatch to the views is
        // skipped.
        return dragHelper.onTouch(ev) || super.dispatchTouchEvent(ev);

    }

    @Override
    public void showProgramas(List<ProgramaListBean> data) {
        // Index 0 must hold the selected programas and index 1 the unselected ones; a list with
        // fewer than two entries throws IndexOutOfBoundsException. Because addAll appends, a
        // second call would add every item again.
        ProgramaListBean programaListBean = data.get(0);
        mSelectedItemList.addAll(getSelectedItemList(programaListBean.getProgramas()));

        ProgramaListBean unProgramaListBean = data.get(1);
        mUnSelectedItemList.addAll(getUnSelectedItemList(unProgramaListBean.getProgramas()));
        // The inner adapters are created with their managers, so this works even before the rows
        // have been bound.
        mUnSelectedManager.baseItemAdapter.notifyDataSetChanged();
        mSelectedManager.baseItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGetProgramasFailed(String msg) {

    }

    @Override
    protected ProgramaItemSortConstraint.Presenter createPresenter() {
        return new ProgramaItemSortPresenter();
    }

    ///////////////////////////////////////////////////////////////
    // drag listener                     //                       //
    ///////////////////////////////////////////////////////////////

    public class OnBaseDragListener extends OnItemDragListener {

        @Override
        public float getScale() {
            return super.getScale();
        }

        @Override
        public void onDragFinish(RecyclerView recyclerView, int itemRecyclerPos, int itemPos) {
            super.onDragFinish(recyclerView, itemRecyclerPos, itemPos);

            // The original positions and dragged data come from fields of OnItemDragListener, and
            // the result is only logged.
            String format = String.format("拖动起始第%s个列表的第%s项 结束第%s个列表的第%s项 \n\n拖动数据:%s",
                    originalRecyclerPosition, originalItemPosition, itemRecyclerPos,
                    itemPos, dragItemData);
            Logger.d(format);

            // Renumbers every selected programa by its current position. For example, dragging the
            // fifth item to the front gives it sort 0 and shifts the old first four to sorts 1 to
            // 4. The cast holds because both lists are filled only with DragProgramaBean.
            List<Programa> programas = new ArrayList<>();
            for (int i = 0; i < mSelectedItemList.size(); i++) {
                Object obj = mSelectedItemList.get(i);
                Programa programa = ((DragProgramaBean) obj).getPrograma();
                programa.setSelected(true);
                programa.setSort(i);
                programas.add(programa);
            }
            getPresenter().saveProgramas(programas);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted when the screen closes, so other subscribers can reload after the user's changes.
        EventBus.getDefault().post(new ProgramaChangedEvent());
    }

    /**
     * Entries at indexes 0 to 2 get the flags false, false, false, and every later entry gets
     * true, false, true. With five programas, only indexes 3 and 4 get the second set.
     */
    private List<Object> getSelectedItemList(List<Programa> items) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (i < 3) {
                list.add(new DragProgramaBean(items.get(i), false, false, false));
            } else {
                list.add(new DragProgramaBean(items.get(i), true, false, true));
            }
        }
        return list;
    }

    /**
     * Every unselected entry gets the same flags as a selected entry past index 2, and it keeps
     * them after being moved into the selected grid.
     */
    private List<Object> getUnSelectedItemList(List<Programa> items) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            list.add(new DragProgramaBean(items.get(i), true, false, true));
        }
        return list;
    }

    /**
     * Binds the unselected section row and keeps references to its views, which are found once in
     * onCreateViewHolder.
     */
    public class UnSelectedRecyclerViewManager extends BaseViewHolderManager<UniqueItemManager> {

        public RecyclerView recyclerView;
        TextView title;
        TextView hint;
        TextView edit;

        /**
         * Created once per manager, so showProgramas and the click handlers always notify the
         * adapter that the grid shows.
         */
        BaseItemAdapter baseItemAdapter = new BaseItemAdapter();

        @Override
        protected void onCreateViewHolder(@NonNull BaseViewHolder holder) {
            super.onCreateViewHolder(holder);
            // The section row spans the full list width.
            holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            title = getView(holder.itemView, R.id.item_group_name);
            hint = getView(holder.itemView, R.id.item_group_hint);
            edit = getView(holder.itemView, R.id.btn_edit);
            recyclerView = getView(holder.itemView, R.id.item_group_recycler);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull UniqueItemManager data) {
            title.setText("未添加的频道");
            hint.setText("点击添加频道");

            edit.setVisibility(View.GONE);

            // Both sections lay out five columns, using the same spacing dimension.
            int spacing = (int) holder.itemView.getResources().getDimension(R.dimen.gcy_programa_spacing);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(5, spacing, false));
            recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 5));
            baseItemAdapter.register(DragProgramaBean.class, new UnSelectedProgramaManager());
            baseItemAdapter.setDataItems(mUnSelectedItemList);
            recyclerView.setAdapter(baseItemAdapter);

            baseItemAdapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(BaseViewHolder baseViewHolder) {
                    // Removes the tapped entry by position and appends it to the end of the
                    // selected list. For example, tapping the second unselected item takes index 1
                    // and makes it the last selected item. No sort value is assigned until the
                    // next drag finishes.
                    Object obj = mUnSelectedItemList.remove(baseViewHolder.getItemPosition());
                    mSelectedItemList.add(obj);
                    mSelectedManager.baseItemAdapter.notifyDataSetChanged();
                    mUnSelectedManager.baseItemAdapter.notifyDataSetChanged();
                    getPresenter().selectedProgramaItem(((DragProgramaBean) obj).getPrograma(), true);
                }

            });
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.item_info_programa_recycler_view;
        }
    }

    /**
     * Binds the selected section row, and mIsEdit switches its grid between normal and edit item
     * views.
     */
    public class RecyclerViewManager extends BaseViewHolderManager<UniqueItemManager> {

        RecyclerView recyclerView;
        TextView title;
        TextView hint;
        TextView edit;

        private boolean mIsEdit;

        /**
         * Replaced in every bind at the reassignment below, so other code must reach it through
         * this field rather than keep its own reference.
         */
        public BaseItemAdapter baseItemAdapter = new BaseItemAdapter();

        @Override
        protected void onCreateViewHolder(@NonNull BaseViewHolder holder) {
            super.onCreateViewHolder(holder);
            holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            title = getView(holder.itemView, R.id.item_group_name);
            hint = getView(holder.itemView, R.id.item_group_hint);
            edit = getView(holder.itemView, R.id.btn_edit);
            recyclerView = getView(holder.itemView, R.id.item_group_recycler);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull UniqueItemManager data) {

            title.setText("我的频道");
            hint.setText("长按拖动频道排序");
            edit.setVisibility(View.VISIBLE);

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button toggles edit mode, then rebinds all cells so the manager chosen
                    // below is picked again for each entry.
                    mIsEdit = !mIsEdit;
                    showEditText();
                    baseItemAdapter.notifyDataSetChanged();
                }
            });

            int spacing = (int) holder.itemView.getResources().getDimension(R.dimen.gcy_programa_spacing);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(5, spacing, false));
            recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 5));
            // Each bind builds a fresh adapter, so the previous one's listeners and registration
            // are dropped with it.
            baseItemAdapter = new BaseItemAdapter();
            baseItemAdapter.register(DragProgramaBean.class, new ViewHolderManagerGroup<DragProgramaBean>(
                    new TextViewDragManager(),
                    new EditTextViewDragManager()) {
                @Override
                public int getViewHolderManagerIndex(DragProgramaBean dragProgramaBean) {
                    // Manager 1 (EditTextViewDragManager) is used only when edit mode is on and
                    // the entry reports isCanDrag. Every other entry uses manager 0
                    // (TextViewDragManager).
                    return mIsEdit  && dragProgramaBean.isCanDrag()? 1 : 0;
                }
            });

            baseItemAdapter.setDataItems(mSelectedItemList);
            recyclerView.setAdapter(baseItemAdapter);

            baseItemAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                protected void onItemLongClick(BaseViewHolder viewHolder) {
                    // The first long press only turns on edit mode. Dragging starts only on a long
                    // press made while already editing.
                    if (!mIsEdit) {
                        mIsEdit = true;
                        baseItemAdapter.notifyDataSetChanged();
                        showEditText();
                    } else {
                        dragHelper.startDrag(viewHolder);
                    }
                }
            });

            baseItemAdapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(BaseViewHolder baseViewHolder) {
                    if (mIsEdit) {
                        // Taps remove an entry only in edit mode. The entry goes to the front of
                        // the unselected list, and the presenter is told it is no longer selected.
                        Object obj = mSelectedItemList.remove(baseViewHolder.getItemPosition());
                        mUnSelectedItemList.add(0, obj);
                        mSelectedManager.baseItemAdapter.notifyDataSetChanged();
                        mUnSelectedManager.baseItemAdapter.notifyDataSetChanged();
                        getPresenter().selectedProgramaItem(((DragProgramaBean) obj).getPrograma(), false);
                    }

                }

            });
        }

        private void showEditText() {
            // The label shows one text while editing and the other otherwise, and it is kept in
            // step with mIsEdit after each toggle.
            edit.setText(mIsEdit? "完成":"编缉");
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.item_info_programa_recycler_view;
        }
    }



}
