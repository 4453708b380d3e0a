/*
 * Click handler for the finish button. It stores the current page's arguments as that step's saved
 * state, then runs the activity's finish hook.
 */
package com.renvalio.app.ui.wizard;

import android.os.Bundle;
import android.view.View;

class JEWizardActivity$2 implements View.OnClickListener {
   final JEWizardActivity activity;

   JEWizardActivity$2(JEWizardActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      Bundle b = ((IWizardPage)this.activity.getCurrentFragment()).getStepArguments();
      this.activity.saveCurrentPageState(b);
      this.activity.onFinish();
   }
}
