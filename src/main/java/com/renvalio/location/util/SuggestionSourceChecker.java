package com.renvalio.location.util;

/**
 * Tells where address suggestions for the current country come from: Google Places or a postcode
 * search.
 */
public interface SuggestionSourceChecker {
    boolean isGooglePlaces();

    boolean isPostcode();
}
