/*
 * Collects the column values for one address_search_result row: each setter puts its value into
 * the inherited field a under the column name and returns this, so calls chain.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$AddressSearchResult$Builder extends AbstractValuesBuilder
{

	/**
	 * Package-private; callers get instances from AddressSearchResult.newBuilder(), which ties the
	 * builder to that table's content Uri.
	 */
	RenvaLioContract$AddressSearchResult$Builder()
	{
		super(Mechanoid.a(), RenvaLioContract$AddressSearchResult.contentUri);
	}

	public RenvaLioContract$AddressSearchResult$Builder setZipcode(String value)
	{
		a.put("zipcode", value);
		return this;
	}

	public RenvaLioContract$AddressSearchResult$Builder setCity(String value)
	{
		a.put("city", value);
		return this;
	}

	public RenvaLioContract$AddressSearchResult$Builder setAccessCount(long value)
	{
		a.put("access_count", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$AddressSearchResult$Builder setLastTimeAccessed(long value)
	{
		a.put("last_time_accessed", Long.valueOf(value));
		return this;
	}
}
