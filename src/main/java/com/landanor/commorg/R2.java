/*
 * Holds the app's resource identifiers as compile-time int constants, with one nested class for
 * each resource kind: arrays, attributes, booleans, colors, dimensions, drawables, view ids,
 * integers and strings. Each field is static final with a literal initializer. That makes it a
 * constant expression, which can serve as a switch case label or an annotation argument. Java
 * copies the value into any class that reads it at compile time, so a changed value reaches a
 * reader only after that reader is recompiled. The support annotation on each field tells lint
 * which kind of resource the int names; at run time the fields are plain ints. Nothing here holds
 * state or runs code, and a value only gains meaning when handed to the platform's resource or
 * view lookup calls.
 */
package com.landanor.commorg;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * The class is final and holds only static nested classes, so code reaches a value as R2.kind.name
 * without an instance. The same simple name can appear in more than one nested class with a
 * different value. For example, Key, Value, icon, layout, title, tabMode and showTitle exist in
 * both attr and id. A reference must therefore keep its kind prefix. Swapping the prefix still
 * compiles, because every field is a plain int, and only the annotation checks catch the mix-up.
 * The id stays fixed, but the value it resolves to can differ by device configuration.
 */
public final class R2 {
    /**
     * Array resource ids. Resources.getStringArray, getIntArray or obtainTypedArray turns one into
     * data, depending on what the array resource holds. A TypedArray from obtainTypedArray must be
     * recycled once read. The eight values run from 2130903041 to 2130903048, one higher per field
     * in declared order.
     */
    public static final class array {
        @ArrayRes
        public static final int lunar_first_of_month = 2130903041;
        @ArrayRes
        public static final int lunar_str = 2130903042;
        /**
         * The array fetched through any of these ids is indexed from 0. A caller mapping a number
         * counted from 1 onto it must therefore subtract 1 first: position 12 of a 1-based count
         * is index 11. Reading index length or above throws ArrayIndexOutOfBoundsException.
         */
        @ArrayRes
        public static final int month_string_array = 2130903043;
        @ArrayRes
        public static final int solar_festival = 2130903044;
        @ArrayRes
        public static final int solar_term = 2130903045;
        @ArrayRes
        public static final int tradition_festival = 2130903046;
        @ArrayRes
        public static final int week_string_array = 2130903047;
        @ArrayRes
        public static final int western_festival = 2130903048;
    }

