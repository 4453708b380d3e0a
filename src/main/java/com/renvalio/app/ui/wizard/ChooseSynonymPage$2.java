/*
 * Executor callbacks for the product-details request. When that operation starts, the page shows
 * its progress container and disables Next. On a success result there are two outcomes. If the
 * product is flagged with combo options but has none stored, an InvalidProductEvent goes to the
 * bus, a toast appears and the activity finishes; otherwise the wizard advances. Any other result
 * shows the error container.
 */
package com.renvalio.app.ui.wizard;

import android.widget.Toast;

import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.ProductsRecord;
import com.renvalio.app.events.InvalidProductEvent;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;
import com.robotoworks.mechanoid.ops.OperationResult;

class ChooseSynonymPage$2 implements OperationExecutorCallbacks {
  final ChooseSynonymPage page;

  ChooseSynonymPage$2(ChooseSynonymPage page) {
    this.page = page;
  }

  @Override
  public void a(String operationId) {
    // Operation ids other than OP_GET_PRODUCT_DETAILS are ignored.
    if ("OP_GET_PRODUCT_DETAILS".equals(operationId)) {
      page.multiView.setActiveView(R.id.container_progress);
      page.getWizard().setNextEnabled(false);
    }
  }

  @Override
  public boolean a(String operationId, OperationResult result) {
    boolean handled = true;
    // When the fragment is no longer added, no views are touched and false is returned.
    if (!page.isAdded()) {
      handled = false;
    } else {
      if ("OP_GET_PRODUCT_DETAILS".equals(operationId)) {
        if (result.c()) {
          // The product record is fetched using the page's restaurant, menu and product jeids.
          ProductsRecord product = (ProductsRecord) SQuery.b().a("restaurant_jeid", " = ", page.restaurantJeid).a("menu_jeid", " = ", page.menuJeid).a("jeid", " = ", page.productJeid).b(RenvaLioContract.Products.CONTENT_URI);
          // A product flagged with combo options is unavailable if none were downloaded
          if (product.getHasComboOptions() && !page.hasComboOptions(product)) {
            AddComplexItemWizard activity = (AddComplexItemWizard) page.getActivity();
            // getActivity can be null once the fragment is detached; in that case nothing further
            // happens.
            if (activity != null) {
              page.bus.b(new InvalidProductEvent(product));
              // Duration 1 is Toast.LENGTH_LONG.
              Toast.makeText(activity, R.string.toast_item_unavailable, 1).show();
              activity.finish();
            }
          } else {
            // changed is cleared before advancing, so isPriceAvailable reports false afterwards.
            page.changed = false;
            page.getWizard().advance();
          }
        } else {
          // The error container holds the retry button, which sends the request again.
          page.multiView.setActiveView(R.id.container_error);
        }
      }
    }
    return handled;
  }
}
