/*
 * Builds the postcode prompt as an AlertDialog over an inflated layout, keeping the layout's
 * android.R.id.edit field in postcodeInput for the confirm listener to read. The confirm and
 * cancel listeners each report back to the host activity, and both are given the fragment's
 * arguments.
 */
package com.renvalio.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.renvalio.app.ui.JEDialogFragment;

public class Dialogs$PromptPostcodeDialog extends JEDialogFragment {
    EditText postcodeInput;

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final int dialogId = R.id.dialog_prompt_postcode;
        final Bundle bundle = getArguments();
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_request_postcode, null);
        this.postcodeInput = (EditText) view.findViewById(android.R.id.edit);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).setPositiveButton(R.string.OK,
                new Dialogs$PromptPostcodeDialog$2(this, bundle, this, dialogId)).setNegativeButton(R.string.cancel,
                new Dialogs$PromptPostcodeDialog$1(this, this, bundle)).setCancelable(false).create();

        // Back presses and outside touches do not dismiss the dialog, which leaves the two buttons
        // to close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
