/*
 * Shows a three-button rating AlertDialog whose title and message depend on a country code, and
 * forwards each button press or a cancel to an optional RateDialogListener. The static show builds
 * the fragment, stores the country code's constant name under "countryCode" in its arguments and
 * attaches the listener. onCreateDialog reads that argument back. A fragment created without it
 * fails when the dialog is built, through requireNonNull or valueOf. A show that throws
 * IllegalStateException is swallowed, so the dialog may not appear and no listener call follows.
 */
package com.renvalio.webcheckout.intl;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.renvalio.configuration.CountryCode;
import com.renvalio.webcheckout.R;

import java.util.Objects;

/**
 * Show a rating dialog
 */
public class JERateDialogFragment extends DialogFragment {

    private RateDialogListener listener;

    public interface RateDialogListener {

        void onPositiveClick();

        void onNegativeClick();

        void onNeutralClick();

        void onCancel();
    }

    /**
     * The listener is notified before dismiss, and dismiss is only called from here when a
     * listener is set; the other two handlers follow the same rule.
     */
    private void handlePositiveClick(DialogInterface dialog, int id) {
        if (listener != null) {
            listener.onPositiveClick();
            dismiss();
        }
    }

    private void handleNegativeClick(DialogInterface dialog, int id) {
        if (listener != null) {
            listener.onNegativeClick();
            dismiss();
        }
    }

    private void handleNeutralClick(DialogInterface dialog, int id) {
        if (listener != null) {
            listener.onNeutralClick();
            dismiss();
        }
    }

    private AlertDialog.Builder configureDialog(AlertDialog.Builder builder) {
        // The argument must be the exact name of a CountryCode constant, as the static show writes
        // it with name(); any other text makes valueOf throw.
        CountryCode countryCode = CountryCode.valueOf(Objects.requireNonNull(getArguments()).getString("countryCode"));
        // Menulog countries get their own title and message, and all other countries share the
        // renvalio strings; the three button labels are the same for all.
        builder.setTitle(countryCode.isMenulog() ? R.string.dialog_rate_menulog_title : R.string.dialog_rate_renvalio_title);
        builder.setMessage(countryCode.isMenulog() ? R.string.dialog_rate_menulog_message : R.string.dialog_rate_message)
                .setPositiveButton(R.string.dialog_rate_positive, this::handlePositiveClick)
                .setNegativeButton(R.string.dialog_rate_negative, this::handleNegativeClick)
                .setNeutralButton(R.string.dialog_rate_neutral, this::handleNeutralClick);
        return builder;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        if (listener != null) {
            listener.onCancel();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        configureDialog(builder);

        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Touches outside the dialog do not cancel it, so onCancel comes from the back button
            // rather than a stray tap.
            getDialog().setCanceledOnTouchOutside(false);
        }
        return super.onCreateView(getActivity().getLayoutInflater(), container, savedInstanceState);
    }

    /**
     * The listener is held only in this field and not in the arguments, so a fragment the
     * framework recreates has no listener to notify.
     */
    public void setListener(RateDialogListener rateDialogListener) {
        this.listener = rateDialogListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // FragmentManager throws IllegalStateException when asked to show after its state is
        // saved; here that call simply does nothing.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ex) {
            // Ignored
        }
    }

    /**
     * Passing a null listener is allowed and leaves the buttons and cancel without callbacks.
     */
    public static void show(FragmentActivity activity, RateDialogListener listener, CountryCode countryCode) {
        JERateDialogFragment rateDialogFragment = new JERateDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putString("countryCode", countryCode.name());

        rateDialogFragment.setArguments(arguments);

        if (listener != null) {
            rateDialogFragment.setListener(listener);
        }
        rateDialogFragment.show(activity.getSupportFragmentManager(), "JERateDialogFragment");
    }
}
