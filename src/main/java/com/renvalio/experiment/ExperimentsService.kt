package com.renvalio.experiment

import com.renvalio.experiment.api.ApiExperiments
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Server-side experiments, on the Kong API (ExperimentsApiModule builds it with kongApiUrl). The
 * path is the one ExperimentsUsedResponseInterceptor leaves alone ("experiments/active").
 */
interface ExperimentsService {

    @POST("experiments/active")
    fun experiments(@Body request: ExperimentsRequest): Observable<ApiExperiments>
}
