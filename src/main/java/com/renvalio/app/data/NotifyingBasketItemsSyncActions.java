/*
 * Notifying actions for the single basket item URI, built with singleMatchMode true. Each of the
 * four overridden a methods first runs the superclass version, then calls notifyChange on
 * ProductCategoriesWithCount unless shouldNotify rejects the request URI, and returns the
 * superclass result unchanged.
 */
package com.renvalio.app.data;

import android.content.ContentValues;
import android.net.Uri;

import com.robotoworks.mechanoid.db.ActiveRecordFactory;
import com.robotoworks.mechanoid.db.DefaultContentProviderActions;
import com.robotoworks.mechanoid.db.MechanoidContentProvider;

class NotifyingBasketItemsSyncActions extends DefaultContentProviderActions {
		/**
		 * Held as RenvaLioContentProvider because shouldNotify is not on the
		 * MechanoidContentProvider parameter.
		 */
		final RenvaLioContentProvider provider;
		NotifyingBasketItemsSyncActions(RenvaLioContentProvider provider, String table, boolean singleMatchMode, ActiveRecordFactory recordFactory) {
			super(table, singleMatchMode, recordFactory);
			this.provider = provider;
		}
		
		@Override
		public int a(MechanoidContentProvider provider,
				Uri uri, String selection, String[] selectionArgs) {
			// Calling super first means a thrown exception skips the notification.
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
			// Takes an array of values yet notifies only once, for the whole batch.
			int result = super.a(provider, uri, values);
			
			if(this.provider.shouldNotify(uri)) { provider.getContext().getContentResolver().notifyChange(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI, null);
			}
			return result;
		}
}