    /**
     * Attribute ids name an attribute, not its value. Theme.resolveAttribute(id, typedValue, true)
     * fills the TypedValue and returns false when the current theme sets nothing for the
     * attribute, leaving the TypedValue unfilled. A custom view reads its attributes by passing an
     * int array of these ids to obtainStyledAttributes and indexing the returned TypedArray by
     * position in that array. The values rise by one per field down the list, so an array written
     * in field order is ascending.
     */
    public static final class attr {
        @AttrRes
        public static final int Addable = 2130968577;
        @AttrRes
        public static final int Clickable = 2130968578;
        @AttrRes
        public static final int Deletable = 2130968579;
        @AttrRes
        public static final int Editable = 2130968580;
        @AttrRes
        public static final int Hint = 2130968581;
        @AttrRes
        public static final int InputLength = 2130968582;
        @AttrRes
        public static final int InputType = 2130968583;
        /**
         * attr.Key (2130968584) and id.Key (2131492865) share a name but not a value. Only this
         * one is an attribute and belongs in an obtainStyledAttributes array; findViewById needs
         * the id one.
         */
        @AttrRes
        public static final int Key = 2130968584;
        @AttrRes
        public static final int Key_drawableLeft = 2130968585;
        @AttrRes
        public static final int Key_drawableRight = 2130968586;
        @AttrRes
        public static final int Key_textColor = 2130968587;
        @AttrRes
        public static final int Key_textSize = 2130968588;
        @AttrRes
        public static final int LayoutMode = 2130968589;
        /**
         * Shares its name with id.Value (2131492867). This attribute id resolves nothing when
         * passed to findViewById, and the view id finds nothing in a TypedArray lookup, though
         * both calls compile.
         */
        @AttrRes
        public static final int Value = 2130968590;
        @AttrRes
        public static final int Value_drawableLeft = 2130968591;
        @AttrRes
        public static final int Value_drawableRight = 2130968592;
        @AttrRes
        public static final int Value_textColor = 2130968593;
        @AttrRes
        public static final int Value_textSize = 2130968594;
        @AttrRes
        public static final int actionBarDivider = 2130968595;
        @AttrRes
        public static final int actionBarItemBackground = 2130968596;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968597;
        @AttrRes
        public static final int actionBarSize = 2130968598;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968599;
        @AttrRes
        public static final int actionBarStyle = 2130968600;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968601;
        @AttrRes
        public static final int actionBarTabStyle = 2130968602;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968603;
        @AttrRes
        public static final int actionBarTheme = 2130968604;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968605;
        @AttrRes
        public static final int actionButtonStyle = 2130968606;
        @AttrRes
        public static final int actionDropDownStyle = 2130968607;
        @AttrRes
        public static final int actionLayout = 2130968608;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968609;
        @AttrRes
        public static final int actionMenuTextColor = 2130968610;
        @AttrRes
        public static final int actionModeBackground = 2130968611;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968612;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968613;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968614;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968615;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968616;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968617;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968618;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968619;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968620;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968621;
        @AttrRes
        public static final int actionModeStyle = 2130968622;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968623;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968624;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968625;
        @AttrRes
        public static final int actionProviderClass = 2130968626;
        @AttrRes
        public static final int actionViewClass = 2130968627;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968628;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968629;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968630;
        @AttrRes
        public static final int alertDialogStyle = 2130968631;
        @AttrRes
        public static final int alertDialogTheme = 2130968632;
        @AttrRes
        public static final int allowStacking = 2130968633;
        @AttrRes
        public static final int alpha = 2130968634;
        @AttrRes
        public static final int alphabeticModifiers = 2130968635;
        @AttrRes
        public static final int arrowHeadLength = 2130968636;
        @AttrRes
        public static final int arrowShaftLength = 2130968637;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968638;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968639;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968640;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968641;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968642;
        @AttrRes
        public static final int autoSizeTextType = 2130968643;
        @AttrRes
        public static final int background = 2130968644;
        @AttrRes
        public static final int backgroundSplit = 2130968645;
        @AttrRes
        public static final int backgroundStacked = 2130968646;
        @AttrRes
        public static final int backgroundTint = 2130968647;
        @AttrRes
        public static final int backgroundTintMode = 2130968648;
        @AttrRes
        public static final int barLength = 2130968649;
        @AttrRes
        public static final int behavior_autoHide = 2130968650;
        @AttrRes
        public static final int behavior_hideable = 2130968651;
        @AttrRes
        public static final int behavior_overlapTop = 2130968652;
        @AttrRes
        public static final int behavior_peekHeight = 2130968653;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130968654;
        @AttrRes
        public static final int borderWidth = 2130968655;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968656;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968657;
        @AttrRes
        public static final int bottomSheetStyle = 2130968658;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968659;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968660;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968661;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968662;
        @AttrRes
        public static final int buttonBarStyle = 2130968663;
        @AttrRes
        public static final int buttonGravity = 2130968664;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968665;
        @AttrRes
        public static final int buttonStyle = 2130968666;
        @AttrRes
        public static final int buttonStyleSmall = 2130968667;
        @AttrRes
        public static final int buttonTint = 2130968668;
        @AttrRes
        public static final int buttonTintMode = 2130968669;
        @AttrRes
        public static final int calendar_content_view_id = 2130968670;
        @AttrRes
        public static final int calendar_height = 2130968671;
        @AttrRes
        public static final int calendar_show_mode = 2130968672;
        @AttrRes
        public static final int canLoop = 2130968673;
        @AttrRes
        public static final int cardBackgroundColor = 2130968674;
        @AttrRes
        public static final int cardCornerRadius = 2130968675;
        @AttrRes
        public static final int cardElevation = 2130968676;
        @AttrRes
        public static final int cardMaxElevation = 2130968677;
        @AttrRes
        public static final int cardPreventCornerOverlap = 2130968678;
        @AttrRes
        public static final int cardUseCompatPadding = 2130968679;
        @AttrRes
        public static final int centerTextColor = 2130968680;
        @AttrRes
        public static final int checkboxStyle = 2130968681;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968682;
        @AttrRes
        public static final int closeIcon = 2130968683;
        @AttrRes
        public static final int closeItemLayout = 2130968684;
        @AttrRes
        public static final int collapseContentDescription = 2130968685;
        @AttrRes
        public static final int collapseIcon = 2130968686;
        @AttrRes
        public static final int collapsedTitleGravity = 2130968687;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130968688;
        /**
         * attr.color is an attribute id, while the nested class color holds color resource ids.
         * Resolved with resolveRefs true, a plain color arrives as a TYPE_INT_COLOR_* TypedValue
         * type. A color state list arrives as a string type holding a file path. TypedValue.type
         * therefore has to be checked before data is used as an ARGB int.
         */
        @AttrRes
        public static final int color = 2130968689;
        /**
         * attr.colorAccent (2130968690) is a theme attribute, and color.colorAccent (2131099704)
         * is a color resource. The attribute needs a theme lookup. Handing it to
         * ContextCompat.getColor throws Resources.NotFoundException, because no color resource has
         * that id.
         */
        @AttrRes
        public static final int colorAccent = 2130968690;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968691;
        @AttrRes
        public static final int colorButtonNormal = 2130968692;
        @AttrRes
        public static final int colorControlActivated = 2130968693;
        @AttrRes
        public static final int colorControlHighlight = 2130968694;
        @AttrRes
        public static final int colorControlNormal = 2130968695;
        @AttrRes
        public static final int colorError = 2130968696;
        /**
         * Same split as colorAccent: color.colorPrimary is 2131099705 and resolves directly, while
         * this attribute id is resolved through the theme in use.
         */
        @AttrRes
        public static final int colorPrimary = 2130968697;
        /**
         * Paired by name with color.colorPrimaryDark (2131099706); only this attribute form varies
         * with the theme applied to the context used for the lookup.
         */
        @AttrRes
        public static final int colorPrimaryDark = 2130968698;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968699;
        @AttrRes
        public static final int commitIcon = 2130968700;
        @AttrRes
        public static final int constraintSet = 2130968701;
        @AttrRes
        public static final int contentDescription = 2130968702;
        @AttrRes
        public static final int contentInsetEnd = 2130968703;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130968704;
        @AttrRes
        public static final int contentInsetLeft = 2130968705;
        @AttrRes
        public static final int contentInsetRight = 2130968706;
        @AttrRes
        public static final int contentInsetStart = 2130968707;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968708;
        @AttrRes
        public static final int contentPadding = 2130968709;
        @AttrRes
        public static final int contentPaddingBottom = 2130968710;
        @AttrRes
        public static final int contentPaddingLeft = 2130968711;
        @AttrRes
        public static final int contentPaddingRight = 2130968712;
        @AttrRes
        public static final int contentPaddingTop = 2130968713;
        @AttrRes
        public static final int contentScrim = 2130968714;
        @AttrRes
        public static final int controlBackground = 2130968715;
        @AttrRes
        public static final int counterEnabled = 2130968716;
        @AttrRes
        public static final int counterMaxLength = 2130968717;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130968718;
        @AttrRes
        public static final int counterTextAppearance = 2130968719;
        @AttrRes
        public static final int current_day_lunar_text_color = 2130968720;
        @AttrRes
        public static final int current_day_text_color = 2130968721;
        @AttrRes
        public static final int current_month_lunar_text_color = 2130968722;
        @AttrRes
        public static final int current_month_text_color = 2130968723;
        @AttrRes
        public static final int customNavigationLayout = 2130968724;
        @AttrRes
        public static final int day_text_size = 2130968725;
        @AttrRes
        public static final int defaultQueryHint = 2130968726;
        @AttrRes
        public static final int default_status = 2130968727;
        @AttrRes
        public static final int dialogPreferredPadding = 2130968728;
        @AttrRes
        public static final int dialogTheme = 2130968729;
        @AttrRes
        public static final int displayOptions = 2130968730;
        @AttrRes
        public static final int divider = 2130968731;
        @AttrRes
        public static final int dividerHorizontal = 2130968732;
        @AttrRes
        public static final int dividerPadding = 2130968733;
        @AttrRes
        public static final int dividerVertical = 2130968734;
        @AttrRes
        public static final int drawItemCount = 2130968735;
        @AttrRes
        public static final int drawableSize = 2130968736;
        @AttrRes
        public static final int drawerArrowStyle = 2130968737;
        @AttrRes
        public static final int dropDownListViewStyle = 2130968738;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968739;
        @AttrRes
        public static final int duration_max = 2130968740;
        @AttrRes
        public static final int editTextBackground = 2130968741;
        @AttrRes
        public static final int editTextColor = 2130968742;
        @AttrRes
        public static final int editTextStyle = 2130968743;
        @AttrRes
        public static final int elevation = 2130968744;
        @AttrRes
        public static final int errorEnabled = 2130968745;
        @AttrRes
        public static final int errorTextAppearance = 2130968746;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968747;
        @AttrRes
        public static final int expanded = 2130968748;
        @AttrRes
        public static final int expandedTitleGravity = 2130968749;
        @AttrRes
        public static final int expandedTitleMargin = 2130968750;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130968751;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130968752;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130968753;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130968754;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130968755;
        @AttrRes
        public static final int fabSize = 2130968756;
        @AttrRes
        public static final int fastScrollEnabled = 2130968757;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130968758;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130968759;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130968760;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130968761;
        @AttrRes
        public static final int font = 2130968762;
        @AttrRes
        public static final int fontFamily = 2130968763;
        @AttrRes
        public static final int fontProviderAuthority = 2130968764;
        @AttrRes
        public static final int fontProviderCerts = 2130968765;
        @AttrRes
        public static final int fontProviderFetchStrategy = 2130968766;
        @AttrRes
        public static final int fontProviderFetchTimeout = 2130968767;
        @AttrRes
        public static final int fontProviderPackage = 2130968768;
        @AttrRes
        public static final int fontProviderQuery = 2130968769;
        @AttrRes
        public static final int fontStyle = 2130968770;
        @AttrRes
        public static final int fontWeight = 2130968771;
        @AttrRes
        public static final int foregroundInsidePadding = 2130968772;
        @AttrRes
        public static final int gapBetweenBars = 2130968773;
        @AttrRes
        public static final int goIcon = 2130968774;
        @AttrRes
        public static final int headerLayout = 2130968775;
        @AttrRes
        public static final int height = 2130968776;
        @AttrRes
        public static final int hideOnContentScroll = 2130968777;
        @AttrRes
        public static final int hintAnimationEnabled = 2130968778;
        @AttrRes
        public static final int hintEnabled = 2130968779;
        @AttrRes
        public static final int hintTextAppearance = 2130968780;
        @AttrRes
        public static final int homeAsUpIndicator = 2130968781;
        @AttrRes
        public static final int homeLayout = 2130968782;
        /**
         * Also the name of id.icon (2131492999). Inside a layout file the attribute and the view
         * id live in different namespaces of use. In Java both are ints, so the kind prefix is the
         * only thing keeping them apart.
         */
        @AttrRes
        public static final int icon = 2130968783;
        @AttrRes
        public static final int iconLeft = 2130968784;
        @AttrRes
        public static final int iconMargin = 2130968785;
        @AttrRes
        public static final int iconRight = 2130968786;
        @AttrRes
        public static final int iconSize = 2130968787;
        @AttrRes
        public static final int iconSrc = 2130968788;
        @AttrRes
        public static final int iconTint = 2130968789;
        @AttrRes
        public static final int iconTintMode = 2130968790;
        @AttrRes
        public static final int iconifiedByDefault = 2130968791;
        @AttrRes
        public static final int imageButtonStyle = 2130968792;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130968793;
        @AttrRes
        public static final int indexBarPressBackground = 2130968794;
        @AttrRes
        public static final int indexBarTextSize = 2130968795;
        @AttrRes
        public static final int initPosition = 2130968796;
        @AttrRes
        public static final int initialActivityCount = 2130968797;
        @AttrRes
        public static final int insetForeground = 2130968798;
        @AttrRes
        public static final int ios = 2130968799;
        @AttrRes
        public static final int isLightTheme = 2130968800;
        @AttrRes
        public static final int itemBackground = 2130968801;
        @AttrRes
        public static final int itemIconTint = 2130968802;
        @AttrRes
        public static final int itemPadding = 2130968803;
        @AttrRes
        public static final int itemTextAppearance = 2130968804;
        @AttrRes
        public static final int itemTextColor = 2130968805;
        @AttrRes
        public static final int keylines = 2130968806;
        /**
         * id.layout (2131493064) shares this name. This value goes in an attribute array, and that
         * one goes to findViewById or setId.
         */
        @AttrRes
        public static final int layout = 2130968807;
        @AttrRes
        public static final int layoutManager = 2130968808;
        @AttrRes
        public static final int layout_anchor = 2130968809;
        @AttrRes
        public static final int layout_anchorGravity = 2130968810;
        @AttrRes
        public static final int layout_behavior = 2130968811;
        @AttrRes
        public static final int layout_collapseMode = 2130968812;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130968813;
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130968814;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130968815;
        @AttrRes
        public static final int layout_constraintBottom_creator = 2130968816;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130968817;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130968818;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130968819;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130968820;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130968821;
        @AttrRes
        public static final int layout_constraintGuide_begin = 2130968822;
        @AttrRes
        public static final int layout_constraintGuide_end = 2130968823;
        @AttrRes
        public static final int layout_constraintGuide_percent = 2130968824;
        @AttrRes
        public static final int layout_constraintHeight_default = 2130968825;
        @AttrRes
        public static final int layout_constraintHeight_max = 2130968826;
        @AttrRes
        public static final int layout_constraintHeight_min = 2130968827;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130968828;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130968829;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130968830;
        @AttrRes
        public static final int layout_constraintLeft_creator = 2130968831;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130968832;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130968833;
        @AttrRes
        public static final int layout_constraintRight_creator = 2130968834;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130968835;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130968836;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130968837;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130968838;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130968839;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130968840;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130968841;
        @AttrRes
        public static final int layout_constraintVertical_bias = 2130968842;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130968843;
        @AttrRes
        public static final int layout_constraintVertical_weight = 2130968844;
        @AttrRes
        public static final int layout_constraintWidth_default = 2130968845;
        @AttrRes
        public static final int layout_constraintWidth_max = 2130968846;
        @AttrRes
        public static final int layout_constraintWidth_min = 2130968847;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130968848;
        @AttrRes
        public static final int layout_editor_absoluteX = 2130968849;
        @AttrRes
        public static final int layout_editor_absoluteY = 2130968850;
        @AttrRes
        public static final int layout_goneMarginBottom = 2130968851;
        @AttrRes
        public static final int layout_goneMarginEnd = 2130968852;
        @AttrRes
        public static final int layout_goneMarginLeft = 2130968853;
        @AttrRes
        public static final int layout_goneMarginRight = 2130968854;
        @AttrRes
        public static final int layout_goneMarginStart = 2130968855;
        @AttrRes
        public static final int layout_goneMarginTop = 2130968856;
        @AttrRes
        public static final int layout_insetEdge = 2130968857;
        @AttrRes
        public static final int layout_keyline = 2130968858;
        @AttrRes
        public static final int layout_optimizationLevel = 2130968859;
        @AttrRes
        public static final int layout_scrollFlags = 2130968860;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130968861;
        @AttrRes
        public static final int leftSwipe = 2130968862;
        @AttrRes
        public static final int lineColor = 2130968863;
        @AttrRes
        public static final int lineSpacingMultiplier = 2130968864;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130968865;
        @AttrRes
        public static final int listDividerAlertDialog = 2130968866;
        @AttrRes
        public static final int listItemLayout = 2130968867;
        @AttrRes
        public static final int listLayout = 2130968868;
        @AttrRes
        public static final int listMenuViewStyle = 2130968869;
        @AttrRes
        public static final int listPopupWindowStyle = 2130968870;
        @AttrRes
        public static final int listPreferredItemHeight = 2130968871;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130968872;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130968873;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130968874;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130968875;
        @AttrRes
        public static final int logo = 2130968876;
        @AttrRes
        public static final int logoDescription = 2130968877;
        @AttrRes
        public static final int lunar_text_size = 2130968878;
        @AttrRes
        public static final int maxActionInlineWidth = 2130968879;
        @AttrRes
        public static final int maxButtonHeight = 2130968880;
        @AttrRes
        public static final int max_year = 2130968881;
        @AttrRes
        public static final int max_year_month = 2130968882;
        @AttrRes
        public static final int measureWithLargestChild = 2130968883;
        @AttrRes
        public static final int menu = 2130968884;
        @AttrRes
        public static final int mhv_HeightDimen = 2130968885;
        @AttrRes
        public static final int mhv_HeightRatio = 2130968886;
        @AttrRes
        public static final int min_year = 2130968887;
        @AttrRes
        public static final int min_year_month = 2130968888;
        @AttrRes
        public static final int month_view = 2130968889;
        @AttrRes
        public static final int month_view_show_mode = 2130968890;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130968891;
        @AttrRes
        public static final int mvAnimDuration = 2130968892;
        @AttrRes
        public static final int mvDirection = 2130968893;
        @AttrRes
        public static final int mvGravity = 2130968894;
        @AttrRes
        public static final int mvInterval = 2130968895;
        @AttrRes
        public static final int mvSingleLine = 2130968896;
        @AttrRes
        public static final int mvTextColor = 2130968897;
        @AttrRes
        public static final int mvTextSize = 2130968898;
        @AttrRes
        public static final int navigationContentDescription = 2130968899;
        @AttrRes
        public static final int navigationIcon = 2130968900;
        @AttrRes
        public static final int navigationMode = 2130968901;
        @AttrRes
        public static final int npv_AlternativeHint = 2130968902;
        @AttrRes
        public static final int npv_AlternativeTextArrayWithMeasureHint = 2130968903;
        @AttrRes
        public static final int npv_AlternativeTextArrayWithoutMeasureHint = 2130968904;
        @AttrRes
        public static final int npv_DividerColor = 2130968905;
        @AttrRes
        public static final int npv_DividerHeight = 2130968906;
        @AttrRes
        public static final int npv_DividerMarginLeft = 2130968907;
        @AttrRes
        public static final int npv_DividerMarginRight = 2130968908;
        @AttrRes
        public static final int npv_EmptyItemHint = 2130968909;
        @AttrRes
        public static final int npv_HintText = 2130968910;
        @AttrRes
        public static final int npv_ItemPaddingHorizontal = 2130968911;
        @AttrRes
        public static final int npv_ItemPaddingVertical = 2130968912;
        @AttrRes
        public static final int npv_MarginEndOfHint = 2130968913;
        @AttrRes
        public static final int npv_MarginStartOfHint = 2130968914;
        @AttrRes
        public static final int npv_MaxValue = 2130968915;
        @AttrRes
        public static final int npv_MinValue = 2130968916;
        @AttrRes
        public static final int npv_RespondChangeInMainThread = 2130968917;
        @AttrRes
        public static final int npv_RespondChangeOnDetached = 2130968918;
        @AttrRes
        public static final int npv_ShowCount = 2130968919;
        @AttrRes
        public static final int npv_ShowDivider = 2130968920;
        @AttrRes
        public static final int npv_TextArray = 2130968921;
        @AttrRes
        public static final int npv_TextColorHint = 2130968922;
        @AttrRes
        public static final int npv_TextColorNormal = 2130968923;
        @AttrRes
        public static final int npv_TextColorSelected = 2130968924;
        @AttrRes
        public static final int npv_TextEllipsize = 2130968925;
        @AttrRes
        public static final int npv_TextSizeHint = 2130968926;
        @AttrRes
        public static final int npv_TextSizeNormal = 2130968927;
        @AttrRes
        public static final int npv_TextSizeSelected = 2130968928;
        @AttrRes
        public static final int npv_WrapSelectorWheel = 2130968929;
        @AttrRes
        public static final int numericModifiers = 2130968930;
        @AttrRes
        public static final int other_month_lunar_text_color = 2130968931;
        @AttrRes
        public static final int other_month_text_color = 2130968932;
        @AttrRes
        public static final int overlapAnchor = 2130968933;
        @AttrRes
        public static final int paddingBottomNoButtons = 2130968934;
        @AttrRes
        public static final int paddingEnd = 2130968935;
        @AttrRes
        public static final int paddingStart = 2130968936;
        @AttrRes
        public static final int paddingTopNoTitle = 2130968937;
        @AttrRes
        public static final int panelBackground = 2130968938;
        @AttrRes
        public static final int panelMenuListTheme = 2130968939;
        @AttrRes
        public static final int panelMenuListWidth = 2130968940;
        @AttrRes
        public static final int passwordToggleContentDescription = 2130968941;
        @AttrRes
        public static final int passwordToggleDrawable = 2130968942;
        @AttrRes
        public static final int passwordToggleEnabled = 2130968943;
        @AttrRes
        public static final int passwordToggleTint = 2130968944;
        @AttrRes
        public static final int passwordToggleTintMode = 2130968945;
        @AttrRes
        public static final int popupMenuStyle = 2130968946;
        @AttrRes
        public static final int popupTheme = 2130968947;
        @AttrRes
        public static final int popupWindowStyle = 2130968948;
        @AttrRes
        public static final int preserveIconSpacing = 2130968949;
        @AttrRes
        public static final int pressedTranslationZ = 2130968950;
        @AttrRes
        public static final int progressBarPadding = 2130968951;
        @AttrRes
        public static final int progressBarStyle = 2130968952;
        @AttrRes
        public static final int queryBackground = 2130968953;
        @AttrRes
        public static final int queryHint = 2130968954;
        @AttrRes
        public static final int radioButtonStyle = 2130968955;
        @AttrRes
        public static final int ratingBarStyle = 2130968956;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130968957;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130968958;
        @AttrRes
        public static final int reverseLayout = 2130968959;
        @AttrRes
        public static final int rippleColor = 2130968960;
        @AttrRes
        public static final int scheme_lunar_text_color = 2130968961;
        @AttrRes
        public static final int scheme_month_text_color = 2130968962;
        @AttrRes
        public static final int scheme_text = 2130968963;
        @AttrRes
        public static final int scheme_text_color = 2130968964;
        @AttrRes
        public static final int scheme_theme_color = 2130968965;
        @AttrRes
        public static final int scrimAnimationDuration = 2130968966;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130968967;
        @AttrRes
        public static final int searchHintIcon = 2130968968;
        @AttrRes
        public static final int searchIcon = 2130968969;
        @AttrRes
        public static final int searchViewStyle = 2130968970;
        @AttrRes
        public static final int seekBarStyle = 2130968971;
        @AttrRes
        public static final int selectableItemBackground = 2130968972;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130968973;
        @AttrRes
        public static final int selected_lunar_text_color = 2130968974;
        @AttrRes
        public static final int selected_text_color = 2130968975;
        @AttrRes
        public static final int selected_theme_color = 2130968976;
        @AttrRes
        public static final int showAsAction = 2130968977;
        @AttrRes
        public static final int showCameraAperture = 2130968978;
        @AttrRes
        public static final int showDividers = 2130968979;
        @AttrRes
        public static final int showText = 2130968980;
        /**
         * Collides with id.showTitle (2131493163); pick the prefix by the call, attribute lookups
         * here and view lookups there.
         */
        @AttrRes
        public static final int showTitle = 2130968981;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130968982;
        @AttrRes
        public static final int spanCount = 2130968983;
        @AttrRes
        public static final int spinBars = 2130968984;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130968985;
        @AttrRes
        public static final int spinnerStyle = 2130968986;
        @AttrRes
        public static final int splitTrack = 2130968987;
        @AttrRes
        public static final int srcCompat = 2130968988;
        @AttrRes
        public static final int stackFromEnd = 2130968989;
        @AttrRes
        public static final int state_above_anchor = 2130968990;
        @AttrRes
        public static final int state_collapsed = 2130968991;
        @AttrRes
        public static final int state_collapsible = 2130968992;
        @AttrRes
        public static final int statusBarBackground = 2130968993;
        @AttrRes
        public static final int statusBarScrim = 2130968994;
        @AttrRes
        public static final int subMenuArrow = 2130968995;
        @AttrRes
        public static final int submitBackground = 2130968996;
        @AttrRes
        public static final int subtitle = 2130968997;
        @AttrRes
        public static final int subtitleTextAppearance = 2130968998;
        @AttrRes
        public static final int subtitleTextColor = 2130968999;
        @AttrRes
        public static final int subtitleTextStyle = 2130969000;
        @AttrRes
        public static final int suggestionRowLayout = 2130969001;
        @AttrRes
        public static final int swipeEnable = 2130969002;
        @AttrRes
        public static final int switchMinWidth = 2130969003;
        @AttrRes
        public static final int switchPadding = 2130969004;
        @AttrRes
        public static final int switchStyle = 2130969005;
        @AttrRes
        public static final int switchTextAppearance = 2130969006;
        @AttrRes
        public static final int tabBackground = 2130969007;
        @AttrRes
        public static final int tabContentStart = 2130969008;
        @AttrRes
        public static final int tabGravity = 2130969009;
        @AttrRes
        public static final int tabIndicatorColor = 2130969010;
        @AttrRes
        public static final int tabIndicatorHeight = 2130969011;
        @AttrRes
        public static final int tabMaxWidth = 2130969012;
        @AttrRes
        public static final int tabMinWidth = 2130969013;
        /**
         * Collides with id.tabMode (2131493184). The two values differ by over five hundred
         * million, so a mix-up never finds a match by chance in either kind of lookup.
         */
        @AttrRes
        public static final int tabMode = 2130969014;
        @AttrRes
        public static final int tabPadding = 2130969015;
        @AttrRes
        public static final int tabPaddingBottom = 2130969016;
        @AttrRes
        public static final int tabPaddingEnd = 2130969017;
        @AttrRes
        public static final int tabPaddingStart = 2130969018;
        @AttrRes
        public static final int tabPaddingTop = 2130969019;
        @AttrRes
        public static final int tabSelectedTextColor = 2130969020;
        @AttrRes
        public static final int tabTextAppearance = 2130969021;
        @AttrRes
        public static final int tabTextColor = 2130969022;
        @AttrRes
        public static final int textAllCaps = 2130969023;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130969024;
        @AttrRes
        public static final int textAppearanceListItem = 2130969025;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130969026;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130969027;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130969028;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130969029;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130969030;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130969031;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130969032;
        @AttrRes
        public static final int textColorError = 2130969033;
        @AttrRes
        public static final int textColorSearchUrl = 2130969034;
        @AttrRes
        public static final int textSize = 2130969035;
        @AttrRes
        public static final int theme = 2130969036;
        @AttrRes
        public static final int thickness = 2130969037;
        @AttrRes
        public static final int thumbTextPadding = 2130969038;
        @AttrRes
        public static final int thumbTint = 2130969039;
        @AttrRes
        public static final int thumbTintMode = 2130969040;
        @AttrRes
        public static final int tickMark = 2130969041;
        @AttrRes
        public static final int tickMarkTint = 2130969042;
        @AttrRes
        public static final int tickMarkTintMode = 2130969043;
        @AttrRes
        public static final int tint = 2130969044;
        @AttrRes
        public static final int tintMode = 2130969045;
        /**
         * id.title (2131493229) shares this name; a theme or TypedArray lookup takes this value,
         * and findViewById takes the id one.
         */
        @AttrRes
        public static final int title = 2130969046;
        @AttrRes
        public static final int titleEnabled = 2130969047;
        @AttrRes
        public static final int titleMargin = 2130969048;
        @AttrRes
        public static final int titleMarginBottom = 2130969049;
        @AttrRes
        public static final int titleMarginEnd = 2130969050;
        @AttrRes
        public static final int titleMarginStart = 2130969051;
        @AttrRes
        public static final int titleMarginTop = 2130969052;
        @AttrRes
        public static final int titleMargins = 2130969053;
        @AttrRes
        public static final int titleTextAppearance = 2130969054;
        @AttrRes
        public static final int titleTextColor = 2130969055;
        @AttrRes
        public static final int titleTextStyle = 2130969056;
        @AttrRes
        public static final int toolbarId = 2130969057;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130969058;
        @AttrRes
        public static final int toolbarStyle = 2130969059;
        @AttrRes
        public static final int tooltipForegroundColor = 2130969060;
        @AttrRes
        public static final int tooltipFrameBackground = 2130969061;
        @AttrRes
        public static final int tooltipText = 2130969062;
        @AttrRes
        public static final int topBottomTextColor = 2130969063;
        @AttrRes
        public static final int track = 2130969064;
        @AttrRes
        public static final int trackTint = 2130969065;
        @AttrRes
        public static final int trackTintMode = 2130969066;
        @AttrRes
        public static final int useCompatPadding = 2130969067;
        @AttrRes
        public static final int view_gravity = 2130969068;
        @AttrRes
        public static final int voiceIcon = 2130969069;
        @AttrRes
        public static final int week_background = 2130969070;
        @AttrRes
        public static final int week_bar_height = 2130969071;
        @AttrRes
        public static final int week_bar_view = 2130969072;
        @AttrRes
        public static final int week_line_background = 2130969073;
        @AttrRes
        public static final int week_start_with = 2130969074;
        @AttrRes
        public static final int week_text_color = 2130969075;
        @AttrRes
        public static final int week_view = 2130969076;
        @AttrRes
        public static final int windowActionBar = 2130969077;
        @AttrRes
        public static final int windowActionBarOverlay = 2130969078;
        @AttrRes
        public static final int windowActionModeOverlay = 2130969079;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130969080;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130969081;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130969082;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130969083;
        @AttrRes
        public static final int windowMinWidthMajor = 2130969084;
        @AttrRes
        public static final int windowMinWidthMinor = 2130969085;
        @AttrRes
        public static final int windowNoTitle = 2130969086;
        @AttrRes
        public static final int year_view_background = 2130969087;
        @AttrRes
        public static final int year_view_day_text_color = 2130969088;
        @AttrRes
        public static final int year_view_day_text_size = 2130969089;
        @AttrRes
        public static final int year_view_month_text_color = 2130969090;
        @AttrRes
        public static final int year_view_month_text_size = 2130969091;
        @AttrRes
        public static final int year_view_scheme_color = 2130969092;
    }

