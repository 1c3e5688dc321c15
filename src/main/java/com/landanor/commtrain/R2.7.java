package com.landanor.commtrain;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Each field is a static final int set from a literal, so it is a constant expression: it can
 * appear in annotation arguments and switch case labels. javac copies the value into every class
 * that reads it, so a changed number only reaches a caller once that caller is recompiled.
 */
public final class R2 {
    /**
     * Array resource IDs. Every value shares the 0x7f03 prefix, and the low part rises by one per
     * field from 0x0001 to 0x0009 with no repeats. A new field should take an unused number so no
     * two names resolve to the same array.
     */
    public static final class array {

        @ArrayRes
        public static final int lunar_first_of_month = 0x7f030001;

        /**
         * <p>农历每月的数名</p>
         */
        @ArrayRes
        public static final int lunar_str = 0x7f030002;

        /**
         * <p>月份数组</p>
         */
        @ArrayRes
        public static final int month_string_array = 0x7f030003;

        /**
         * <p>阳历节日</p>
         */
        @ArrayRes
        public static final int solar_festival = 0x7f030004;
        /**
         * <p>节气数组</p>
         */
        @ArrayRes
        public static final int solar_term = 0x7f030005;
        /**
         * No comment describes this array's contents. Its only contract here is the ID, which
         * callers pass to the resource API to get the array.
         */
        @ArrayRes
        public static final int tradition_festival = 0x7f030006;
        @ArrayRes
        public static final int train_types = 0x7f030007;
        @ArrayRes
        public static final int week_string_array = 0x7f030008;
        @ArrayRes
        public static final int western_festival = 0x7f030009;
    }

    /**
     * Attribute IDs all share the 0x7f04 prefix. The low part runs without gaps from 0x0183 for
     * ratingBarStyleSmall to 0x0209 for year_view_scheme_color, and no value repeats.
     */
    public static final class attr {
        /**
         * Worked value: 0x7f040183 is 2130968963 in decimal, the form a plain int print shows. The
         * top byte 0x7f keeps the sign bit clear, so every ID here is a positive int.
         */
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f040183;

        @AttrRes
        public static final int reverseLayout = 0x7f040184;

        @AttrRes
        public static final int rippleColor = 0x7f040185;

        /**
         * <p>农历颜色s</p>
         */
        @AttrRes
        public static final int scheme_lunar_text_color = 0x7f040186;
        /**
         * <p>月份颜色s</p>
         */
        @AttrRes
        public static final int scheme_month_text_color = 0x7f040187;

        /**
         * <p>圆形 text的释义信息</p>
         */
        @AttrRes
        public static final int scheme_text = 0x7f040188;

        /**
         * <p>圆形text的颜色</p>
         */
        @AttrRes
        public static final int scheme_text_color = 0x7f040189;

