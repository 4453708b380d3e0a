/*
 * Wraps the default basket item actions: each of the four overridden a methods first runs the
 * superclass version, then, unless shouldNotify rejects the request URI, calls notifyChange on
 * ProductCategoriesWithCount, so observers of that URI hear about basket changes. The superclass
 * result is returned unchanged.
 */
package com.renvalio.app.data;

import android.content.ContentValues;
import android.net.Uri;

import com.robotoworks.mechanoid.db.ActiveRecordFactory;
import com.robotoworks.mechanoid.db.DefaultContentProviderActions;
import com.robotoworks.mechanoid.db.MechanoidContentProvider;

class NotifyingBasketItemsActions extends DefaultContentProviderActions {
		/**
		 * Kept apart from the MechanoidContentProvider argument because shouldNotify is declared
		 * on RenvaLioContentProvider.
		 */
		final RenvaLioContentProvider provider;
		NotifyingBasketItemsActions(RenvaLioContentProvider provider, String table, boolean singleMatchMode, ActiveRecordFactory recordFactory) {
			super(table, singleMatchMode, recordFactory);
			this.provider = provider;
		}
		
		@Override
		public int a(MechanoidContentProvider provider,
				Uri uri, String selection, String[] selectionArgs) {
			// The notification follows the super call, so if super.a throws, no change is
			// announced.
			int result = super.a(provider, uri, selection, selectionArgs);
			
			if(this.provider.shouldNotify(uri)) { provider.getContext().getContentResolver().notifyChange(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI, null);
			}
			return result;
		}
		
		@Override
		public int a(MechanoidContentProvider provider, Uri uri,
				ContentValues values, String selection, String[] selectionArgs) {
			int result = super.a(provider, uri, values, selection, selectionArgs);
			
			if(this.provider.shouldNotify(uri)) { provider.getContext().getContentResolver().notifyChange(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI, null);
			}
			return result;
		}
		@Override
		public Uri a(MechanoidContentProvider provider, Uri uri, ContentValues values) {
			Uri result = super.a(provider, uri, values);
			
			if(this.provider.shouldNotify(uri)) { provider.getContext().getContentResolver().notifyChange(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI, null);
			}
			return result;
		}
		@Override
		public int a(MechanoidContentProvider provider, Uri uri,
				ContentValues[] values) {
			// Takes a whole array of values but notifies only once, after the superclass has
			// handled them all.
			int result = super.a(provider, uri, values);
			
			if(this.provider.shouldNotify(uri)) { provider.getContext().getContentResolver().notifyChange(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI, null);
			}
			return result;
		}
}
