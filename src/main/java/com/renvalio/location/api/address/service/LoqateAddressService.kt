/*
 * Declares Retrofit suspend calls to an address lookup service's Find and Retrieve endpoints, each
 * sending a Referer header with the key as a query parameter. Find is called either with search
 * text or with a container id, and both forms parse into ApiFindAddressResponse. Retrieve takes an
 * id and returns an ApiRetrieveAddressResponse.
 */
package com.renvalio.location.api.address.service

import com.renvalio.location.api.model.api.loqate.ApiFindAddressResponse
import com.renvalio.location.api.model.api.loqate.ApiRetrieveAddressResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface LoqateAddressService {
    
    /**
     * Only the Referer and the text must be given; the key, the gb country filter and the limit of
     * 20 results come from companion defaults.
     */
    @GET(FIND)
    suspend fun findAddresses(
        @Header(REFERER) refererHeader: String,
        @Query(KEY) apiKey: String = API_KEY,
        @Query(TEXT) query: String,
        @Query(COUNTRIES) countries: String = UK,
        @Query(LIMIT) maxResults: Int = MAX_RESULTS
    ): ApiFindAddressResponse
    
    /**
     * Has no text, country or limit parameters, so only the container id narrows the search.
     */
    @GET(FIND)
    suspend fun findAddressesForContainer(
        @Header(REFERER) refererHeader: String,
        @Query(KEY) apiKey: String = API_KEY,
        @Query(CONTAINER) container: String
    ): ApiFindAddressResponse
    
    /**
     * By default sends the {Latitude} and {Longitude} templates as Field1Format and Field2Format.
     */
    @GET(RETRIEVE)
    suspend fun retrieveAddressWithLocation(
        @Header(REFERER) refererHeader: String,
        @Query(KEY) apiKey: String = API_KEY,
        @Query(ID) id: String,
        @Query(FIELD_1_FORMAT) latitude: String = LATITUDE,
        @Query(FIELD_2_FORMAT) longitude: String = LONGITUDE
    ): ApiRetrieveAddressResponse
    
    /**
     * FIND and RETRIEVE are relative paths, so they resolve against the Retrofit base URL.
     */
    companion object {
        const val API_KEY = "LOQATE_API_KEY_PLACEHOLDER"
        const val BASE_URL = "https://api.addressy.com"
        
        const val REFERER = "Referer"
        
        const val FIND = "Capture/Interactive/Find/v1.1/json3.ws"
        const val RETRIEVE = "Capture/Interactive/Retrieve/v1/json3.ws"
        
        const val KEY = "Key"
        const val TEXT = "Text"
        const val CONTAINER = "Container"
        const val COUNTRIES = "Countries"
        const val LIMIT = "Limit"
        const val ID = "Id"
        const val FIELD_1_FORMAT = "Field1Format"
        const val FIELD_2_FORMAT = "Field2Format"

        const val UK = "gb"
        
        const val LATITUDE = "{Latitude}"
        const val LONGITUDE = "{Longitude}"
        
        const val MAX_RESULTS = 20
    }
}
