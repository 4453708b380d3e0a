/*
 * Holds one row of the reviews table, the ten columns in columnNames, and moves it between a
 * Cursor, a Parcel and a Reviews values builder using the same per-field flag scheme as the
 * restaurant record. Setters raise a field's flag, g() copies only flagged fields, and fromCursor
 * loads a row and then clears all nine flags. Parcel reads and writes must stay in the same order,
 * ending with a nine-entry flag array.
 */
package com.renvalio.app.data;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.db.AbstractValuesBuilder;
import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

public class ReviewsRecord extends ActiveRecord implements Parcelable {

	/**
	 * b delegates to fromCursor, so factory-built reviews start with no flags raised; a() returns
	 * the shared columnNames array.
	 */
	private static ActiveRecordFactory<ReviewsRecord> factory = new ActiveRecordFactory<ReviewsRecord>() {

		@Override
		public ReviewsRecord b(final Cursor c) {
			return ReviewsRecord.fromCursor(c);
		}

		@Override
		public String[] a() {
			return columnNames;
		}

	};

	public static ActiveRecordFactory<ReviewsRecord> getFactory() {
		return factory;
	}

	/**
	 * createFromParcel runs the Parcel constructor, which must mirror writeToParcel; newArray only
	 * allocates an array of nulls.
	 */
	public static final Parcelable.Creator<ReviewsRecord> CREATOR = new Parcelable.Creator<ReviewsRecord>() {

		@Override
		public ReviewsRecord createFromParcel(final Parcel in) {
			return new ReviewsRecord(in);
		}

		@Override
		public ReviewsRecord[] newArray(final int size) {
			return new ReviewsRecord[size];
		}

	};

	/**
	 * Position matters: a(Cursor) reads restaurant_id at 1 through restaurant_comments at 9, and
	 * _id at 0 goes to k.
	 */
	public static String[] columnNames = new String[] { "_id", "restaurant_id",
			"user_id", "customer_city", "customer_comments", "customer_name",
			"rate_date", "rating_average", "rating_average_stars",
			"restaurant_comments" };

	@Override
	protected String[] b() {
		return columnNames;
	}

	/**
	 * Stored as a long from cursor column 1; its flag is index 0 of the parcel flag array, one
	 * below its cursor index.
	 */
	private long restaurantId;

	/**
	 * Like every setter here, it stores the value and raises the flag even when the value is
	 * unchanged, so g() will include it.
	 */
	public void setRestaurantId(final long value) {
		this.restaurantId = value;
		this.restaurantIdSet = true;
	}

	/** stores whether this field has been set or not */
	private boolean restaurantIdSet;
	private long userId;

	public void setUserId(final long value) {
		this.userId = value;
		this.userIdSet = true;
	}

	/** stores whether this field has been set or not */
	private boolean userIdSet;
	private String customerCity;

	public void setCustomerCity(final String value) {
		this.customerCity = value;
		this.customerCitySet = true;
	}

	/** stores whether this field has been set or not */
	private boolean customerCitySet;
	private String customerComments;

	public void setCustomerComments(final String value) {
		this.customerComments = value;
		this.customerCommentsSet = true;
	}

	/** stores whether this field has been set or not */
	private boolean customerCommentsSet;
	private String customerName;

	public void setCustomerName(final String value) {
		this.customerName = value;
		this.customerNameSet = true;
	}

	/** stores whether this field has been set or not */
	private boolean customerNameSet;
	private long rateDate;

	public void setRateDate(final long value) {
		this.rateDate = value;
		this.rateDateSet = true;
	}

	/** stores whether this field has been set or not */
	private boolean rateDateSet;
	private double ratingAverage;

	public void setRatingAverage(final double value) {
		this.ratingAverage = value;
		this.ratingAverageSet = true;
	}

	/** stores whether this field has been set or not */
	private boolean ratingAverageSet;
	private double ratingAverageStars;

	public void setRatingAverageStars(final double value) {
		this.ratingAverageStars = value;
		this.ratingAverageStarsSet = true;
	}

	/** stores whether this field has been set or not */
	private boolean ratingAverageStarsSet;
	private String restaurantComments;

	public void setRestaurantComments(final String value) {
		this.restaurantComments = value;
		this.restaurantCommentsSet = true;
	}

	/** stores whether this field has been set or not */
	private boolean restaurantCommentsSet;

	/**
	 * Empty record bound to the reviews content URI, with fields at Java defaults and all flags
	 * false.
	 */
	public ReviewsRecord() {
		super(RenvaLioContract.Reviews.CONTENT_URI);
	}

