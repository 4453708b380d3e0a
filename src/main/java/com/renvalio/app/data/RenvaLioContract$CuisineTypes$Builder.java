/*
 * Collects jeid, name and count values for one cuisine_types row; each setter puts its value into
 * the inherited field a and returns this for chaining.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$CuisineTypes$Builder extends AbstractValuesBuilder
{

	/**
	 * Package-private; obtained through CuisineTypes.newBuilder().
	 */
	RenvaLioContract$CuisineTypes$Builder()
	{
		super(Mechanoid.a(), RenvaLioContract$CuisineTypes.contentUri);
	}

	public RenvaLioContract$CuisineTypes$Builder setJeid(long value)
	{
		a.put("jeid", Long.valueOf(value));
		return this;
	}

	public RenvaLioContract$CuisineTypes$Builder setName(String value)
	{
		a.put("name", value);
		return this;
	}

	public RenvaLioContract$CuisineTypes$Builder setCount(long value)
	{
		a.put("count", Long.valueOf(value));
		return this;
	}
}
