/*
 * Pager adapter that backs each page position with a Fragment from getItem and keeps two
 * position-indexed, null-padded lists: the live fragments, and the saved instance state of pages
 * that were taken down. instantiateItem reuses a live fragment or builds one. It restores the
 * page's saved state and registers it with fragmentTags[position] on a transaction that
 * fragmentManager.a() supplies lazily. a(container, position, object) saves the page's state and
 * frees its slot on that same transaction. b(container) calls c() on the pending transaction,
 * drops it and calls fragmentManager.b(), so later changes start a fresh one. a() and restoreState
 * carry both lists through a Bundle.
 */
package android.support.v4.app;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class JEFragmentStatePageAdapter extends PagerAdapter {

	/**
	 * Needs an entry for every position instantiateItem is asked for; a shorter array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private final String[] fragmentTags;
	private final FragmentManager fragmentManager;
	/**
	 * Shared by instantiateItem and a(container, position, object) until b(container) clears it.
	 */
	private FragmentTransaction mFragmentTransaction = null;
	private final ArrayList<Fragment.SavedState> savedStates = new ArrayList<Fragment.SavedState>();
	private final ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	private Fragment currentPrimaryItem = null;

	public JEFragmentStatePageAdapter(FragmentManager fm, String[] fragmentTags) {
		this.fragmentManager = fm;
		this.fragmentTags = fragmentTags;
	}

	public abstract Fragment getItem(int position);

	@Override
	public void a(ViewGroup container) {
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// If we already have this item instantiated, there is nothing
		// to do.
		Fragment f;

		if (fragments.size() > position) {
			f = fragments.get(position);
			if (f != null) {
				return f;
			}
		}

		if (mFragmentTransaction == null) {
			mFragmentTransaction = fragmentManager.a();
		}

		f = getItem(position);
		if (savedStates.size() > position) {
			Fragment.SavedState fss = savedStates.get(position);
			if (fss != null) {
				f.setInitialSavedState(fss);
			}
		}
		// Pads with nulls so set(position) is in range: with size 1 and position 3, slots 1, 2 and
		// 3 are added.
		while (fragments.size() <= position) {
			fragments.add(null);
		}
		// New pages start hidden; b(container, position, object) shows whichever one becomes
		// primary.
		f.setMenuVisibility(false);
		f.setUserVisibleHint(false);
		fragments.set(position, f);
		mFragmentTransaction.a(container.getId(), f, fragmentTags[position]);

		if (f.mSavedFragmentState != null) {
			f.mSavedFragmentState.setClassLoader(f.getClass().getClassLoader());
		}

		return f;
	}

	@Override
	public void a(ViewGroup container, int position, Object object) {
		Fragment f = (Fragment) object;

		if (mFragmentTransaction == null) {
			mFragmentTransaction = fragmentManager.a();
		}
		while (savedStates.size() <= position) {
			savedStates.add(null);
		}
		// The state is kept before the slot is cleared, so a later instantiateItem for this
		// position restores it.
		savedStates.set(position, fragmentManager.saveFragmentInstanceState(f));
		fragments.set(position, null);

		mFragmentTransaction.a(f);
	}

	@Override
	public void b(ViewGroup container, int position, Object object) {
		Fragment f = (Fragment) object;
		// Acts only on a change: the old primary is hidden before the new one, which may be null,
		// is shown.
		if (f != currentPrimaryItem) {
			if (currentPrimaryItem != null) {
				currentPrimaryItem.setMenuVisibility(false);
				currentPrimaryItem.setUserVisibleHint(false);
			}
			if (f != null) {
				f.setMenuVisibility(true);
				f.setUserVisibleHint(true);
			}
			currentPrimaryItem = f;
		}
	}

	@Override
	public void b(ViewGroup container) {
		if (mFragmentTransaction != null) {
			mFragmentTransaction.c();
			mFragmentTransaction = null;
			fragmentManager.b();
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return ((Fragment) object).getView() == view;
	}

	@Override
	public Parcelable a() {
		Bundle state = null;
		// The bundle holds the whole state list under "states" and each live fragment under "f"
		// plus its position; with neither, null is returned.
		if (savedStates.size() > 0) {
			state = new Bundle();
			Fragment.SavedState[] fss = new Fragment.SavedState[savedStates.size()];
			savedStates.toArray(fss);
			state.putParcelableArray("states", fss);
		}
		for (int i = 0; i < fragments.size(); i++) {
			Fragment f = fragments.get(i);
			if (f != null) {
				if (state == null) {
					state = new Bundle();
				}
				String key = "f" + i;
				fragmentManager.putFragment(state, key, f);
			}
		}
		return state;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		if (state != null) {
			Bundle bundle = (Bundle) state;
			bundle.setClassLoader(loader);
			Parcelable[] fss = bundle.getParcelableArray("states");
			savedStates.clear();
			fragments.clear();
			if (fss != null) {
				for (int i = 0; i < fss.length; i++) {
					savedStates.add((Fragment.SavedState) fss[i]);
				}
			}
			Iterable<String> keys = bundle.keySet();
			for (String key : keys) {
				if (key.startsWith("f")) {
					// The key "f3" restores into position 3.
					int position = Integer.parseInt(key.substring(1));
					Fragment f = fragmentManager.getFragment(bundle, key);
					if (f != null) {
						while (fragments.size() <= position) {
							fragments.add(null);
						}
						f.setMenuVisibility(false);
						fragments.set(position, f);
					} else {
						Log.w("FragmentStatePagerAdapter", "Bad fragment at key " + key);
					}
				}
			}
		}
	}
}
