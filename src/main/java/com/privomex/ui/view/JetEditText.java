package com.privomex.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The design system's outlined text field: a text input with an error line under it. The account
 * screens read and set its text and its error.
 */
public class JetEditText extends LinearLayout {

    private final EditText editText;
    private final TextView errorView;

    public JetEditText(@NonNull Context context) {
        this(context, null);
    }

    public JetEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        // The field takes its hint and input type from the layout (attributes in ascending id order).
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint, android.R.attr.inputType});
        editText.setHint(attributes.getText(0));
        if (attributes.hasValue(1)) {
            // A password input type would switch the font to monospace; the field keeps its own.
            Typeface typeface = editText.getTypeface();
            editText.setInputType(attributes.getInt(1, 0));
            editText.setTypeface(typeface);
        }
        attributes.recycle();
        errorView = new TextView(context);
        errorView.setVisibility(View.GONE);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    public EditText getEditText() {
        return editText;
    }

    @NonNull
    public CharSequence getText() {
        return editText.getText();
    }

    public void setText(@Nullable CharSequence text) {
        editText.setText(text);
    }

    /** The error shown under the field, or null when there is none. */
    @Nullable
    public CharSequence getError() {
        return errorView.getVisibility() == View.VISIBLE ? errorView.getText() : null;
    }

    public void setError(@Nullable CharSequence error) {
        errorView.setText(error);
        errorView.setVisibility(error == null || error.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setOnEditorActionListener(@Nullable TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }
}
