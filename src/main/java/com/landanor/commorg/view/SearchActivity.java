/*
 * Hosts a search screen with a SearchView, a result list and a toolbar. onCreate sets the layout
 * and binds the views, then restyles the SearchView's inner widgets, found by their appcompat ids.
 * The text gets new colours and a 14sp size. A custom magnifier icon is made visible and
 * vertically centred with no margins. The hint is left-padded, and the edit frame loses its side
 * margins. The result list gets a vertical layout and default dividers, and the back button calls
 * onBackPressed.
 */
package com.landanor.commorg.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.persenter.SearchConstraint;
import com.landanor.commorg.persenter.impl.SearchPresenter;
import com.landanor.commview.mvp.MvpActivity;

@Route(path = "/org/search")
public class SearchActivity extends MvpActivity<SearchConstraint.View,
        SearchConstraint.Presenter> implements SearchConstraint.View{
    @BindView(R2.id.sv_search)
    SearchView mSvSearch;
    @BindView(R2.id.rv_search_result)
    RecyclerView mRvSearchResult;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @Override
    protected SearchConstraint.Presenter createPresenter() {
        return new SearchPresenter();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_search);
        // Binding must come after setContentView, or the ids would not yet be in the view tree.
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        // Expands the SearchView at once, so the text field shows without the user tapping the
        // icon.
        mSvSearch.onActionViewExpanded();
        // search_src_text is the appcompat SearchView's inner text field; the cast relies on that
        // widget type.
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete)mSvSearch.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(R.color.text_color_5));
        // Size is given in sp, so it follows the user's font scaling.
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.text_color_3));
        // The magnifier icon is swapped for the app's own image and forced visible even while the
        // view is expanded.
        ImageView searchMagIcon = (ImageView) mSvSearch.findViewById(android.support.v7.appcompat.R.id.search_mag_icon);
        searchMagIcon.setImageResource(R.mipmap.ic_org_search_2);
        searchMagIcon.setVisibility(View.VISIBLE);
        // The cast assumes the icon's parent lays it out with LinearLayout params.
        LinearLayout.LayoutParams imageLayoutPrams = (LinearLayout.LayoutParams) searchMagIcon.getLayoutParams();
        imageLayoutPrams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.gravity = Gravity.CENTER_VERTICAL;
        imageLayoutPrams.rightMargin = 0;
        imageLayoutPrams.leftMargin = 0;
        searchMagIcon.setLayoutParams(imageLayoutPrams);
        Drawable searchIcon =getContext().getResources().getDrawable( R.mipmap.ic_org_search_2);
        String hintString = getResources().getString(R.string.search);
        // The hint is built as a spannable from the string resource, so styled spans could be
        // added to it later.
        SpannableStringBuilder ssb =new SpannableStringBuilder("");
        ssb.append(hintString);

        int padding = getResources().getDimensionPixelSize(R.dimen.org_padding_for_search_view_search_icon);
        // Only the left side is padded, by a dimension resource; the other three sides are zero.
        searchAutoComplete.setPadding(padding,0,0,0);
        searchAutoComplete .setGravity(Gravity.CENTER_VERTICAL);
        searchAutoComplete.setHint(ssb);

        // Zeroing the edit frame's side margins lets the text field span the SearchView's full
        // width.
        LinearLayout searchEditFrame = (LinearLayout)mSvSearch.findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams)searchEditFrame.getLayoutParams();
        layoutParams.leftMargin =0;
        layoutParams.rightMargin =0;
        searchEditFrame.setLayoutParams(layoutParams);
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
        // Default dividers here, unlike the custom drawable used in the project list fragment.
        mRvSearchResult.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));

    }

    @OnClick(R2.id.btn_back)
    public void onMBtnBackClicked() {
        // Behaves the same as the system back button.
        onBackPressed();
    }

    @OnClick(R2.id.btn_search)
    public void onMBtnSearchClicked() {

    }

}
