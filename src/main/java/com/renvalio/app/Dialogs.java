/*
 * Static helpers that show JEDialogFragment dialogs. Each dialog is tagged in the FragmentManager
 * with the string form of its resource id, so hasVisibleDialog can find it again by that id. Every
 * show method reads its texts from string resources. It passes them to newInstance in the order
 * id, title, message, positive text, negative text, followed by 0, null and a bundle.
 */
package com.renvalio.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.renvalio.app.ui.JEDialogFragment;

public class Dialogs {

    /**
     * Returns true at the first id whose fragment exists, has a dialog and is showing; no ids, or
     * none showing, gives false. A fragment under that tag that is not a SherlockDialogFragment
     * throws ClassCastException.
     */
    public static boolean hasVisibleDialog(Context context, FragmentManager fm, int... dialogIds) {
        for (int dialogId : dialogIds) {
            SherlockDialogFragment f = (SherlockDialogFragment) fm.findFragmentByTag(toTag(dialogId));
            if (f != null && f.getDialog() != null && f.getDialog().isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shown under the tag of the no-network id, with both button texts set and no bundle.
     */
    public static void showNoNetworkDialog(Context context, FragmentManager fragmentManager) {
        JEDialogFragment.newInstance(R.id.dialog_no_network,
                context.getString(R.string.dialog_title_connection_error),
                context.getString(R.string.dialog_message_connection_error),
                context.getString(R.string.dialog_positive_button_no_network),
                context.getString(R.string.dialog_negative_button_no_network),
                0,
                null,
                null
        ).show(fragmentManager, toTag(R.id.dialog_no_network));
    }

    /**
     * The caller's bundle is handed on to newInstance, unlike the no-network and logout dialogs,
     * which pass null.
     */
    public static void showSwitchBasketDialog(Context context, FragmentManager fragmentManager, Bundle bundle) {
        JEDialogFragment.newInstance(R.id.dialog_switch_basket,
                context.getString(R.string.dialog_title_switch_basket),
                context.getString(R.string.dialog_message_switch_basket),
                context.getString(R.string.dialog_positive_button_switch_basket),
                context.getString(R.string.dialog_negative_button_switch_basket),
                0,
                null
                , bundle
        ).show(fragmentManager, toTag(R.id.dialog_switch_basket));
    }

    /**
     * Same shape as the basket switch, with its own id and texts, and the caller's bundle
     * forwarded.
     */
    public static void showSwitchMenuDialog(Context context, FragmentManager fragmentManager, Bundle bundle) {
        JEDialogFragment.newInstance(R.id.dialog_switch_delivery_collection,
                context.getString(R.string.dialog_title_switch_menu),
                context.getString(R.string.dialog_message_switch_menu),
                context.getString(R.string.dialog_positive_button_switch_menu),
                context.getString(R.string.dialog_negative_button_switch_menu),
                0,
                null,
                bundle
        ).show(fragmentManager, toTag(R.id.dialog_switch_delivery_collection));
    }

    /**
     * Passes null as both the negative text and the bundle; only the id, title, message and
     * positive text are set.
     */
    public static void showBasketTimedOutDialog(Context context, FragmentManager fragmentManager) {
        JEDialogFragment.newInstance(R.id.dialog_basket_timed_out,
                context.getString(R.string.dialog_title_basket_timed_out),
                context.getString(R.string.dialog_message_basket_timed_out),
                context.getString(R.string.dialog_positive_button_basket_timed_out),
                null,
                0,
                null,
                null
        ).show(fragmentManager, toTag(R.id.dialog_basket_timed_out));
    }

    /**
     * forceUpdate picks the id and the message. True gives dialog_update_forced with the
     * forced-update message, and false gives dialog_update_recommend with the recommend message.
     * The tag is that id as a string, the same value toTag builds.
     */
    public static void showUpdateDialog(Context context, FragmentManager fragmentManager, boolean forceUpdate) {
        int dialogId;
        if (forceUpdate) {
            dialogId = R.id.dialog_update_forced;
        } else {
            dialogId = R.id.dialog_update_recommend;
        }
        String positiveText = context.getString(forceUpdate ? R.string.dialog_positive_button_update : R.string.dialog_positive_button_update);
        String negativeText = context.getString(forceUpdate ? R.string.dialog_negative_button_update : R.string.dialog_negative_button_update);
        String message = context.getString(forceUpdate ? R.string.dialog_message_forced_update : R.string.dialog_message_recommend_update);
        JEDialogFragment.newInstance(dialogId,
                context.getString(R.string.dialog_title_update),
                message,
                positiveText,
                negativeText,
                0,
                null,
                null
        ).show(fragmentManager, String.valueOf(dialogId));
    }

    /**
     * Passes null as the negative text, but an empty new Bundle rather than null as the last
     * argument.
     */
    public static void showDietaryDialog(Context context, FragmentManager fragmentManager) {
        JEDialogFragment.newInstance(R.id.dialog_dietary,
                context.getString(R.string.dialog_title_dietary),
                context.getString(R.string.dialog_body_dietary),
                context.getString(R.string.dialog_positive_button_ok),
                null,
                0,
                null
                , new Bundle()
        ).show(fragmentManager, toTag(R.id.dialog_dietary));
    }

    /**
     * Tagged with dialog_enable_location; both button texts come from its own string resources.
     */
    public static void showEnableLocationDialog(Context context, FragmentManager fragmentManager) {
        JEDialogFragment.newInstance(R.id.dialog_enable_location,
                context.getString(R.string.dialog_title_enable_location),
                context.getString(R.string.dialog_message_enable_location),
                context.getString(R.string.dialog_positive_button_enable_location),
                context.getString(R.string.dialog_negative_button_enable_location),
                0,
                null,
                null
        ).show(fragmentManager, toTag(R.id.dialog_enable_location));
    }

    /**
     * Uses the shared yes and no strings for its buttons.
     */
    public static void showLogoutDialog(Context context, FragmentManager fragmentManager) {
        JEDialogFragment.newInstance(R.id.dialog_logout,
                context.getString(R.string.dialog_logout_title),
                context.getString(R.string.dialog_logout_message),
                context.getString(R.string.yes),
                context.getString(R.string.no),
                0,
                null,
                null
        ).show(fragmentManager, toTag(R.id.dialog_logout));
    }

    /**
     * Single place that turns a dialog id into its fragment tag; hasVisibleDialog finds a dialog
     * only if the show method tagged it in this same form.
     */
    private static String toTag(int dialogId) {
        return String.valueOf(dialogId);
    }

}
