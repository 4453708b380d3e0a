/*
 * Extends AbstractRenvaLioContentProvider to supply custom actions: createEmptyActions returns
 * AccessoriesSelectedActions, and the basket item list and item URIs get notifying wrappers that
 * call shouldNotify.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.text.TextUtils;

import com.renvalio.app.data.actions.AccessoriesSelectedActions;
import com.robotoworks.mechanoid.db.ContentProviderActions;

public class RenvaLioContentProvider extends AbstractRenvaLioContentProvider {

	@Override
	protected ContentProviderActions createEmptyActions() {
		return new AccessoriesSelectedActions();
	}
	
	@Override
	protected ContentProviderActions createBasketItemsListActions() {
		return new NotifyingBasketItemsActions(this, "basket_items", false, BasketItemsRecord.getFactory());
	}
	
	@Override
	protected ContentProviderActions createBasketItemsItemActions() {
		return new NotifyingBasketItemsSyncActions(this, "basket_items", true, BasketItemsRecord.getFactory());
	}
	
	protected boolean shouldNotify(Uri uri) {
		// A missing or empty mechdb_notify means notify; any other value except the exact string
		// "true", such as "TRUE", suppresses it.
		return TextUtils.isEmpty(uri.getQueryParameter("mechdb_notify")) || 
				"true".equals(uri.getQueryParameter("mechdb_notify"));
	}
}
