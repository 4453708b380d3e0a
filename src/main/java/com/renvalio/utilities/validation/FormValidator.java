package com.renvalio.utilities.validation;

import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of one form, each with its own rules. validate checks every field, so each invalid
 * field shows its error, and passes only when all of them pass.
 */
public class FormValidator {

    private final Map<TextView, FieldValidator<? extends TextView>> fields = new LinkedHashMap<>();

    /**
     * Registers the field, or starts it anew if it was registered; rules go on the returned
     * validator.
     */
    public <T extends TextView> FieldValidator<T> addField(T view) {
        FieldValidator<T> fieldValidator = FieldValidatorFactory.getFieldValidator(view);
        fields.put(view, fieldValidator);
        return fieldValidator;
    }

    public void removeField(TextView view) {
        fields.remove(view);
    }

    /**
     * A field that is not registered has no rules, so it is valid.
     */
    public boolean validateField(TextView view) {
        FieldValidator<? extends TextView> fieldValidator = fields.get(view);
        return fieldValidator == null || fieldValidator.validate();
    }

    public boolean validate() {
        boolean valid = true;
        for (FieldValidator<? extends TextView> fieldValidator : fields.values()) {
            valid &= fieldValidator.validate();
        }
        return valid;
    }

    public void reset() {
        fields.clear();
    }
}
