/*
 * Maps dimension names to int resource IDs that are resolved to sizes at runtime. The fields are
 * declared in name order, and that order also decides their relative numbers within each group.
 * Every value falls between 2131427328 and 2131427403, as static final ints that Java copies into
 * callers. A field gives no size itself; the size comes only from a lookup, so the number should
 * never be used as a measurement.
 */
package com.renvalio.app;

public final class R$dimen {
    /**
     * The abs__ dimensions fill the first sixteen values, 2131427328 to 2131427343.
     */
    public static final int abs__action_bar_default_height = 2131427328;
    public static final int abs__action_bar_icon_vertical_padding = 2131427329;
    public static final int abs__action_bar_subtitle_bottom_margin = 2131427330;
    public static final int abs__action_bar_subtitle_text_size = 2131427331;
    public static final int abs__action_bar_subtitle_top_margin = 2131427332;
    public static final int abs__action_bar_title_text_size = 2131427333;
    public static final int abs__action_button_min_width = 2131427334;
    public static final int abs__alert_dialog_title_height = 2131427335;
    public static final int abs__config_prefDialogWidth = 2131427336;
    public static final int abs__dialog_min_width_major = 2131427337;
    public static final int abs__dialog_min_width_minor = 2131427338;
    public static final int abs__dropdownitem_icon_width = 2131427339;
    public static final int abs__dropdownitem_text_padding_left = 2131427340;
    public static final int abs__dropdownitem_text_padding_right = 2131427341;
    public static final int abs__search_view_preferred_width = 2131427342;
    public static final int abs__search_view_text_min_width = 2131427343;
    /**
     * action_button_min_width holds the highest value, 2131427403, even though it is declared
     * seventeenth. It is a separate key from abs__action_button_min_width (2131427334), so
     * choosing the wrong field reads a different size.
     */
    public static final int action_button_min_width = 2131427403;
    public static final int big_padding = 2131427344;
    public static final int button_delivery_collection_height = 2131427345;
    public static final int button_delivery_collection_text = 2131427346;
    public static final int button_delivery_collection_width = 2131427347;
    public static final int button_padding = 2131427348;
    public static final int button_primary_radius = 2131427349;
    public static final int button_round_size = 2131427350;
    /**
     * The cluster sizes go large 2131427351, medium 2131427352, small 2131427353. Their order
     * follows the names, not the size.
     */
    public static final int cluster_text_size_large = 2131427351;
    public static final int cluster_text_size_medium = 2131427352;
    public static final int cluster_text_size_small = 2131427353;
    public static final int com_facebook_loginview_height = 2131427354;
    public static final int com_facebook_loginview_padding_bottom = 2131427355;
    public static final int com_facebook_loginview_padding_left = 2131427356;
    public static final int com_facebook_loginview_padding_right = 2131427357;
    public static final int com_facebook_loginview_padding_top = 2131427358;
    public static final int com_facebook_loginview_text_size = 2131427359;
    public static final int com_facebook_loginview_width = 2131427360;
    /**
     * The profile picture preset sizes are 2131427361 (large), 2131427362 (normal) and 2131427363
     * (small).
     */
    public static final int com_facebook_profilepictureview_preset_size_large = 2131427361;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131427362;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131427363;
    public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131427364;
    public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131427365;
    /**
     * The default indicator dimensions run unbroken from 2131427366 to 2131427380.
     */
    public static final int default_circle_indicator_radius = 2131427366;
    public static final int default_circle_indicator_stroke_width = 2131427367;
    public static final int default_line_indicator_gap_width = 2131427368;
    public static final int default_line_indicator_line_width = 2131427369;
    public static final int default_line_indicator_stroke_width = 2131427370;
    public static final int default_title_indicator_clip_padding = 2131427371;
    public static final int default_title_indicator_footer_indicator_height = 2131427372;
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131427373;
    public static final int default_title_indicator_footer_line_height = 2131427374;
    public static final int default_title_indicator_footer_padding = 2131427375;
    public static final int default_title_indicator_text_size = 2131427376;
    public static final int default_title_indicator_title_padding = 2131427377;
    public static final int default_title_indicator_top_padding = 2131427378;
    public static final int footer_loading_indicator_height = 2131427379;
    public static final int item_image_height = 2131427380;
    public static final int item_image_padding = 2131427381;
    public static final int item_image_width = 2131427382;
    /**
     * jeDialogMarginTop and jeDialogWidth are consecutive, at 2131427383 and 2131427384.
     */
    public static final int jeDialogMarginTop = 2131427383;
    public static final int jeDialogWidth = 2131427384;
    public static final int list_item_margin = 2131427385;
    public static final int rhythm = 2131427386;
    /**
     * The spacing IDs run from 2131427387 (large) to 2131427393 (xxsmall). Because the order is by
     * name, spacing_medium (2131427389) lies between large and normal, so comparing the numbers
     * says nothing about which gap is wider.
     */
    public static final int spacing_large = 2131427387;
    public static final int spacing_last_order_panel = 2131427388;
    public static final int spacing_medium = 2131427389;
    public static final int spacing_normal = 2131427390;
    public static final int spacing_small = 2131427391;
    public static final int spacing_xsmall = 2131427392;
    public static final int spacing_xxsmall = 2131427393;
    public static final int strapline = 2131427394;
    /**
     * The text sizes run 2131427395 to 2131427401 in name order. text_xsmall (2131427400)
     * therefore sits next to text_xxlarge (2131427401).
     */
    public static final int text_large = 2131427395;
    public static final int text_medium = 2131427396;
    public static final int text_normal = 2131427397;
    public static final int text_small = 2131427398;
    public static final int text_xlarge = 2131427399;
    public static final int text_xsmall = 2131427400;
    public static final int text_xxlarge = 2131427401;
    /**
     * wizard_price_container_min_width is 2131427402, the last value before
     * action_button_min_width.
     */
    public static final int wizard_price_container_min_width = 2131427402;
}
