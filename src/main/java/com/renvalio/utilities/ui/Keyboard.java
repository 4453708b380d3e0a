/*
 * Shows and hides the soft keyboard, either through the input method service fetched from a view
 * or context in the static methods, or through an injected InputMethodManager.
 */
package com.renvalio.utilities.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import javax.inject.Inject;

public class Keyboard {

    private InputMethodManager inputMethodManager;

    @Inject
    public Keyboard(InputMethodManager inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
    }

    public static void hideKeyboard(@NonNull final View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the view, so the view must be attached for the keyboard of its
        // window to be hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(@NonNull final Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is already
        // showing.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void hideSoftKeyboard(View view) {
        // Does nothing when the manager or the view is null.
        if (inputMethodManager != null && view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
