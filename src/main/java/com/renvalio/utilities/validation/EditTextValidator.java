/*
 * Validates an EditText; mandatory rules pass when its text has at least one character, whitespace
 * included.
 */
package com.renvalio.utilities.validation;

import android.text.TextUtils;
import android.widget.EditText;

public class EditTextValidator extends FieldValidator<EditText> {

    public EditTextValidator(EditText view) {
        super(view);
    }

    @Override
    public boolean isNonEmpty(EditText view) {
        return !TextUtils.isEmpty(view.getText());
    }

}
