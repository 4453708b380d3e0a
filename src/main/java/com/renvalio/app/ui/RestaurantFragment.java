/*
 * Hosts a restaurant's header info and a tabbed pager of its pages, with a wide-screen variant
 * that moves the menu out of the pager. onAttach reads the width class and builds the pageTags,
 * tabTitles and pagePaths arrays. onActivityCreated compares the width class with the saved one,
 * binds the restaurant record, and wires the pager, tab indicator and header callbacks.
 * Screen-view events for page paths are handed to bus.b.
 */
package com.renvalio.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.JEFragmentStatePageAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import com.renvalio.app.IRestaurantContext;
import com.renvalio.app.R;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.events.GTMScreenViewEvent;
import com.renvalio.app.events.RestaurantLoadErrorEvent;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.util.ScreenUtils;
import com.renvalio.app.util.Views;
import com.renvalio.app.widget.ContractingHeaderLayout;
import com.renvalio.app.widget.RestaurantInfoView;
import com.squareup.otto.Bus;
import com.viewpagerindicator.TabPageIndicator;

import javax.inject.Inject;

public class RestaurantFragment extends JEFragment {

	@Inject Bus bus;
	
	private IRestaurantContext restaurantContext;
	
	private RestaurantInfoView infoView;
	
	private ContractingHeaderLayout headerLayout;
	private TabPageIndicator tabIndicator;
	
	ViewPager pager;
	JEFragmentStatePageAdapter pagesAdapter;
	/**
	 * pageTags, tabTitles and pagePaths are index-aligned: entry i of each describes pager page i.
	 */
	String[] pageTags;
	protected int[] tabTitles;
	String[] pagePaths;
	
	boolean wideScreen;
	
	/**
	 * Set in onActivityCreated; when true, the adapter skips restoring its old page state.
	 */
	boolean layoutChanged;
	
	boolean previousLayoutWasWideScreen;
	
	private final ViewPager.OnPageChangeListener pageChangeListener = new RestaurantFragment$1(this);

	private final ContractingHeaderLayout.ContractingHeaderCallbacks headerCallbacks = new RestaurantFragment$2(this);
	

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		wideScreen = ScreenUtils.isWideScreen(activity);		
		restaurantContext = (IRestaurantContext) activity;
		
		if(wideScreen) {
			pageTags = new String[]{"restaurant_reviews", "restaurant_info"};
			tabTitles = new int[]{R.string.title_restaurant_reviews, R.string.title_restaurant_info};
			pagePaths = new String[]{"/reviews", "/info"};
		} else {
			pageTags = new String[]{"menu_fragment", "restaurant_reviews", "restaurant_info"};
			tabTitles = new int[]{R.string.title_restaurant_menu, R.string.title_restaurant_reviews, R.string.title_restaurant_info};
			pagePaths = new String[]{"/menu", "/reviews", "/info"};	
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_restaurant;
	}

	@Override
	protected void bindViews(View contentView) {
		infoView = (RestaurantInfoView) contentView.findViewById(R.id.restaurant_info_view);
		headerLayout = (ContractingHeaderLayout) contentView.findViewById(R.id.layout_content);
		tabIndicator = (TabPageIndicator) contentView.findViewById(R.id.indicator);
		pager = (ViewPager) contentView.findViewById(R.id.pager);
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Must run before createPagesAdapter, so layoutChanged is set when the adapter's
		// restoreState checks it.
		layoutChanged = updateLayoutState();
		
		// This may finish the activity when no record exists, but the setup below still runs.
		showRestaurant();
		
		headerLayout.setCallbacks(headerCallbacks);
		
		// on wide screens the menu is not a page but sits in its own container
		if (wideScreen && layoutChanged) {
			// Example: a first attach on a wide screen has a saved flag of false and a current
			// flag of true, so changed is true and the menu is added.
			addMenuFragment();
		}

		pagesAdapter = createPagesAdapter();
		pager.setAdapter(pagesAdapter);
		pager.setOffscreenPageLimit(pageTags.length);
		tabIndicator.setViewPager(pager);
		tabIndicator.setOnPageChangeListener(pageChangeListener);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		trackScreenView();
	}
	
	private void trackScreenView() {
		int currentPosition = pager.getCurrentItem();
		// Position 0's path is sent only when the pager is on the first page; on a wide screen
		// "/menu" is sent as well, since the menu is not a pager page there.
		if(currentPosition == 0) {
			bus.b(new GTMScreenViewEvent(pagePaths[currentPosition]));
		}
		if(wideScreen) {
			bus.b(new GTMScreenViewEvent("/menu"));
		}
	}
	
	private void showRestaurant() {
		
		RestaurantsRecord rr = restaurantContext.getRestaurant();
		
		if (rr == null) {
			// With no record, an error event carries the context's name and id, a toast is shown
			// and the activity is finished, and the action bar and info view are left untouched.
			bus.b(new RestaurantLoadErrorEvent(restaurantContext.getRestaurantName(), restaurantContext.getRestaurantId()));
			Toast.makeText(getActivity(), R.string.toast_restaurant_not_found, Toast.LENGTH_SHORT).show(); 
			getActivity().finish();
			return;
		}	
		
		((JEActivity) getActivity()).getSupportActionBar().setTitle(rr.getName());
		Views.bindRestaurantRecord(rr, infoView);

	}
	
	protected JEFragmentStatePageAdapter createPagesAdapter() {
		return new RestaurantFragment$RestaurantPagesAdapter(this, getFragmentManager(), pageTags);
	} 
	
	protected Fragment createInfoFragment() {
		return RestaurantInfoFragment.newInstance();
	}
	
	protected Fragment createMenuFragment() {
		return MenuFragment.newInstance(false);
	}
	
	protected Fragment createReviewsFragment() {
		return ReviewListFragment.newInstance();
	}
	
	private void addMenuFragment() {	
		FragmentTransaction ft = getFragmentManager().a();
		ft.b(R.id.restaurant_content_layout, createMenuFragment(), "menu_fragment");
		ft.b();
	}

	// true when the screen width class differs from the one saved last time
	private boolean updateLayoutState() {
		// Example: saved false and now wide gives true, while saved true and now wide gives false.
		// The new value is stored before returning, so a second call in the same state gives
		// false.
		boolean changed = (previousLayoutWasWideScreen && !wideScreen) || (!previousLayoutWasWideScreen && wideScreen);
		previousLayoutWasWideScreen = wideScreen;
		return changed;
	}
	
	
}
