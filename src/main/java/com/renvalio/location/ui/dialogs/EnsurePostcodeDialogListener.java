package com.renvalio.location.ui.dialogs;

/**
 * Callback for user interaction
 */
public interface EnsurePostcodeDialogListener {
    /**
     * Callback when the user has set a valid postcode
     */
    void onEnsurePostcodeDialogPositiveAction(String postcode);

    /**
     * Called when the user presses Cancel. No postcode is passed.
     */
    void onEnsurePostcodeDialogNegativeAction();

    void onEnsurePostcodeDialogCancelAction();
}
