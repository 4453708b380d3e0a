/*
 * Shows one restaurant's reviews in a list with a rating header and a paging footer. Pages are
 * requested through an OperationExecutor. Its callback adds each page's count to numReviewsLoaded,
 * updates loadMore and loadingDone, and starts loader 0, which reads the stored reviews into
 * ReviewAdapter. After each cursor swap and each scroll-state change, a posted check asks for the
 * next page once the last loaded review is visible. MultiView switches between the progress,
 * content, empty and error panes, and onActivityCreated relies on the views that onViewCreated
 * inflates.
 */
package com.renvalio.app.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SimpleCursorAdapter;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.renvalio.app.IRestaurantContext;
import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.ops.net.GetReviewsOperation;
import com.renvalio.app.text.SpannableBuilder;
import com.renvalio.app.ui.base.JEListFragment;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Views;
import com.renvalio.app.widget.MultiView;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.ops.OperationExecutor;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;
import com.robotoworks.mechanoid.ops.OperationResult;

import javax.inject.Inject;

 public class ReviewListFragment extends JEListFragment {
    public final static Fragment newInstance() {
    	return new ReviewListFragment();	
    }
    @Inject 
    PrettyDateFormatter dateFormatter; 
    /**
     * Column order matters because bindView reads index 5 as restaurant_comments.
     */
    static final String[] PROJECTION = {
        "_id",
        "customer_name",
        "rating_average",
        "rate_date",
        "customer_comments",
        "restaurant_comments"
    }; 
    
    /**
     * Comes from the launching intent and is 0 when the extra is absent; it keys both the page
     * request and the loader query.
     */
    long restaurantId;  
    
    
    private IRestaurantContext restaurantContext; 
    private RestaurantDataListener listener; 
	/**
	 * Serves as the offset of the next request and as the list position that triggers paging. The
	 * header sits at position 0, so with 20 loaded the reviews fill positions 1 to 20.
	 */
	int numReviewsLoaded = 0; 
	/**
	 * Cleared as soon as a page is requested, so only one request is made until a full page
	 * arrives and sets it again.
	 */
	boolean loadMore = true;
	/**
	 * Set once a page comes back short; after that the footer spinner stays hidden.
	 */
	boolean loadingDone = false; 
	
	ReviewAdapter adapter;
	MultiView multiView;
	private OperationExecutor operationExecutor;
	private RestaurantsRecord restaurant;
	private View footerView;
	private ProgressBar footerProgress;
	private ViewGroup footerError;
	private ViewGroup headerView; 
	private RatingBar ratingBar; 
	private TextView ratingScoreText;
	private TextView ratingInfoText; 
	private Button footerRetryButton;
	
	private final OperationExecutorCallbacks operationCallbacks = new OperationExecutorCallbacks() {

		// For the reviews operation, the full-screen progress pane is shown only when nothing is
		// loaded yet; later pages only refresh the footer spinner.
		@Override
		public void a(String opName) {
			if("OP_GET_REVIEWS".equals(opName)) { 
				if(numReviewsLoaded==0) {
					multiView.setActiveView(R.id.container_progress);
				}
				else {
					updateLoadingIndicator();
				}
			}
		}

		
		// Returns false without touching views once the fragment is detached, and returns true
		// only for OP_GET_REVIEWS.
		@Override
		public boolean a(String opName, OperationResult result) {
			
			if(!isAdded()) { 
				return false;
			}
			
			if("OP_GET_REVIEWS".equals(opName)) {
				
				if(result.c()) {
					multiView.setActiveView(R.id.container_content);
					notifyListener(RestaurantDataResult.SUCCESS);
					
					final int requestedReviews = GetReviewsOperation.getRequestedReviewCount(result.b());
					final int loadedReviews = GetReviewsOperation.getLoadedReviewCount(result.b());
					
					numReviewsLoaded += loadedReviews;
				
					// A short page ends paging. Asking for 20 and getting 7 adds 7, clears
					// loadMore and sets loadingDone, so scheduleLoadMoreCheck never fires again. A
					// full page of 20 sets loadMore again.
					if(loadedReviews < requestedReviews) {
						loadMore = false; 
						loadingDone = true; 
					}
					else {
						loadMore = true; 
					}
					
					updateLoadingIndicator();
					
					// The loader is only needed once a review exists; zero reviews after a
					// successful request means the empty pane.
					if(numReviewsLoaded>0) {
						getLoaderManager().b(0, null, loaderCallbacks);
					}
					else {
						multiView.setActiveView(R.id.container_empty);
					}
					
				}
				else {
					notifyListener(RestaurantDataResult.FAIL);
					// On failure the rows already shown stay visible and the footer offers a
					// retry; with none loaded, the whole screen switches to the error pane.
					if(numReviewsLoaded>0) {
						setFooterError(true);
					}
					else {
						multiView.setActiveView(R.id.container_error);
					}
				}
				
				
				return true;
			}
			return false;
		}
	};
	
	final LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks() {

		@Override
		public void onLoadFinished(Loader loader, Object data) {
			showCursor(loader, (Cursor) data);
		}

		@Override
		public Loader<Cursor> onCreateLoader(int id, Bundle args) {
			
			return SQuery.b().a("restaurant_id", " = ", restaurantId)
				.b(RenvaLioContract.Reviews.CONTENT_URI, PROJECTION);
		}

		@Override
		public void onLoaderReset(Loader loader) {
			adapter.swapCursor(null);
		}

		 // Also re-checks paging, because a short list can already show its last review without
		 // any scrolling.
		 public void showCursor(Loader<Cursor> loader, Cursor restaurants) {
    		multiView.setActiveView(restaurants.getCount()>0? R.id.container_content : R.id.container_empty);
    		adapter.swapCursor(restaurants);
    		scheduleLoadMoreCheck();
     	}

	};
	
	
	/**
	 * Shared by the error pane and the footer retry buttons. It uses load type 1, as scroll paging
	 * does, while onActivityCreated uses 0.
	 */
	private final View.OnClickListener retryClickListener =  new View.OnClickListener() {
		@Override public void onClick(View v) {
			setFooterError(false);
			loadReviews(1); 
		}
	};

	
	/**
	 * Throws when the host cannot supply the restaurant; the result listener is optional and stays
	 * null otherwise.
	 */
	@Override public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		if(!(getActivity() instanceof IRestaurantContext)) {
			throw new IllegalStateException("Host activity must implement IRestaurantContext");
		}
		
		this.restaurantContext = (IRestaurantContext) getActivity();
		
		if(getActivity() instanceof RestaurantDataListener) { 
			this.listener = (RestaurantDataListener) getActivity(); 
		}
	}
	
	
	/**
	 * The steps run in order: restaurantId must be read before any request, the restaurant before
	 * the header and adapter, and the executor, built from savedInstanceState, before loadReviews.
	 */
	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		readRestaurantId();
		updateLoadingIndicator();
		restaurant = restaurantContext.getRestaurant();
		
    	
		setupList();
        bindRatingHeader();
		adapter = new ReviewAdapter(this, restaurant.getName());
        setListAdapter(adapter);
		operationExecutor = new OperationExecutor("OP_GET_REVIEWS", savedInstanceState, operationCallbacks, false);
		loadReviews(0);  
        // When reviews were already restored and the executor's c() is true, the footer shows a
        // retry instead of the spinner.
        if(operationExecutor.c() && numReviewsLoaded>0) {
        	setFooterError(true);
        }
        
        // A restored count above zero means rows are already stored, so the loader starts at once
        // to show them.
        if(numReviewsLoaded>0) {
    		getLoaderManager().a(0, null, loaderCallbacks);
    	}
        
	}
	
	@Override 
	protected int getLayoutResId() {
		return R.layout.fragment_reviews;
	}
	
	/**
	 * The score is formatted to one decimal in the default locale, so a rating of 3.96 reads
	 * "4.0". The rating count, cast to int, picks the plural form and is also passed as its format
	 * argument.
	 */
	private void bindRatingHeader() {
		ratingBar.setRating((float)restaurant.getRating());
        ratingScoreText.setText(String.format("%.1f", restaurant.getRating()));
        
        ratingInfoText.setText(getResources().getQuantityString(R.plurals.desc_reviews_rating_header, (int)restaurant.getNumRatings(), restaurant.getNumRatings()));
      
	}
	
	
    // Requests the next page of 20 reviews, starting after those already loaded.
    protected  void loadReviews(int loadType) {
    	operationExecutor.a(GetReviewsOperation.getReviewsIntent(restaurantId, numReviewsLoaded, 20), loadType);
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	operationExecutor.a(outState);
    	
    }
    
    /**
     * Header and footer are added before setListAdapter in onActivityCreated, because older
     * ListView versions reject addHeaderView once an adapter is set.
     */
    protected void setupList() {
    	getListView().setSelector(R.drawable.list_selector_no_effect);
        getListView().setDividerHeight(0);
        getListView().addHeaderView(headerView);
        getListView().addFooterView(footerView);  
        // Paging is checked only on scroll-state changes, not on every onScroll frame.
        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override public void onScrollStateChanged(AbsListView view, int scrollState) {
				scheduleLoadMoreCheck();
			}

			@Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				
			}
		});
    }
    
    /**
     * The root view must be the MultiView. Header and footer are inflated with the list as parent
     * but not attached, so addHeaderView and addFooterView can take them.
     */
    @Override
	protected void onViewCreated(View v) {
		super.onViewCreated(v);
		multiView = (MultiView) v;
		
		Views.findNestedView(multiView, R.id.container_error, R.id.error_pane_button_retry).setOnClickListener(retryClickListener);
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		footerView = inflater.inflate(R.layout.footer_loadingindicator, getListView(), false);
		footerProgress = (ProgressBar)footerView.findViewById(R.id.footer_progress);
		footerError = (ViewGroup)footerView.findViewById(R.id.footer_error);
		footerRetryButton = (Button)footerView.findViewById(R.id.footer_error_button_retry);
		footerRetryButton.setOnClickListener(retryClickListener);
		
		headerView = (ViewGroup)inflater.inflate(R.layout.header_reviews, getListView(), false);
		ratingBar = (RatingBar)headerView.findViewById(R.id.review_header_rating);
		ratingScoreText = (TextView)headerView.findViewById(R.id.review_header_rating_score);
		ratingInfoText = (TextView)headerView.findViewById(R.id.review_header_rating_info_text);
	}
	

    
    /**
     * Hiding the error brings the spinner back only while loading is not done.
     */
    public void setFooterError(boolean showError) {
    	if(showError) { 
    		footerProgress.setVisibility(View.GONE);
    		footerError.setVisibility(View.VISIBLE); 
    	}
    	else {
    		footerError.setVisibility(View.GONE);
    		footerProgress.setVisibility(!loadingDone ? View.VISIBLE: View.INVISIBLE); 
    	}
    }
    
    
    protected void updateLoadingIndicator() {
		// INVISIBLE rather than GONE keeps the footer's height.
		footerProgress.setVisibility(!loadingDone ? View.VISIBLE: View.INVISIBLE);
	}
	
	private void readRestaurantId() {
		this.restaurantId = getActivity().getIntent().getLongExtra("com.renvalio.app.extras.RESTAURANT_JEID", 0); 
	}
	
	
	/**
	 * Binds the named cursor columns to the item views. The ViewBinder handles the rating bar and
	 * date, and the other columns fall back to text binding.
	 */
	static class ReviewAdapter extends SimpleCursorAdapter {
		
		private static final String[] FROM_COLUMNS = {
			"customer_name",
			"rating_average",
			"customer_comments",
			"restaurant_comments",
			"rate_date"
		};
		
		
		    
		private static final int[] TO_VIEW_IDS = {
			R.id.customer_name,
			R.id.rating,
			R.id.customer_comments,
			R.id.restaurant_comments,
			R.id.customer_review_date
		};
				
		private String repliedLabel;
		private CharSequence headerText; 
		
		public ReviewAdapter(final ReviewListFragment host, String restaurantName) {
			// The adapter starts with no cursor and flags 0; rows arrive only through swapCursor
			// from the loader.
			super(host.getActivity(), R.layout.item_review, null, FROM_COLUMNS, TO_VIEW_IDS, 0);
			this.host = host;
			// This must be assigned before buildHeaderText, which appends it.
			this.repliedLabel = host.getString(R.string.label_replied);
			this.headerText = buildHeaderText(restaurantName);
			this.setViewBinder(new SimpleCursorAdapter.ViewBinder() { 
				
				@Override
				public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
					// Returning false lets SimpleCursorAdapter bind the value as plain text.
					if(view.getId() == R.id.rating) { 
						RatingBar rb = (RatingBar)view; 
						rb.setRating(cursor.getFloat(columnIndex));
						return true;
					}
					else if(view.getId() == R.id.customer_review_date) { 
						TextView tv = (TextView)view; 
						tv.setText(host.dateFormatter.format(cursor.getLong(columnIndex)));
						return true; 
					}
					
					return false;
				}
			});
		}
		
		/**
		 * The result is the restaurant name in bold, a space, and then the replied label in normal
		 * style.
		 */
		protected CharSequence buildHeaderText(String restaurantName) {
			return new SpannableBuilder()
				.append(restaurantName, new StyleSpan(Typeface.BOLD))
				.append(" ")
				.append(repliedLabel, new StyleSpan(Typeface.NORMAL))
				.build();
		}
		ReviewListFragment host;
		
		//Set the visibility of the restaurant's response view.
		@Override
		public void bindView(View view, Context context, Cursor cursor) {
						
			super.bindView(view, context, cursor);
			
			ViewGroup response = (ViewGroup)view.findViewById(R.id.restaurant_response);
			if(response != null) { 
				// Index 5 is restaurant_comments in PROJECTION; a null or empty reply hides the
				// response pane.
				String restaurantComment = cursor.getString(5);
				TextView tv = (TextView)response.findViewById(R.id.restaurant_name);
				tv.setText(headerText);
				response.setVisibility(TextUtils.isEmpty(restaurantComment) ? View.GONE :  View.VISIBLE);
			}					
		}
	}
	
	
	/**
	 * This is a no-op when the host activity is not a RestaurantDataListener.
	 */
	private void notifyListener(RestaurantDataResult result) {
		if(listener!=null) { 
			listener.onFragmentResult(this, result);
		}
	}
	
	
	// Loads the next page once the list shows the last loaded review.
	final void scheduleLoadMoreCheck() { 
		// Posting defers the check until after layout, so getLastVisiblePosition counts the new
		// rows. With 20 loaded, a last position of 20 clears loadMore and requests the next page
		// once.
		getListView().post(new Runnable() {
			@Override public void run() {
				int lastPos = getListView().getLastVisiblePosition(); 
				if(loadMore && lastPos>=numReviewsLoaded) { 
					loadMore = false;
					loadReviews(1);
				}
			}
		});
	}

}
