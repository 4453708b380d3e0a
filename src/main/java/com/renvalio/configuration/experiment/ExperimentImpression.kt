/*
 * Records one experiment exposure: the experiment and its variant, each by key and id.
 */
package com.renvalio.configuration.experiment

data class ExperimentImpression(
        val experimentKey: String,
        val experimentId: String,
        val experimentVariantKey: String,
        val experimentVariantId: String
)
