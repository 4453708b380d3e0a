/*
 * Confirm-button listener for the postcode prompt. At click time it reads the text field and
 * stores the text under "postcode" in the argument bundle it was given. It then passes that
 * bundle, with its dialog id, to the hosting activity's onConfirm.
 */
package com.renvalio.app;

import android.content.DialogInterface;
import android.os.Bundle;

import com.renvalio.app.ui.JEDialogFragment;
import com.renvalio.app.ui.JEDialogFragment$ConfirmDialogListener;

class Dialogs$PromptPostcodeDialog$2 implements DialogInterface.OnClickListener {
	final Dialogs$PromptPostcodeDialog dialog;
	final Bundle arguments;
	final JEDialogFragment fragment;
	final int dialogId;

	Dialogs$PromptPostcodeDialog$2(Dialogs$PromptPostcodeDialog promptDialog,
			Bundle bundle, JEDialogFragment dialogfragment, int id) {
		super();
		dialog = promptDialog;
		arguments = bundle;
		fragment = dialogfragment;
		dialogId = id;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		String s = dialog.postcodeInput.getText().toString();

		arguments.putString("postcode", s);
		((JEDialogFragment$ConfirmDialogListener) dialog.getActivity()).onConfirm(fragment, dialogId,
				arguments);
	}
}
