/*
 * Shows the standard no-network confirmation dialog from string resources. A listener can be
 * attached for the button callbacks, and an extra bundle is passed through to them.
 */
package com.renvalio.dialogs;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.renvalio.location.R;

public class Dialogs {

    public static void showNoNetworkConnectionDialog(Context context, FragmentManager manager, JEStyledDialogFragment.ConfirmDialogListener listener, Bundle extra) {
        // A raw id of 0 and a null URL send the fragment down its plain-message path, and the
        // dialog id given here is the id the listener receives on click.
        JEStyledDialogFragment fragment = JEStyledDialogFragment.newInstance(R.id.dialog_no_network,
                context.getString(R.string.dialog_title_connection_error),
                context.getString(R.string.dialog_message_connection_error),
                context.getString(R.string.dialog_positive_button_no_network),
                context.getString(R.string.dialog_negative_button_no_network),
                0, null, extra);

        // With no listener, the fragment falls back at click time to treating its activity as the
        // listener.
        if (listener != null) {
            fragment.setListener(listener);
        }

        // The tag comes from the same id, so a dialog shown with id value 42 gets the tag "42" and
        // can be found again by that tag.
        fragment.show(manager, createDialogTagFromId(R.id.dialog_no_network));
    }

    /**
     * Convenience overload with no extra bundle, so the callbacks receive null as their extra
     * argument.
     */
    public static void showNoNetworkConnectionDialog(Context context, FragmentManager manager, JEStyledDialogFragment.ConfirmDialogListener listener) {
        showNoNetworkConnectionDialog(context, manager, listener, null);
    }

    public static String createDialogTagFromId(int dialogId) {
        return String.valueOf(dialogId);
    }
}
