/*
 * Validates a CheckBox; a mandatory rule treats the box as filled only while it is checked.
 */
package com.renvalio.utilities.validation;

import android.widget.CheckBox;

public class CheckboxValidator extends FieldValidator<CheckBox> {

    public CheckboxValidator(CheckBox view) {
        super(view);
    }

    @Override
    public boolean isNonEmpty(CheckBox view) {
        return view.isChecked();
    }

}
