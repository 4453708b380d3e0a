/*
 * Holds animation resource IDs as int constants; the nine values run one apart, from 2130968576
 * (fade_in) to 2130968584 (sync), and each is a lookup key rather than an animation setting.
 */
package com.renvalio.app;

public final class R$anim {
    public static final int fade_in = 2130968576;
    public static final int fade_out = 2130968577;
    public static final int slide_in_left = 2130968578;
    public static final int slide_in_right = 2130968579;
    public static final int slide_out_left = 2130968580;
    public static final int slide_out_right = 2130968581;
    public static final int splash_logo = 2130968582;
    public static final int splash_logo_out = 2130968583;
    public static final int sync = 2130968584;
}
