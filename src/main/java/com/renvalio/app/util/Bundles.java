/*
 * Compares Bundles by contents, and stores a SparseArray of Parcelables in a Bundle as two
 * parallel entries, an int key array and a value list, which getParcelableSparseArray joins back
 * by index.
 */
package com.renvalio.app.util;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Set;

public final class Bundles {
	
	public static boolean contentsEqual(Bundle b1, Bundle b2) {
		if(b1 == null && b2 == null) {
			return true;
		}
		if((b1 == null && b2 != null) || (b1 != null && b2 == null)) {
			return false;
		} else if(b1.size() != b2.size()) {
			return false;
		} else {
			// Equal sizes let iterating b1's keys alone cover both bundles, since any key only in
			// b2 forces some b1 key to be missing from b2 and fail.
			Set<String> keys1 = b1.keySet();
			for(String key : keys1) {
				Object v1 = b1.get(key);
				Object v2 = b2.get(key);
				
				if(v1 instanceof Bundle && v2 instanceof Bundle) {
					if (!contentsEqual((Bundle)v1, (Bundle)v2)) {
						return false;
					}
					// nested bundles are compared by contents, not by identity
					continue;
				}
				
				if(v1 == null) {
					// get returns null both for a missing key and for a stored null, so
					// containsKey tells them apart.
					if(v2 == null && b2.containsKey(key)) {
						continue;
					} else {
						return false;
					}
				}
				
				if(!v1.equals(b2.get(key))) {
					return false;
				}
			}
			
		}
		return true;
	}
	
	public static <T extends Parcelable> void putParcelableSparseArray(Bundle bundle, SparseArray<T> array, String keyKey, String valueKey) {
		// Example: {3:a, 7:b} stores keys [3,7] under keyKey and values [a,b] under valueKey.
		int[] keys = new int[array.size()]; 
		ArrayList<T> values = new ArrayList<T>();
		
		for(int i = 0; i < array.size(); ++i) {
			keys[i] = array.keyAt(i);
			values.add(array.get(keys[i]));
		}
		
		bundle.putIntArray(keyKey, keys);
		bundle.putParcelableArrayList(valueKey, values);
	}
	
	@SuppressWarnings("unchecked")
	public static <T extends Parcelable> SparseArray<T> getParcelableSparseArray(Bundle bundle, String keyKey, String valueKey) {
		int[] keys = bundle.getIntArray(keyKey);
		ArrayList<T> values = (ArrayList<T>)bundle.getParcelableArrayList(valueKey);
		SparseArray<T> result = new SparseArray<T>();
		// Keys and values must come from the same put call so their lengths and order match.
		for(int i = 0; i < keys.length; ++i) {
			result.put(keys[i], values.get(i));
		}
		
		return result;
	}
}
