/*
 * Maps attribute names to int resource IDs that layouts, styles and views use as keys when they
 * read styled values. The fields are declared in name order, but the numbers do not follow that
 * order. Each field is a static final int compile-time constant, so Java copies the number into
 * any class that uses it. Changing a value here therefore leaves older compiled callers holding
 * the previous number until they are rebuilt. Because the values are constants, they can also
 * serve as switch case labels and be compared with ==.
 */
package com.renvalio.app;

/**
 * The values run from 2130771968 (background) up to 2130772135 (is_cropped). Code that has only a
 * number and needs a name must search the fields or build a map, because a field's position in the
 * list says nothing about its number.
 */
public final class R$attr {
    /**
     * The action bar IDs count down as the names go up: actionBarDivider is 2130772040,
     * actionBarSize is 2130772039 and actionBarSplitStyle is 2130772037. Adding one to a
     * neighbouring field's value does not give the next name's ID.
     */
    public static final int actionBarDivider = 2130772040;
    public static final int actionBarItemBackground = 2130772041;
    public static final int actionBarSize = 2130772039;
    public static final int actionBarSplitStyle = 2130772037;
    public static final int actionBarStyle = 2130772036;
    public static final int actionBarTabBarStyle = 2130772033;
    public static final int actionBarTabStyle = 2130772032;
    public static final int actionBarTabTextStyle = 2130772034;
    public static final int actionBarWidgetTheme = 2130772038;
    public static final int actionButtonStyle = 2130772084;
    public static final int actionDropDownStyle = 2130772083;
    public static final int actionMenuTextAppearance = 2130772042;
    public static final int actionMenuTextColor = 2130772043;
    public static final int actionModeBackground = 2130772046;
    public static final int actionModeCloseButtonStyle = 2130772045;
    public static final int actionModeCloseDrawable = 2130772048;
    public static final int actionModePopupWindowStyle = 2130772050;
    public static final int actionModeShareDrawable = 2130772049;
    public static final int actionModeSplitBackground = 2130772047;
    public static final int actionModeStyle = 2130772044;
    public static final int actionOverflowButtonStyle = 2130772035;
    public static final int actionSpinnerItemStyle = 2130772089;
    public static final int activatedBackgroundIndicator = 2130772097;
    public static final int activityChooserViewStyle = 2130772096;
    /**
     * adSize (2130771978), adSizes (2130771979) and adUnitId (2130771980) are consecutive but
     * separate keys. Passing adSize where adSizes is meant reads a different attribute.
     */
    public static final int adSize = 2130771978;
    public static final int adSizes = 2130771979;
    public static final int adUnitId = 2130771980;
    /**
     * background holds the lowest value in the class, 2130771968, and backgroundSplit is next at
     * 2130771969. backgroundStacked, however, is 2130772013, so names that share a prefix do not
     * have to be numerically close.
     */
    public static final int background = 2130771968;
    public static final int backgroundSplit = 2130771969;
    public static final int backgroundStacked = 2130772013;
    public static final int basketActionButtonStyle = 2130771988;
    public static final int basketCountViewStyle = 2130771989;
    public static final int buttonStyleSmall = 2130772051;
    /**
     * The camera IDs run 2130771994 to 2130771998. Together with mapType (2130771993), the ui
     * fields, useViewLifecycle and zOrderOnTop, they form an unbroken run of fourteen values
     * ending at 2130772006.
     */
    public static final int cameraBearing = 2130771994;
    public static final int cameraTargetLat = 2130771995;
    public static final int cameraTargetLng = 2130771996;
    public static final int cameraTilt = 2130771997;
    public static final int cameraZoom = 2130771998;
    public static final int centered = 2130771970;
    public static final int clipPadding = 2130772098;
    public static final int collapsed = 2130771987;
    /**
     * confirm_logout (2130772119) belongs to the snake_case names, which sit between 2130772118
     * (multi_select) and 2130772135 (is_cropped). Java names are case-sensitive, so each one has
     * to be referenced exactly as it is spelled here.
     */
    public static final int confirm_logout = 2130772119;
    public static final int customNavigationLayout = 2130772014;
    public static final int displayOptions = 2130772008;
    public static final int divider = 2130771971;
    public static final int dividerVertical = 2130772082;
    public static final int done_button_background = 2130772129;
    public static final int done_button_text = 2130772127;
    public static final int dropDownListViewStyle = 2130772086;
    public static final int dropdownListPreferredItemHeight = 2130772088;
    public static final int expandActivityOverflowButtonDrawable = 2130772021;
    public static final int extra_fields = 2130772124;
    /**
     * fadeDelay is 2130772110 and fadeLength is 2130772111, while fades, declared after them, is
     * the lowest of the three at 2130772109.
     */
    public static final int fadeDelay = 2130772110;
    public static final int fadeLength = 2130772111;
    public static final int fades = 2130772109;
    public static final int fetch_user_info = 2130772120;
    public static final int fillColor = 2130771982;
    /**
     * The footer IDs take 2130772099 to 2130772104, in this order: footerColor, footerLineHeight,
     * footerIndicatorStyle, footerIndicatorHeight, footerIndicatorUnderlinePadding, footerPadding.
     * The declaration order here is different.
     */
    public static final int footerColor = 2130772099;
    public static final int footerIndicatorHeight = 2130772102;
    public static final int footerIndicatorStyle = 2130772101;
    public static final int footerIndicatorUnderlinePadding = 2130772103;
    public static final int footerLineHeight = 2130772100;
    public static final int footerPadding = 2130772104;
    public static final int gapWidth = 2130771992;
    public static final int headerBackground = 2130772025;
    /**
     * height (2130771972) is a key for the height attribute itself. Reading it returns whatever
     * the layout or style supplied for it, not the number 2130771972.
     */
    public static final int height = 2130771972;
    public static final int homeAsUpIndicator = 2130772085;
    public static final int homeLayout = 2130772015;
    public static final int horizontalDivider = 2130772023;
    public static final int icon = 2130772011;
    public static final int iconifiedByDefault = 2130772030;
    public static final int indeterminateProgressStyle = 2130772017;
    public static final int initialActivityCount = 2130772020;
    /**
     * is_cropped has the highest value in this class, 2130772135, even though it is declared in
     * the middle of the list.
     */
    public static final int is_cropped = 2130772135;
    public static final int itemBackground = 2130772026;
    public static final int itemIconDisabledAlpha = 2130772028;
    public static final int itemPadding = 2130772019;
    public static final int itemTextAppearance = 2130772022;
    public static final int linePosition = 2130772105;
    public static final int lineWidth = 2130771991;
    public static final int listPopupWindowStyle = 2130772095;
    public static final int listPreferredItemHeightSmall = 2130772076;
    public static final int listPreferredItemPaddingLeft = 2130772077;
    public static final int listPreferredItemPaddingRight = 2130772078;
    public static final int login_text = 2130772121;
    public static final int logo = 2130772012;
    public static final int logout_text = 2130772122;
    /**
     * mapType (2130771993) is one below cameraBearing and starts the fourteen-value run described
     * for the camera fields.
     */
    public static final int mapType = 2130771993;
    public static final int multi_select = 2130772118;
    public static final int navigationMode = 2130772007;
    public static final int pageColor = 2130771983;
    public static final int popupMenuStyle = 2130772087;
    public static final int preserveIconSpacing = 2130772029;
    public static final int preset_size = 2130772134;
    public static final int progressBarPadding = 2130772018;
    public static final int progressBarStyle = 2130772016;
    public static final int queryHint = 2130772031;
    /**
     * radius (2130771984) and radius_in_meters (2130772130) are unrelated keys. Reading one never
     * yields a value set through the other.
     */
    public static final int radius = 2130771984;
    public static final int radius_in_meters = 2130772130;
    public static final int results_limit = 2130772131;
    /**
     * The search fields run from searchAutoCompleteTextView at 2130772062 through
     * searchViewTextFieldRight at 2130772071. textColorSearchUrl (2130772072),
     * searchResultListItemHeight (2130772073) and the two textAppearanceSearchResult fields
     * (2130772074, 2130772075) continue the same block.
     */
    public static final int searchAutoCompleteTextView = 2130772062;
    public static final int searchDropdownBackground = 2130772063;
    public static final int searchResultListItemHeight = 2130772073;
    public static final int searchViewCloseIcon = 2130772064;
    public static final int searchViewEditQuery = 2130772068;
    public static final int searchViewEditQueryBackground = 2130772069;
    public static final int searchViewGoIcon = 2130772065;
    public static final int searchViewSearchIcon = 2130772066;
    public static final int searchViewTextField = 2130772070;
    public static final int searchViewTextFieldRight = 2130772071;
    public static final int searchViewVoiceIcon = 2130772067;
    public static final int search_text = 2130772132;
    public static final int selectableItemBackground = 2130772052;
    public static final int selectedBold = 2130772106;
    public static final int selectedColor = 2130771973;
    public static final int show_pictures = 2130772123;
    public static final int show_search_box = 2130772133;
    public static final int show_title_bar = 2130772125;
    public static final int snap = 2130771985;
    public static final int spinnerDropDownItemStyle = 2130772061;
    public static final int spinnerItemStyle = 2130772060;
    /**
     * state_empty is 2130771981, directly after adUnitId at 2130771980.
     */
    public static final int state_empty = 2130771981;
    public static final int strokeColor = 2130771986;
    public static final int strokeWidth = 2130771974;
    public static final int style = 2130771990;
    public static final int subtitle = 2130772010;
    public static final int subtitleTextStyle = 2130771975;
    public static final int textAppearanceLargePopupMenu = 2130772054;
    public static final int textAppearanceListItemSmall = 2130772079;
    public static final int textAppearanceSearchResultSubtitle = 2130772075;
    public static final int textAppearanceSearchResultTitle = 2130772074;
    public static final int textAppearanceSmall = 2130772056;
    public static final int textAppearanceSmallPopupMenu = 2130772055;
    public static final int textColorPrimary = 2130772057;
    public static final int textColorPrimaryDisableOnly = 2130772058;
    public static final int textColorPrimaryInverse = 2130772059;
    public static final int textColorSearchUrl = 2130772072;
    /**
     * title (2130772009) and title_text (2130772126) are distinct keys about 117 apart, and one
     * cannot stand in for the other.
     */
    public static final int title = 2130772009;
    public static final int titlePadding = 2130772107;
    public static final int titleTextStyle = 2130771976;
    public static final int title_bar_background = 2130772128;
    public static final int title_text = 2130772126;
    public static final int topPadding = 2130772108;
    /**
     * The ui IDs step from uiCompass at 2130771999 across 2130772000 to uiZoomGestures at
     * 2130772004, all one apart.
     */
    public static final int uiCompass = 2130771999;
    public static final int uiRotateGestures = 2130772000;
    public static final int uiScrollGestures = 2130772001;
    public static final int uiTiltGestures = 2130772002;
    public static final int uiZoomControls = 2130772003;
    public static final int uiZoomGestures = 2130772004;
    public static final int unselectedColor = 2130771977;
    public static final int useViewLifecycle = 2130772005;
    public static final int verticalDivider = 2130772024;
    /**
     * The six vpi style IDs run 2130772112 to 2130772117. Title (2130772115) comes before Tab
     * (2130772116) in value, the reverse of their order here.
     */
    public static final int vpiCirclePageIndicatorStyle = 2130772112;
    public static final int vpiIconPageIndicatorStyle = 2130772113;
    public static final int vpiLinePageIndicatorStyle = 2130772114;
    public static final int vpiTabPageIndicatorStyle = 2130772116;
    public static final int vpiTitlePageIndicatorStyle = 2130772115;
    public static final int vpiUnderlinePageIndicatorStyle = 2130772117;
    /**
     * The window IDs are spread out. windowAnimationStyle is 2130772027 and windowContentOverlay
     * is 2130772053, while windowNoTitle (2130772090) through windowSplitActionBar (2130772094)
     * form their own run.
     */
    public static final int windowActionBar = 2130772091;
    public static final int windowActionBarOverlay = 2130772092;
    public static final int windowActionModeOverlay = 2130772093;
    public static final int windowAnimationStyle = 2130772027;
    public static final int windowContentOverlay = 2130772053;
    public static final int windowMinWidthMajor = 2130772080;
    public static final int windowMinWidthMinor = 2130772081;
    public static final int windowNoTitle = 2130772090;
    public static final int windowSplitActionBar = 2130772094;
    /**
     * zOrderOnTop is declared last, but at 2130772006 it is far below the highest value,
     * is_cropped.
     */
    public static final int zOrderOnTop = 2130772006;
}
