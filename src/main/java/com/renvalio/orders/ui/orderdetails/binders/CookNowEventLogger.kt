/*
 * Decides whether to log an experiment exposure when an order reaches a cook-now eligible status.
 * A consumer id is hashed into a rollout bucket, and then hashed again to pick control or variant.
 * The chosen variant is logged both as an analytics event and through kirk. Because the hash
 * depends only on the consumer id, a consumer lands in the same bucket and variant on every call.
 */
package com.renvalio.orders.ui.orderdetails.binders

import androidx.annotation.VisibleForTesting
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.experiment.fullstack.OrdersCookNowEventFeature
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.CaptainsLog
import com.renvalio.kirk.logs.LogType
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.model.OrderStatus.ACCEPTED
import com.renvalio.ordersapi.model.OrderStatus.ASSIGNING_DRIVER
import com.renvalio.ordersapi.model.OrderStatus.DRIVER_ASSIGNED
import com.renvalio.ordersapi.model.OrderStatus.DUE_DATE_CHANGED
import java.security.MessageDigest
import javax.inject.Inject
import kotlin.text.Charsets.UTF_8

internal const val SHA256 = "SHA-256"
internal const val VARIATION_CONTROL = "control"
internal const val VARIATION_CONTROL_VALUE = "0"
internal const val VARIATION_IN = "variation_1_cook_now_triggers_driver_assign"
internal const val VARIATION_IN_VALUE = "1"
internal const val RADIX = 16
internal const val BITS_TO_CONVERT = 6

class CookNowEventLogger @Inject constructor(private val eventLogger: EventLogger, private val cookNowEventFeature: OrdersCookNowEventFeature, val kirk: Kirk) {

    @VisibleForTesting
    fun hash(value: String) = MessageDigest.getInstance(SHA256).run {
        digest(value.toByteArray(charset = UTF_8))
    }.run {
        toHexString2(this)
    }.run {
        substring(0, BITS_TO_CONVERT)
    }.run {
        toInt(RADIX)
    }

    /**
     * Each byte becomes exactly two hex characters. Masking with 0xFF stops sign extension, so
     * byte -1 gives ff rather than ffffffff, and a byte of 10 gives a, which is then padded to 0a.
     */
    private fun toHexString2(bytes: ByteArray): String {
        val hexString = StringBuilder(2 * bytes.size)
        for (i in bytes.indices) {
            val hex = Integer.toHexString(0xFF and bytes[i].toInt())
            if (hex.length == 1) {
                hexString.append('0')
            }
            hexString.append(hex)
        }
        return hexString.toString()
    }

    /**
     * True only with the feature on and the status one of the four listed; any other status logs
     * nothing.
     */
    private fun isCookNowEligible(orderStatus: OrderStatus): Boolean = cookNowEventFeature.isFeatureEnabled() && orderStatus.run {
        this == ACCEPTED || this == DUE_DATE_CHANGED || this == ASSIGNING_DRIVER || this == DRIVER_ASSIGNED
    }

    operator fun invoke(orderStatus: OrderStatus, consumerId: String) {

        if (isCookNowEligible(orderStatus)) {
            // hash % 100 places consumers in buckets 0..99; with rollOut 25, buckets 0 to 24 are
            // logged, roughly a quarter. A hash of 300 falls in bucket 0.
            if (hash(consumerId) % 100 < cookNowEventFeature.rollOut) {
                // A second hash with an exp- prefix keeps the split independent of the rollout
                // bucket: even goes to control with id 0, odd to the variant with id 1.
                val (variant, variationId) = if (hash("exp-$consumerId") % 2 == 0) VARIATION_CONTROL to VARIATION_CONTROL_VALUE else VARIATION_IN to VARIATION_IN_VALUE
                logExperimentVariant(variant, variationId)
            }
        }
    }

    private fun logExperimentVariant(variationRaw: String, variationValue: String) {
        eventLogger.logEvent(TrackingEvent.builder().setType("ExperimentV2")
                .addData("experiment_id", "EX-1682")
                .addData("experiment_name", "cook_now_experiment")
                .addData("experiment_variant_name", variationRaw)
                .addData("experiment_parent", "N/A")
                .addData("experiment_platform", "just_eat")
                .addData("experiment_version", "1")
                .addData("experiment_variant_id", variationValue)
                .build())

        // Writes a log entry through kirk with the same experiment fields, minus the variant id.
        kirk.log(CaptainsLog().apply {
            fields["Module"] = "Experiment"
            fields["ModuleFeature"] = "just_eat"
            fields["je_logtype"] = LogType.INFO.logType
            fields["experiment_id"] = "EX-1682"
            fields["experiment_name"] = "cook_now_experiment"
            fields["experiment_variant_name"] = variationRaw
        })
    }
}
