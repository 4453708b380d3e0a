/*
 * Click handler for the error pane's retry button; a click runs the activity's cancel hook.
 */
package com.renvalio.app.ui.wizard;

import android.view.View;

class JEWizardActivity$3 implements View.OnClickListener {
   final JEWizardActivity activity;

   JEWizardActivity$3(JEWizardActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.onCancel();
   }
}
