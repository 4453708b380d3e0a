/*
 * Declares eight named int constants, read statically as R$integer.serp_columns and so on, with
 * consecutive values 2131492864 to 2131492871. Every value is above the largest R$id value, so the
 * two sets never coincide.
 */
package com.renvalio.app;

public final class R$integer {
	public static final int abs__max_action_buttons = 2131492864;
	public static final int default_circle_indicator_orientation = 2131492865;
	public static final int default_title_indicator_footer_indicator_style = 2131492866;
	public static final int default_title_indicator_line_position = 2131492867;
	public static final int default_underline_indicator_fade_delay = 2131492868;
	public static final int default_underline_indicator_fade_length = 2131492869;
	public static final int google_play_services_version = 2131492870;
	public static final int serp_columns = 2131492871;

}
