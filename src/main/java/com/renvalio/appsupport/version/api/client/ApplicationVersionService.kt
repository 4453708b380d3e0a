package com.renvalio.appsupport.version.api.client

import com.renvalio.appsupport.version.api.client.model.ApplicationVersion
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Reads the country's service information file (minimum and recommended versions, offline state)
 * under the service-information feature's URL.
 */
interface ApplicationVersionService {

    @GET("{fileName}")
    suspend fun getInformation(@Path("fileName") fileName: String): ApplicationVersion
}
