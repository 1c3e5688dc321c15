/*
 * Shows the user's shortcuts as a four-column grid in a dialog. onCreateView builds the grid and
 * its adapter, then onViewCreated requests the shortcut list and copies it into mShortcuts, the
 * list the adapter reads. Tapping a cell dismisses the dialog and, when the shortcut has a route,
 * navigates there with ARouter. The request's subscription is kept in a CompositeDisposable and
 * cleared in onDestroyView, so a late reply does not reach a destroyed view.
 */
package cn.galrovel.gcy.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.galrovel.gcy.R;
import cn.galrovel.gcy.biz.ShortcutBiz;
import cn.galrovel.gcy.biz.ShortcutBizImpl;
import cn.galrovel.gcy.model.Shortcut;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commtrain.model.bean.TrainType;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷入口: the user's shortcuts in a grid; tapping one closes the panel and opens its route.
 */
public class FragmentDialogShortcut extends DialogFragment {

    /**
     * Owned by the fragment and changed only in place, so the adapter, the observer and
     * getShortcuts callers all share one list instance.
     */
    private final List<Shortcut> mShortcuts = new ArrayList<>();
    /**
     * Holds the fetch subscription so onDestroyView can dispose it.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ShortcutAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gcy_shortcut, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_shortcuts);
        // Four cells per row; eight shortcuts fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Created before the request starts in onViewCreated, so onNext always has an adapter to
        // notify.
        mAdapter = new ShortcutAdapter();
        recyclerView.setAdapter(mAdapter);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ShortcutBiz shortcutBiz = new ShortcutBizImpl();
        shortcutBiz.getShortcuts()
                .compose(RxUtil.<List<Shortcut>>threadTransformer())
                .subscribe(new BaseObserver<List<Shortcut>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // BaseObserver's own onSubscribe runs first; then the subscription is
                        // recorded for disposal.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // The reply can arrive after the fragment is detached, when getContext
                        // returns null; the toast is skipped then.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "获取快捷入口失败 " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(List<Shortcut> shortcuts) {
                        // Replaces the contents instead of appending, so a repeated fetch does not
                        // duplicate entries.
                        mShortcuts.clear();
                        mShortcuts.addAll(shortcuts);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置宽度为屏宽。
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every held subscription but leaves the container usable, so a recreated
        // view can add a new one.
        mCompositeDisposable.clear();
    }

    /**
     * Returns the live list, not a copy; changes made by callers are not announced to the adapter.
     */
    public List<Shortcut> getShortcuts() {
        return mShortcuts;
    }

    private void open(Shortcut shortcut) {
        String route = shortcut.getRoute();
        // The dialog closes even when route is null, so a shortcut without a route only closes the
        // panel.
        dismiss();
        if (route != null) {
            Postcard postcard = ARouter.getInstance().build(route);
            // The technique-training shortcut opens its route with TrainType.TECHNIQUE as the
            // string extra param_string_1.
            if (Shortcut.TRAIN_TECHNIQUE.equals(shortcut.getKey())) {
                postcard.withString("param_string_1", TrainType.TECHNIQUE);
            }
            postcard.navigation(getActivity());
        }
    }

    private class ShortcutAdapter extends RecyclerView.Adapter<ShortcutAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gcy_shortcut, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Captured as final so each cell's click handler opens the shortcut it was bound to.
            final Shortcut shortcut = mShortcuts.get(position);
            holder.mIvIcon.setImageResource(shortcut.getImageResouce());
            holder.mTvName.setText(shortcut.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(shortcut);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mShortcuts.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ImageView mIvIcon;
            TextView mTvName;

            /**
             * Child views are looked up once per holder and reused on every bind.
             */
            Holder(View itemView) {
                super(itemView);
                mIvIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
                mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
