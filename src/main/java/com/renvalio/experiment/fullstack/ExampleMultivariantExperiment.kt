/*
 * Maps the variation names of one A/B experiment onto a two-value enum.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.MultiVariantExperiment

private const val EXPERIMENT_EXAMPLE_AB_EXPERIMENT = "EX-XXX_example_ab_experiment"

object ExampleMultivariantExperiment : MultiVariantExperiment<ExampleMultivariantExperiment.Variant> {
    override val experimentKey: String = EXPERIMENT_EXAMPLE_AB_EXPERIMENT

    /**
     * Only the exact, case-sensitive name variant_B gives VARIANT_B; any other name, unknown ones
     * included, falls back to DEFAULT.
     */
    override fun map(variationName: String): Variant {
        return when (variationName) {
            "variant_B" -> Variant.VARIANT_B
            else -> Variant.DEFAULT
        }
    }

    enum class Variant {
        DEFAULT,
        VARIANT_B
    }
}
