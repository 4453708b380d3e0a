/*
 * Click handler for the wizard's next button. It asks the current page whether moving on is
 * allowed, then either advances the activity or disables the next button.
 */
package com.renvalio.app.ui.wizard;

import android.view.View;

class JEWizardActivity$1 implements View.OnClickListener {
   final JEWizardActivity activity;

   JEWizardActivity$1(JEWizardActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      if(this.activity.getCurrentPage().handleNext()) {
         this.activity.advance();
      } else {
         this.activity.nextButton.setEnabled(false);
      }

   }
}
