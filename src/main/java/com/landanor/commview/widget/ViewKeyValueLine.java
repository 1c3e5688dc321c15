/*
 * A LinearLayout that shows one key and value pair in a label TextView and a value TextView taken
 * from an inflated layout. The constructor sets text sizes to defaults and then lets initAttr
 * overwrite them and the other fields from XML attributes. initView then inflates and binds the
 * views and applies the stored text, sizes, colours, drawables and layoutMode. The setters change
 * the same fields and restyle the bound views, so they need the constructor to have finished.
 * layoutMode picks which TextView takes the remaining width. All touch events stop at this view.
 */
package com.landanor.commview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commview.R;
import com.landanor.commview.util.CommonUtils;

/**
 * 使用高度易用的<code>key</code>与<code>value</code><code>ViewGroup</code>.
 * 
 * 1.layoutMode:提供<code>key</code>占满剩余宽度，或<code>value</code>占满剩余宽度的两种样式. 2.setter方法提供多种<code>key</code>与<code>value</code>的样式分层次控制
 */

public class ViewKeyValueLine extends LinearLayout {
    // ////
    // 展示模式
    // LAYOUT_MODE_VALUE: value占满剩余宽度
    // LAYOUT_MODE_KEY: key占满剩余宽度
    // ///
    public static final int LAYOUT_MODE_VALUE = 0;
    public static final int LAYOUT_MODE_KEY = 1;


    // 展示模式
    private int layoutMode;

    /**
     * Bound by ButterKnife in loadLayout and null until then, so initView must run before any
     * setter touches them.
     */
    @BindView(R.id.tv_label) TextView mTvLabel;
    @BindView(R.id.tv_value) TextView mTvValue;

    // 变量
    private String key, value, hint;
    private ColorStateList keyTextColor, valueTextColor;
    /**
     * Held in pixels; every setTextSize call here uses COMPLEX_UNIT_PX, so values passed in are
     * taken as pixels too.
     */
    private int keyTextSize, valueTextSize;
    /**
     * XML can set only the left and right drawables of each side; top and bottom stay null until
     * initView fills them from the inflated layout.
     */
    private Drawable keyDrawableTop = null, keyDrawableBottom = null, keyDrawableLeft = null, keyDrawableRight = null,
            valueDrawableLeft = null, valueDrawableRight = null, valueDrawableTop = null,
            valueDrawableBottom = null;

    public ViewKeyValueLine(Context context) {
        this(context, null);
    }

