package com.privomex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The design system's outlined text field: a text input with an error line under it. The account
 * screens read and set its text and its error.
 */
public class JetEditText extends FrameLayout {

    private final TextInputLayout inputLayout;
    private final EditText editText;

    public JetEditText(@NonNull Context context) {
        this(context, null);
    }

    public JetEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inputLayout = new TextInputLayout(context);
        editText = new TextInputEditText(inputLayout.getContext());
        inputLayout.addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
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

    @Nullable
    public CharSequence getError() {
        return inputLayout.getError();
    }

    public void setError(@Nullable CharSequence error) {
        inputLayout.setError(error);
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
