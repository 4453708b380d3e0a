/*
 * Holds array resource IDs 2131165184 to 2131165188, one apart in the order they are declared;
 * each is a key for a resource lookup, not the array's contents.
 */
package com.renvalio.app;

public final class R$array {
    public static final int debugEnvApiUrls = 2131165184;
    public static final int debugEnvCheckoutUrls = 2131165185;
    public static final int debugEnvEntries = 2131165186;
    public static final int opening_time_days = 2131165187;
    public static final int titles_restaurant_sort_options = 2131165188;
}