	/**
	 * Reads in the order writeToParcel wrote: the leading long for k, nine values, then the flag
	 * array.
	 */
	ReviewsRecord(final Parcel in) {
		super(RenvaLioContract.Reviews.CONTENT_URI);

		k(in.readLong());

		this.restaurantId = in.readLong();
		this.userId = in.readLong();
		this.customerCity = in.readString();
		this.customerComments = in.readString();
		this.customerName = in.readString();
		this.rateDate = in.readLong();
		this.ratingAverage = in.readDouble();
		this.ratingAverageStars = in.readDouble();
		this.restaurantComments = in.readString();

		// Must match the nine flags written; readBooleanArray throws on a length mismatch.
		final boolean[] sets = new boolean[9];

		in.readBooleanArray(sets);

		this.restaurantIdSet = sets[0];
		this.userIdSet = sets[1];
		this.customerCitySet = sets[2];
		this.customerCommentsSet = sets[3];
		this.customerNameSet = sets[4];
		this.rateDateSet = sets[5];
		this.ratingAverageSet = sets[6];
		this.ratingAverageStarsSet = sets[7];
		this.restaurantCommentsSet = sets[8];

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// Same leading long first, then fields and flags in the order the Parcel constructor
		// expects.
		dest.writeLong(C());

		dest.writeLong(this.restaurantId);
		dest.writeLong(this.userId);
		dest.writeString(this.customerCity);
		dest.writeString(this.customerComments);
		dest.writeString(this.customerName);
		dest.writeLong(this.rateDate);
		dest.writeDouble(this.ratingAverage);
		dest.writeDouble(this.ratingAverageStars);
		dest.writeString(this.restaurantComments);

		final boolean[] sets = new boolean[] { this.restaurantIdSet,
				this.userIdSet, this.customerCitySet, this.customerCommentsSet,
				this.customerNameSet, this.rateDateSet, this.ratingAverageSet,
				this.ratingAverageStarsSet, this.restaurantCommentsSet };

		dest.writeBooleanArray(sets);

	}

	/**
	 * Copies only flagged fields into a new builder; e.g. after fromCursor and one setCustomerName
	 * call, the builder holds just customer_name.
	 */
	@Override
	protected AbstractValuesBuilder g() {
		com.renvalio.app.data.RenvaLioContract.Reviews.Builder builder = RenvaLioContract.Reviews
				.newBuilder();

		if (this.restaurantIdSet) {
			builder.setRestaurantId(this.restaurantId);
		}
		if (this.userIdSet) {
			builder.setUserId(this.userId);
		}
		if (this.customerCitySet) {
			builder.setCustomerCity(this.customerCity);
		}
		if (this.customerCommentsSet) {
			builder.setCustomerComments(this.customerComments);
		}
		if (this.customerNameSet) {
			builder.setCustomerName(this.customerName);
		}
		if (this.rateDateSet) {
			builder.setRateDate(this.rateDate);
		}
		if (this.ratingAverageSet) {
			builder.setRatingAverage(this.ratingAverage);
		}
		if (this.ratingAverageStarsSet) {
			builder.setRatingAverageStars(this.ratingAverageStars);
		}
		if (this.restaurantCommentsSet) {
			builder.setRestaurantComments(this.restaurantComments);
		}

		return builder;
	}

	/**
	 * Sets all nine flags at once; false is what fromCursor uses to mark a freshly loaded row as
	 * unchanged.
	 */
	@Override
	public void a(final boolean touch) {
		this.restaurantIdSet = touch;
		this.userIdSet = touch;
		this.customerCitySet = touch;
		this.customerCommentsSet = touch;
		this.customerNameSet = touch;
		this.rateDateSet = touch;
		this.ratingAverageSet = touch;
		this.ratingAverageStarsSet = touch;
		this.restaurantCommentsSet = touch;
	}

	/**
	 * Reads by position through the setters, so all nine flags end up true until fromCursor clears
	 * them.
	 */
	@Override
	protected void a(final Cursor c) {

		k(c.getLong(0));

		setRestaurantId(c.getLong(1));
		setUserId(c.getLong(2));
		setCustomerCity(c.getString(3));
		setCustomerComments(c.getString(4));
		setCustomerName(c.getString(5));
		setRateDate(c.getLong(6));
		setRatingAverage(c.getDouble(7));
		setRatingAverageStars(c.getDouble(8));
		setRestaurantComments(c.getString(9));

	}

	/**
	 * The cursor must already point at a row; the record is loaded, then a(false) clears the flags
	 * so g() does not report the loaded values.
	 */
	public static ReviewsRecord fromCursor(final Cursor c) {
		ReviewsRecord record = new ReviewsRecord();

		record.a(c);
		record.a(false);

		return record;
	}
}
