/*
 * Holds one row of the address dropdown: its type, display text, optional place id and, for
 * history rows, coordinates and address parts. It is Parcelable so it can be passed between
 * Android components, and it converts to a SearchAddress for use elsewhere. Equality covers only
 * the type and the text.
 */
package com.renvalio.location.data.autocomplete;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvalio.location.api.model.domain.SearchAddress;

public class Suggestion implements Parcelable  {

    /**
     * AUTOCOMPLETE rows come from the places source, HISTORY rows from saved searches and
     * GEOLOCATION is the current-location entry.
     */
    public enum SuggestionType
    {
        AUTOCOMPLETE,
        HISTORY,
        GEOLOCATION
    }

    private SuggestionType suggestionType;
    private String suggestionText;
    private double latitude;
    private double longitude;

    private String placeId;

    private String streetNumberOrBuilding;
    private String street;
    private String city;
    private String adminArea;
    private String postcode;

    /**
     * Used for autocomplete and current-location rows; latitude and longitude stay 0.0 and the
     * address parts stay null.
     */
    public Suggestion(SuggestionType suggestionType, String suggestionText, String placeId) {
        this.suggestionType = suggestionType;
        this.suggestionText = suggestionText;
        this.placeId = placeId;
    }

    public Suggestion(SuggestionType suggestionType,
            String suggestionText,
            String placeId,
            double latitude,
            double longitude,
            String streetNumberOrBuilding,
            String street,
            String city,
            String adminArea,
            String postcode) {
        this(suggestionType, suggestionText, placeId);

        this.latitude = latitude;
        this.longitude = longitude;

        this.streetNumberOrBuilding = streetNumberOrBuilding;
        this.street = street;
        this.city = city;
        this.adminArea = adminArea;
        this.postcode = postcode;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misaligns every later value. A null type string restores a null type.
     */
    private Suggestion(Parcel in) {
        String type = in.readString();
        suggestionType = type != null ? SuggestionType.valueOf(type) : null;
        suggestionText = in.readString();
        placeId = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        streetNumberOrBuilding = in.readString();
        street = in.readString();
        city = in.readString();
        adminArea = in.readString();
        postcode = in.readString();
    }

    /**
     * Passes city first, then street, building, postcode, admin area and coordinates; for rows
     * built with the short constructor the strings are null and the coordinates 0.0.
     */
    public SearchAddress convertToSearchAddress() {
        return new SearchAddress(city,
                street,
                streetNumberOrBuilding,
                postcode,
                adminArea,
                latitude,
                longitude);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Suggestion that = (Suggestion) o;

        // Place id, coordinates and address parts are ignored, so two rows with the same type and
        // text are equal even if they point at different places.
        boolean similarTypes = suggestionType == that.suggestionType;
        boolean similarText = suggestionText != null ?
                suggestionText.equals(that.suggestionText) : that.suggestionText == null;

        return similarTypes && similarText;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, keeping the hashCode contract; a null type or text
        // contributes 0.
        int result = suggestionType != null ? suggestionType.hashCode() : 0;
        result = 31 * result + (suggestionText != null ? suggestionText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Returns the display text, so the object prints as it appears in the list.
        return getSuggestionText();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is stored by its name and restored with valueOf, so renaming a constant stops
        // older parcels from reading back.
        dest.writeString(suggestionType != null ? suggestionType.name() : null);
        dest.writeString(suggestionText);
        dest.writeString(placeId);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(streetNumberOrBuilding);
        dest.writeString(street);
        dest.writeString(city);
        dest.writeString(adminArea);
        dest.writeString(postcode);
    }

    public static final Parcelable.Creator<Suggestion> CREATOR = new Parcelable.Creator<Suggestion>() {
        @Override
        public Suggestion createFromParcel(Parcel in) {
            return new Suggestion(in);
        }

        @Override
        public Suggestion[] newArray(int size) {
            return new Suggestion[size];
        }
    };

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPostcode() {
        return postcode;
    }

    public SuggestionType getSuggestionType() {
        return suggestionType;
    }

    public String getSuggestionText() {
        return suggestionText;
    }

    public String getPlaceId() {
        return placeId;
    }
}
