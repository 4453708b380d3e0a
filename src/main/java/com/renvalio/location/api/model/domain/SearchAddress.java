/*
 * Holds a place's city, street, street number or building, postcode, admin area and coordinates,
 * and lets them be passed between Android components as a Parcelable. writeToParcel writes the
 * five strings and then the two doubles in a fixed order. CREATOR rebuilds an object through the
 * Parcel constructor, which reads the values back in that same order via readFromParcel. Every
 * field also has a plain getter and setter.
 */
package com.renvalio.location.api.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Minimal details about an address or place.
 */
public class SearchAddress implements Parcelable {

    /**
     * Android uses this when reading a Parcel. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an array of the requested size whose slots are all null.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public SearchAddress createFromParcel(Parcel in) {
            return new SearchAddress(in);
        }

        @Override
        public SearchAddress[] newArray(int size) {
            return new SearchAddress[size];
        }
    };
    private String city;
    private String street;
    private String streetNumberOrBuilding;
    private String postcode;
    private String adminArea;
    /**
     * Coordinates are primitive doubles, so an unset location reads as 0.0, 0.0 and cannot be told
     * apart from a real point at those values.
     */
    private double latitude;
    private double longitude;

    /**
     * Leaves every string null and both coordinates at 0.0 until the setters are called.
     */
    public SearchAddress() {
    }

    public SearchAddress(@Nullable String city, @Nullable String street, @Nullable String streetNumberOrBuilding, @Nullable String postcode, @Nullable String adminArea, double latitude, double longitude) {
        this.city = city;
        this.street = street;
        this.streetNumberOrBuilding = streetNumberOrBuilding;
        this.postcode = postcode;
        this.adminArea = adminArea;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public SearchAddress(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: city, street, street
     * number, postcode, admin area, latitude, longitude. If only one of the two methods is
     * reordered, values land in the wrong fields, for example a postcode read back as the street.
     */
    private void readFromParcel(Parcel in) {
        this.city = in.readString();
        this.street = in.readString();
        this.streetNumberOrBuilding = in.readString();
        this.postcode = in.readString();
        this.adminArea = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    @Nullable
    public String getAdminArea() {
        return adminArea;
    }

    public void setAdminArea(String adminArea) {
        this.adminArea = adminArea;
    }

    @Nullable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Nullable
    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    @Nullable
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    @Nullable
    public String getStreetNumberOrBuilding() {
        return streetNumberOrBuilding;
    }

    public void setStreetNumberOrBuilding(String streetNumberOrBuilding) {
        this.streetNumberOrBuilding = streetNumberOrBuilding;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the string fields may be null. Parcel.writeString records a null and readString
        // returns it, so a missing city comes back as null after the round trip.
        dest.writeString(this.city);
        dest.writeString(this.street);
        dest.writeString(this.streetNumberOrBuilding);
        dest.writeString(this.postcode);
        dest.writeString(this.adminArea);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }
}