    public ViewKeyValueLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewKeyValueLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default of 15 passed through CommonUtils.dip2px, kept when the XML gives no size.
        this.keyTextSize = CommonUtils.dip2px(context, 15);
        this.valueTextSize = CommonUtils.dip2px(context, 15);
        // initAttr must come first, because initView reads the fields it fills.
        initAttr(context, attrs);
        initView();
    }


    /**
     * Subclasses can override this to inflate another layout, which must still hold TextViews with
     * ids tv_label and tv_value, since the binding treats both as required.
     */
    protected void loadLayout() {
        inflate(getContext(), R.layout.layout_view_key_value_line_align_left, this);
        ButterKnife.bind(this);
    }


    protected void initAttr(Context context, @Nullable AttributeSet attrs) {
        // 初始化属性值
        TypedArray tar = context.obtainStyledAttributes(attrs, R.styleable.CUSTOMER_ATTRS);
        // getIndexCount covers only attributes actually set, so fields for absent ones keep their
        // defaults.
        int indexCount = tar.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = tar.getIndex(i);
            if(attr == R.styleable.CUSTOMER_ATTRS_Key) {
                this.key = tar.getString(attr);
            }else if(attr == R.styleable.CUSTOMER_ATTRS_Value) {
                this.value = tar.getString(attr);
            }else if(attr == R.styleable.CUSTOMER_ATTRS_Hint) {
                this.hint = tar.getString(attr);
            }else if(attr == R.styleable.CUSTOMER_ATTRS_Key_textSize) {
                // The current value is the fallback, so a bad or absent size keeps the converted
                // 15.
                this.keyTextSize = tar.getDimensionPixelSize(attr, this.keyTextSize);
            }else if(attr == R.styleable.CUSTOMER_ATTRS_Key_textColor) {
                this.keyTextColor = tar.getColorStateList(attr);
            }else if(attr == R.styleable.CUSTOMER_ATTRS_Key_drawableLeft) {
                this.keyDrawableLeft = tar.getDrawable(attr);
            }else if(attr == R.styleable.CUSTOMER_ATTRS_Key_drawableRight) {
                this.keyDrawableRight = tar.getDrawable(attr);
            }else if(attr == R.styleable.CUSTOMER_ATTRS_Value_textSize) {
                this.valueTextSize = tar.getDimensionPixelSize(attr, this.valueTextSize);
            }else if(attr == R.styleable.CUSTOMER_ATTRS_Value_textColor) {
                this.valueTextColor = tar.getColorStateList(attr);
            }else if(attr == R.styleable.CUSTOMER_ATTRS_Value_drawableLeft) {
                this.valueDrawableLeft = tar.getDrawable(attr);
            }else if(attr == R.styleable.CUSTOMER_ATTRS_Value_drawableRight) {
                this.valueDrawableRight = tar.getDrawable(attr);
            }else if(attr == R.styleable.CUSTOMER_ATTRS_LayoutMode) {
                // When absent the field stays 0, which equals LAYOUT_MODE_VALUE, so value-fills is
                // the default either way.
                this.layoutMode = tar.getInt(attr, LAYOUT_MODE_VALUE);
            }
        }
        // Returns the TypedArray for reuse; it must come after the last read.
        tar.recycle();
    }


    protected void initView() {

        /**
         * 加载视图
         * 利用布局得方式快速构建
         */
        loadLayout();

        /**
         * 数据填充
         */
        mTvLabel.setText(this.key == null ? "" : this.key);
        // A null key, value or hint shows as empty text.
        mTvValue.setText(this.value == null ? "" : this.value);
        mTvValue.setHint(hint == null ? "" : this.hint);

        /**
         * 初始化属性
         */
        mTvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.keyTextSize);
        mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.valueTextSize);
        if (this.keyTextColor != null) {
            mTvLabel.setTextColor(this.keyTextColor);
        }

        if (this.valueTextColor != null) {
            mTvValue.setTextColor(this.valueTextColor);
        }

        // getCompoundDrawables returns left, top, right and bottom at indices 0 to 3.
        Drawable[] keysDrawables = mTvLabel.getCompoundDrawables();

        // An attribute drawable wins; otherwise the layout's own drawable is kept, so re-applying
        // all four sides below does not clear it.
        this.keyDrawableLeft = this.keyDrawableLeft == null ? keysDrawables[0] : keyDrawableLeft;
        this.keyDrawableTop = this.keyDrawableTop == null ? keysDrawables[1] : keyDrawableTop;
        this.keyDrawableRight = this.keyDrawableRight == null ? keysDrawables[2] : keyDrawableRight;
        this.keyDrawableBottom = this.keyDrawableBottom == null ? keysDrawables[3] : keyDrawableBottom;

        Drawable[] valueDrawables = mTvValue.getCompoundDrawables();

        this.valueDrawableLeft = this.valueDrawableLeft == null ? valueDrawables[0] : valueDrawableLeft;
        this.valueDrawableTop = this.valueDrawableTop == null ? valueDrawables[1] : valueDrawableTop;
        this.valueDrawableRight = this.valueDrawableRight == null ? valueDrawables[2] : valueDrawableRight;
        this.valueDrawableBottom = this.valueDrawableBottom == null ? valueDrawables[3] : valueDrawableBottom;

        // Bounds come from each drawable's intrinsic size.
        mTvLabel.setCompoundDrawablesWithIntrinsicBounds(keyDrawableLeft, keyDrawableTop, keyDrawableRight, keyDrawableBottom);
        mTvValue.setCompoundDrawablesWithIntrinsicBounds(valueDrawableLeft, valueDrawableTop, valueDrawableRight, valueDrawableBottom);
        // KEY mode: the label gets MATCH_PARENT with weight 10 and the value WRAP_CONTENT with no
        // weight, so the value is sized to its text and the label fills what remains; VALUE mode
        // swaps the roles.
        if(layoutMode == LAYOUT_MODE_KEY){
            LayoutParams keyParam = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, 10);
            mTvLabel.setLayoutParams(keyParam);
            LayoutParams valueParam = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT);
            mTvValue.setLayoutParams(valueParam);

        }else if(layoutMode == LAYOUT_MODE_VALUE){

            LayoutParams keyParam = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT);
            mTvLabel.setLayoutParams(keyParam);
            LayoutParams valueParam = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, 10);
            mTvValue.setLayoutParams(valueParam);
        }
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        // setText is passed the value as given, with no mapping of null to an empty string as in
        // initView.
        mTvLabel.setText(this.key);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        mTvValue.setText(this.value);
    }


    /**
     * Returning true sends every touch to this view's own onTouchEvent, so neither TextView gets
     * touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        /**
         * 拦截所有触摸事件，子视图不接收
         */
        return true;
    }


    /**
     * 参数设置
     */


    public void setTvLabel(TextView tvLabel) {
        // Only the reference changes; the TextView is not added to this layout or restyled, and
        // later setters act on it instead of the bound one.
        this.mTvLabel = tvLabel;
    }


    public void setTvValue(TextView tvValue) {
        this.mTvValue = tvValue;
    }

    public void setHint(String hint) {
        this.hint = hint;
        mTvValue.setHint(this.hint);
    }

    /**
     * Stored and applied in pixels.
     */
    public void setKeyTextSize(int keyTextSize) {
        this.keyTextSize = keyTextSize;
        mTvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.keyTextSize);
    }

    public void setValueTextSize(int valueTextSize) {
        this.valueTextSize = valueTextSize;
        mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.valueTextSize);
    }

    public void setKeyTextColor(ColorStateList keyTextColor) {
        this.keyTextColor = keyTextColor;
        mTvLabel.setTextColor(keyTextColor);
    }

    public void setValueTextColor(ColorStateList valueTextColor) {
        this.valueTextColor = valueTextColor;
        mTvValue.setTextColor(valueTextColor);
    }

    /**
     * Each drawable setter stores one side and re-applies all four from the fields, so the other
     * three sides stay as they were.
     */
    public void setKeyDrawableTop(Drawable keyDrawableTop) {
        this.keyDrawableTop = keyDrawableTop;
        mTvLabel.setCompoundDrawablesWithIntrinsicBounds(keyDrawableLeft, keyDrawableTop, keyDrawableRight, keyDrawableBottom);
    }

    public void setKeyDrawableBottom(Drawable keyDrawableBottom) {
        this.keyDrawableBottom = keyDrawableBottom;
        mTvLabel.setCompoundDrawablesWithIntrinsicBounds(keyDrawableLeft, keyDrawableTop, keyDrawableRight, keyDrawableBottom);
    }

    public void setKeyDrawableLeft(Drawable keyDrawableLeft) {
        this.keyDrawableLeft = keyDrawableLeft;
        mTvLabel.setCompoundDrawablesWithIntrinsicBounds(keyDrawableLeft, keyDrawableTop, keyDrawableRight, keyDrawableBottom);
    }

    public void setKeyDrawableRight(Drawable keyDrawableRight) {
        this.keyDrawableRight = keyDrawableRight;
        mTvLabel.setCompoundDrawablesWithIntrinsicBounds(keyDrawableLeft, keyDrawableTop, keyDrawableRight, keyDrawableBottom);
    }

    /**
     * Same pattern for the value side: only this side changes and the rest come from the fields.
     */
    public void setValueDrawableLeft(Drawable valueDrawableLeft) {
        this.valueDrawableLeft = valueDrawableLeft;
        mTvValue.setCompoundDrawablesWithIntrinsicBounds(valueDrawableLeft, valueDrawableTop, valueDrawableRight, valueDrawableBottom);
    }

    public void setValueDrawableRight(Drawable valueDrawableRight) {
        this.valueDrawableRight = valueDrawableRight;
        mTvValue.setCompoundDrawablesWithIntrinsicBounds(valueDrawableLeft, valueDrawableTop, valueDrawableRight, valueDrawableBottom);
    }

    public void setValueDrawableTop(Drawable valueDrawableTop) {
        this.valueDrawableTop = valueDrawableTop;
        mTvValue.setCompoundDrawablesWithIntrinsicBounds(valueDrawableLeft, valueDrawableTop, valueDrawableRight, valueDrawableBottom);
    }

    public void setValueDrawableBottom(Drawable valueDrawableBottom) {
        this.valueDrawableBottom = valueDrawableBottom;
        mTvValue.setCompoundDrawablesWithIntrinsicBounds(valueDrawableLeft, valueDrawableTop, valueDrawableRight, valueDrawableBottom);
    }
}
