/*
 * Click listener for the error pane's retry button; it sends the product-details request again
 * through the page.
 */
package com.renvalio.app.ui.wizard;

import android.view.View;

class ChooseSynonymPage$3 implements View.OnClickListener {
  final ChooseSynonymPage page;

  ChooseSynonymPage$3(ChooseSynonymPage page) {
    this.page = page;
  }

  @Override
  public void onClick(View v) {
    page.requestProductDetails();
  }
}