        /**
         * <p>圆形背景颜色s</p>
         */
        @AttrRes
        public static final int scheme_theme_color = 0x7f04018a;
        /**
         * Attributes with camelCase names sit beside the snake_case scheme_, selected_, week_ and
         * year_view_ ones in a single sequence. The two naming styles share one number space, so a
         * clash in either style would break both.
         */
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f04018b;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f04018c;
        @AttrRes
        public static final int searchHintIcon = 0x7f04018d;
        @AttrRes
        public static final int searchIcon = 0x7f04018e;
        @AttrRes
        public static final int searchViewStyle = 0x7f04018f;
        @AttrRes
        public static final int seekBarStyle = 0x7f040190;
        @AttrRes
        public static final int selectableItemBackground = 0x7f040191;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f040192;
        /**
         * <p>农历画笔颜色</p>
         */
        @AttrRes
        public static final int selected_lunar_text_color = 0x7f040193;
        /**
         * <p>画笔的颜色</p>
         */
        @AttrRes
        public static final int selected_text_color = 0x7f040194;
        /**
         * <p>被选中的时候的图片背景</p>
         */
        @AttrRes
        public static final int selected_theme_color = 0x7f040195;
        @AttrRes
        public static final int showAsAction = 0x7f040196;
        @AttrRes
        public static final int showCameraAperture = 0x7f040197;
        @AttrRes
        public static final int showDividers = 0x7f040198;
        @AttrRes
        public static final int showText = 0x7f040199;
        @AttrRes
        public static final int showTitle = 0x7f04019a;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f04019b;
        @AttrRes
        public static final int spanCount = 0x7f04019c;
        @AttrRes
        public static final int spinBars = 0x7f04019d;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f04019e;
        @AttrRes
        public static final int spinnerStyle = 0x7f04019f;
        @AttrRes
        public static final int splitTrack = 0x7f0401a0;
        @AttrRes
        public static final int srcCompat = 0x7f0401a1;
        @AttrRes
        public static final int stackFromEnd = 0x7f0401a2;
        @AttrRes
        public static final int state_above_anchor = 0x7f0401a3;
        @AttrRes
        public static final int state_collapsed = 0x7f0401a4;
        @AttrRes
        public static final int state_collapsible = 0x7f0401a5;
        @AttrRes
        public static final int statusBarBackground = 0x7f0401a6;
        @AttrRes
        public static final int statusBarScrim = 0x7f0401a7;
        @AttrRes
        public static final int subMenuArrow = 0x7f0401a8;
        @AttrRes
        public static final int submitBackground = 0x7f0401a9;
        @AttrRes
        public static final int subtitle = 0x7f0401aa;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f0401ab;
        @AttrRes
        public static final int subtitleTextColor = 0x7f0401ac;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f0401ad;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f0401ae;
        @AttrRes
        public static final int swipeEnable = 0x7f0401af;
        @AttrRes
        public static final int switchMinWidth = 0x7f0401b0;
        @AttrRes
        public static final int switchPadding = 0x7f0401b1;
        @AttrRes
        public static final int switchStyle = 0x7f0401b2;
        @AttrRes
        public static final int switchTextAppearance = 0x7f0401b3;
        @AttrRes
        public static final int tabBackground = 0x7f0401b4;
        @AttrRes
        public static final int tabContentStart = 0x7f0401b5;
        @AttrRes
        public static final int tabGravity = 0x7f0401b6;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f0401b7;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f0401b8;
        @AttrRes
        public static final int tabMaxWidth = 0x7f0401b9;
        @AttrRes
        public static final int tabMinWidth = 0x7f0401ba;
        @AttrRes
        public static final int tabMode = 0x7f0401bb;
        @AttrRes
        public static final int tabPadding = 0x7f0401bc;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f0401bd;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f0401be;
        @AttrRes
        public static final int tabPaddingStart = 0x7f0401bf;
        @AttrRes
        public static final int tabPaddingTop = 0x7f0401c0;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f0401c1;
        @AttrRes
        public static final int tabTextAppearance = 0x7f0401c2;
        @AttrRes
        public static final int tabTextColor = 0x7f0401c3;
        @AttrRes
        public static final int textAllCaps = 0x7f0401c4;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f0401c5;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f0401c6;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f0401c7;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0401c8;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f0401c9;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f0401ca;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f0401cb;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f0401cc;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0401cd;
        @AttrRes
        public static final int textColorError = 0x7f0401ce;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f0401cf;
        @AttrRes
        public static final int textSize = 0x7f0401d0;
        @AttrRes
        public static final int theme = 0x7f0401d1;
        @AttrRes
        public static final int thickness = 0x7f0401d2;
        @AttrRes
        public static final int thumbTextPadding = 0x7f0401d3;
        @AttrRes
        public static final int thumbTint = 0x7f0401d4;
        @AttrRes
        public static final int thumbTintMode = 0x7f0401d5;
        @AttrRes
        public static final int tickMark = 0x7f0401d6;
        @AttrRes
        public static final int tickMarkTint = 0x7f0401d7;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f0401d8;
        @AttrRes
        public static final int tint = 0x7f0401d9;
        @AttrRes
        public static final int tintMode = 0x7f0401da;
        @AttrRes
        public static final int title = 0x7f0401db;
        @AttrRes
        public static final int titleEnabled = 0x7f0401dc;
        @AttrRes
        public static final int titleMargin = 0x7f0401dd;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0401de;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0401df;
        @AttrRes
        public static final int titleMarginStart = 0x7f0401e0;
        @AttrRes
        public static final int titleMarginTop = 0x7f0401e1;
        @AttrRes
        public static final int titleMargins = 0x7f0401e2;
        @AttrRes
        public static final int titleTextAppearance = 0x7f0401e3;
        @AttrRes
        public static final int titleTextColor = 0x7f0401e4;
        @AttrRes
        public static final int titleTextStyle = 0x7f0401e5;
        @AttrRes
        public static final int toolbarId = 0x7f0401e6;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0401e7;
        @AttrRes
        public static final int toolbarStyle = 0x7f0401e8;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f0401e9;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f0401ea;
        @AttrRes
        public static final int tooltipText = 0x7f0401eb;
        /**
         * <p>顶部底部字体颜色</p>
         */
        @AttrRes
        public static final int topBottomTextColor = 0x7f0401ec;
        @AttrRes
        public static final int track = 0x7f0401ed;
        @AttrRes
        public static final int trackTint = 0x7f0401ee;
        @AttrRes
        public static final int trackTintMode = 0x7f0401ef;
        @AttrRes
        public static final int useCompatPadding = 0x7f0401f0;
        @AttrRes
        public static final int view_gravity = 0x7f0401f1;
        @AttrRes
        public static final int voiceIcon = 0x7f0401f2;
        /**
         * <p>星期栏的背景</p>
         */
        @AttrRes
        public static final int week_background = 0x7f0401f3;
        /**
         * <p>周栏的高度</p>
         */
        @AttrRes
        public static final int week_bar_height = 0x7f0401f4;
        /**
         * This attribute and week_view at 0x7f0401f9 have no comment. Like the others, their
         * meaning rests only on the name and on whatever reads the ID.
         */
        @AttrRes
        public static final int week_bar_view = 0x7f0401f5;
        /**
         * <p>分割线底色</p>
         */
        @AttrRes
        public static final int week_line_background = 0x7f0401f6;
        /**
         * <p>周从周还是周日开始,默认自从周日开始</p>
         */
        @AttrRes
        public static final int week_start_with = 0x7f0401f7;
        /**
         * <p>日历的颜色</p>
         */
        @AttrRes
        public static final int week_text_color = 0x7f0401f8;
        @AttrRes
        public static final int week_view = 0x7f0401f9;
        @AttrRes
        public static final int windowActionBar = 0x7f0401fa;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f0401fb;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f0401fc;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f0401fd;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f0401fe;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f0401ff;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f040200;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f040201;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f040202;
        @AttrRes
        public static final int windowNoTitle = 0x7f040203;
        /**
         * <p>年份的背景颜色</p>
         */
        @AttrRes
        public static final int year_view_background = 0x7f040204;
        /**
         * <p>月份中日的字体颜色</p>
         */
        @AttrRes
        public static final int year_view_day_text_color = 0x7f040205;
        /**
         * <p>月份中日字体大小</p>
         */
        @AttrRes
        public static final int year_view_day_text_size = 0x7f040206;
        /**
         * Unlike its year_view_ neighbours, this field has no comment. Its value still has to stay
         * in step with the sequence around it: 0x7f040206 before it and 0x7f040208 after.
         */
        @AttrRes
        public static final int year_view_month_text_color = 0x7f040207;
        /**
         * <p>月份字体大小</p>
         */
        @AttrRes
        public static final int year_view_month_text_size = 0x7f040208;
        /**
         * <p>年视图被选中的圆形背景</p>
         */
        @AttrRes
        public static final int year_view_scheme_color = 0x7f040209;
    }
}
