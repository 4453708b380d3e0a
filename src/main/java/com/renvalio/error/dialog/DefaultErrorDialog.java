/*
 * Error dialog fragment that holds its cause and actions in plain fields, which setError fills
 * before show. onCreateDialog builds an AlertDialog from the cause, appends the error code unless
 * it is hidden, and maps the actions onto buttons in order. Each button hands its action to that
 * action's own listener.
 */
package com.renvalio.error.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.renvalio.error.R;
import com.renvalio.error.action.ActionWrapper;
import com.renvalio.error.cause.CauseWrapper;

import java.util.Collections;
import java.util.List;

/**
 * An error as a dialog: its title, description and code, with the first actions as its positive,
 * negative and neutral buttons, or OK when there are none.
 */
public class DefaultErrorDialog extends DialogFragment {

    private static final String TAG = "DefaultErrorDialog";

    private CauseWrapper cause;
    private List<ActionWrapper> actions = Collections.emptyList();

    public static DefaultErrorDialog newInstance() {
        return new DefaultErrorDialog();
    }

    public void setError(CauseWrapper cause, List<ActionWrapper> actions) {
        this.cause = cause;
        // An empty list becomes a one-item list of ActionWrapper.DEFAULT, so the dialog gets a
        // first button; a null list throws here.
        this.actions = actions.isEmpty() ? Collections.singletonList(ActionWrapper.DEFAULT) : actions;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The error is held in fields only, so a dialog recreated by the system has none to show.
        if (cause == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // Covers the recreated case: onCreate has already asked to dismiss, but a dialog must
        // still be returned, so an empty one is built.
        if (cause == null) {
            return builder.create();
        }
        String message = cause.getDescription();
        if (!cause.isErrorCodeHidden()) {
            // For example, a description Try again with id 42 becomes two lines, the second
            // formatted from boom_error_code with 42.
            message += "\n" + getString(R.string.boom_error_code, cause.getId());
        }
        builder.setTitle(cause.getTitle()).setMessage(message);
        // Index 0 becomes the positive button, 1 the negative and 2 the neutral; a fourth or later
        // action gets no button.
        for (int index = 0; index < actions.size() && index < 3; index++) {
            ActionWrapper action = actions.get(index);
            int label = action.getAction().getLabelId();
            if (index == 0) {
                builder.setPositiveButton(label, (dialog, which) -> action.getListener().onClick(action.getAction()));
            } else if (index == 1) {
                builder.setNegativeButton(label, (dialog, which) -> action.getListener().onClick(action.getAction()));
            } else {
                builder.setNeutralButton(label, (dialog, which) -> action.getListener().onClick(action.getAction()));
            }
        }
        return builder.create();
    }
}
