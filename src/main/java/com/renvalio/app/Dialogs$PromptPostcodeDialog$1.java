/*
 * Cancel-button listener for the postcode prompt. It casts the hosting activity to
 * ConfirmDialogListener and reports onCancel with the fixed prompt id and the dialog's argument
 * bundle. An activity that lacks that interface throws ClassCastException.
 */
package com.renvalio.app;

import android.content.DialogInterface;
import android.os.Bundle;

import com.renvalio.app.ui.JEDialogFragment;
import com.renvalio.app.ui.JEDialogFragment$ConfirmDialogListener;

class Dialogs$PromptPostcodeDialog$1 implements DialogInterface.OnClickListener {
	final Dialogs$PromptPostcodeDialog dialog;
	final JEDialogFragment fragment;
	final Bundle arguments;

	Dialogs$PromptPostcodeDialog$1(Dialogs$PromptPostcodeDialog promptDialog,
			JEDialogFragment dialogfragment, Bundle bundle) {
		super();
		dialog = promptDialog;
		fragment = dialogfragment;
		arguments = bundle;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		((JEDialogFragment$ConfirmDialogListener) dialog.getActivity()).onCancel(fragment,
				R.id.dialog_prompt_postcode, arguments);
	}
}
