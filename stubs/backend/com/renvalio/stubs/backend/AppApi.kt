// Stand-in for the app's remote API (see Backend.kt): the routes the app's Retrofit services name,
// answered from what each call sends and from the state held here.
package com.renvalio.stubs.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object AppApi {

    /** Server-side experiments with their variants; a user bucket always gets the same variant. */
    val experiments: MutableMap<String, List<String>> = ConcurrentHashMap(mapOf("HomeHeroBanner" to listOf("Control", "Hero")))

    /** Client tokens handed out, by token, with the client they were issued to. */
    val clientTokens: MutableMap<String, String> = ConcurrentHashMap()

    /** The oldest app version still served, and the oldest that is not asked to upgrade. */
    var minimumSupportedVersion = "1.0.0"
    var minimumRecommendedVersion = "1.0.0"

    fun install(backend: Backend): Backend = backend
        // ExperimentsService: the bucket picks each experiment's variant.
        .on("POST", "/experiments/active") { call, _ ->
            val request = call.body!!.asJsonObject
            val bucket = request["UserBucket"].asString
            mapOf(
                "QueryId" to "${request["Client"].asString}-${request["Culture"].asString}-$bucket",
                "Active" to experiments.mapValues { (name, variants) ->
                    mapOf(
                        "Name" to name,
                        "Variant" to variants[Math.floorMod((bucket + name).hashCode(), variants.size)],
                        "UseBackendHttpHeaders" to false
                    )
                }
            )
        }
        // KongTokenService: a client-credentials token for the client that asks.
        .on("POST", "/[^/]+/connect/token") { call, _ ->
            val token = UUID.randomUUID().toString()
            clientTokens[token] = call.form["client_id"].orEmpty()
            mapOf("access_token" to token, "expires_in" to 3600, "token_type" to "Bearer")
        }
        // ApplicationVersionService: the service information of one locale.
        .on("GET", "/service-information-([a-z]{2}_[A-Z]{2})\\.json") { _, _ ->
            mapOf(
                "minimumSDKVersion" to "21",
                "minimumSupportedVersion" to minimumSupportedVersion,
                "minimumRecommendedVersion" to minimumRecommendedVersion,
                "offlineStatuses" to emptyList<Any>()
            )
        }
}
