/*
 * Pushes local basket-item changes to the remote basket service, then reconciles the local basket
 * with what the server holds. doExecute drives the run in order. It makes sure a server basket
 * exists. It then repeats a delete pass and an add/update pass until a pass has no failed call or
 * the retry limit is reached. Finally it refreshes the basket from the server and notifies
 * observers. The basket record, postcode, failure count and last error are fields set during
 * doExecute and read by every helper. Each successful server reply feeds applyBasketTotals, which
 * copies totals, the first user prompt and the tax list onto the local basket.
 */
package com.renvalio.app.ops.net;

import android.content.ContentValues;
import android.database.Cursor;

import com.renvalio.app.JEApplication;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.basket.BasketApiPostcodeTransformer;
import com.renvalio.app.basket.BasketItem;
import com.renvalio.app.basket.BasketItemToOrderItemTranformer;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.BasketItemsRecord;
import com.renvalio.app.data.BasketsRecord;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.ProductsRecord;
import com.renvalio.app.events.BasketSyncErrorEvent;
import com.renvalio.app.net.AddProductRequest;
import com.renvalio.app.net.AddProductResult;
import com.renvalio.app.net.CreateBasketRequest;
import com.renvalio.app.net.CreateBasketResult;
import com.renvalio.app.net.GetBasketRequest;
import com.renvalio.app.net.GetBasketResult;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.OrderItem;
import com.renvalio.app.net.RemoveProductRequest;
import com.renvalio.app.net.RemoveProductResult;
import com.renvalio.app.net.Tax;
import com.renvalio.app.net.UpdateProductMealPartsRequest;
import com.renvalio.app.net.UpdateProductMealPartsResult;
import com.renvalio.app.net.UpdateProductOptionalAccessoriesRequest;
import com.renvalio.app.net.UpdateProductOptionalAccessoriesResult;
import com.renvalio.app.net.UpdateProductRequiredAccessoriesRequest;
import com.renvalio.app.net.UpdateProductRequiredAccessoriesResult;
import com.renvalio.app.net.UpdateZipcodeRequest;
import com.renvalio.app.net.UserPrompt;
import com.renvalio.app.util.AddressTextUtils;
import com.renvalio.app.util.Logger;
import com.renvalio.app.util.Strings;
import com.robotoworks.mechanoid.db.BulkInsertHelper;
import com.robotoworks.mechanoid.db.CursorWalker;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.net.Response;
import com.robotoworks.mechanoid.net.ServiceException;
import com.robotoworks.mechanoid.net.UnexpectedHttpStatusException;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class SyncBasketOperation extends AbstractSyncBasketOperation {

	private static final String TAG = "je-sync";
	
	@Inject JEServiceClient serviceClient;
	@Inject BasketManager basketManager;
	@Inject RenvaLioPreferences preferences;
	@Inject Bus bus;
	@Inject JEMetadata metadata;
	@Inject BasketApiPostcodeTransformer postcodeTransformer;
	
	/**
	 * Assigned in doExecute before any helper runs; every helper reads its server id, so helpers
	 * must not be called before that assignment.
	 */
	BasketsRecord basket;
	private String postcode;
	/**
	 * Incremented once per pass in runSyncWithRetries; the loop stops once it reaches 5.
	 */
	private int retryCount = 0;
	/**
	 * Holds only the most recent failure; when several calls fail, earlier exceptions are logged
	 * but only this one is returned.
	 */
	private Exception lastError = null;
	/**
	 * Counts calls that failed in the current pass; it is reset at the start of each pass, so only
	 * the last pass decides success.
	 */
	private int failureCount = 0;
	@Override
	protected OperationResult doExecute(OperationContext context,
			AbstractSyncBasketOperation.Args args) {
		
		logSyncStart(context);
		
		// With a basket id of 0 the run ends before any query or network call.
		if (basketManager.getBasketId() == 0){
			Logger.logWarningTagged(TAG, "No active basket to sync");
			return OperationResult.d();
		}
		
		basket = basketManager.getBasketRecord();
		// Kept in a field because createServerBasket may replace it and refreshBasket sends it to
		// the server at the end of the run.
		postcode = postcodeTransformer.transformPostcode(preferences.getActivePostcode(),
				basket);
		
		if (basket == null){
			return OperationResult.d();
		}
		
		try{
			// Must run before the item passes, because every add, update and remove request
			// carries the basket's server id. A failure here ends the run with that exception.
			createBasketIfNeeded();
		}
		catch(Exception ex){
			Logger.logWarningTagged(TAG, "failed to create server basket");
			Logger.logThrowable(ex);
			return OperationResult.b(ex);
		}
		
		// The refresh and change notifications happen only when the last pass had no failures;
		// otherwise the last recorded exception is returned and no refresh is made.
		if(runSyncWithRetries(context)){
			// Everything in sync, do a final refresh and confirm basket integrity
			try {
				refreshBasket();
			} catch (ServiceException ex) {
				Logger.logWarningTagged(TAG, "failed to ensure basket integrity");
				Logger.logThrowable(ex);
				return OperationResult.b(ex);
			}
			Logger.logWarningTagged(TAG, "[SYNC COMPLETE] basket " + basket.getBasketJeid());
			// Both basket URIs are notified so observers of either one reload the totals written
			// during the run.
			context.d().getContentResolver().notifyChange(RenvaLioContract.Baskets.CONTENT_URI, null);
			context.d().getContentResolver().notifyChange(RenvaLioContract.RestaurantsAndBasket.CONTENT_URI, null);
			// Trivial success.
			return OperationResult.d();  
		} else {
			Logger.logThrowable(lastError);
			return OperationResult.b(lastError);
		}		
	}
	
	/** Logs the start of a sync together with its request id. */
	private void logSyncStart(OperationContext context) {
		// A missing request id prints as -1.
		String message = String.format("[SYNC STARTING] (Operation ID:%s)", 
				// Unique id for each sync request
				context.e().getIntExtra("com.robotoworks.mechanoid.op.extras.REQUEST_ID", -1));
		Logger.logWarningTagged(TAG, message);
	}
	
	private boolean runSyncWithRetries(OperationContext context)
	{
		// When no item row has a nonzero status, the passes are skipped and true is returned, so
		// the refresh in doExecute still runs.
		if (countPendingChanges() != 0){
			// Example: if every pass fails and the network stays up, passes run with retryCount 0
			// through 4, and the loop stops when it reaches 5, giving five attempts. Losing the
			// network ends the loop after the current pass.
			do{
				if (this.retryCount > 0){
					Logger.logWarningTagged(TAG, "[SYNC FAIL] retrying " + 
							this.retryCount + " of " + 5);
				}
				
				this.failureCount = 0;  // reset this for each attempt to process
				
				Logger.logWarningTagged(TAG, "[SYNC BEGIN] basket " + basket.getBasketJeid());
				
				// Each pass re-reads both queries, so a row is sent again in a later pass only if
				// its status was left unchanged by the earlier one.
				deleteRemovedItems();
				processPendingItems();	

				// And again...
				retryCount++;
			} while (JEApplication.isNetworkAvailable(context.d()) && 
					this.failureCount > 0 && this.retryCount < 5);
			
			return (this.failureCount == 0);
		}
		
		return true;
	}
	
	private int countPendingChanges() {
		// The count uses only the status column.
		SQuery where = SQuery.b()
				.a("status", " != ", 0);
		return where.d(RenvaLioContract.BasketItems.CONTENT_URI);
	}
	
	
	private void processPendingItems(){
		SQuery pendingChanges = 
				SQuery.b()
				.a("status", " = ", 1)
				.d()
				.a("status", " = ", 2);
		
		// Each row goes either to addItemToServer or to syncItemOptions, as needsAddToServer
		// decides. Failures are counted through recordError and do not stop the loop.
		for (BasketItemsRecord record : pendingChanges
				.a(RenvaLioContract.BasketItems.CONTENT_URI) ){  
			
			OrderItem item = toOrderItem(record);
			
			if (needsAddToServer(record)){
				addItemToServer(record, item);
			} else {
				syncItemOptions(record, item);
			}
		}
	}
	
	/**
	 * Sends the whole item in one add request and stores on the row the server id of the first
	 * order item in the reply. The row's result becomes 200 on success, the exception's value for
	 * an UnexpectedHttpStatusException, or -1 for any other failure.
	 */
	private void addItemToServer(BasketItemsRecord record, OrderItem  item){
		AddProductRequest request = new AddProductRequest(basket.getBasketJeid(), item);
		try{
			Response<AddProductResult> httpResponse = serviceClient.addProduct(request);
			// checkResponse only logs and posts an error event for a value other than 200; it does
			// not throw for that case itself.
			checkResponse(httpResponse);
			httpResponse.b();
			AddProductResult result = httpResponse.d();
			OrderItem orderItem = result.getOrderItems().get(0);
			Logger.logWarningTagged(TAG, "[SYNC ITEM CREATED] basket " + orderItem.getOrderItemId());
			record.markUnchanged();
			record.setBasketItemJeid(orderItem.getOrderItemId());
			// Only status 1 is cleared here; a row in any other status keeps that status after a
			// successful add.
			if(record.getStatus() == 1L){
				record.setStatus(0L);
			}
			record.setResult(200);
			applyAddProductResult(result);
		}
		catch(UnexpectedHttpStatusException intEx){
			record.setResult(intEx.a());
			Logger.logTagged(TAG, "[SYNC ADD ITEM FAILED] item " + record.getProductName());
			Logger.logThrowable(intEx);
			recordError(intEx);
		}
		catch(Exception ex){
			record.setResult(-1);
			Logger.logTagged(TAG, "[SYNC ADD ITEM FAILED] item " + record.getProductName());
			Logger.logThrowable(ex);
			recordError(ex);
		}
		record.setDirty(false);
	}
	
	private void applyAddProductResult(AddProductResult result){
		applyBasketTotals(result.getDeliveryCharge(),result.getDiscount(), result.getMultiBuyDiscount(), result.getSubTotal(), result.getToSpend(),
				result.getTotal(), result.getTotalTipAmount(), result.getTaxes(), result.getUserPrompts(),result.isOrderable());
	}
	
	/**
	 * Each failed call adds one to the pass's failure count, which keeps runSyncWithRetries
	 * looping.
	 */
	private void recordError(Exception ex){
		lastError = ex;
		failureCount++;
	}
	
	/**
	 * Looks up the product row by restaurant, menu and product id, and counts its non-required
	 * accessory rows, to decide which of the three update calls apply.
	 */
	private void syncItemOptions(BasketItemsRecord record, OrderItem item){
		ProductsRecord product = SQuery.b()
				.a("restaurant_jeid", " = ", record.getRestaurantJeid())
				.a("menu_jeid", " = ", record.getMenuJeid())
				.a("jeid", " = ", record.getProductJeid())
				.b(RenvaLioContract.Products.CONTENT_URI);

		boolean hasOptionalAccessories = SQuery.b()
				.a("restaurant_jeid", " = ", record.getRestaurantJeid())
				.a("product_jeid", " = ", record.getProductJeid())
				.a("required", " = ", false)
				.d(RenvaLioContract.ProductAccessories.CONTENT_URI) > 0;
		
		boolean hasMealDeal = product.getHasComboOptions();
		boolean success = true;
		
		if (hasMealDeal){
			success = updateItemMealParts(record, item);
		}
		if (hasOptionalAccessories) {
			// The update call is placed before && success so that it runs even after an earlier
			// update failed. Example: meal parts fail and optional accessories succeed, giving
			// true && false = false, with both calls made.
			success =  updateItemOptionalAccessories(record, item) && success;
		}
		if (product.getHasRequiredAccessories()) {
			success =  updateItemRequiredAccessories(record, item) && success;
		} 
		
		// Status 2 is cleared only when every applicable update succeeded, so a partly failed item
		// stays pending for the next pass.
		if (success){
			record.markUnchanged();
			if (record.getStatus() == 2L){
				record.setStatus(0L);
			}
		}
		record.setDirty(false);
	}
	
	/**
	 * Each of the three update methods returns true only when its request completed, and then
	 * applies the returned totals to the basket.
	 */
	private boolean updateItemMealParts(BasketItemsRecord record, OrderItem item){
		UpdateProductMealPartsRequest request = new UpdateProductMealPartsRequest(
			 	basket.getBasketJeid(), item.getOrderItemId(), item.getMealParts());
		try{
			Response<UpdateProductMealPartsResult> response = serviceClient.updateProductMealParts(request);
			checkResponse(response);
			response.b();
			UpdateProductMealPartsResult result = response.d();
			Logger.logWarningTagged(TAG, "updated item meal parts " + item.getOrderItemId());
			record.setResult(200);
			applyMealPartsResult(result);
			return true;
		}
		catch(UnexpectedHttpStatusException intEx){
			record.setResult(intEx.a());
			Logger.logTagged(TAG, "failed to update item meal parts " + item.getOrderItemId());
			Logger.logThrowable(intEx);
			recordError(intEx);
		}
		catch(Exception ex){
			record.setResult(-1);
			Logger.logTagged(TAG, "failed to add item meal parts " + item.getOrderItemId());
			Logger.logThrowable(ex);
			recordError(ex);
		}
		
		return false;
	}
	
	private boolean updateItemOptionalAccessories(BasketItemsRecord record, OrderItem item){
		UpdateProductOptionalAccessoriesRequest request = 
				new UpdateProductOptionalAccessoriesRequest(
						basket.getBasketJeid(), item.getOrderItemId(), item.getOptionalAccessories());
		try{
			Response<UpdateProductOptionalAccessoriesResult> response = 
				serviceClient.updateProductOptionalAccessories(request);
			checkResponse(response);
			response.b();
			UpdateProductOptionalAccessoriesResult result = response.d();
			Logger.logWarningTagged(TAG, "updated item accessories " + item.getOrderItemId());
			record.setResult(200);
			applyOptionalAccessoriesResult(result);
			return true;
		}
		catch(UnexpectedHttpStatusException intEx){
			record.setResult(intEx.a());
			Logger.logTagged(TAG, "failed to update item accessories " + item.getOrderItemId());
			Logger.logThrowable(intEx);
			recordError(intEx);
		}
		catch(Exception ex){
			record.setResult(-1);
			Logger.logTagged(TAG, "failed to add item accessories " + item.getOrderItemId());
			Logger.logThrowable(ex);
			recordError(ex);
		}
		return false;
	}

	private boolean updateItemRequiredAccessories(BasketItemsRecord record, OrderItem item){
		UpdateProductRequiredAccessoriesRequest request = 
				new UpdateProductRequiredAccessoriesRequest(
						basket.getBasketJeid(), item.getOrderItemId(), item.getRequiredAccessories());
		try{
			Response<UpdateProductRequiredAccessoriesResult> response = 
				serviceClient.updateProductRequiredAccessories(request);
			checkResponse(response);
			response.b();
			UpdateProductRequiredAccessoriesResult result = response.d();
			Logger.logWarningTagged(TAG, "updated item required accessories " + item.getOrderItemId());
			record.setResult(200);
			applyRequiredAccessoriesResult(result);
			return true;
		}
		catch(UnexpectedHttpStatusException intEx){
			record.setResult(intEx.a());
			Logger.logTagged(TAG, "failed to update item required accessories " + item.getOrderItemId());
			Logger.logThrowable(intEx);
			recordError(intEx);
		}
		catch(Exception ex){
			record.setResult(-1);
			Logger.logTagged(TAG, "failed to add item required accessories " + item.getOrderItemId());
			Logger.logThrowable(ex);
			recordError(ex);
		}
		return false;
	}
	
	/**
	 * Example: a complex row in status 2 with a server id returns false and gets option updates.
	 * The same row without a server id goes through an add request, as does any row in status 1
	 * and any non-complex row.
	 */
	private boolean needsAddToServer(BasketItemsRecord record){
		return 
			!record.getIsComplex() || 
			record.getStatus() == 1L ||
			(record.getStatus() == 2L &&
			Strings.isNullOrEmpty(record.getBasketItemJeid()));
	}
	
	/**
	 * Complex rows are rebuilt from the basket manager's item; other rows carry only the product
	 * id. The server id is copied in both cases and is null or empty for rows never added.
	 */
	private OrderItem toOrderItem(BasketItemsRecord record){
		OrderItem item = null;
		
		if (record.getIsComplex()){
			BasketItem basketItem = basketManager.getItem(record.getId());
			item = new BasketItemToOrderItemTranformer().toOrderItem(basketItem);
		} else {
			item = new OrderItem();
			item.setProductId(record.getProductJeid());
		}
		item.setOrderItemId(record.getBasketItemJeid());
		return item;
	}
	
	/**
	 * Handles rows in status 3. Rows never sent to the server only lose their child rows locally;
	 * others first get a remove request.
	 */
	private void deleteRemovedItems(){
		SQuery deletedItems = SQuery.b()
			.a("status", " = ", 3);
		
		for (BasketItemsRecord record : deletedItems.a(RenvaLioContract.BasketItems.CONTENT_URI) ){  
			
			if (Strings.isNullOrEmpty(record.getBasketItemJeid())){
				// No server id, so the item is only removed locally
				Logger.logWarningTagged(TAG, "skipping delete request for " +
						record.getProductName() + "because it does not have a JEID");
				deleteItemChildren(record);
				
			} else {
				// We can delete this item from the server.
				RemoveProductRequest request = new RemoveProductRequest(
						basket.getBasketJeid(),
						record.getBasketItemJeid());
				int responseCode = -1;
				try{
					Response<RemoveProductResult> response = serviceClient.removeProduct(request);
					checkResponse(response);
					// A 400 reply is logged as the item already being gone: response.b() is
					// skipped for it and local cleanup continues.
					responseCode = response.a();
					if (responseCode == 400){
						Logger.logWarningTagged(TAG, "item already deleted from basket " +
								record.getBasketItemJeid());
					} else {
						response.b();
					}
					RemoveProductResult result = response.d();
					Logger.logWarningTagged(TAG, "deleted item from basket " + 
							record.getBasketItemJeid());
					deleteItemChildren(record);
					applyRemoveProductResult(result);
				}
				catch(UnexpectedHttpStatusException intEx){
					record.setResult(intEx.a());
					record.setDirty(false);
					Logger.logTagged(TAG, "failed to delete item from basket " + 
							record.getBasketItemJeid());
					Logger.logThrowable(intEx);
					recordError(intEx);
				}
				catch(Exception ex){
					// responseCode stays -1 if the failure came before the reply's value was read;
					// otherwise it holds that value.
					record.setResult(responseCode);
					record.setDirty(false);
					Logger.logTagged(TAG, "failed to delete item from basket " + 
							record.getBasketItemJeid());
					Logger.logThrowable(ex);
					recordError(ex);
				}
				
			} 
		}
	}

	/**
	 * Deletes the accessory and meal-part rows whose basket_item_id is this row's local id.
	 */
	private void deleteItemChildren(BasketItemsRecord record) {
		record.setDeleted(false);
		SQuery.b().a("basket_item_id", " = ", 
			record.getId()).a(RenvaLioContract.BasketItemAccessories.CONTENT_URI, false);
		SQuery.b().a("basket_item_id", " = ", 
			record.getId()).a(RenvaLioContract.BasketItemMealparts.CONTENT_URI, false);
	}

	private void createBasketIfNeeded() throws ServiceException, IOException {
		if (Strings.isNullOrEmpty(basket.getBasketJeid())){
			createServerBasket();
			Logger.logWarningTagged(TAG, "created new basket " + basket.getBasketJeid());
		}
	}
	
	/**
	 * On success it stores the server id, delivery charge and subtotal with status 0 and result
	 * 200. Both failure branches save the result on the basket and rethrow, so doExecute ends the
	 * run.
	 */
	private void createServerBasket() throws ServiceException, IOException{
		try {
			if(metadata.isUseDeliveryPostcode())
			{
				// The replaced postcode stays in the field and is later sent by refreshBasket.
				postcode = AddressTextUtils.getDeliveryZipcode(basket.getRestaurantJeid(), postcode); 
			}
			
	        CreateBasketRequest request = 
	        		new CreateBasketRequest(basket.getMenuJeid(),postcode);
			Response<CreateBasketResult> httpResponse = serviceClient.createBasket(request);
			checkResponse(httpResponse);
			httpResponse.b();
			CreateBasketResult result = httpResponse.d();
			basket.setBasketJeid(result.getId());
			basket.setDeliveryCharge(result.getDeliveryCharge());
			basket.setSubTotal(result.getSubTotal());
			basket.setStatus(0L);
			basket.setResult(200L);
			basket.save();
	    }
	    catch(UnexpectedHttpStatusException ex){
	    	basket.setResult(ex.a());
	    	basket.save();
	    	throw ex;
	    }
	    catch(Exception ex){
	    	basket.setResult(-1L);
	    	basket.save();
	    	throw ex;
	    }
	}
	
	/**
	 * Sends the postcode, fetches the server basket and reconciles it. The postcode reply is not
	 * inspected, and an IOException from checkResponse is ignored, so the fetched result is still
	 * applied.
	 */
	private void refreshBasket() throws ServiceException{
		// Update zip code to basket before call the refresh API
		UpdateZipcodeRequest request = 
				new UpdateZipcodeRequest(basket.getBasketJeid(), postcode);
		
		serviceClient.updateZipcode(request);
		
		GetBasketRequest getRequest = 
				new GetBasketRequest(basket.getBasketJeid());
		Response<GetBasketResult> getHttpResponse = serviceClient.getBasket(getRequest);
		
		try{
			checkResponse(getHttpResponse);
		} catch (IOException e1) {
		}
		
		getHttpResponse.b();
		GetBasketResult result = getHttpResponse.d();
		// Totals are applied first, then unknown server items are removed, then local-only rows
		// are re-queued. Both reconcile steps use the same fetched item list.
		applyGetBasketResult(result);
		removeUnknownServerItems(result);
		markLocalOnlyItemsForCreate(result);
	}
	
	private void applyGetBasketResult(GetBasketResult result){
		applyBasketTotals(result.getDeliveryCharge(),result.getDiscount(), result.getMultiBuyDiscount(), result.getSubTotal(), result.getToSpend(),
				result.getTotal(), result.getTotalTipAmount(), result.getTaxes(), result.getUserPrompts(),result.isOrderable());
	}
	
	/**
	 * Example: local status-0 rows with ids A and B, against server items A and C, leave B
	 * unmatched. B's row then gets status 1 and a null id. Rows sharing an id collapse into one
	 * map entry, so only the last of them can be re-queued.
	 */
	private void markLocalOnlyItemsForCreate(GetBasketResult result){
		// Get the items in the local cache that we believe to be synced. 
		// We want to record any cached items that don't exist on server - they just haven't
		// been saved.  We can set those items to be marked "new", then a new call to sync
		// will figure out that they need to be sent to the server.
		List<BasketItemsRecord> localItems = 
				SQuery.b().a("status", " = ", 0)
					.a("basket_item_jeid")
					.a(RenvaLioContract.BasketItems.CONTENT_URI);
		
		HashMap<String, BasketItemsRecord> unmatchedLocalItems = 
				new HashMap<String, BasketItemsRecord>();
		
		for (BasketItemsRecord record : localItems) {
			unmatchedLocalItems.put(record.getBasketItemJeid(), record);
		}
		
		for (BasketItemsRecord record : localItems){
			
			for (OrderItem item : result.getOrderItems()){
				if (item.getOrderItemId().equals(record.getBasketItemJeid())){
					unmatchedLocalItems.remove(record.getBasketItemJeid());
				}
			}
		}
		
		Collection<BasketItemsRecord> removeUnsyncedItems = unmatchedLocalItems.values();
		
		if (removeUnsyncedItems.size() > 0){
			Logger.logWarningTagged(TAG, "Found local items that are not on server, for basket " +
						basket.getBasketJeid());
			for (BasketItemsRecord record : removeUnsyncedItems){
				Logger.logWarningTagged(TAG, "Set unkown local item " + record.getBasketItemJeid()
						+ " to CREATE status");
				record.setStatus(1L);
				record.setBasketItemJeid(null);
				record.setDirty(false);
			}
		}
	}
	
	/**
	 * Removals here skip checkResponse. A ServiceException from any of them ends the refresh, and
	 * doExecute returns it.
	 */
	private void removeUnknownServerItems(GetBasketResult result) throws ServiceException{
		HashSet<String> unknownIds = findUnknownItemIds(result);
		if (unknownIds.size() > 0){
			Logger.logWarningTagged(TAG, "basket integrity violation of unknown ids " + 
					unknownIds);
			
			for (String id : unknownIds){
				RemoveProductRequest request = new RemoveProductRequest(basket.getBasketJeid(), id);
				Response<RemoveProductResult>r = serviceClient.removeProduct(request);
				r.b();
				RemoveProductResult removeProductResult = r.d();
				Logger.logWarningTagged(TAG, "Deleted unknown item from basket " + id);
				// Each removal reapplies totals, so the basket ends with the totals from the last
				// removal.
				applyRemoveProductResult(removeProductResult);
			}
			
		}
	}
	
	/**
	 * Example: server ids {A, B, C} and local ids {A, C} leave {B}.
	 */
	private HashSet<String> findUnknownItemIds(GetBasketResult result){
		
		HashSet<String> serverItemIds = collectServerItemIds(result);
		pruneKnownIds(serverItemIds);
		return serverItemIds;
	}

	// Removes every id that is already stored locally for this basket
	private void pruneKnownIds(HashSet<String> serverItemIds) {
		new CursorWalker() {
			@Override
			protected void a(Cursor c) {
				// Column 0 is basket_item_jeid, the only column in the projection below.
				String id = c.getString(0);
				serverItemIds.remove(id);
			}

			@Override
			protected Cursor a() {
				// Selects this basket's rows by local basket id, with basket_item_jeid as the sole
				// projected column.
				return SQuery.b().a("basket_id",
						" = ", basket.getId())
						.a("basket_item_jeid")
						.d()
						.a("basket_item_jeid", " != ", "")
						.a(RenvaLioContract.BasketItems.CONTENT_URI,
								new String[] { "basket_item_jeid" }, false);
			}
		}.b();
	}

	private HashSet<String> collectServerItemIds(GetBasketResult result) {
		HashSet<String> serverItemIds = new HashSet<String>();
		for (OrderItem item : result.getOrderItems()){
			serverItemIds.add(item.getOrderItemId());
		}
		return serverItemIds;
	}
	
	private void applyMealPartsResult(UpdateProductMealPartsResult result){
		applyBasketTotals(result.getDeliveryCharge(),result.getDiscount(), result.getMultiBuyDiscount(), result.getSubTotal(), result.getToSpend(),
				result.getTotal(), result.getTotalTipAmount(), result.getTaxes(), result.getUserPrompts(),result.isOrderable());
	}

	private void applyOptionalAccessoriesResult(UpdateProductOptionalAccessoriesResult result){
		applyBasketTotals(result.getDeliveryCharge(),result.getDiscount(), result.getMultiBuyDiscount(), result.getSubTotal(), result.getToSpend(),
				result.getTotal(), result.getTotalTipAmount(), result.getTaxes(), result.getUserPrompts(),result.isOrderable());
	}

	private void applyRequiredAccessoriesResult(UpdateProductRequiredAccessoriesResult result){
		applyBasketTotals(result.getDeliveryCharge(),result.getDiscount(), result.getMultiBuyDiscount(), result.getSubTotal(), result.getToSpend(),
				result.getTotal(), result.getTotalTipAmount(), result.getTaxes(), result.getUserPrompts(),result.isOrderable());
	}

	private void applyRemoveProductResult(RemoveProductResult result){
		applyBasketTotals(result.getDeliveryCharge(),result.getDiscount(), result.getMultiBuyDiscount(), result.getSubTotal(), result.getToSpend(),
				result.getTotal(), result.getTotalTipAmount(), result.getTaxes(), result.getUserPrompts(),result.isOrderable());
	}
	
	/**
	 * Only the first user prompt is kept; a null or empty prompt list sets both prompt fields to
	 * empty strings. Tax rows for the basket's server id are replaced on every call.
	 */
	private void applyBasketTotals(double deliveryCharge, double discount,
			double multiBuyDiscount, double subTotal, double toSpend,
			double total, double totalTipAmount, List<Tax> taxes,
			List<UserPrompt> userPrompts, boolean orderable) {

		basket.setDeliveryCharge(deliveryCharge);
		basket.setSubTotal(subTotal);
		basket.setDiscount(discount);
		basket.setMultibuyDiscount(multiBuyDiscount);
		basket.setDeliveryCharge(deliveryCharge);
		basket.setOrderable(orderable);
		basket.setTotalTipsAmount(totalTipAmount);
		basket.setTotal(total);
		basket.setToSpend(toSpend);

		if (userPrompts != null && userPrompts.size() > 0) {
			basket.setUserPrompt(userPrompts.get(0).getPrompt());
			basket.setUserPromptStatus(userPrompts.get(0).getStatus());

		} else {
			basket.setUserPrompt("");
			basket.setUserPromptStatus("");
		}

		basket.setDirty(false);
		replaceBasketTaxes(basket.getBasketJeid(), taxes);

	}
	
	private void replaceBasketTaxes(String basketId, List<Tax> taxes) {
		// Clear existing taxes
		SQuery.b().a("basket_jeid", " = ", basketId)
			.c(RenvaLioContract.BasketTaxes.CONTENT_URI);
		
		// With a null tax list, the basket has no tax rows after the clearing step.
		if(taxes != null) {
			new BulkInsertHelper<Tax>(){
				@Override
				protected ContentValues a(Tax tax) {
					// Each tax becomes one row linked by the basket's server id; for example, two
					// taxes give two rows.
					return RenvaLioContract.BasketTaxes.newBuilder()
							.setBasketJeid(basketId)
							.setName(tax.getName())
							.setRate(tax.getRate())
							.setAmount(tax.getAmount())
							.build();
		        }
			}.a(RenvaLioContract.BasketTaxes.CONTENT_URI, taxes);
		}
	}
	
	/**
	 * Logs a reply whose value is not 200 and posts a BasketSyncErrorEvent with that value and the
	 * body, then returns normally so callers continue.
	 */
	public void checkResponse(Response<?> response) throws IOException {
		
		if (response.a() != 200) {
			String saveResponse = response.e();
			Logger.logWarningTagged(TAG, String.format("[SYNC ERROR] code: %s, response: %s", 
					response.a(), saveResponse));
			bus.b(new BasketSyncErrorEvent(response.a(), saveResponse));
		}
	}
}
