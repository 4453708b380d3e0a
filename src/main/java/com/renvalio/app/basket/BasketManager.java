/*
 * Keeps one active basket, whose id, restaurant, menu and last-change time live in preferences,
 * and coordinates it with the repository, the registered listeners and a background sync
 * operation. Item changes stamp the time, notify listeners and post a debounced sync message to
 * the handler, and content changes under the baskets URI post a debounced summary refresh the same
 * way. The sync state moves between IDLE, SYNCING and ERROR as syncs start and their results
 * arrive through the operation listener. Connectivity broadcasts start a sync when a network is
 * connected and the basket has items. Adding an item first checks the active basket for expiry and
 * for a switch to a different basket.
 */
package com.renvalio.app.basket;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.renvalio.app.JEApplication;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.BasketRepository;
import com.renvalio.app.data.BasketsRecord;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.ops.net.SyncBasketOperation;
import com.renvalio.app.util.Logger;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.internal.util.Collections;
import com.robotoworks.mechanoid.ops.OperationResult;
import com.robotoworks.mechanoid.ops.OperationServiceListener;
import com.robotoworks.mechanoid.ops.Ops;

import java.util.Set;
import java.util.WeakHashMap;

public class BasketManager {
	
	/**
	 * Listeners are kept in a set built over a WeakHashMap keyed by the listener.
	 */
	private Set<BasketListener> listeners = Collections.a(new WeakHashMap<BasketListener, Boolean>());
	private RenvaLioPreferences preferences;
	private BasketRepository repository;
	private ContentResolver contentResolver;
	Handler handler;
	JEApplication application;
	ConnectivityManager connectivityManager;
	/**
	 * Id of the most recent sync request; operationListener ignores results for any other id.
	 */
	int syncRequestId;
	BasketSyncState syncState;
	/**
	 * Set only on the error branch of operationListener, from the result's throwable.
	 */
	Throwable lastError;
	private long idleTimeoutMillis;
	
	/**
	 * Debounce delay in milliseconds for both message types: each new request removes the pending
	 * message and reposts it, so a burst of changes yields one sync or summary update 350 ms after
	 * the last change.
	 */
	private static final int QUEUE_SYNC_DELAY = 350;
	private static final int MSG_SYNC_BASKET = 1;
	private static final int MSG_UPDATE_SUMMARY = 2;
	
	public BasketManager(
			JEApplication application,
			ConnectivityManager connectivityManager,
			RenvaLioPreferences preferences,
			BasketRepository repository,
			ContentResolver contentResolver,
			long idleTimeoutMillis) {
		super();
		
		// The handler must exist before the observer below is built, because the observer posts to
		// it. HandlerImpl uses Handler's no-argument constructor, which binds to the calling
		// thread's Looper, so this constructor must run on a thread that has one.
		this.handler = new HandlerImpl(this);
		this.syncState = BasketSyncState.IDLE;
		this.application = application;
		this.preferences = preferences;	
		this.contentResolver = contentResolver;
		this.repository = repository;
		this.connectivityManager = connectivityManager;
		
		// connectivityReceiver and operationListener are field initializers, which Java runs
		// before this body, so both are non-null when registered here.
		this.application.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		
		this.idleTimeoutMillis = idleTimeoutMillis;
		
		// Passing true also observes descendant URIs, so a change to any single basket row
		// schedules a summary refresh.
		this.contentResolver.registerContentObserver(RenvaLioContract.Baskets.CONTENT_URI, true, new BasketObserver(this, handler));		
		
		Ops.a(operationListener);
	}
	
	public BasketSyncState getSyncState(){
		return syncState;
	}
	
	/**
	 * refreshBasket runs first, so the previous basket is dropped and the preferences are zeroed
	 * before the new id, restaurant and menu are written.
	 */
	public long createBasket(long restaurantId, long menuId){
		refreshBasket();
		
		long basketId = repository.createBasket(restaurantId, menuId);
		
		preferences.edit()
			.putActiveBasketId(basketId)
			.putActiveBasketRestaurantId(restaurantId)
			.putActiveBasketMenuId(menuId)
			.commit();
		
		return basketId;
	}

	public void refreshBasket(){
		persistBasket();
		clearBasket();
	}
	
