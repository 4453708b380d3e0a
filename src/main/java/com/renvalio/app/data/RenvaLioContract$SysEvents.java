/*
 * Exposes the sys_events content URI, built by appending that path segment to
 * RenvaLioContract.baseContentUri, plus a delete-all helper and a builder factory.
 */
package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.robotoworks.mechanoid.Mechanoid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RenvaLioContract$SysEvents implements BaseColumns {
	public static final Uri contentUri = RenvaLioContract.baseContentUri.buildUpon().appendPath("sys_events").build();

	final static Set<Uri> emptyUris = Collections.unmodifiableSet(new HashSet<Uri>());

	/**
	 * Null selection and null arguments apply no row filter; the int from delete is returned
	 * unchanged.
	 */
	public static int deleteAll(){
		return Mechanoid.b().delete(contentUri, null, null);
	}

	public static RenvaLioContract$SysEvents$Builder newBuilder() {
		return new RenvaLioContract$SysEvents$Builder();
	}
}
