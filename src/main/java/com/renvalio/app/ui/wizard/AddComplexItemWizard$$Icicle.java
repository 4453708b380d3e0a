/*
 * Copies the wizard's price field into a Bundle under a fixed key and reads it back from that same
 * key.
 */
package com.renvalio.app.ui.wizard;

import android.os.Bundle;

final class AddComplexItemWizard$$Icicle {

    private AddComplexItemWizard$$Icicle() {}

    public static void saveInstanceState(com.renvalio.app.ui.wizard.AddComplexItemWizard target, Bundle state) {
        state.putDouble("com.renvalio.app.ui.wizard.AddComplexItemWizard$$Icicle.mPrice", target.price);
    }
    public static void restoreInstanceState(com.renvalio.app.ui.wizard.AddComplexItemWizard target, Bundle state) {
        // A null bundle leaves the current price untouched.
        if (state == null) {
            return;
        }
        // The key must match the one written in saveInstanceState, or the restored price is 0.
        target.price = state.getDouble("com.renvalio.app.ui.wizard.AddComplexItemWizard$$Icicle.mPrice");
    }
    private static final String BASE_KEY = "com.renvalio.app.ui.wizard.AddComplexItemWizard$$Icicle.";
}
