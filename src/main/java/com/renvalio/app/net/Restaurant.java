/*
 * Plain data holder for one restaurant as exchanged in JSON: RestaurantReader fills a new instance
 * key by key through the setters, and RestaurantWriter reads it back through the getters. No
 * setter validates or converts its value. A field therefore keeps its Java default (null, 0, 0.0
 * or false) whenever the JSON lacks its key or gives null for it.
 */
package com.renvalio.app.net;

import java.util.List;

public class Restaurant {

    private String address;
    private String city;
    /**
     * Holds the list reference passed to setCuisineTypes; RestaurantReader always passes a fresh
     * ArrayList, and RestaurantWriter leaves the key out entirely while this is null.
     */
    private List<CuisineType> cuisineTypes;
    private List<Deal> deals;
    /**
     * A double, unlike defaultDisplayRank and maxDiscountPercent, which are ints; the reader and
     * writer handle each one with its matching numeric type.
     */
    private double dealDisplayRank;
    private int maxDiscountPercent;
    private int defaultDisplayRank;
    /**
     * A Java long, read from and written to the "Id" key.
     */
    private long id;
    /**
     * The boolean setters drop the "Is" prefix of their JSON keys; for example, "IsHalal" is
     * stored through setHalal.
     */
    private boolean isHalal;
    private boolean isNew;
    private boolean isOpenNow;
    private boolean isOpenNowForCollection;
    private boolean isOpenNowForDelivery;
    private boolean isSponsored;
    private boolean isTemporarilyOffline;
    /**
     * Holds a list of Logo entries even though the key is the singular "Logo"; like the other two
     * lists, it is left out of written JSON when null.
     */
    private List<Logo> logo;
    private String name;
    private String postcode;
    /**
     * Stored as a double, while numberOfRatings is an int; no code here ties the two together or
     * limits their range.
     */
    private double ratingStars;
    private int numberOfRatings;
    private String reasonWhyTemporarilyOffline;
    /**
     * Latitude and longitude stay 0.0 when the key is missing or null, which cannot be told apart
     * from a real coordinate of 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * Kept as the raw string from JSON; nothing here parses it into a time.
     */
    private String openingTime;
    private String uniqueName;
    /**
     * driveDistance and driveInfoCalculated are separate values; no code in this class sets one
     * from the other.
     */
    private double driveDistance;
    private boolean driveInfoCalculated;
    
    /**
     * The smiley fields map one to one to the keys ShowSmiley, SmileyDate, SmileyResult, SmileyUrl
     * and SmileyElite; the date is kept as an unparsed string.
     */
    private boolean showSmiley;
    private String smileyDate;
    private int smileyResult;
    
    private String smileyUrl;
    private String smileyElite;
    /**
     * Read from and written to the "DeliveryZipcode" key, separately from the postcode field.
     */
    private String deliveryZipcode;

    /**
     * Leaves every field at its default; RestaurantReader's list method relies on this no-argument
     * constructor to create each element.
     */
    public Restaurant() {
    }

    /**
     * Address
     */
    public String getAddress() {
        return this.address;
    }

    /**
     * Address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * City
     */
    public String getCity() {
        return this.city;
    }

    /**
     * City
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * CuisineTypes
     */
    public List<CuisineType> getCuisineTypes() {
        return this.cuisineTypes;
    }

    /**
     * CuisineTypes
     */
    public void setCuisineTypes(List<CuisineType> cuisineTypes) {
        // Stores the caller's list reference itself, so later changes to that list show through
        // getCuisineTypes.
        this.cuisineTypes = cuisineTypes;
    }

    /**
     * Deals
     */
    public List<Deal> getDeals() {
        return this.deals;
    }

    /**
     * Deals
     */
    public void setDeals(List<Deal> deals) {
        // Same reference rule as setCuisineTypes: the list is kept exactly as passed.
        this.deals = deals;
    }

    public double getDealDisplayRank() {
        return dealDisplayRank;
    }

    public void setDealDisplayRank(double dealDisplayRank) {
        this.dealDisplayRank = dealDisplayRank;
    }

    public int getMaxDiscountPercent() {
        return maxDiscountPercent;
    }

    public void setMaxDiscountPercent(int maxDiscountPercent) {
        this.maxDiscountPercent = maxDiscountPercent;
    }

    public int getDefaultDisplayRank() {
        return defaultDisplayRank;
    }

    public void setDefaultDisplayRank(int defaultDisplayRank) {
        this.defaultDisplayRank = defaultDisplayRank;
    }

    /**
     * Id
     */
    public long getId() {
        // Returns the raw long, which is 0 if the "Id" key was missing or null when read.
        return this.id;
    }

    /**
     * Id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * IsHalal
     */
    public boolean isHalal() {
        return this.isHalal;
    }

    /**
     * IsHalal
     */
    public void setHalal(boolean isHalal) {
        this.isHalal = isHalal;
    }

    /**
     * IsNew
     */
    public boolean isNew() {
        return this.isNew;
    }

    /**
     * IsNew
     */
    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * IsOpenNow
     */
    public boolean isOpenNow() {
        return this.isOpenNow;
    }

    /**
     * IsOpenNow
     */
    public void setOpenNow(boolean isOpenNow) {
        this.isOpenNow = isOpenNow;
    }

