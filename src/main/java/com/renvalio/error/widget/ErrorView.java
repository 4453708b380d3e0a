/*
 * Builds an error screen in code: a vertical, centred column of three text lines (title,
 * description, error code) above a column of buttons, one per action. The static show copies a
 * container's layout params onto a new view and fills it, and leaves adding it to the hierarchy to
 * the caller. The instance show refills an existing view and can be called more than once.
 */
package com.renvalio.error.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvalio.error.R;
import com.renvalio.error.action.ActionWrapper;
import com.renvalio.error.cause.CauseWrapper;

import java.util.List;

/**
 * Shows an error in place of a content view: its title, description, code and one button per
 * action.
 */
public class ErrorView extends LinearLayout {

    private final TextView titleView;
    private final TextView descriptionView;
    private final TextView codeView;
    private final LinearLayout actionsView;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every instance gets the same fixed id, so a lookup by that id finds an error view
        // whichever instance it is.
        setId(R.id.boom_error_view);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleView = addText();
        descriptionView = addText();
        codeView = addText();
        actionsView = new LinearLayout(context);
        actionsView.setOrientation(VERTICAL);
        addView(actionsView);
    }

    /**
     * A new error view with the container's layout params, for the caller to add beside it.
     */
    public static ErrorView show(View errorContainer, CauseWrapper cause, List<ActionWrapper> actions) {
        ErrorView errorView = new ErrorView(errorContainer.getContext());
        errorView.setLayoutParams(errorContainer.getLayoutParams());
        errorView.show(cause, actions);
        return errorView;
    }

    public void show(CauseWrapper cause, List<ActionWrapper> actions) {
        titleView.setText(cause.getTitle());
        descriptionView.setText(cause.getDescription());
        // The code line formats the cause's numeric id into a string resource; the text is set
        // even when the next line hides it.
        codeView.setText(getResources().getString(R.string.boom_error_code, cause.getId()));
        codeView.setVisibility(cause.isErrorCodeHidden() ? GONE : VISIBLE);
        // Clearing the old buttons first lets show run again on the same view without stacking
        // buttons from an earlier call.
        actionsView.removeAllViews();
        for (ActionWrapper action : actions) {
            Button button = new Button(getContext());
            button.setText(action.getAction().getLabelId());
            button.setOnClickListener(view -> action.getListener().onClick(action.getAction()));
            actionsView.addView(button);
        }
    }

    private TextView addText() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        addView(textView);
        return textView;
    }
}
