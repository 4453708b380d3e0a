/*
 * Fallback validator for any TextView; a mandatory rule passes when the view's text has at least
 * one character.
 */
package com.renvalio.utilities.validation;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewValidator extends FieldValidator<TextView> {

    public <T extends TextView> TextViewValidator(T view) {
        super(view);
    }

    @Override
    public boolean isNonEmpty(TextView view) {
        return !TextUtils.isEmpty(view.getText());
    }

}