	public void persistBasket(){
		// Id 0 means no active basket, so there is nothing to do; otherwise the repository clears
		// menu items for the active restaurant and menu.
		if(getBasketId() == 0){
			return;
		}
		
        repository.clearMenuItems(preferences.getActiveBasketRestaurantId(), preferences.getActiveBasketMenuId());
	}
	
	public boolean isBasketForRestaurant(long restaurantId){
		// True only with an active basket and restaurant, at least one stored item, and a
		// restaurant id equal to the argument; an empty basket never counts.
		return getBasketId() != 0 && getRestaurantId() != 0 && repository.countBasketItems(getBasketId()) > 0 && getRestaurantId() == restaurantId;
	}
	
	public long getRestaurantId(){
		return preferences.getActiveBasketRestaurantId();
	}
	
	public RestaurantsRecord getRestaurant(){
    	SQuery query = SQuery.b().a("jeid", " = ", getRestaurantId());
		return (RestaurantsRecord) query.b(RenvaLioContract.Restaurants.CONTENT_URI);
	}
	
	public void clearBasket(){
		repository.clearAll();
		
		notifySummary(null);

		// Every value is zeroed, including the modification time, so hasBasket and
		// expireStaleBasket see no basket afterwards.
		preferences.edit()
			.putLastBasketModificationTime(0)
			.putActiveBasketId(0)
			.putActiveBasketMenuId(0)
			.putActiveBasketRestaurantId(0)
			.commit();
	}
	
	public long getBasketId(){
		return preferences.getActiveBasketId();
	}
	
	public BasketsRecord getBasketRecord(){
		return BasketsRecord.findById(getBasketId());
	}
	
	public boolean hasDeliveryOption(){	
		return SQuery.b()
			.a("jeid", " = ", preferences.getActiveBasketMenuId())
			.a("is_delivery", " = ", true)
			.e(RenvaLioContract.Menus.contentUri);
	}
	
	public void addListener(BasketListener listener){
		listeners.add(listener);
		notifySummary(listener);
	}
	
	public void removeListener(BasketListener listener){
		listeners.remove(listener);
	}
	
	/**
	 * A null listener broadcasts to every registered listener; otherwise only the given one is
	 * told, as addListener does for a newcomer. With no basket record, restaurant and total stay 0
	 * while itemCount still comes from the repository.
	 */
	public void notifySummary(BasketListener l){
		int itemCount = repository.countBasketItems(getBasketId());
		BasketsRecord records = repository.getBasket(getBasketId());
		
		long restaurantId = 0;
		double total = 0;
		
		if(records != null){
			restaurantId = records.getRestaurantJeid();
			total = calculateTotal(records);
		}
		
		if(l == null){
			for(BasketListener listener : listeners){
				listener.onBasketSummary(restaurantId, total, itemCount);
			}
		}
		else{
			l.onBasketSummary(restaurantId, total, itemCount);
		}
	}
	
	public double calculateTotal(BasketsRecord basket) {
		return computeTotal(basket.isOrderable(), basket.getTotal(), basket.getSubTotal(), basket.getMultibuyDiscount(), basket.getDiscount(), basket.getDeliveryCharge());
	}
	
	/**
	 * Subtotal minus both discounts, plus the delivery charge only when orderable: subtotal 20,
	 * multibuy 2, discount 1 and delivery 3 give 20 when orderable and 17 when not.
	 */
	public double computeTotal(boolean orderable, double total, double subTotal, double multibuyDiscount, double discount, double deliveryCharge) {
		return subTotal 
				- (
						multibuyDiscount
						+ discount
				 ) 
				+ (!orderable 
						? 0 
						: deliveryCharge);
	}
	
	public void notifySyncStateChanged(){
		for(BasketListener listener : listeners){
			listener.onSyncStateChanged(syncState);
		}
	}
	
	/**
	 * The basket is chosen through ensureBasketId, which can throw before anything is saved. A
	 * save failure is logged and rethrown unchecked; a successful save stamps the modification
	 * time and calls notifyItemsChanged.
	 */
	public Uri addItem(BasketItem item) throws BasketChangedException, BasketTimedOutException {
		
		long id = repository.findBasketId(item.getRestaurantJeid(), item.getMenuJeid());
		
		long basketId = ensureBasketId(item.getRestaurantJeid(), item.getMenuJeid(), id);
		
		Uri uri = null;
		
		try {
			uri = repository.saveBasketItem(basketId, item);
			
			preferences.edit().putLastBasketModificationTime(System.currentTimeMillis()).commit();
			
			notifyItemsChanged();
			
		} catch (Exception e) {
			Logger.logThrowable(e);
			throw new RuntimeException(e);
		}
		
		return uri;
	}	
	
