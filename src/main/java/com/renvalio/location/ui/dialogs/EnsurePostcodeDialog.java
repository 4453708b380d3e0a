/*
 * Shows a non-cancelable alert dialog that asks for a UK postcode and reports the outcome to an
 * EnsurePostcodeDialogListener. A positive tap is routed to onClick, which replaces AlertDialog's
 * own positive handling in onStart. Invalid text shows a toast and keeps the dialog open; a valid
 * postcode goes to the listener before the dialog is dismissed. The negative button reports to the
 * listener and AlertDialog closes itself. show adds the fragment under a tag built from a resource
 * id, but only if no dialog with that tag is already showing, and the static helpers look it up by
 * the same tag. The listener must be set before any button is tapped.
 */
package com.renvalio.location.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvalio.location.R;
import com.renvalio.utilities.validation.UkPostcodeStringUtils;

import javax.inject.Inject;

public class EnsurePostcodeDialog extends DialogFragment implements View.OnClickListener {

    private EditText postcodeInput;
    private EnsurePostcodeDialogListener listener;

    @Inject public EnsurePostcodeDialog() {

    }

    /**
     * Single source of the tag id, so show, isDialogShowing and getCurrentEnsurePostcodeDialog all
     * agree on which fragment is meant.
     */
    private static int getPostcodeDialogId() {
        return R.id.dialog_postcode;
    }

    //region --------------- DialogFragment methods ---------------

    @Override
    public void onClick(View v) {
        String postcode = postcodeInput.getText().toString();

        // Only text accepted by UkPostcodeStringUtils reaches the listener; anything else leaves
        // the dialog up for another try.
        if (UkPostcodeStringUtils.isPostCodeValid(postcode)) {
            listener.onEnsurePostcodeDialogPositiveAction(postcode);
            dismiss();
        } else {
            Toast.makeText(getActivity(), R.string.toast_ensure_postcode_invalid, Toast.LENGTH_LONG).show();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity(), R.style.Theme_Dialog_Alert);

        builder.setTitle(getString(R.string.dialog_title_postcode));
        // The empty lambda still makes AlertDialog create the positive button, which onStart then
        // takes over.
        builder.setPositiveButton(R.string.OK, (dialogInterface, which) -> {});
        builder.setNegativeButton(R.string.cancel, (this::notifyNegativeAction));
        builder.setCancelable(false);

        // build view
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // A null root is passed because setView gives the inflated view its container inside the
        // dialog.
        View view = inflater.inflate(R.layout.include_ensure_postcode, null);
        postcodeInput = view.findViewById(R.id.input_postcode);
        builder.setView(view);

        // create
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The fragment's flag is set as well, because DialogFragment applies its own cancelable
        // setting to its dialog and would otherwise undo the two calls above.
        setCancelable(false);
        return dialog;
    }

    private void notifyNegativeAction(DialogInterface dialogInterface, int which) {
        // AlertDialog dismisses the dialog itself after this negative-button callback returns.
        listener.onEnsurePostcodeDialogNegativeAction();
    }

    @Override
    public void onStart() {

        super.onStart();

        // notify default positive with custom dismissal
        AlertDialog dialog = (AlertDialog) getDialog();
        // The button exists only once the dialog is shown, which super.onStart has just done.
        // Replacing its listener stops AlertDialog from dismissing on every positive tap.
        Button positive = dialog.getButton(Dialog.BUTTON_POSITIVE);
        positive.setOnClickListener(this);
    }

    /**
     * {@link com.renvalio.location.ui.dialogs.EnsurePostcodeDialogListener}
     */
    public void setEnsurePostcodeDialogListener(EnsurePostcodeDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Displays the EnsurePostcode dialog
     */
    public void show(FragmentManager fragmentManager) {
        if (!isDialogShowing(fragmentManager, getPostcodeDialogId())) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // The tag is the decimal string of the id, so a second show can detect this fragment
            // through isDialogShowing.
            fragmentTransaction.add(this, toTag(getPostcodeDialogId()));
            // Commits even after the host's state is saved, so the add is not rejected then,
            // though it may be lost if that state is restored.
            fragmentTransaction.commitAllowingStateLoss();
            // Runs the add at once, so the fragment can be found by tag as soon as show returns.
            fragmentManager.executePendingTransactions();
        }
    }

    // region --------------- Static methods ---------------

    public static EnsurePostcodeDialog getCurrentEnsurePostcodeDialog(FragmentManager fragmentManager) {
        // Returns null when no fragment holds the tag.
        return (EnsurePostcodeDialog) fragmentManager.findFragmentByTag(toTag(getPostcodeDialogId()));
    }

    /**
     * Returns true if any of the given dialogs is currently showing
     */
    public static boolean isDialogShowing(FragmentManager fragmentManager, int... dialogIds) {

        // With no ids given, the loop does nothing and the result is false.
        for (int dialogId : dialogIds) {
            DialogFragment dialog = (DialogFragment) fragmentManager.findFragmentByTag(toTag(dialogId));

            if (dialog != null) {
                // A fragment that is present but has no dialog, or a hidden one, does not count as
                // showing.
                if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                    return true;
                }
            }
        }

        return false;
    }

    private static String toTag(int dialogId) {
        // An id of 42, for example, becomes the tag "42".
        return String.valueOf(dialogId);
    }

    // endregion --------------- Static methods ---------------
}