    /**
     * IsOpenNowForCollection
     */
    public boolean isOpenNowForCollection() {
        return this.isOpenNowForCollection;
    }

    /**
     * IsOpenNowForCollection
     */
    public void setOpenNowForCollection(boolean isOpenNowForCollection) {
        this.isOpenNowForCollection = isOpenNowForCollection;
    }

    /**
     * IsOpenNowForDelivery
     */
    public boolean isOpenNowForDelivery() {
        return this.isOpenNowForDelivery;
    }

    /**
     * IsOpenNowForDelivery
     */
    public void setOpenNowForDelivery(boolean isOpenNowForDelivery) {
        this.isOpenNowForDelivery = isOpenNowForDelivery;
    }

    /**
     * IsSponsored
     */
    public boolean isSponsored() {
        return this.isSponsored;
    }

    /**
     * IsSponsored
     */
    public void setSponsored(boolean isSponsored) {
        this.isSponsored = isSponsored;
    }

    /**
     * IsTemporarilyOffline
     */
    public boolean isTemporarilyOffline() {
        return this.isTemporarilyOffline;
    }

    /**
     * IsTemporarilyOffline
     */
    public void setTemporarilyOffline(boolean isTemporarilyOffline) {
        this.isTemporarilyOffline = isTemporarilyOffline;
    }

    /**
     * Logo
     */
    public List<Logo> getLogo() {
        return this.logo;
    }

    /**
     * Logo
     */
    public void setLogo(List<Logo> logo) {
        // The passed list reference is kept as it is.
        this.logo = logo;
    }

    /**
     * Name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Postcode
     */
    public String getPostcode() {
        return this.postcode;
    }

    /**
     * Postcode
     */
    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    /**
     * RatingStars
     */
    public double getRatingStars() {
        return this.ratingStars;
    }

    /**
     * RatingStars
     */
    public void setRatingStars(double ratingStars) {
        // Accepts any double; no clamping to a star range happens here.
        this.ratingStars = ratingStars;
    }

    /**
     * NumberOfRatings
     */
    public int getNumberOfRatings() {
        return this.numberOfRatings;
    }

    /**
     * NumberOfRatings
     */
    public void setNumberOfRatings(int numberOfRatings) {
        this.numberOfRatings = numberOfRatings;
    }

    /**
     * ReasonWhyTemporarilyOffline
     */
    public String getReasonWhyTemporarilyOffline() {
        return this.reasonWhyTemporarilyOffline;
    }

    /**
     * ReasonWhyTemporarilyOffline
     */
    public void setReasonWhyTemporarilyOffline(String reasonWhyTemporarilyOffline) {
        this.reasonWhyTemporarilyOffline = reasonWhyTemporarilyOffline;
    }

    /**
     * Latitude
     */
    public double getLatitude() {
		return latitude;
	}

	/**
	 * No range check is made; values outside -90 to 90 are stored as given.
	 */
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	/**
     * Longitude
     */
    public double getLongitude() {
		return longitude;
	}

	/**
	 * Likewise, values outside -180 to 180 are not rejected.
	 */
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	/**
     * OpeningTime
     */
    public String getOpeningTime() {
        return this.openingTime;
    }

    /**
     * OpeningTime
     */
    public void setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
    }

    /**
     * UniqueName
     */
    public String getUniqueName() {
        return this.uniqueName;
    }

    /**
     * UniqueName
     */
    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    /**
     * DriveDistance
     */
    public double getDriveDistance() {
		return driveDistance;
	}

	/**
	 * Any double is stored, including a negative one; nothing checks it.
	 */
	public void setDriveDistance(double driveDistance) {
		this.driveDistance = driveDistance;
	}

	/**
     * DriveInfoCalculated
     */
    public boolean isDriveInfoCalculated() {
        return this.driveInfoCalculated;
    }

    /**
     * DriveInfoCalculated
     */
    public void setDriveInfoCalculated(boolean driveInfoCalculated) {
    	this.driveInfoCalculated = driveInfoCalculated;
    }
    
    /**
     * ShowSmiley
     */
    public boolean isShowSmiley() {
		return showSmiley;
	}

	public void setShowSmiley(boolean showSmiley) {
		this.showSmiley = showSmiley;
	}

	/**
     * SmileyDate
     */
    public String getSmileyDate() {
		return smileyDate;
	}

	public void setSmileyDate(String smileyDate) {
		this.smileyDate = smileyDate;
	}

	/**
     * SmileyResult
     */
    public int getSmileyResult() {
		return smileyResult;
	}

	public void setSmileyResult(int smileyResult) {
		this.smileyResult = smileyResult;
	}
    
    /**
     * SmileyUrl
     */
    public String getSmileyUrl() {
		return smileyUrl;
	}

	public void setSmileyUrl(String smileyUrl) {
		this.smileyUrl = smileyUrl;
	}
	
    /**
     * SmileyElite
     */
	public String getSmileyElite() {
		return smileyElite;
	}

	public void setSmileyElite(String smileyElite) {
		this.smileyElite = smileyElite;
	}
	
	 /**
     * DeliveryZipcode
     */
    public String getDeliveryZipcode() {
		return deliveryZipcode;
	}

	public void setDeliveryZipcode(String deliveryZipcode) {
		this.deliveryZipcode = deliveryZipcode;
	}
}
