/*
 * Picks the validator subclass that matches the view's runtime type, with TextViewValidator for
 * any other TextView.
 */
package com.renvalio.utilities.validation;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

public class FieldValidatorFactory {

    public static <T extends TextView> FieldValidator<T> getFieldValidator(T view) {
        FieldValidator<T> validator;

        if (view instanceof EditText) {
            // The casts are unchecked and hold because the chosen subclass matches the view's
            // actual class.
            validator = (FieldValidator<T>) new EditTextValidator((EditText) view);
        } else if (view instanceof CheckBox) {
            validator = (FieldValidator<T>) new CheckboxValidator((CheckBox) view);
        } else {
            // This branch is also reached for a null view.
            validator = (FieldValidator<T>) new TextViewValidator(view);
        }

        return validator;
    }

}
