/*
 * Carries one experiment's settings under the JSON keys named by its annotations, with a partition
 * of any type.
 */
package com.renvalio.experiment

import com.google.gson.annotations.SerializedName

data class Experiment<out T>(
    @SerializedName("Name") val name: String,
    @SerializedName("Slot") val slot: Int,
    @SerializedName("Partition") val partition: T,
    @SerializedName("AssociatedTicket") val associatedTicket: String?,
    @SerializedName("Version") val version: Int,
    @SerializedName("UseBackendHttpHeaders") val useBackendHttpHeaders: Boolean?,
    @SerializedName("IsTrackingDisabled") val isTrackingDisabled: Boolean?
) {

    /**
     * String.toBoolean is true only for "true" ignoring case, so a partition of 1 or "yes" reads
     * as false.
     */
    val partitionAsBoolean: Boolean
        get() = partition.toString().toBoolean()

    val partitionAsString: String
        get() = partition.toString()
}
