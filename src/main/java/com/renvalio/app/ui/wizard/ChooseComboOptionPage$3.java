/*
 * Retry button listener for the error pane; it requests the choice details again with behavior 1,
 * the same value handleNext uses.
 */
package com.renvalio.app.ui.wizard;

import android.view.View;

class ChooseComboOptionPage$3 implements View.OnClickListener {
    final ChooseComboOptionPage page;

    ChooseComboOptionPage$3( final ChooseComboOptionPage page ) {
        this.page = page;
    }

    @Override
    public void onClick(final View view) {
        ChooseComboOptionPage.fetchDetails(this.page, 1);
        return;
    }
}
