/*
 * Holds a weakly referenced view and an ordered list of rules; validate runs them in order and
 * reports only the first failure through that rule's onError. Subclasses supply isNonEmpty, and
 * the mandatory rules inserted by setMandatory call it. The adders return this, so calls can be
 * chained.
 */
package com.renvalio.utilities.validation;

import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class FieldValidator<T extends TextView> {

    private List<ValidationRule<T>> validationRules = new ArrayList<>();
    /**
     * Weak, so the validator does not keep a destroyed view alive; validate treats a cleared
     * reference as passing.
     */
    private WeakReference<T> viewReference;

    public FieldValidator(T view) {
        viewReference = new WeakReference<>(view);
    }

    public FieldValidator<T> addValidationRule(ValidationRule<T> validationRule) {
        validationRules.add(validationRule);
        return this;
    }

    public void clearValidationRules() {
        validationRules.clear();
    }

    public abstract boolean isNonEmpty(T view);

    @Nullable
    public T getView() {
        return viewReference.get();
    }

    public FieldValidator<T> setMandatory() {
        setMandatory(new MandatoryFieldValidationRule<T>() {
            @Override
            public void onError(T view) {
                if (view != null) {
                    view.setError("");
                }
            }
        });

        return this;
    }

    public boolean validate() {
        final T view = viewReference.get();

        if (view == null) {
            return true;
        }

        // With rules [mandatory, length], an empty field calls only the mandatory rule's onError
        // and returns false.
        for (ValidationRule<T> validationRule : validationRules) {
            if (!validationRule.isSatisfied(view)) {
                validationRule.onError(view);
                return false;
            }
        }

        return true;
    }

    public FieldValidator<T> setMandatory(final String errorText) {
        // errorText is captured by the anonymous rule and shown on the view when the field is
        // empty.
        setMandatory(new MandatoryFieldValidationRule<T>() {
            @Override
            public void onError(T view) {
                if (view != null) {
                    view.setError(errorText);
                }
            }
        });

        return this;
    }

    public FieldValidator<T> setMandatory(final MandatoryFieldValidationRule<T> rule) {
        // Index 0 puts the emptiness check ahead of every rule added earlier; each call adds
        // another one, and the newest runs first.
        validationRules.add(0, new ValidationRule<T>() {
            @Override
            public boolean isSatisfied(T view) {
                return isNonEmpty(view);
            }

            @Override
            public void onError(T view) {
                rule.onError(view);
            }
        });

        return this;
    }

    public interface ValidationRule<T> {

        boolean isSatisfied(T view);

        void onError(T view);

    }

    public interface MandatoryFieldValidationRule<T> {

        void onError(T view);

    }

}