    /**
     * Boolean resource ids, read with Resources.getBoolean. A value read once and cached can go
     * stale after a configuration change that does not recreate the reader, since qualifiers such
     * as orientation or screen width can select a different value for the same id. The eight
     * values run from 2131034113 to 2131034120 in declared order.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131034114;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131034115;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034116;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034117;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131034118;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034119;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034120;
    }

    public static final class color {
        /**
         * A name may start with two underscores, which Java allows. References must spell both
         * underscores, since a single underscore names no field here.
         */
        @ColorRes
        public static final int __picker_black_40 = 2131099649;
        @ColorRes
        public static final int __picker_common_primary = 2131099650;
        @ColorRes
        public static final int __picker_item_photo_border_n = 2131099651;
        @ColorRes
        public static final int __picker_item_photo_border_selected = 2131099652;
        @ColorRes
        public static final int __picker_pager_bg = 2131099653;
        @ColorRes
        public static final int __picker_selected_bg = 2131099654;
        @ColorRes
        public static final int __picker_text_120 = 2131099655;
        @ColorRes
        public static final int __picker_text_40 = 2131099656;
        @ColorRes
        public static final int __picker_text_80 = 2131099657;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099658;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099659;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099660;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099661;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099662;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099663;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099664;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099665;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099666;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099667;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099668;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099669;
        @ColorRes
        public static final int abc_search_url_text = 2131099670;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099671;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099672;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131099673;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099674;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099675;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099676;
        @ColorRes
        public static final int abc_tint_default = 2131099677;
        @ColorRes
        public static final int abc_tint_edittext = 2131099678;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099679;
        @ColorRes
        public static final int abc_tint_spinner = 2131099680;
        @ColorRes
        public static final int abc_tint_switch_thumb = 2131099681;
        @ColorRes
        public static final int abc_tint_switch_track = 2131099682;
        @ColorRes
        public static final int accent_material_dark = 2131099683;
        @ColorRes
        public static final int accent_material_light = 2131099684;
        @ColorRes
        public static final int app_divider_color = 2131099685;
        @ColorRes
        public static final int background_floating_material_dark = 2131099686;
        @ColorRes
        public static final int background_floating_material_light = 2131099687;
        @ColorRes
        public static final int background_material_dark = 2131099688;
        @ColorRes
        public static final int background_material_light = 2131099689;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099690;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099691;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099692;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099693;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131099694;
        @ColorRes
        public static final int bright_foreground_material_light = 2131099695;
        @ColorRes
        public static final int btn_cancel_color = 2131099696;
        @ColorRes
        public static final int btn_confirm_color = 2131099697;
        @ColorRes
        public static final int button_material_dark = 2131099698;
        @ColorRes
        public static final int button_material_light = 2131099699;
        @ColorRes
        public static final int cardview_dark_background = 2131099700;
        @ColorRes
        public static final int cardview_light_background = 2131099701;
        @ColorRes
        public static final int cardview_shadow_end_color = 2131099702;
        @ColorRes
        public static final int cardview_shadow_start_color = 2131099703;
        /**
         * Shares its name with attr.colorAccent. This one is a color resource, read with getColor,
         * and needs no theme lookup to resolve.
         */
        @ColorRes
        public static final int colorAccent = 2131099704;
        @ColorRes
        public static final int colorPrimary = 2131099705;
        @ColorRes
        public static final int colorPrimaryDark = 2131099706;
        @ColorRes
        public static final int color_1 = 2131099707;
        @ColorRes
        public static final int color_2 = 2131099708;
        @ColorRes
        public static final int color_3 = 2131099709;
        @ColorRes
        public static final int color_hover_item_decoration = 2131099710;
        @ColorRes
        public static final int color_org_gray = 2131099711;
        @ColorRes
        public static final int color_org_green = 2131099712;
        @ColorRes
        public static final int color_org_orange = 2131099713;
        @ColorRes
        public static final int color_org_red = 2131099714;
        @ColorRes
        public static final int comm_week_bar_color = 2131099715;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131099716;
        @ColorRes
        public static final int design_error = 2131099717;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131099718;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131099719;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131099720;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131099721;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131099722;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131099723;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131099724;
        @ColorRes
        public static final int design_snackbar_background_color = 2131099725;
        @ColorRes
        public static final int design_tint_password_toggle = 2131099726;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099727;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099728;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131099729;
        @ColorRes
        public static final int dim_foreground_material_light = 2131099730;
        @ColorRes
        public static final int error_color_material = 2131099731;
        @ColorRes
        public static final int foreground_material_dark = 2131099732;
        @ColorRes
        public static final int foreground_material_light = 2131099733;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131099734;
        @ColorRes
        public static final int highlighted_text_material_light = 2131099735;
        @ColorRes
        public static final int hint_foreground_material_dark = 2131099736;
        @ColorRes
        public static final int hint_foreground_material_light = 2131099737;
        @ColorRes
        public static final int material_blue_grey_800 = 2131099738;
        @ColorRes
        public static final int material_blue_grey_900 = 2131099739;
        @ColorRes
        public static final int material_blue_grey_950 = 2131099740;
        @ColorRes
        public static final int material_deep_teal_200 = 2131099741;
        @ColorRes
        public static final int material_deep_teal_500 = 2131099742;
        @ColorRes
        public static final int material_grey_100 = 2131099743;
        @ColorRes
        public static final int material_grey_300 = 2131099744;
        @ColorRes
        public static final int material_grey_50 = 2131099745;
        @ColorRes
        public static final int material_grey_600 = 2131099746;
        @ColorRes
        public static final int material_grey_800 = 2131099747;
        @ColorRes
        public static final int material_grey_850 = 2131099748;
        @ColorRes
        public static final int material_grey_900 = 2131099749;
        /**
         * Window.setNavigationBarColor takes an ARGB int and exists from API 21. Anything handing
         * this id to it needs a getColor call first and a version check on older devices.
         */
        @ColorRes
        public static final int navigationBarColor = 2131099750;
        @ColorRes
        public static final int notification_action_color_filter = 2131099751;
        @ColorRes
        public static final int notification_icon_bg_color = 2131099752;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131099753;
        @ColorRes
        public static final int primary_dark_material_dark = 2131099754;
        @ColorRes
        public static final int primary_dark_material_light = 2131099755;
        @ColorRes
        public static final int primary_material_dark = 2131099756;
        @ColorRes
        public static final int primary_material_light = 2131099757;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131099758;
        @ColorRes
        public static final int primary_text_default_material_light = 2131099759;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131099760;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131099761;
        @ColorRes
        public static final int ripple_material_dark = 2131099762;
        @ColorRes
        public static final int ripple_material_light = 2131099763;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131099764;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131099765;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099766;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131099767;
        @ColorRes
        public static final int selector_comm_item_color_color1 = 2131099768;
        @ColorRes
        public static final int selector_comm_item_color_color1_inverse = 2131099769;
        /**
         * As with navigationBarColor, Window.setStatusBarColor wants the resolved ARGB int from
         * getColor, not this id.
         */
        @ColorRes
        public static final int statusBarColor = 2131099770;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099771;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099772;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131099773;
        @ColorRes
        public static final int switch_thumb_material_light = 2131099774;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099775;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131099776;
        @ColorRes
        public static final int textColorPrimary = 2131099777;
        @ColorRes
        public static final int text_color_1 = 2131099778;
        @ColorRes
        public static final int text_color_2 = 2131099779;
        @ColorRes
        public static final int text_color_3 = 2131099780;
        @ColorRes
        public static final int text_color_4 = 2131099781;
        @ColorRes
        public static final int text_color_5 = 2131099782;
        @ColorRes
        public static final int text_color_6 = 2131099783;
        @ColorRes
        public static final int tooltip_background_dark = 2131099784;
        @ColorRes
        public static final int tooltip_background_light = 2131099785;
        /**
         * Holds a resource id like every other field here, not a color with zero alpha. The color
         * itself only comes out of getColor.
         */
        @ColorRes
        public static final int transparent = 2131099786;
        @ColorRes
        public static final int user_color_blue_1 = 2131099787;
        @ColorRes
        public static final int white_1 = 2131099788;
        @ColorRes
        public static final int white_2 = 2131099789;
        @ColorRes
        public static final int white_3 = 2131099790;
        @ColorRes
        public static final int white_4 = 2131099791;
        @ColorRes
        public static final int white_5 = 2131099792;
        @ColorRes
        public static final int white_6 = 2131099793;
        @ColorRes
        public static final int white_7 = 2131099794;
        @ColorRes
        public static final int white_8 = 2131099795;
        /**
         * View.setBackgroundResource accepts this id directly. View.setBackgroundColor needs
         * getColor(this id) instead, because it reads its argument as ARGB.
         */
        @ColorRes
        public static final int windowBackground = 2131099796;
    }

    /**
     * Dimension resource ids; the platform converts the stored value to pixels for the current
     * display. getDimension returns float pixels. getDimensionPixelOffset truncates them.
     * getDimensionPixelSize rounds them and lifts any non-zero result below one pixel up to 1. For
     * example, 0.2dp on a density-2.0 screen is 0.4 px: getDimension gives 0.4,
     * getDimensionPixelOffset gives 0, and getDimensionPixelSize gives 1.
     */
    public static final class dimen {
        @DimenRes
        public static final int __picker_item_camera_size = 2131230721;
        @DimenRes
        public static final int __picker_item_directory_height = 2131230722;
        @DimenRes
        public static final int __picker_item_photo_size = 2131230723;
        @DimenRes
        public static final int __picker_iwf_actionBarSize = 2131230724;
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131230725;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131230726;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131230727;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131230728;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131230729;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131230730;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131230731;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131230732;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131230733;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131230734;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131230735;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131230736;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230737;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131230738;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131230739;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131230740;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131230741;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131230742;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131230743;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131230744;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131230745;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131230746;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131230747;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131230748;
        @DimenRes
        public static final int abc_control_corner_material = 2131230749;
        @DimenRes
        public static final int abc_control_inset_material = 2131230750;
        @DimenRes
        public static final int abc_control_padding_material = 2131230751;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131230752;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131230753;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131230754;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131230755;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131230756;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131230757;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 2131230758;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131230759;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131230760;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131230761;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131230762;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131230763;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131230764;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131230765;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131230766;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131230767;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131230768;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131230769;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131230770;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131230771;
        @DimenRes
        public static final int abc_floating_window_z = 2131230772;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131230773;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131230774;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131230775;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131230776;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131230777;
        @DimenRes
        public static final int abc_search_view_text_min_width = 2131230778;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131230779;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131230780;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131230781;
        @DimenRes
        public static final int abc_switch_padding = 2131230782;
        /**
         * TextView.setTextSize(float) reads its argument as sp, so a pixel float from getDimension
         * gets scaled a second time. For example, 14sp at scaled density 3 reads as 42 px, which
         * setTextSize(42f) would turn into 126 px. setTextSize(TypedValue.COMPLEX_UNIT_PX, 42f)
         * keeps it at 42.
         */
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131230783;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131230784;
        @DimenRes
        public static final int abc_text_size_button_material = 2131230785;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131230786;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131230787;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131230788;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131230789;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131230790;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131230791;
        @DimenRes
        public static final int abc_text_size_large_material = 2131230792;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131230793;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131230794;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131230795;
        @DimenRes
        public static final int abc_text_size_small_material = 2131230796;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131230797;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131230798;
        @DimenRes
        public static final int abc_text_size_title_material = 2131230799;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131230800;
        @DimenRes
        public static final int app_comm_padding = 2131230801;
        @DimenRes
        public static final int app_dialog_btn_height = 2131230802;
        @DimenRes
        public static final int app_dialog_corner = 2131230803;
        @DimenRes
        public static final int app_dialog_edit_font = 2131230804;
        @DimenRes
        public static final int app_dialog_height = 2131230805;
        @DimenRes
        public static final int app_dialog_input_section_height = 2131230806;
        @DimenRes
        public static final int app_dialog_inside_button_height = 2131230807;
        @DimenRes
        public static final int app_dialog_inside_button_width = 2131230808;
        @DimenRes
        public static final int app_dialog_title_btn_height = 2131230809;
        @DimenRes
        public static final int app_dialog_title_btn_width = 2131230810;
        @DimenRes
        public static final int app_dialog_title_font = 2131230811;
        @DimenRes
        public static final int app_dialog_width = 2131230812;
        @DimenRes
        public static final int app_indicator_bar_size = 2131230813;
        @DimenRes
        public static final int app_indicator_bar_space = 2131230814;
        @DimenRes
        public static final int app_loading_dialog_size = 2131230815;
        @DimenRes
        public static final int app_loading_progress_size = 2131230816;
        @DimenRes
        public static final int app_option_dialog_font = 2131230817;
        @DimenRes
        public static final int app_padding_for_search_view_search_icon = 2131230818;
        @DimenRes
        public static final int app_title_height = 2131230819;
        @DimenRes
        public static final int app_title_text_font = 2131230820;
        @DimenRes
        public static final int app_tool_bar_button_min_width = 2131230821;
        @DimenRes
        public static final int app_tool_bar_icon_min_width = 2131230822;
        @DimenRes
        public static final int btn_text_size = 2131230823;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 2131230824;
        @DimenRes
        public static final int cardview_default_elevation = 2131230825;
        @DimenRes
        public static final int cardview_default_radius = 2131230826;
        @DimenRes
        public static final int comm_item_height = 2131230827;
        @DimenRes
        public static final int comm_item_icon = 2131230828;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131230829;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131230830;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131230831;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131230832;
        @DimenRes
        public static final int compat_control_corner_material = 2131230833;
        @DimenRes
        public static final int design_appbar_elevation = 2131230834;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131230835;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131230836;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131230837;
        @DimenRes
        public static final int design_bottom_navigation_height = 2131230838;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131230839;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131230840;
        @DimenRes
        public static final int design_bottom_navigation_margin = 2131230841;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131230842;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131230843;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131230844;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131230845;
        @DimenRes
        public static final int design_fab_border_width = 2131230846;
        @DimenRes
        public static final int design_fab_elevation = 2131230847;
        @DimenRes
        public static final int design_fab_image_size = 2131230848;
        @DimenRes
        public static final int design_fab_size_mini = 2131230849;
        @DimenRes
        public static final int design_fab_size_normal = 2131230850;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131230851;
        @DimenRes
        public static final int design_navigation_elevation = 2131230852;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131230853;
        @DimenRes
        public static final int design_navigation_icon_size = 2131230854;
        @DimenRes
        public static final int design_navigation_max_width = 2131230855;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131230856;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131230857;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131230858;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131230859;
        @DimenRes
        public static final int design_snackbar_elevation = 2131230860;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131230861;
        @DimenRes
        public static final int design_snackbar_max_width = 2131230862;
        @DimenRes
        public static final int design_snackbar_min_width = 2131230863;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131230864;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131230865;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131230866;
        @DimenRes
        public static final int design_snackbar_text_size = 2131230867;
        @DimenRes
        public static final int design_tab_max_width = 2131230868;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131230869;
        @DimenRes
        public static final int design_tab_text_size = 2131230870;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131230871;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131230872;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131230873;
        @DimenRes
        public static final int fastscroll_default_thickness = 2131230874;
        @DimenRes
        public static final int fastscroll_margin = 2131230875;
        @DimenRes
        public static final int fastscroll_minimum_range = 2131230876;
        /**
         * Whenever a size read through one of these ids feeds a text size, the COMPLEX_UNIT_PX
         * rule described at abc_text_size_body_1_material applies.
         */
        @DimenRes
        public static final int font1 = 2131230877;
        @DimenRes
        public static final int font2 = 2131230878;
        @DimenRes
        public static final int font3 = 2131230879;
        @DimenRes
        public static final int font4 = 2131230880;
        @DimenRes
        public static final int font5 = 2131230881;
        @DimenRes
        public static final int font6 = 2131230882;
        @DimenRes
        public static final int font7 = 2131230883;
        @DimenRes
        public static final int head_width = 2131230884;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131230885;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131230886;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131230887;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131230888;
        @DimenRes
        public static final int hint_alpha_material_light = 2131230889;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131230890;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131230891;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230892;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131230893;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131230894;
        @DimenRes
        public static final int lint_height_1 = 2131230895;
        @DimenRes
        public static final int lint_height_2 = 2131230896;
        @DimenRes
        public static final int lint_height_3 = 2131230897;
        @DimenRes
        public static final int lint_height_4 = 2131230898;
        @DimenRes
        public static final int lint_height_5 = 2131230899;
        @DimenRes
        public static final int lint_height_6 = 2131230900;
        @DimenRes
        public static final int lint_height_7 = 2131230901;
        /**
         * ViewGroup.MarginLayoutParams fields are int pixels, so a value read through these ids
         * goes through getDimensionPixelSize or getDimensionPixelOffset before assignment. The two
         * round differently: 10.6 px becomes 11 from the first and 10 from the second.
         */
        @DimenRes
        public static final int margin1 = 2131230902;
        @DimenRes
        public static final int margin2 = 2131230903;
        @DimenRes
        public static final int margin3 = 2131230904;
        @DimenRes
        public static final int margin4 = 2131230905;
        @DimenRes
        public static final int margin5 = 2131230906;
        @DimenRes
        public static final int margin6 = 2131230907;
        @DimenRes
        public static final int margin7 = 2131230908;
        @DimenRes
        public static final int notification_action_icon_size = 2131230909;
        @DimenRes
        public static final int notification_action_text_size = 2131230910;
        @DimenRes
        public static final int notification_big_circle_margin = 2131230911;
        @DimenRes
        public static final int notification_content_margin_start = 2131230912;
        @DimenRes
        public static final int notification_large_icon_height = 2131230913;
        @DimenRes
        public static final int notification_large_icon_width = 2131230914;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131230915;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131230916;
        @DimenRes
        public static final int notification_right_icon_size = 2131230917;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131230918;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131230919;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131230920;
        @DimenRes
        public static final int notification_subtext_size = 2131230921;
        @DimenRes
        public static final int notification_top_pad = 2131230922;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131230923;
        @DimenRes
        public static final int org_owner_height = 2131230924;
        @DimenRes
        public static final int org_padding_for_search_view_search_icon = 2131230925;
        @DimenRes
        public static final int org_relations_tab_height = 2131230926;
        /**
         * Padding setters such as View.setPadding also take int pixels, so the same conversion
         * applies to these ids; passing the id itself sets the id's value as a pixel count.
         */
        @DimenRes
        public static final int padding1 = 2131230927;
        @DimenRes
        public static final int padding2 = 2131230928;
        @DimenRes
        public static final int padding3 = 2131230929;
        @DimenRes
        public static final int padding4 = 2131230930;
        @DimenRes
        public static final int padding5 = 2131230931;
        @DimenRes
        public static final int padding6 = 2131230932;
        @DimenRes
        public static final int padding7 = 2131230933;
        @DimenRes
        public static final int preview_land_margin = 2131230934;
        @DimenRes
        public static final int preview_margin = 2131230935;
        @DimenRes
        public static final int round = 2131230936;
        @DimenRes
        public static final int success_width = 2131230937;
        @DimenRes
        public static final int tooltip_corner_radius = 2131230938;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131230939;
        @DimenRes
        public static final int tooltip_margin = 2131230940;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131230941;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131230942;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131230943;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131230944;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131230945;
        @DimenRes
        public static final int user_login_logo_height = 2131230946;
        @DimenRes
        public static final int user_login_logo_width = 2131230947;
        @DimenRes
        public static final int view_text_size = 2131230948;
    }

    /**
     * Drawable resource ids, turned into objects with ContextCompat.getDrawable or passed to
     * setters like ImageView.setImageResource. Drawables loaded from the same id share constant
     * state. Changing the alpha or color filter of one can therefore show up on every other copy
     * unless mutate() is called on it first.
     */
    public static final class drawable {
        @DrawableRes
        public static final int __picker_bg_material_item = 2131296257;
        @DrawableRes
        public static final int __picker_camera = 2131296258;
        @DrawableRes
        public static final int __picker_checkbox_bg = 2131296259;
        @DrawableRes
        public static final int __picker_checkbox_marked = 2131296260;
        @DrawableRes
        public static final int __picker_checkbox_n = 2131296261;
        @DrawableRes
        public static final int __picker_delete = 2131296262;
        @DrawableRes
        public static final int __picker_ic_broken_image_black_48dp = 2131296263;
        @DrawableRes
        public static final int __picker_ic_camera_n = 2131296264;
        @DrawableRes
        public static final int __picker_ic_camera_p = 2131296265;
        @DrawableRes
        public static final int __picker_ic_delete_black_24dp = 2131296266;
        @DrawableRes
        public static final int __picker_ic_delete_n = 2131296267;
        @DrawableRes
        public static final int __picker_ic_delete_p = 2131296268;
        @DrawableRes
        public static final int __picker_ic_photo_black_48dp = 2131296269;
        @DrawableRes
        public static final int __picker_photo_bg = 2131296270;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296271;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131296272;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131296273;
        @DrawableRes
        public static final int abc_btn_check_material = 2131296274;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131296275;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131296276;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131296277;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131296278;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131296279;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131296280;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131296281;
        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2131296282;
        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2131296283;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296284;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296285;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131296286;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131296287;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131296288;
        @DrawableRes
        public static final int abc_control_background_material = 2131296289;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131296290;
        @DrawableRes
        public static final int abc_dialog_material_background_dark = 2131296291;
        @DrawableRes
        public static final int abc_dialog_material_background_light = 2131296292;
        @DrawableRes
        public static final int abc_edit_text_material = 2131296293;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131296294;
        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2131296295;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131296296;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131296297;
        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 2131296298;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296299;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131296300;
        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 2131296301;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296302;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131296303;
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2131296304;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131296305;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296306;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296307;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131296308;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131296309;
        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 2131296310;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131296311;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131296312;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131296313;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131296314;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131296315;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131296316;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131296317;
        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2131296318;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131296319;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131296320;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131296321;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131296322;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131296323;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131296324;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131296325;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131296326;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131296327;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131296328;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131296329;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131296330;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131296331;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296332;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131296333;
        @DrawableRes
        public static final int abc_ratingbar_full_material = 2131296334;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131296335;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131296336;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131296337;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131296338;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296339;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296340;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131296341;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131296342;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131296343;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131296344;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131296345;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131296346;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131296347;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131296348;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131296349;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131296350;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131296351;
        @DrawableRes
        public static final int abc_text_cursor_material = 2131296352;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131296353;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131296354;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131296355;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131296356;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131296357;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131296358;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131296359;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131296360;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131296361;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131296362;
        @DrawableRes
        public static final int abc_textfield_search_material = 2131296363;
        @DrawableRes
        public static final int abc_vector_test = 2131296364;
        @DrawableRes
        public static final int avd_hide_password = 2131296365;
        @DrawableRes
        public static final int avd_show_password = 2131296366;
        @DrawableRes
        public static final int cv_bg_material = 2131296367;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2131296368;
        @DrawableRes
        public static final int design_fab_background = 2131296369;
        @DrawableRes
        public static final int design_ic_visibility = 2131296370;
        @DrawableRes
        public static final int design_ic_visibility_off = 2131296371;
        @DrawableRes
        public static final int design_password_eye = 2131296372;
        @DrawableRes
        public static final int design_snackbar_background = 2131296373;
        @DrawableRes
        public static final int ic_camera = 2131296374;
        @DrawableRes
        public static final int ic_flash_auto = 2131296375;
        @DrawableRes
        public static final int ic_flash_off = 2131296376;
        @DrawableRes
        public static final int ic_flash_on = 2131296377;
        @DrawableRes
        public static final int ic_photo = 2131296378;
        @DrawableRes
        public static final int navigation_empty_icon = 2131296379;
        @DrawableRes
        public static final int notification_action_background = 2131296380;
        @DrawableRes
        public static final int notification_bg = 2131296381;
        @DrawableRes
        public static final int notification_bg_low = 2131296382;
        @DrawableRes
        public static final int notification_bg_low_normal = 2131296383;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2131296384;
        @DrawableRes
        public static final int notification_bg_normal = 2131296385;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2131296386;
        @DrawableRes
        public static final int notification_icon_background = 2131296387;
        @DrawableRes
        public static final int notification_template_icon_bg = 2131296388;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2131296389;
        @DrawableRes
        public static final int notification_tile_bg = 2131296390;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2131296391;
        @DrawableRes
        public static final int selector_comm_bg_clickable_color1 = 2131296392;
        @DrawableRes
        public static final int selector_comm_bg_clickable_color3 = 2131296393;
        @DrawableRes
        public static final int selector_comm_captcha_dialog_button = 2131296394;
        @DrawableRes
        public static final int selector_comm_captcha_input_line = 2131296395;
        @DrawableRes
        public static final int selector_comm_item_background = 2131296396;
        @DrawableRes
        public static final int selector_org_bg_button_certificate = 2131296397;
        @DrawableRes
        public static final int selector_org_bg_button_complaint = 2131296398;
        @DrawableRes
        public static final int selector_org_bg_button_daily = 2131296399;
        @DrawableRes
        public static final int selector_org_bg_button_enter = 2131296400;
        @DrawableRes
        public static final int selector_org_bg_button_in_line = 2131296401;
        @DrawableRes
        public static final int selector_org_bg_button_realname = 2131296402;
        @DrawableRes
        public static final int selector_org_bg_button_tech = 2131296403;
        @DrawableRes
        public static final int selector_org_switch_track = 2131296404;
        @DrawableRes
        public static final int selector_user_bg_clickable_color1 = 2131296405;
        @DrawableRes
        public static final int selector_user_captcha = 2131296406;
        @DrawableRes
        public static final int selector_user_password = 2131296407;
        @DrawableRes
        public static final int selector_user_under_line = 2131296408;
        @DrawableRes
        public static final int selector_user_username = 2131296409;
        @DrawableRes
        public static final int shape_comm_dialog_bg = 2131296410;
        @DrawableRes
        public static final int shape_comm_divider_horizontal_line = 2131296411;
        @DrawableRes
        public static final int shape_comm_divider_vertical_line = 2131296412;
        @DrawableRes
        public static final int shape_comm_input_f5f5f5 = 2131296413;
        @DrawableRes
        public static final int shape_comm_rectangle = 2131296414;
        @DrawableRes
        public static final int shape_org_input_eef7fe = 2131296415;
        @DrawableRes
        public static final int shape_org_input_f5f5f5 = 2131296416;
        @DrawableRes
        public static final int shape_org_store_65b4f6_radius_2_solid_fffff = 2131296417;
        @DrawableRes
        public static final int shape_org_store_ffffff_radius_2_solid_65b4f6 = 2131296418;
        @DrawableRes
        public static final int shape_user_realname = 2131296419;
        @DrawableRes
        public static final int shape_user_under_line_blue = 2131296420;
        @DrawableRes
        public static final int tooltip_frame_dark = 2131296421;
        @DrawableRes
        public static final int tooltip_frame_light = 2131296422;
    }

    /**
     * View ids. View.findViewById(id) searches that view and its descendants and returns null when
     * none carries the id. A lookup from the wrong root, or before inflation, therefore yields
     * null rather than an exception. These constant expressions can label cases in a switch on
     * view.getId(). The values run without a gap from 2131492865 to 2131493297 in field order, so
     * no two ids here are equal and such a switch never hits a duplicate label.
     */
    public static final class id {
        /**
         * Shares its name with attr.Key; this view id is the one findViewById and setId take.
         */
        @IdRes
        public static final int Key = 2131492865;
        /**
         * Inside class id, a bare String in an expression such as String.valueOf would mean this
         * int field, not java.lang.String. When a simple name is ambiguous, Java resolves it as a
         * variable before a type. Code placed in this class would need java.lang.String written
         * out. Outside the class the field is reached as R2.id.String and clashes with nothing.
         */
        @IdRes
        public static final int String = 2131492866;
        /**
         * Paired by name with attr.Value (2130968590); a findViewById call with the attribute
         * value finds nothing.
         */
        @IdRes
        public static final int Value = 2131492867;
        @IdRes
        public static final int action0 = 2131492868;
        @IdRes
        public static final int action_bar = 2131492869;
        @IdRes
        public static final int action_bar_activity_content = 2131492870;
        @IdRes
        public static final int action_bar_container = 2131492871;
        @IdRes
        public static final int action_bar_root = 2131492872;
        @IdRes
        public static final int action_bar_spinner = 2131492873;
        @IdRes
        public static final int action_bar_subtitle = 2131492874;
        @IdRes
        public static final int action_bar_title = 2131492875;
        @IdRes
        public static final int action_container = 2131492876;
        @IdRes
        public static final int action_context_bar = 2131492877;
        @IdRes
        public static final int action_divider = 2131492878;
        @IdRes
        public static final int action_image = 2131492879;
        @IdRes
        public static final int action_menu_divider = 2131492880;
        @IdRes
        public static final int action_menu_presenter = 2131492881;
        @IdRes
        public static final int action_mode_bar = 2131492882;
        @IdRes
        public static final int action_mode_bar_stub = 2131492883;
        @IdRes
        public static final int action_mode_close_button = 2131492884;
        @IdRes
        public static final int action_text = 2131492885;
        @IdRes
        public static final int actions = 2131492886;
        @IdRes
        public static final int activity_chooser_view_content = 2131492887;
        @IdRes
        public static final int add = 2131492888;
        @IdRes
        public static final int alertTitle = 2131492889;
        @IdRes
        public static final int all = 2131492890;
        @IdRes
        public static final int always = 2131492891;
        @IdRes
        public static final int async = 2131492892;
        @IdRes
        public static final int auto = 2131492893;
        @IdRes
        public static final int base_line = 2131492894;
        @IdRes
        public static final int basic = 2131492895;
        @IdRes
        public static final int beginning = 2131492896;
        @IdRes
        public static final int blocking = 2131492897;
        @IdRes
        public static final int both_month_week_view = 2131492898;
        @IdRes
        public static final int bottom = 2131492899;
        @IdRes
        public static final int bottom_to_top = 2131492900;
        @IdRes
        public static final int btn_add = 2131492901;
        @IdRes
        public static final int btn_back = 2131492902;
        @IdRes
        public static final int btn_cancel_attention = 2131492903;
        @IdRes
        public static final int btn_cannot_realname = 2131492904;
        @IdRes
        public static final int btn_captcha = 2131492905;
        @IdRes
        public static final int btn_clear_username = 2131492906;
        @IdRes
        public static final int btn_commit = 2131492907;
        @IdRes
        public static final int btn_confirm = 2131492908;
        @IdRes
        public static final int btn_contacts = 2131492909;
        @IdRes
        public static final int btn_dept = 2131492910;
        @IdRes
        public static final int btn_enterprise = 2131492911;
        @IdRes
        public static final int btn_goto_system = 2131492912;
        @IdRes
        public static final int btn_id_login = 2131492913;
        @IdRes
        public static final int btn_jump = 2131492914;
        @IdRes
        public static final int btn_login = 2131492915;
        @IdRes
        public static final int btn_manage = 2131492916;
        @IdRes
        public static final int btn_manager = 2131492917;
        @IdRes
        public static final int btn_modify = 2131492918;
        @IdRes
        public static final int btn_more = 2131492919;
        @IdRes
        public static final int btn_new = 2131492920;
        @IdRes
        public static final int btn_no_phone = 2131492921;
        @IdRes
        public static final int btn_ok = 2131492922;
        @IdRes
        public static final int btn_qrcode = 2131492923;
        @IdRes
        public static final int btn_real_name_other = 2131492924;
        @IdRes
        public static final int btn_register = 2131492925;
        @IdRes
        public static final int btn_remove = 2131492926;
        @IdRes
        public static final int btn_retry = 2131492927;
        @IdRes
        public static final int btn_scan = 2131492928;
        @IdRes
        public static final int btn_search = 2131492929;
        @IdRes
        public static final int btn_send_captcha = 2131492930;
        @IdRes
        public static final int btn_start_realname = 2131492931;
        @IdRes
        public static final int btn_toggle_pwd = 2131492932;
        @IdRes
        public static final int btn_vice_manager = 2131492933;
        @IdRes
        public static final int button = 2131492934;
        @IdRes
        public static final int buttonPanel = 2131492935;
        @IdRes
        public static final int cancel_action = 2131492936;
        @IdRes
        public static final int capture_layout = 2131492937;
        @IdRes
        public static final int center = 2131492938;
        @IdRes
        public static final int chains = 2131492939;
        @IdRes
        public static final int checkbox = 2131492940;
        @IdRes
        public static final int chronometer = 2131492941;
        @IdRes
        public static final int closeIv = 2131492942;
        @IdRes
        public static final int collapseActionView = 2131492943;
        @IdRes
        public static final int constraintLayout = 2131492944;
        @IdRes
        public static final int container = 2131492945;
        @IdRes
        public static final int contentPanel = 2131492946;
        @IdRes
        public static final int coordinator = 2131492947;
        @IdRes
        public static final int custom = 2131492948;
        @IdRes
        public static final int customPanel = 2131492949;
        @IdRes
        public static final int decor_content_parent = 2131492950;
        @IdRes
        public static final int default_activity_button = 2131492951;
        @IdRes
        public static final int delete = 2131492952;
        @IdRes
        public static final int design_bottom_sheet = 2131492953;
        @IdRes
        public static final int design_menu_item_action_area = 2131492954;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2131492955;
        @IdRes
        public static final int design_menu_item_text = 2131492956;
        @IdRes
        public static final int design_navigation_view = 2131492957;
        @IdRes
        public static final int dialog_back_button = 2131492958;
        @IdRes
        public static final int dialog_bottom_layout = 2131492959;
        @IdRes
        public static final int dialog_button1 = 2131492960;
        @IdRes
        public static final int dialog_button2 = 2131492961;
        @IdRes
        public static final int dialog_button3 = 2131492962;
        @IdRes
        public static final int dialog_button4 = 2131492963;
        @IdRes
        public static final int dialog_button5 = 2131492964;
        @IdRes
        public static final int dialog_container = 2131492965;
        @IdRes
        public static final int dialog_content = 2131492966;
        @IdRes
        public static final int dialog_icon = 2131492967;
        @IdRes
        public static final int dialog_progressBar = 2131492968;
        @IdRes
        public static final int dialog_title_button = 2131492969;
        @IdRes
        public static final int dialog_title_layout = 2131492970;
        @IdRes
        public static final int dialog_title_text = 2131492971;
        @IdRes
        public static final int disableHome = 2131492972;
        @IdRes
        public static final int done = 2131492973;
        @IdRes
        public static final int dv_doc = 2131492974;
        @IdRes
        public static final int edit_query = 2131492975;
        @IdRes
        public static final int enable = 2131492976;
        @IdRes
        public static final int end = 2131492977;
        @IdRes
        public static final int end_padder = 2131492978;
        @IdRes
        public static final int et_content = 2131492979;
        @IdRes
        public static final int et_name = 2131492980;
        @IdRes
        public static final int et_remark = 2131492981;
        @IdRes
        public static final int expand = 2131492982;
        @IdRes
        public static final int expand_activities_button = 2131492983;
        @IdRes
        public static final int expanded_menu = 2131492984;
        @IdRes
        public static final int fill = 2131492985;
        @IdRes
        public static final int fixed = 2131492986;
        @IdRes
        public static final int footer_image_view = 2131492987;
        @IdRes
        public static final int footer_pb_view = 2131492988;
        @IdRes
        public static final int footer_text_view = 2131492989;
        @IdRes
        public static final int forever = 2131492990;
        @IdRes
        public static final int fouce_view = 2131492991;
        /**
         * A FragmentTransaction add or replace given this id throws IllegalArgumentException when
         * the activity's current layout holds no view carrying it. The container has to be
         * inflated before the transaction commits.
         */
        @IdRes
        public static final int fragment_container = 2131492992;
        @IdRes
        public static final int frameContent = 2131492993;
        @IdRes
        public static final int ghost_view = 2131492994;
        @IdRes
        public static final int head_container = 2131492995;
        /**
         * The action bar's Home or Up button reports android.R.id.home from the platform, not this
         * value. A check of item.getItemId() in onOptionsItemSelected against R2.id.home therefore
         * never matches that button.
         */
        @IdRes
        public static final int home = 2131492996;
        @IdRes
        public static final int homeAsUp = 2131492997;
        @IdRes
        public static final int ic_logo = 2131492998;
        @IdRes
        public static final int icon = 2131492999;
        @IdRes
        public static final int icon_group = 2131493000;
        @IdRes
        public static final int ifRoom = 2131493001;
        @IdRes
        public static final int image = 2131493002;
        @IdRes
        public static final int image_flash = 2131493003;
        @IdRes
        public static final int image_photo = 2131493004;
        @IdRes
        public static final int image_switch = 2131493005;
        @IdRes
        public static final int image_view = 2131493006;
        @IdRes
        public static final int indexBar = 2131493007;
        @IdRes
        public static final int info = 2131493008;
        @IdRes
        public static final int italic = 2131493009;
        @IdRes
        public static final int item = 2131493010;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131493011;
        @IdRes
        public static final int iv_attenpoint_manager = 2131493012;
        @IdRes
        public static final int iv_attention = 2131493013;
        @IdRes
        public static final int iv_back = 2131493014;
        @IdRes
        public static final int iv_camera_aperture = 2131493015;
        @IdRes
        public static final int iv_certificate = 2131493016;
        @IdRes
        public static final int iv_complain = 2131493017;
        @IdRes
        public static final int iv_complain_handle = 2131493018;
        @IdRes
        public static final int iv_complaint = 2131493019;
        @IdRes
        public static final int iv_daily_train = 2131493020;
        @IdRes
        public static final int iv_delete = 2131493021;
        @IdRes
        public static final int iv_dir_cover = 2131493022;
        @IdRes
        public static final int iv_enter = 2131493023;
        @IdRes
        public static final int iv_face = 2131493024;
        @IdRes
        public static final int iv_front = 2131493025;
        @IdRes
        public static final int iv_gender = 2131493026;
        @IdRes
        public static final int iv_head = 2131493027;
        @IdRes
        public static final int iv_icon = 2131493028;
        @IdRes
        public static final int iv_image = 2131493029;
        @IdRes
        public static final int iv_manager = 2131493030;
        @IdRes
        public static final int iv_more = 2131493031;
        @IdRes
        public static final int iv_packet = 2131493032;
        @IdRes
        public static final int iv_pager = 2131493033;
        @IdRes
        public static final int iv_performer = 2131493034;
        @IdRes
        public static final int iv_photo = 2131493035;
        @IdRes
        public static final int iv_production = 2131493036;
        @IdRes
        public static final int iv_real_name = 2131493037;
        @IdRes
        public static final int iv_safety_leader = 2131493038;
        @IdRes
        public static final int iv_salary = 2131493039;
        @IdRes
        public static final int iv_select = 2131493040;
        @IdRes
        public static final int iv_tech_leader = 2131493041;
        @IdRes
        public static final int iv_tech_train = 2131493042;
        @IdRes
        public static final int jcameraview = 2131493043;
        @IdRes
        public static final int kvl_gender = 2131493044;
        @IdRes
        public static final int kvl_id_number = 2131493045;
        @IdRes
        public static final int kvl_name = 2131493046;
        @IdRes
        public static final int kvl_project = 2131493047;
        @IdRes
        public static final int kvl_status = 2131493048;
        @IdRes
        public static final int kvl_validate = 2131493049;
        @IdRes
        public static final int label_administrator = 2131493050;
        @IdRes
        public static final int label_attenpoint_manager = 2131493051;
        @IdRes
        public static final int label_complain = 2131493052;
        @IdRes
        public static final int label_complain_handle = 2131493053;
        @IdRes
        public static final int label_manager = 2131493054;
        @IdRes
        public static final int label_manger = 2131493055;
        @IdRes
        public static final int label_packet = 2131493056;
        @IdRes
        public static final int label_performer = 2131493057;
        @IdRes
        public static final int label_production = 2131493058;
        @IdRes
        public static final int label_safety_leader = 2131493059;
        @IdRes
        public static final int label_salary = 2131493060;
        @IdRes
        public static final int label_tech_leader = 2131493061;
        @IdRes
        public static final int label_vice_manger = 2131493062;
        @IdRes
        public static final int largeLabel = 2131493063;
        @IdRes
        public static final int layout = 2131493064;
        @IdRes
        public static final int layout_leftIcons = 2131493065;
        @IdRes
        public static final int left = 2131493066;
        @IdRes
        public static final int left_to_right = 2131493067;
        @IdRes
        public static final int line = 2131493068;
        @IdRes
        public static final int line1 = 2131493069;
        @IdRes
        public static final int line3 = 2131493070;
        @IdRes
        public static final int line_name = 2131493071;
        @IdRes
        public static final int line_phone = 2131493072;
        @IdRes
        public static final int line_work_type = 2131493073;
        @IdRes
        public static final int listMode = 2131493074;
        @IdRes
        public static final int list_item = 2131493075;
        @IdRes
        public static final int listtree_arrowIcon = 2131493076;
        @IdRes
        public static final int listtree_head_space = 2131493077;
        @IdRes
        public static final int ll = 2131493078;
        @IdRes
        public static final int ll_bottom = 2131493079;
        @IdRes
        public static final int ll_bottom_btn = 2131493080;
        @IdRes
        public static final int ll_container = 2131493081;
        @IdRes
        public static final int ll_content_container = 2131493082;
        @IdRes
        public static final int ll_item = 2131493083;
        @IdRes
        public static final int ll_line = 2131493084;
        @IdRes
        public static final int ll_search_container = 2131493085;
        @IdRes
        public static final int ll_top_tools = 2131493086;
        @IdRes
        public static final int ll_week = 2131493087;
        @IdRes
        public static final int load_progress = 2131493088;
        @IdRes
        public static final int masked = 2131493089;
        @IdRes
        public static final int media_actions = 2131493090;
        @IdRes
        public static final int message = 2131493091;
        @IdRes
        public static final int middle = 2131493092;
        @IdRes
        public static final int mini = 2131493093;
        @IdRes
        public static final int mode_all = 2131493094;
        @IdRes
        public static final int mode_fix = 2131493095;
        @IdRes
        public static final int mode_only_current = 2131493096;
        /**
         * id.mon and string.mon share a name but not a value (2131493097 here, 2132082819 there).
         * getString needs the string one and findViewById this one.
         */
        @IdRes
        public static final int mon = 2131493097;
        @IdRes
        public static final int multiply = 2131493098;
        @IdRes
        public static final int navigation_header_container = 2131493099;
        @IdRes
        public static final int never = 2131493100;
        @IdRes
        public static final int no_dataview = 2131493101;
        @IdRes
        public static final int none = 2131493102;
        @IdRes
        public static final int normal = 2131493103;
        @IdRes
        public static final int notification_background = 2131493104;
        @IdRes
        public static final int notification_main_column = 2131493105;
        @IdRes
        public static final int notification_main_column_container = 2131493106;
        @IdRes
        public static final int number = 2131493107;
        @IdRes
        public static final int only_month_view = 2131493108;
        @IdRes
        public static final int only_week_view = 2131493109;
        @IdRes
        public static final int packed = 2131493110;
        @IdRes
        public static final int parallax = 2131493111;
        @IdRes
        public static final int parent = 2131493112;
        @IdRes
        public static final int parentPanel = 2131493113;
        @IdRes
        public static final int parent_matrix = 2131493114;
        @IdRes
        public static final int pb_view = 2131493115;
        @IdRes
        public static final int photoPagerFragment = 2131493116;
        @IdRes
        public static final int pin = 2131493117;
        @IdRes
        public static final int preview_view = 2131493118;
        @IdRes
        public static final int progress = 2131493119;
        @IdRes
        public static final int progress_circular = 2131493120;
        @IdRes
        public static final int progress_horizontal = 2131493121;
        @IdRes
        public static final int ptrl = 2131493122;
        @IdRes
        public static final int ptrrv_list = 2131493123;
        @IdRes
        public static final int radio = 2131493124;
        @IdRes
        public static final int rb_select_all = 2131493125;
        @IdRes
        public static final int rb_un_select_all = 2131493126;
        @IdRes
        public static final int right = 2131493127;
        @IdRes
        public static final int right_icon = 2131493128;
        @IdRes
        public static final int right_side = 2131493129;
        @IdRes
        public static final int right_to_left = 2131493130;
        @IdRes
        public static final int rl_bottom_button_container = 2131493131;
        @IdRes
        public static final int root_view = 2131493132;
        @IdRes
        public static final int rv_list = 2131493133;
        @IdRes
        public static final int rv_org = 2131493134;
        @IdRes
        public static final int rv_photos = 2131493135;
        @IdRes
        public static final int rv_project = 2131493136;
        @IdRes
        public static final int rv_search_result = 2131493137;
        /**
         * Same pairing as mon: string.sat is 2132082989, and only this value finds a view.
         */
        @IdRes
        public static final int sat = 2131493138;
        @IdRes
        public static final int save_image_matrix = 2131493139;
        @IdRes
        public static final int save_non_transition_alpha = 2131493140;
        @IdRes
        public static final int save_scale_type = 2131493141;
        @IdRes
        public static final int screen = 2131493142;
        @IdRes
        public static final int scrollIndicatorDown = 2131493143;
        @IdRes
        public static final int scrollIndicatorUp = 2131493144;
        @IdRes
        public static final int scrollView = 2131493145;
        @IdRes
        public static final int scrollable = 2131493146;
        @IdRes
        public static final int search_badge = 2131493147;
        @IdRes
        public static final int search_bar = 2131493148;
        @IdRes
        public static final int search_button = 2131493149;
        @IdRes
        public static final int search_close_btn = 2131493150;
        @IdRes
        public static final int search_edit_frame = 2131493151;
        @IdRes
        public static final int search_go_btn = 2131493152;
        @IdRes
        public static final int search_mag_icon = 2131493153;
        @IdRes
        public static final int search_plate = 2131493154;
        @IdRes
        public static final int search_src_text = 2131493155;
        @IdRes
        public static final int search_voice_btn = 2131493156;
        @IdRes
        public static final int selectLayout = 2131493157;
        @IdRes
        public static final int selectView = 2131493158;
        @IdRes
        public static final int select_dialog_listview = 2131493159;
        @IdRes
        public static final int shortcut = 2131493160;
        @IdRes
        public static final int showCustom = 2131493161;
        @IdRes
        public static final int showHome = 2131493162;
        @IdRes
        public static final int showTitle = 2131493163;
        @IdRes
        public static final int shrink = 2131493164;
        @IdRes
        public static final int smallLabel = 2131493165;
        @IdRes
        public static final int snackbar_action = 2131493166;
        @IdRes
        public static final int snackbar_text = 2131493167;
        @IdRes
        public static final int spacer = 2131493168;
        @IdRes
        public static final int split_action_bar = 2131493169;
        @IdRes
        public static final int spread = 2131493170;
        @IdRes
        public static final int spread_inside = 2131493171;
        @IdRes
        public static final int src_atop = 2131493172;
        @IdRes
        public static final int src_in = 2131493173;
        @IdRes
        public static final int src_over = 2131493174;
        @IdRes
        public static final int srl = 2131493175;
        @IdRes
        public static final int start = 2131493176;
        @IdRes
        public static final int status_bar_latest_event_content = 2131493177;
        @IdRes
        public static final int submenuarrow = 2131493178;
        @IdRes
        public static final int submit_area = 2131493179;
        /**
         * Paired with string.sun (2132082993); passing this id to getString throws
         * Resources.NotFoundException, since no string resource carries 2131493180.
         */
        @IdRes
        public static final int sun = 2131493180;
        @IdRes
        public static final int sv_project_info = 2131493181;
        @IdRes
        public static final int sv_search = 2131493182;
        @IdRes
        public static final int swipe_refresh = 2131493183;
        @IdRes
        public static final int tabMode = 2131493184;
        @IdRes
        public static final int tab_relations = 2131493185;
        @IdRes
        public static final int text = 2131493186;
        @IdRes
        public static final int text2 = 2131493187;
        @IdRes
        public static final int textSpacerNoButtons = 2131493188;
        @IdRes
        public static final int textSpacerNoTitle = 2131493189;
        @IdRes
        public static final int text_content = 2131493190;
        @IdRes
        public static final int text_input_password_toggle = 2131493191;
        @IdRes
        public static final int text_view = 2131493192;
        @IdRes
        public static final int textinput_counter = 2131493193;
        @IdRes
        public static final int textinput_error = 2131493194;
        @IdRes
        public static final int texture_view = 2131493195;
        @IdRes
        public static final int tiet_Signatory = 2131493196;
        @IdRes
        public static final int tiet_administrator = 2131493197;
        @IdRes
        public static final int tiet_attenpoint_manager = 2131493198;
        @IdRes
        public static final int tiet_captcha = 2131493199;
        @IdRes
        public static final int tiet_complain = 2131493200;
        @IdRes
        public static final int tiet_complain_handle = 2131493201;
        @IdRes
        public static final int tiet_enterprise = 2131493202;
        @IdRes
        public static final int tiet_group_name = 2131493203;
        @IdRes
        public static final int tiet_info = 2131493204;
        @IdRes
        public static final int tiet_manager = 2131493205;
        @IdRes
        public static final int tiet_manager_name = 2131493206;
        @IdRes
        public static final int tiet_manager_phone = 2131493207;
        @IdRes
        public static final int tiet_name = 2131493208;
        @IdRes
        public static final int tiet_org_name = 2131493209;
        @IdRes
        public static final int tiet_org_remark = 2131493210;
        @IdRes
        public static final int tiet_org_type = 2131493211;
        @IdRes
        public static final int tiet_packet = 2131493212;
        @IdRes
        public static final int tiet_password = 2131493213;
        @IdRes
        public static final int tiet_performer = 2131493214;
        @IdRes
        public static final int tiet_phone = 2131493215;
        @IdRes
        public static final int tiet_production = 2131493216;
        @IdRes
        public static final int tiet_remark = 2131493217;
        @IdRes
        public static final int tiet_safety_leader = 2131493218;
        @IdRes
        public static final int tiet_salary = 2131493219;
        @IdRes
        public static final int tiet_signatory = 2131493220;
        @IdRes
        public static final int tiet_tech_leader = 2131493221;
        @IdRes
        public static final int tiet_username = 2131493222;
        @IdRes
        public static final int tiet_vice_manager_name = 2131493223;
        @IdRes
        public static final int tiet_vice_manager_phone = 2131493224;
        @IdRes
        public static final int tiet_work_range = 2131493225;
        /**
         * tiet_work_type and tiet_type_of_work are separate ids with separate values. A layout
         * that sets one is not found by a lookup with the other.
         */
        @IdRes
        public static final int tiet_work_type = 2131493226;
        @IdRes
        public static final int time = 2131493227;
        @IdRes
        public static final int tips_view = 2131493228;
        @IdRes
        public static final int title = 2131493229;
        @IdRes
        public static final int titleDividerNoCustom = 2131493230;
        @IdRes
        public static final int title_template = 2131493231;
        @IdRes
        public static final int toolbar = 2131493232;
        @IdRes
        public static final int toolbar_title = 2131493233;
        @IdRes
        public static final int top = 2131493234;
        @IdRes
        public static final int topPanel = 2131493235;
        @IdRes
        public static final int top_to_bottom = 2131493236;
        @IdRes
        public static final int touch_outside = 2131493237;
        @IdRes
        public static final int transition_current_scene = 2131493238;
        @IdRes
        public static final int transition_layout_save = 2131493239;
        @IdRes
        public static final int transition_position = 2131493240;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131493241;
        @IdRes
        public static final int transition_transform = 2131493242;
        @IdRes
        public static final int tv = 2131493243;
        @IdRes
        public static final int tvSideBarHint = 2131493244;
        @IdRes
        public static final int tv_age = 2131493245;
        @IdRes
        public static final int tv_certifying_authority = 2131493246;
        @IdRes
        public static final int tv_dir_count = 2131493247;
        @IdRes
        public static final int tv_dir_name = 2131493248;
        @IdRes
        public static final int tv_error = 2131493249;
        @IdRes
        public static final int tv_forgot = 2131493250;
        @IdRes
        public static final int tv_full_name = 2131493251;
        @IdRes
        public static final int tv_hint = 2131493252;
        @IdRes
        public static final int tv_id = 2131493253;
        @IdRes
        public static final int tv_label = 2131493254;
        @IdRes
        public static final int tv_label_name = 2131493255;
        @IdRes
        public static final int tv_label_phone = 2131493256;
        @IdRes
        public static final int tv_message = 2131493257;
        @IdRes
        public static final int tv_month = 2131493258;
        @IdRes
        public static final int tv_name = 2131493259;
        @IdRes
        public static final int tv_nick_name = 2131493260;
        @IdRes
        public static final int tv_org = 2131493261;
        @IdRes
        public static final int tv_phone = 2131493262;
        @IdRes
        public static final int tv_photograph_back = 2131493263;
        @IdRes
        public static final int tv_photograph_face = 2131493264;
        @IdRes
        public static final int tv_photograph_front = 2131493265;
        @IdRes
        public static final int tv_project_name = 2131493266;
        @IdRes
        public static final int tv_register = 2131493267;
        @IdRes
        public static final int tv_registered = 2131493268;
        @IdRes
        public static final int tv_safety = 2131493269;
        @IdRes
        public static final int tv_salary = 2131493270;
        @IdRes
        public static final int tv_status = 2131493271;
        @IdRes
        public static final int tv_summery = 2131493272;
        @IdRes
        public static final int tv_text = 2131493273;
        @IdRes
        public static final int tv_third = 2131493274;
        @IdRes
        public static final int tv_time = 2131493275;
        @IdRes
        public static final int tv_train = 2131493276;
        @IdRes
        public static final int tv_type_of_work = 2131493277;
        @IdRes
        public static final int tv_valid_date = 2131493278;
        @IdRes
        public static final int tv_value = 2131493279;
        @IdRes
        public static final int uniform = 2131493280;
        @IdRes
        public static final int up = 2131493281;
        @IdRes
        public static final int useLogo = 2131493282;
        @IdRes
        public static final int v_selected = 2131493283;
        @IdRes
        public static final int video_preview = 2131493284;
        @IdRes
        public static final int view_offset_helper = 2131493285;
        @IdRes
        public static final int view_pager = 2131493286;
        @IdRes
        public static final int visible = 2131493287;
        @IdRes
        public static final int vp_calendar = 2131493288;
        @IdRes
        public static final int vp_photos = 2131493289;
        @IdRes
        public static final int vp_relations = 2131493290;
        @IdRes
        public static final int vp_week = 2131493291;
        @IdRes
        public static final int webView = 2131493292;
        @IdRes
        public static final int withText = 2131493293;
        @IdRes
        public static final int wrap = 2131493294;
        @IdRes
        public static final int wrap_content = 2131493295;
        /**
         * These two fields come after wrap_content even though their names sort well before it.
         * Their values, 2131493296 and 2131493297, continue from wrap_content's 2131493295, so
         * field order rather than name order fixes the sequence.
         */
        @IdRes
        public static final int third = 2131493296;
        @IdRes
        public static final int tiet_type_of_work = 2131493297;
    }

    /**
     * Integer resource ids, read with Resources.getInteger, which returns an int. The value may
     * differ by configuration like any other resource. The eleven values run from 2131558401 to
     * 2131558411 in declared order.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
        @IntegerRes
        public static final int abc_max_action_buttons = 2131558403;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131558404;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131558405;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558406;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131558407;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131558408;
        @IntegerRes
        public static final int hide_password_duration = 2131558409;
        @IntegerRes
        public static final int show_password_duration = 2131558410;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558411;
    }

    /**
     * String resource ids. Context.getString(id) returns the text with styling stripped, and
     * getText(id) keeps spans as a CharSequence. getString(id, args...) runs the text through
     * String.format with the resources' locale. Too few arguments for the placeholders throws
     * MissingFormatArgumentException, extra arguments are ignored, and getString(id) without
     * arguments leaves placeholders as literal text.
     */
    public static final class string {
        @StringRes
        public static final int __picker_all_image = 2132082689;
        @StringRes
        public static final int __picker_cancel = 2132082690;
        @StringRes
        public static final int __picker_confirm_to_delete = 2132082691;
        @StringRes
        public static final int __picker_delete = 2132082692;
        @StringRes
        public static final int __picker_deleted_a_photo = 2132082693;
        @StringRes
        public static final int __picker_done = 2132082694;
        @StringRes
        public static final int __picker_done_with_count = 2132082695;
        @StringRes
        public static final int __picker_image_count = 2132082696;
        @StringRes
        public static final int __picker_image_index = 2132082697;
        @StringRes
        public static final int __picker_over_max_count_tips = 2132082698;
        @StringRes
        public static final int __picker_title = 2132082699;
        @StringRes
        public static final int __picker_undo = 2132082700;
        @StringRes
        public static final int __picker_yes = 2132082701;
        @StringRes
        public static final int abc_action_bar_home_description = 2132082702;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2132082703;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2132082704;
        @StringRes
        public static final int abc_action_bar_up_description = 2132082705;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2132082706;
        @StringRes
        public static final int abc_action_mode_done = 2132082707;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2132082708;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2132082709;
        @StringRes
        public static final int abc_capital_off = 2132082710;
        @StringRes
        public static final int abc_capital_on = 2132082711;
        @StringRes
        public static final int abc_font_family_body_1_material = 2132082712;
        @StringRes
        public static final int abc_font_family_body_2_material = 2132082713;
        @StringRes
        public static final int abc_font_family_button_material = 2132082714;
        @StringRes
        public static final int abc_font_family_caption_material = 2132082715;
        @StringRes
        public static final int abc_font_family_display_1_material = 2132082716;
        @StringRes
        public static final int abc_font_family_display_2_material = 2132082717;
        @StringRes
        public static final int abc_font_family_display_3_material = 2132082718;
        @StringRes
        public static final int abc_font_family_display_4_material = 2132082719;
        @StringRes
        public static final int abc_font_family_headline_material = 2132082720;
        @StringRes
        public static final int abc_font_family_menu_material = 2132082721;
        @StringRes
        public static final int abc_font_family_subhead_material = 2132082722;
        @StringRes
        public static final int abc_font_family_title_material = 2132082723;
        @StringRes
        public static final int abc_search_hint = 2132082724;
        @StringRes
        public static final int abc_searchview_description_clear = 2132082725;
        @StringRes
        public static final int abc_searchview_description_query = 2132082726;
        @StringRes
        public static final int abc_searchview_description_search = 2132082727;
        @StringRes
        public static final int abc_searchview_description_submit = 2132082728;
        @StringRes
        public static final int abc_searchview_description_voice = 2132082729;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2132082730;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2132082731;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2132082732;
        @StringRes
        public static final int action_blink = 2132082733;
        @StringRes
        public static final int action_blink_left_eye = 2132082734;
        @StringRes
        public static final int action_blink_right_eye = 2132082735;
        @StringRes
        public static final int action_head_down = 2132082736;
        @StringRes
        public static final int action_head_up = 2132082737;
        @StringRes
        public static final int action_lean_head_left = 2132082738;
        @StringRes
        public static final int action_lean_head_right = 2132082739;
        @StringRes
        public static final int action_open_mouth = 2132082740;
        @StringRes
        public static final int add_org = 2132082741;
        @StringRes
        public static final int app_name = 2132082742;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2132082743;
        @StringRes
        public static final int attentionProject = 2132082744;
        @StringRes
        public static final int bottom_sheet_behavior = 2132082745;
        @StringRes
        public static final int cancel_attention = 2132082746;
        @StringRes
        public static final int character_counter_pattern = 2132082747;
        @StringRes
        public static final int choice_org_type = 2132082748;
        @StringRes
        public static final int comm_add = 2132082749;
        @StringRes
        public static final int comm_cancel = 2132082750;
        @StringRes
        public static final int comm_confirm = 2132082751;
        @StringRes
        public static final int comm_delete = 2132082752;
        @StringRes
        public static final int comm_dialog_msg = 2132082753;
        @StringRes
        public static final int comm_dialog_title = 2132082754;
        @StringRes
        public static final int comm_face_track_tips = 2132082755;
        @StringRes
        public static final int comm_modify = 2132082756;
        @StringRes
        public static final int comm_no_data = 2132082757;
        @StringRes
        public static final int comm_phone_contacts = 2132082758;
        @StringRes
        public static final int comm_remark = 2132082759;
        @StringRes
        public static final int comm_search = 2132082760;
        @StringRes
        public static final int comm_title = 2132082761;
        @StringRes
        public static final int cv_app_name = 2132082762;
        @StringRes
        public static final int detect_chin_contour = 2132082763;
        @StringRes
        public static final int detect_face_in = 2132082764;
        @StringRes
        public static final int detect_head_down = 2132082765;
        @StringRes
        public static final int detect_head_left = 2132082766;
        @StringRes
        public static final int detect_head_right = 2132082767;
        @StringRes
        public static final int detect_head_up = 2132082768;
        @StringRes
        public static final int detect_keep = 2132082769;
        @StringRes
        public static final int detect_left_contour = 2132082770;
        @StringRes
        public static final int detect_low_light = 2132082771;
        @StringRes
        public static final int detect_no_face = 2132082772;
        @StringRes
        public static final int detect_occ_face = 2132082773;
        @StringRes
        public static final int detect_occ_left_eye = 2132082774;
        @StringRes
        public static final int detect_occ_mouth = 2132082775;
        @StringRes
        public static final int detect_occ_nose = 2132082776;
        @StringRes
        public static final int detect_occ_right_eye = 2132082777;
        @StringRes
        public static final int detect_right_contour = 2132082778;
        @StringRes
        public static final int detect_standard = 2132082779;
        @StringRes
        public static final int detect_timeout = 2132082780;
        @StringRes
        public static final int detect_zoom_in = 2132082781;
        @StringRes
        public static final int detect_zoom_out = 2132082782;
        @StringRes
        public static final int enterprise = 2132082783;
        @StringRes
        public static final int fri = 2132082784;
        @StringRes
        public static final int hint_come_closer = 2132082785;
        @StringRes
        public static final int hint_head_down = 2132082786;
        @StringRes
        public static final int hint_head_higher = 2132082787;
        @StringRes
        public static final int hint_keep_still = 2132082788;
        @StringRes
        public static final int hint_light_low = 2132082789;
        @StringRes
        public static final int hint_move_down = 2132082790;
        @StringRes
        public static final int hint_move_further = 2132082791;
        @StringRes
        public static final int hint_move_into_frame = 2132082792;
        @StringRes
        public static final int hint_move_left = 2132082793;
        @StringRes
        public static final int hint_move_right = 2132082794;
        @StringRes
        public static final int hint_move_up = 2132082795;
        @StringRes
        public static final int hint_occlusion_in_chin = 2132082796;
        @StringRes
        public static final int hint_occlusion_in_face = 2132082797;
        @StringRes
        public static final int hint_occlusion_in_left_cheek = 2132082798;
        @StringRes
        public static final int hint_occlusion_in_left_eye = 2132082799;
        @StringRes
        public static final int hint_occlusion_in_mouth = 2132082800;
        @StringRes
        public static final int hint_occlusion_in_nose = 2132082801;
        @StringRes
        public static final int hint_occlusion_in_right_cheek = 2132082802;
        @StringRes
        public static final int hint_occlusion_in_right_eye = 2132082803;
        @StringRes
        public static final int hint_success = 2132082804;
        @StringRes
        public static final int hint_timeout = 2132082805;
        @StringRes
        public static final int hint_turn_left = 2132082806;
        @StringRes
        public static final int hint_turn_right = 2132082807;
        @StringRes
        public static final int hint_very_good = 2132082808;
        @StringRes
        public static final int liveness_eye = 2132082809;
        @StringRes
        public static final int liveness_eye_left = 2132082810;
        @StringRes
        public static final int liveness_eye_right = 2132082811;
        @StringRes
        public static final int liveness_good = 2132082812;
        @StringRes
        public static final int liveness_head_down = 2132082813;
        @StringRes
        public static final int liveness_head_left = 2132082814;
        @StringRes
        public static final int liveness_head_left_right = 2132082815;
        @StringRes
        public static final int liveness_head_right = 2132082816;
        @StringRes
        public static final int liveness_head_up = 2132082817;
        @StringRes
        public static final int liveness_mouth = 2132082818;
        /**
         * string.mon is 2132082819 and id.mon is 2131493097; only this one resolves in getString.
         */
        @StringRes
        public static final int mon = 2132082819;
        @StringRes
        public static final int org_add_dept = 2132082820;
        @StringRes
        public static final int org_add_success = 2132082821;
        @StringRes
        public static final int org_choice_from_contacts = 2132082822;
        @StringRes
        public static final int org_continue_add = 2132082823;
        @StringRes
        public static final int org_delete = 2132082824;
        /**
         * For example, if this resource's text were "%1$s: %2$d", getString(id, "net", 3) would
         * give "net: 3". getString(id, "net") would throw MissingFormatArgumentException for the
         * missing second argument.
         */
        @StringRes
        public static final int org_delete_failed_format = 2132082825;
        @StringRes
        public static final int org_delete_org = 2132082826;
        @StringRes
        public static final int org_delete_success = 2132082827;
        @StringRes
        public static final int org_dept_modify = 2132082828;
        @StringRes
        public static final int org_dept_name = 2132082829;
        @StringRes
        public static final int org_dept_permission_ableAdd = 2132082830;
        @StringRes
        public static final int org_dept_permission_ableAddUser = 2132082831;
        @StringRes
        public static final int org_dept_permission_ableDelete = 2132082832;
        @StringRes
        public static final int org_dept_permission_ableSetManager = 2132082833;
        @StringRes
        public static final int org_dept_permission_ableViewDetail = 2132082834;
        @StringRes
        public static final int org_dept_remark = 2132082835;
        @StringRes
        public static final int org_dept_set_manager = 2132082836;
        @StringRes
        public static final int org_enterprise_structure_dept = 2132082837;
        @StringRes
        public static final int org_enterprise_structure_onwer = 2132082838;
        @StringRes
        public static final int org_enterprise_structure_provider = 2132082839;
        @StringRes
        public static final int org_finish = 2132082840;
        @StringRes
        public static final int org_finish_leave = 2132082841;
        @StringRes
        public static final int org_fired = 2132082842;
        @StringRes
        public static final int org_group_child_group = 2132082843;
        @StringRes
        public static final int org_group_group_menber = 2132082844;
        @StringRes
        public static final int org_group_invite_temp_worker = 2132082845;
        @StringRes
        public static final int org_group_permission_add_child = 2132082846;
        @StringRes
        public static final int org_group_permission_create = 2132082847;
        @StringRes
        public static final int org_group_permission_delete = 2132082848;
        @StringRes
        public static final int org_group_permission_edit = 2132082849;
        @StringRes
        public static final int org_group_permission_recover = 2132082850;
        @StringRes
        public static final int org_group_permission_set_manager = 2132082851;
        @StringRes
        public static final int org_group_permission_set_permission = 2132082852;
        @StringRes
        public static final int org_group_permission_set_vice_manager = 2132082853;
        @StringRes
        public static final int org_group_permission_view = 2132082854;
        @StringRes
        public static final int org_hint_input_remark = 2132082855;
        @StringRes
        public static final int org_hint_project_dept_name = 2132082856;
        @StringRes
        public static final int org_hint_project_dept_remark = 2132082857;
        @StringRes
        public static final int org_hint_project_dept_work_range = 2132082858;
        @StringRes
        public static final int org_hint_project_group_manager_name = 2132082859;
        @StringRes
        public static final int org_hint_project_group_manager_phone = 2132082860;
        @StringRes
        public static final int org_hint_project_group_name = 2132082861;
        @StringRes
        public static final int org_hint_project_group_vice_manager_name = 2132082862;
        @StringRes
        public static final int org_hint_project_group_vice_manager_phone = 2132082863;
        @StringRes
        public static final int org_hint_project_group_work_type = 2132082864;
        @StringRes
        public static final int org_hint_project_supplier_enterprise = 2132082865;
        @StringRes
        public static final int org_hint_project_supplier_group_manager_name = 2132082866;
        @StringRes
        public static final int org_hint_project_supplier_group_manager_phone = 2132082867;
        @StringRes
        public static final int org_hint_project_supplier_group_name = 2132082868;
        @StringRes
        public static final int org_hint_project_supplier_group_remark = 2132082869;
        @StringRes
        public static final int org_hint_project_supplier_group_type = 2132082870;
        @StringRes
        public static final int org_hint_project_supplier_group_view_manager_name = 2132082871;
        @StringRes
        public static final int org_hint_project_supplier_group_view_manager_phone = 2132082872;
        @StringRes
        public static final int org_hint_project_supplier_group_work_type = 2132082873;
        @StringRes
        public static final int org_hint_project_supplier_manager_name = 2132082874;
        @StringRes
        public static final int org_hint_project_supplier_manager_phone = 2132082875;
        @StringRes
        public static final int org_hint_project_supplier_name = 2132082876;
        @StringRes
        public static final int org_hint_project_supplier_remark = 2132082877;
        @StringRes
        public static final int org_hint_project_supplier_type = 2132082878;
        @StringRes
        public static final int org_hint_un_set = 2132082879;
        @StringRes
        public static final int org_invite_member = 2132082880;
        @StringRes
        public static final int org_label_project_administrator = 2132082881;
        @StringRes
        public static final int org_label_project_attenpoint_manage_post = 2132082882;
        @StringRes
        public static final int org_label_project_complain_handle_post = 2132082883;
        @StringRes
        public static final int org_label_project_complain_post = 2132082884;
        @StringRes
        public static final int org_label_project_dept_name = 2132082885;
        @StringRes
        public static final int org_label_project_dept_remark = 2132082886;
        @StringRes
        public static final int org_label_project_dept_work_range = 2132082887;
        @StringRes
        public static final int org_label_project_group_manager_name = 2132082888;
        @StringRes
        public static final int org_label_project_group_manager_phone = 2132082889;
        @StringRes
        public static final int org_label_project_group_name = 2132082890;
        @StringRes
        public static final int org_label_project_group_type = 2132082891;
        @StringRes
        public static final int org_label_project_group_vice_manager_name = 2132082892;
        @StringRes
        public static final int org_label_project_group_vice_manager_phone = 2132082893;
        @StringRes
        public static final int org_label_project_group_work_type = 2132082894;
        @StringRes
        public static final int org_label_project_info = 2132082895;
        @StringRes
        public static final int org_label_project_manage_post = 2132082896;
        @StringRes
        public static final int org_label_project_manager_info = 2132082897;
        @StringRes
        public static final int org_label_project_manager_post = 2132082898;
        @StringRes
        public static final int org_label_project_org_info = 2132082899;
        @StringRes
        public static final int org_label_project_org_manager_mobile = 2132082900;
        @StringRes
        public static final int org_label_project_org_manager_name = 2132082901;
        @StringRes
        public static final int org_label_project_org_name = 2132082902;
        @StringRes
        public static final int org_label_project_org_signatory = 2132082903;
        @StringRes
        public static final int org_label_project_org_type = 2132082904;
        @StringRes
        public static final int org_label_project_packet = 2132082905;
        @StringRes
        public static final int org_label_project_performer = 2132082906;
        @StringRes
        public static final int org_label_project_production = 2132082907;
        @StringRes
        public static final int org_label_project_responsible_post = 2132082908;
        @StringRes
        public static final int org_label_project_safety_post = 2132082909;
        @StringRes
        public static final int org_label_project_salary_post = 2132082910;
        @StringRes
        public static final int org_label_project_signatory = 2132082911;
        @StringRes
        public static final int org_label_project_supplier_enterprise = 2132082912;
        @StringRes
        public static final int org_label_project_supplier_manager = 2132082913;
        @StringRes
        public static final int org_label_project_supplier_manager_phone = 2132082914;
        @StringRes
        public static final int org_label_project_supplier_name = 2132082915;
        @StringRes
        public static final int org_label_project_supplier_org_type = 2132082916;
        @StringRes
        public static final int org_label_project_supplier_remark = 2132082917;
        @StringRes
        public static final int org_label_project_tech_post = 2132082918;
        @StringRes
        public static final int org_leave = 2132082919;
        @StringRes
        public static final int org_load_more = 2132082920;
        @StringRes
        public static final int org_manage = 2132082921;
        @StringRes
        public static final int org_manager = 2132082922;
        @StringRes
        public static final int org_modify = 2132082923;
        @StringRes
        public static final int org_modify_failed_format = 2132082924;
        @StringRes
        public static final int org_modify_none_modified = 2132082925;
        @StringRes
        public static final int org_modify_success = 2132082926;
        @StringRes
        public static final int org_no_permission = 2132082927;
        @StringRes
        public static final int org_no_phone = 2132082928;
        @StringRes
        public static final int org_orgs = 2132082929;
        @StringRes
        public static final int org_phone_contacts = 2132082930;
        @StringRes
        public static final int org_project_choice_performer = 2132082931;
        @StringRes
        public static final int org_project_dept_set_tag = 2132082932;
        @StringRes
        public static final int org_project_dept_tag = 2132082933;
        @StringRes
        public static final int org_project_group_add = 2132082934;
        @StringRes
        public static final int org_project_group_add_member = 2132082935;
        @StringRes
        public static final int org_project_group_add_temp_member = 2132082936;
        @StringRes
        public static final int org_project_group_detail = 2132082937;
        @StringRes
        public static final int org_project_group_tips_group_manager_name_not_null = 2132082938;
        @StringRes
        public static final int org_project_group_tips_group_manager_phone_not_null = 2132082939;
        @StringRes
        public static final int org_project_group_tips_group_name_not_null = 2132082940;
        @StringRes
        public static final int org_project_group_tips_work_type_not_null = 2132082941;
        @StringRes
        public static final int org_project_org_set_permission = 2132082942;
        @StringRes
        public static final int org_project_supplier_modify = 2132082943;
        @StringRes
        public static final int org_project_tips_dept_name_not_null = 2132082944;
        @StringRes
        public static final int org_real_name_other = 2132082945;
        @StringRes
        public static final int org_recover = 2132082946;
        @StringRes
        public static final int org_recover_all = 2132082947;
        @StringRes
        public static final int org_relations = 2132082948;
        @StringRes
        public static final int org_remove = 2132082949;
        @StringRes
        public static final int org_remove_failed_format = 2132082950;
        @StringRes
        public static final int org_retry = 2132082951;
        @StringRes
        public static final int org_search = 2132082952;
        @StringRes
        public static final int org_select_all = 2132082953;
        @StringRes
        public static final int org_select_all_reverse = 2132082954;
        @StringRes
        public static final int org_set_child_group_manager = 2132082955;
        @StringRes
        public static final int org_status_finish = 2132082956;
        @StringRes
        public static final int org_status_fired = 2132082957;
        @StringRes
        public static final int org_status_leave = 2132082958;
        @StringRes
        public static final int org_status_leave_sms = 2132082959;
        @StringRes
        public static final int org_supplier_permission_delete = 2132082960;
        @StringRes
        public static final int org_supplier_permission_edit = 2132082961;
        @StringRes
        public static final int org_supplier_permission_set_manager = 2132082962;
        @StringRes
        public static final int org_supplier_permission_set_permission = 2132082963;
        @StringRes
        public static final int org_supplier_permission_view = 2132082964;
        @StringRes
        public static final int org_supplier_structure_dept = 2132082965;
        @StringRes
        public static final int org_supplier_structure_group = 2132082966;
        @StringRes
        public static final int org_tips_4_delete_group = 2132082967;
        @StringRes
        public static final int org_tips_4_delete_member = 2132082968;
        @StringRes
        public static final int org_tips_4_delete_org = 2132082969;
        @StringRes
        public static final int org_tips_4_finish_group = 2132082970;
        @StringRes
        public static final int org_tips_4_finish_member = 2132082971;
        @StringRes
        public static final int org_tips_4_finish_org = 2132082972;
        @StringRes
        public static final int org_tips_4_fire_group = 2132082973;
        @StringRes
        public static final int org_tips_4_fire_member = 2132082974;
        @StringRes
        public static final int org_tips_4_fire_org = 2132082975;
        @StringRes
        public static final int org_tips_4_leave_group = 2132082976;
        @StringRes
        public static final int org_tips_4_leave_member = 2132082977;
        @StringRes
        public static final int org_title_project_add_dept = 2132082978;
        @StringRes
        public static final int org_title_project_group_modify = 2132082979;
        @StringRes
        public static final int org_title_project_supplier_add = 2132082980;
        @StringRes
        public static final int org_worker_lib = 2132082981;
        @StringRes
        public static final int org_worker_permission_delete = 2132082982;
        @StringRes
        public static final int password_toggle_content_description = 2132082983;
        @StringRes
        public static final int path_password_eye = 2132082984;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2132082985;
        @StringRes
        public static final int path_password_eye_mask_visible = 2132082986;
        @StringRes
        public static final int path_password_strike_through = 2132082987;
        @StringRes
        public static final int provider = 2132082988;
        /**
         * Paired by name with id.sat; getString takes this value, and findViewById with it finds
         * no view.
         */
        @StringRes
        public static final int sat = 2132082989;
        @StringRes
        public static final int search = 2132082990;
        @StringRes
        public static final int search_menu_title = 2132082991;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2132082992;
        /**
         * Shares its name with id.sun (2131493180), which no string lookup resolves.
         */
        @StringRes
        public static final int sun = 2132082993;
        @StringRes
        public static final int thu = 2132082994;
        @StringRes
        public static final int tue = 2132082995;
        @StringRes
        public static final int user_active_accout_failed = 2132082996;
        @StringRes
        public static final int user_active_accout_success = 2132082997;
        @StringRes
        public static final int user_bind_account = 2132082998;
        @StringRes
        public static final int user_btn_register = 2132082999;
        @StringRes
        public static final int user_can_not_real_name = 2132083000;
        @StringRes
        public static final int user_captcha_retry_format = 2132083001;
        @StringRes
        public static final int user_captcha_send_failed_format = 2132083002;
        @StringRes
        public static final int user_captcha_send_success = 2132083003;
        @StringRes
        public static final int user_certifying_authority = 2132083004;
        @StringRes
        public static final int user_confirm = 2132083005;
        @StringRes
        public static final int user_confirm_user_info = 2132083006;
        @StringRes
        public static final int user_face_info = 2132083007;
        @StringRes
        public static final int user_gender = 2132083008;
        @StringRes
        public static final int user_gender_female = 2132083009;
        @StringRes
        public static final int user_gender_male = 2132083010;
        @StringRes
        public static final int user_goto_system = 2132083011;
        @StringRes
        public static final int user_hint_captcha = 2132083012;
        @StringRes
        public static final int user_hint_phone = 2132083013;
        @StringRes
        public static final int user_hint_pwd = 2132083014;
        @StringRes
        public static final int user_id_back = 2132083015;
        @StringRes
        public static final int user_id_front = 2132083016;
        @StringRes
        public static final int user_id_number = 2132083017;
        @StringRes
        public static final int user_info_gender = 2132083018;
        @StringRes
        public static final int user_info_is_wrong = 2132083019;
        @StringRes
        public static final int user_info_name = 2132083020;
        @StringRes
        public static final int user_jump = 2132083021;
        @StringRes
        public static final int user_login = 2132083022;
        @StringRes
        public static final int user_login_failed_format = 2132083023;
        @StringRes
        public static final int user_login_failed_format_inline = 2132083024;
        @StringRes
        public static final int user_login_id_face = 2132083025;
        @StringRes
        public static final int user_login_pwd_method = 2132083026;
        @StringRes
        public static final int user_login_success = 2132083027;
        @StringRes
        public static final int user_login_success_format_inline = 2132083028;
        @StringRes
        public static final int user_modify_failed_format = 2132083029;
        @StringRes
        public static final int user_modify_success = 2132083030;
        @StringRes
        public static final int user_mofiy_pwd = 2132083031;
        @StringRes
        public static final int user_other_login_method = 2132083032;
        @StringRes
        public static final int user_pls_describe_your_problem = 2132083033;
        @StringRes
        public static final int user_pls_input_id_name = 2132083034;
        @StringRes
        public static final int user_pls_input_id_number = 2132083035;
        @StringRes
        public static final int user_pls_input_your_problem = 2132083036;
        @StringRes
        public static final int user_pls_photograph_back = 2132083037;
        @StringRes
        public static final int user_pls_photograph_face = 2132083038;
        @StringRes
        public static final int user_pls_photograph_front = 2132083039;
        @StringRes
        public static final int user_real_name = 2132083040;
        @StringRes
        public static final int user_realname_failed_format = 2132083041;
        @StringRes
        public static final int user_realname_success = 2132083042;
        @StringRes
        public static final int user_register = 2132083043;
        @StringRes
        public static final int user_register_failed_format = 2132083044;
        @StringRes
        public static final int user_register_success = 2132083045;
        @StringRes
        public static final int user_retry_photograph = 2132083046;
        @StringRes
        public static final int user_send_captcha = 2132083047;
        @StringRes
        public static final int user_start_real_name = 2132083048;
        @StringRes
        public static final int user_submit = 2132083049;
        @StringRes
        public static final int user_submit_work_order = 2132083050;
        @StringRes
        public static final int user_tips = 2132083051;
        @StringRes
        public static final int user_tips_captcha_invalid = 2132083052;
        @StringRes
        public static final int user_tips_captcha_is_null = 2132083053;
        @StringRes
        public static final int user_tips_confirm_your_information = 2132083054;
        @StringRes
        public static final int user_tips_id_number_invalid = 2132083055;
        @StringRes
        public static final int user_tips_id_number_is_null = 2132083056;
        @StringRes
        public static final int user_tips_mobile_invalid = 2132083057;
        @StringRes
        public static final int user_tips_mobile_is_null = 2132083058;
        @StringRes
        public static final int user_tips_password_invalid = 2132083059;
        @StringRes
        public static final int user_tips_password_is_null = 2132083060;
        @StringRes
        public static final int user_tips_real_name = 2132083061;
        @StringRes
        public static final int user_title_photograph_face = 2132083062;
        @StringRes
        public static final int user_title_photograph_idcard = 2132083063;
        @StringRes
        public static final int user_title_photograph_idcard_back = 2132083064;
        @StringRes
        public static final int user_title_photograph_idcard_front = 2132083065;
        @StringRes
        public static final int user_title_real_name = 2132083066;
        @StringRes
        public static final int user_title_real_name_correction = 2132083067;
        @StringRes
        public static final int user_valid_date = 2132083068;
        @StringRes
        public static final int wed = 2132083069;
        @StringRes
        public static final int workmate = 2132083070;
    }
}
