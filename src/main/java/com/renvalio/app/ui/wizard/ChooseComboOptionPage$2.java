/*
 * Callbacks the page's OperationExecutor uses for OP_GET_COMBO_CHOICE_DETAILS. The single-key
 * method shows the progress view and disables Next. The key-and-result method shows the error pane
 * when result.c() is false; otherwise it reloads the chosen row's details and advances the wizard.
 */
package com.renvalio.app.ui.wizard;

import com.renvalio.app.R$id;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;
import com.robotoworks.mechanoid.ops.OperationResult;

class ChooseComboOptionPage$2 implements OperationExecutorCallbacks {
    final ChooseComboOptionPage page;

    ChooseComboOptionPage$2( final ChooseComboOptionPage page ) {
        this.page = page;
    }

    @Override
    public boolean a(final String key, final OperationResult result) {
        boolean handled;
        // When the page is no longer added to its activity, it touches no views and returns false;
        // otherwise it returns true for every key, even ones it does not act on.
        if (!this.page.isAdded()) {
            handled = false;
        } else {
            if ("OP_GET_COMBO_CHOICE_DETAILS".equals(key)) {
                if (!result.c()) {
                    this.page.multiView.setActiveView(R$id.container_error);
                } else {
                    this.page.reloadChoiceDetails();
                    this.page.getWizard().advance();
                }
            }

            handled = true;
        }

        return handled;
    }

    @Override
    public void a(final String key) {
        if ("OP_GET_COMBO_CHOICE_DETAILS".equals(key)) {
            this.page.multiView.setActiveView(R$id.container_progress);
            this.page.getWizard().setNextEnabled(false);
        }

        return;
    }
}
