/*
 * Holds boolean resource IDs, sixteen values one apart from 2131230720 to 2131230735 in
 * declaration order. A field is only the key for looking up a flag; the flag itself comes from the
 * resources at runtime.
 */
package com.renvalio.app;

public final class R$bool {
    public static final int abs__action_bar_embed_tabs = 2131230720;
    public static final int abs__action_bar_expanded_action_views_exclusive = 2131230721;
    public static final int abs__config_actionMenuItemAllCaps = 2131230722;
    public static final int abs__config_allowActionMenuItemTextWithIcon = 2131230723;
    public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 2131230724;
    public static final int abs__split_action_bar_is_narrow = 2131230725;
    public static final int default_circle_indicator_centered = 2131230726;
    public static final int default_circle_indicator_snap = 2131230727;
    public static final int default_line_indicator_centered = 2131230728;
    public static final int default_title_indicator_selected_bold = 2131230729;
    public static final int default_underline_indicator_fades = 2131230730;
    /**
     * The ga fields take 2131230731 to 2131230733.
     */
    public static final int ga_autoActivityTracking = 2131230731;
    public static final int ga_debug = 2131230732;
    public static final int ga_reportUncaughtExceptions = 2131230733;
    /**
     * isTallScreen (2131230734) and isWideScreen (2131230735) are keys, and the true or false
     * answer comes only from looking them up. Testing the int itself says nothing about the
     * screen.
     */
    public static final int isTallScreen = 2131230734;
    public static final int isWideScreen = 2131230735;
}
