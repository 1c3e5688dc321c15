// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib, not served by any registry): a vertical A-Z (#) bar; it sorts the items by pinyin, and touching a letter scrolls the list to it.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexBar extends View {
    public static final String INDEX_OTHER = "#";
    private static final String[] ALL = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", INDEX_OTHER};

    private final List<String> mIndexDatas = new ArrayList<>();
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private boolean mNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        Collections.addAll(mIndexDatas, ALL);
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        mPressedShowTextView = textView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        mNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /**
     * Gives each item its pinyin and index letter and sorts the list (in place) by them.
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        for (BaseIndexPinyinBean bean : sourceDatas) {
            // isNeedToPinyin() is ignored here, so every item is converted; the library converts
            // only items that return true from it.
            String pinyin = toPinyin(bean.getTarget());
            bean.setBaseIndexPinyin(pinyin);
            String first = pinyin.isEmpty() ? "" : pinyin.substring(0, 1).toUpperCase();
            bean.setBaseIndexTag(first.matches("[A-Z]") ? first : INDEX_OTHER);
        }
        Collections.sort(sourceDatas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                boolean aOther = INDEX_OTHER.equals(a.getBaseIndexTag());
                boolean bOther = INDEX_OTHER.equals(b.getBaseIndexTag());
                if (aOther != bOther) return aOther ? 1 : -1;
                return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
            }
        });
        if (mNeedRealIndex) {
            mIndexDatas.clear();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (!mIndexDatas.contains(bean.getBaseIndexTag())) mIndexDatas.add(bean.getBaseIndexTag());
            }
        }
        return this;
    }

    public List<String> getIndexDatas() {
        return mIndexDatas;
    }

    static String toPinyin(String text) {
        if (text == null) return "";
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            try {
                String[] py = PinyinHelper.toHanyuPinyinStringArray(c, format);
                if (py != null && py.length > 0) {
                    sb.append(py[0]);
                    continue;
                }
            } catch (Exception ignored) {
                // not a Chinese character
            }
            sb.append(Character.toUpperCase(c));
        }
        return sb.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexDatas.isEmpty()) return;
        float gap = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, getPaddingTop() + gap * (i + 0.75f), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexDatas.isEmpty()) return true;
        float gap = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
        int index = gap <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / gap);
        index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                showIndex(mIndexDatas.get(index));
                break;
            default:
                if (mPressedShowTextView != null) mPressedShowTextView.setVisibility(GONE);
                break;
        }
        return true;
    }

    /**
     * Shows the letter in the hint view and scrolls the list to the first item with it.
     */
    public void showIndex(String index) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(VISIBLE);
            mPressedShowTextView.setText(index);
        }
        if (mLayoutManager == null || mSourceDatas == null) return;
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (index.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