	/**
	 * Same flow as addItem for a plain product, except that repository failures propagate
	 * unchanged.
	 */
	public Uri addProductItem(long restaurantId, long menuId, long productId, double price) 
		throws BasketChangedException, BasketTimedOutException {
		
		long basketId = ensureBasketId(restaurantId, menuId, repository.findBasketId(restaurantId, menuId));
		
		Uri uri = repository.addBasketItem(basketId, restaurantId, menuId, productId, price);
		
		preferences.edit().putLastBasketModificationTime(System.currentTimeMillis()).commit();
		
		notifyItemsChanged();
		
		return uri;
	}
		
	public BasketItem getItem(long itemId) {
		return repository.loadBasketItem(itemId);
	}

	protected long ensureBasketId(long restaurantId, long menuId, long openBasketId) 
			throws BasketChangedException, BasketTimedOutException {
		
		// The checks run only with an active basket. An expired basket is cleared and
		// BasketTimedOutException is thrown. A different open basket throws BasketChangedException
		// only if the active one holds items, so an empty active basket is silently replaced. An
		// unexpired check also restamps the time. Finally, an openBasketId of 0 creates a fresh
		// basket, which clears the old one; otherwise the found id is reused.
		if(getBasketId() > 0){
			if(expireStaleBasket()) {
				throw new BasketTimedOutException();
			}
			
			if(!matchesBasketId(openBasketId)){
				
				if (repository.countBasketItems(getBasketId()) > 0) {
					throw new BasketChangedException();
				}
			}
		}
		
		return openBasketId == 0 
				? createBasket(restaurantId, menuId)
				: openBasketId;
	}	
	
	/**
	 * Repeats the BasketChangedException test of ensureBasketId without the expiry check, so a
	 * caller can ask before adding.
	 */
	public boolean wouldChangeBasket(long restaurantId, long menuId) {
		
		long id = repository.findBasketId(restaurantId, menuId);
		
		return getBasketId() > 0 
				&& !matchesBasketId(id) 
				&& repository.countBasketItems(getBasketId()) > 0;
	}

	private boolean matchesBasketId(long id) {
		return id == preferences.getActiveBasketId();
	}

	public void removeItem(long itemId) {
		repository.deleteBasketItem(itemId);
		
        // An emptied basket goes IDLE and gets modification time 0, which stops expireStaleBasket
        // from timing it out; a non-empty basket is restamped to now.
        if (repository.countBasketItems(getBasketId()) <= 0) {
        	syncState = BasketSyncState.IDLE;
        	notifySummary(null);
        	notifySyncStateChanged();
        	
    		preferences.edit().putLastBasketModificationTime(0).commit();
        }
        else{
    		preferences.edit().putLastBasketModificationTime(System.currentTimeMillis()).commit();
        }
        
        notifyItemsChanged();
	}
	
	public void notifyItemsChanged(){
		for(BasketListener listener : listeners){
			listener.onBasketChanged();
		}
		
		// sync basket if needed
		handler.removeMessages(MSG_SYNC_BASKET);
		handler.sendEmptyMessageDelayed(MSG_SYNC_BASKET, QUEUE_SYNC_DELAY);
	}
	
	/**
	 * Synchronizes the current basket if needed.
	 * This method is called automatically when basket items are changed.
	 */
	public void syncBasket(){
		// Removing a queued debounced sync keeps a direct call from being followed by a duplicate.
		// While SYNCING, nothing happens. Otherwise the state becomes SYNCING with items or IDLE
		// without them, listeners are told, and a sync request starts in both cases, with its id
		// kept for matching.
		handler.removeMessages(MSG_SYNC_BASKET);
		
		long itemCount = repository.countBasketItems(getBasketId());
		
		if(syncState != BasketSyncState.SYNCING){
			if(itemCount > 0){
				syncState = BasketSyncState.SYNCING;
			}
			else{
				syncState = BasketSyncState.IDLE;
			}
			
			notifySyncStateChanged();
			syncRequestId = Ops.a(SyncBasketOperation.getSyncBasketIntent());
		}
	}
	
