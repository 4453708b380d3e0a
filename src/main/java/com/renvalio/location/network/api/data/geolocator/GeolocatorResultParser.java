package com.renvalio.location.network.api.data.geolocator;

import androidx.annotation.VisibleForTesting;

import com.renvalio.location.api.model.api.google.ApiAddressComponent;
import com.renvalio.location.api.model.api.google.ApiLocation;
import com.renvalio.location.api.model.api.google.ApiResult;
import com.renvalio.location.api.model.domain.SearchAddress;
import com.renvalio.location.network.Type;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Use to parse from {@link ApiResult} to {@link SearchAddress}.
 */
@Deprecated
public class GeolocatorResultParser
{
    /**
     * Stateless, so a single instance can be shared by every caller that parses results.
     */
    @Inject
    public GeolocatorResultParser()
    {
        //do nothing
    }

    @Deprecated
    protected String getAdminArea(final Map<Type, ApiAddressComponent> typeAddressMap)
    {
        // Returns null when the result has no ADMINISTRATIVE_AREA_LEVEL_1 component.
        if(typeAddressMap.containsKey(Type.ADMINISTRATIVE_AREA_LEVEL_1))
        {
            return typeAddressMap.get(Type.ADMINISTRATIVE_AREA_LEVEL_1).getLongName();
        }

        return null;
    }

    /**
     * Gets the 'most specific' populated value to use as city.
     *
     * @param typeAddressMap dictionary of component types
     * @return string
     */
    @Deprecated
    protected String getCity(final Map<Type, ApiAddressComponent> typeAddressMap)
    {
        // The checks run from most to least specific and the first type present wins. A result
        // with both LOCALITY and ADMINISTRATIVE_AREA_LEVEL_2 yields the locality name. Reordering
        // these blocks changes which name becomes the city.
        if(typeAddressMap.containsKey(Type.POSTAL_TOWN))
        {
            return typeAddressMap.get(Type.POSTAL_TOWN).getLongName();
        }

        if(typeAddressMap.containsKey(Type.LOCALITY))
        {
            return typeAddressMap.get(Type.LOCALITY).getLongName();
        }

        if(typeAddressMap.containsKey(Type.NEIGHBORHOOD))
        {
            return typeAddressMap.get(Type.NEIGHBORHOOD).getLongName();
        }

        if(typeAddressMap.containsKey(Type.ADMINISTRATIVE_AREA_LEVEL_3))
        {
            return typeAddressMap.get(Type.ADMINISTRATIVE_AREA_LEVEL_3).getLongName();
        }

        if(typeAddressMap.containsKey(Type.ADMINISTRATIVE_AREA_LEVEL_2))
        {
            return typeAddressMap.get(Type.ADMINISTRATIVE_AREA_LEVEL_2).getLongName();
        }

        if(typeAddressMap.containsKey(Type.ADMINISTRATIVE_AREA_LEVEL_1))
        {
            return typeAddressMap.get(Type.ADMINISTRATIVE_AREA_LEVEL_1).getLongName();
        }

        // None of the six types is present, so the city is null.
        return null;
    }

    /**
     * Takes a list of address components and maps them into a dictionary by component type.
     * The list is walked from the end, so earlier components win for the same type.
     *
     * @return return a dictionary component type -> address component
     */
    @VisibleForTesting
    protected Map<Type, ApiAddressComponent> getMapOfAddressComponents(final List<ApiAddressComponent> addressComponents)
    {
        final Map<Type, ApiAddressComponent> typeAddressMap = new HashMap<>();

        // An empty list skips the loop and gives an empty map, so every getter then returns null.
        for (int i = addressComponents.size() - 1; i >= 0; i--)
        {
            final ApiAddressComponent component = addressComponents.get(i);
            final List<String> types = component.getTypes();

            for (final String typeName : types)
            {
                // A null from Type.fromString is skipped, so only recognised types enter the map.
                final Type type = Type.fromString(typeName);

                if (type != null)
                {
                    // One component listing several types is stored under each of them. A
                    // component typed both LOCALITY and POLITICAL can then be found under either
                    // key.
                    typeAddressMap.put(type, component);
                }
            }
        }

        return typeAddressMap;
    }

    @Deprecated
    protected String getPostCode(final Map<Type, ApiAddressComponent> typeAddressMap)
    {
        if(typeAddressMap.containsKey(Type.POSTAL_CODE))
        {
            return typeAddressMap.get(Type.POSTAL_CODE).getLongName();
        }

        return null;
    }

    @Deprecated
    protected String getStreet(final Map<Type, ApiAddressComponent> typeAddressMap)
    {
        if(typeAddressMap.containsKey(Type.ROUTE))
        {
            return typeAddressMap.get(Type.ROUTE).getLongName();
        }

        return null;
    }

    @Deprecated
    protected String getStreetNumberOrBuilding(final Map<Type, ApiAddressComponent> typeAddressMap)
    {
        // A street number is preferred over a premise name when both are present.
        if(typeAddressMap.containsKey(Type.STREET_NUMBER))
        {
            return typeAddressMap.get(Type.STREET_NUMBER).getLongName();
        }

        if(typeAddressMap.containsKey(Type.PREMISE))
        {
            return typeAddressMap.get(Type.PREMISE).getLongName();
        }

        return null;
    }

    /**
     * Parses the Google API result into one of our search address objects.
     *
     * @param result Google API result
     * @return the parsed {@link SearchAddress}
     */
    @Deprecated
    public SearchAddress parseApiResultToSearchAddress(final ApiResult result)
    {
        //build a map of the address components
        final List<ApiAddressComponent> addressComponents = result.getAddressComponents();
        // Every field getter reads this same map. With no components, all text fields are null but
        // latitude and longitude are still filled.
        final Map<Type, ApiAddressComponent> typeAddressMap = getMapOfAddressComponents(addressComponents);

        final String street = getStreet(typeAddressMap);
        final String streetNumberOrBuilding = getStreetNumberOrBuilding(typeAddressMap);
        final String postCode = getPostCode(typeAddressMap);
        final String city = getCity(typeAddressMap);       // Get the most specific possible location as the city locality
        // When only ADMINISTRATIVE_AREA_LEVEL_1 exists, getCity falls back to it, so city and
        // adminArea hold the same name.
        final String adminArea = getAdminArea(typeAddressMap);

        //latitude/longitude
        final ApiLocation location = result.getGeometry().getLocation();

        return new SearchAddress(city, street, streetNumberOrBuilding, postCode, adminArea, location.getLat(), location.getLng());
    }
}