    public boolean isBasketPersisted() {
    	return repository.hasBasketItems(getBasketId());
    }
    
    public boolean expireStaleBasket(){
    	long date = preferences.getLastBasketModificationTime();
    	
    	// Expires only when a basket exists, a time is set (above 0) and more than
    	// idleTimeoutMillis has passed. For example, with a 30-minute timeout and a last change 40
    	// minutes ago, the basket is cleared and true is returned.
    	if(hasBasket() && date > 0 && (System.currentTimeMillis() - date) > idleTimeoutMillis) {
			clearBasket();
    		return true;
    	}
    	
		// Every check that does not expire restamps the time, so a check itself counts as
		// activity.
		preferences.edit().putLastBasketModificationTime(System.currentTimeMillis()).commit();
    	
    	return false;
    }
    
    public boolean hasBasket(){
    	return getBasketId() != 0;
    }
    
	public void setDeliveryAddress(String postCode){
		// A null stored postcode counts as a change; an unchanged postcode causes no write and no
		// sync. A saved change syncs at once rather than through the debounce.
		if(preferences.getActivePostcode() == null ||
				!preferences.getActivePostcode().equals(postCode)){

			preferences.edit()
				.putActivePostcode(postCode)
				.commit();
			
			syncBasket();
		}
	}
	
	public int getItemCount() {
		return repository.countBasketItems(getBasketId());
	}

	private OperationServiceListener operationListener = new OperationServiceListener() {
		@Override
		public void a(int requestId, OperationResult result) {
			// Results for other requests are ignored. On the result.c() branch, a lost network or
			// an empty basket ends in IDLE; otherwise another sync starts and its id replaces
			// syncRequestId, so syncing continues while both conditions hold. The other branch
			// records ERROR and keeps result.a() as lastError.
			if (syncRequestId == requestId) {
				if(result.c()){	
					if(!application.isNetworkConnected() || !isBasketPersisted()){
						syncState = BasketSyncState.IDLE;
						notifySyncStateChanged();
					}
					else{
						Intent intent = SyncBasketOperation.getSyncBasketIntent();
						syncRequestId = Ops.a(intent);
					}
				}
				else{
					syncState = BasketSyncState.ERROR;			
					lastError = result.a();
					
					notifySyncStateChanged();
				}
			}
		}
	};
	
	private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			
			// sync the basket if we need to
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			// getActiveNetworkInfo returns null when no network is active, hence the null check.
			if(networkInfo != null && networkInfo.isConnected() && isBasketPersisted()){
				syncBasket();
			}
		}
	};  

	public interface BasketListener {
		void onBasketChanged();
		void onBasketSummary(long restaurantId, double total, int items);
		void onSyncStateChanged(BasketSyncState state);
	}

	public enum BasketSyncState {
		IDLE, SYNCING, ERROR
	}

	/**
	 * onChange is delivered on the manager's handler, so summary refreshes run on that handler's
	 * thread.
	 */
	static class BasketObserver extends ContentObserver {

		final BasketManager manager;
		
		public BasketObserver(BasketManager service, Handler handler) {
			super(handler);
			this.manager = service;		
		}
		
		@Override
		public void onChange(boolean selfChange) {	
			manager.handler.removeMessages(MSG_UPDATE_SUMMARY);
			manager.handler.sendEmptyMessageDelayed(MSG_UPDATE_SUMMARY, QUEUE_SYNC_DELAY);
		}
	}

	static class HandlerImpl extends Handler {

		private BasketManager manager;

		public HandlerImpl(BasketManager basketService) {
			this.manager = basketService;
		}

		@Override
		public void handleMessage(Message msg) {
			// MSG_SYNC_BASKET runs syncBasket and MSG_UPDATE_SUMMARY broadcasts a summary to all
			// listeners; any other code is ignored.
			if(msg.what == MSG_SYNC_BASKET){
				manager.syncBasket();
			}
			else if(msg.what == MSG_UPDATE_SUMMARY){
				// update basket summary
				manager.notifySummary(null);
			}
		}
	}
}
