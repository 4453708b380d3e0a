package com.renvalio.configuration.experiment

/**
 *
 * The value of this interface is that it indicates that a new class/enum needs to be created
 * for any experiment with variants other than control/treatment. You should always use a boolean
 * to represent a feature toggle experiment.
 *
 * Rule 1 (Feature toggle): Use boolean, where false = control, true = treatment
 *
 * XP Dashboard (feature toggle):
 *  [ ] Experiment Key: MY_EXPERIMENT
 *  [x] Deprecated toggle
 *
 * Game plan: 1) Don't be a variant masher! Create a feature toggle.
 *            2) Round up the usual suspects (feature, config, qa, android, iOS)
 *            3) When the experiment is over and all developers are free, we remove all variants
 *            from the code and replace them with the known winner.
 *
 *
 * Example location: feature.experiment.MyExperiment
 * Example code:
 * private object MY_EXPERIMENT : MultiVariantExperiment<Experiment1> {
 *      override val experimentKey = "MY_EXPERIMENT"
 *
 *      override fun map(variationName : String): Experiment1 = when (variationName) {
 *          "A" -> A
 *          "B" -> B
 *          else -> throw RuntimeException("$variationName does not exist for experiment $experimentKey")
 *      }
 * }
 *
 * enum class Experiment1 {
 *     A, B
 * }
 *
 * Rule 2 (Multivariant): For all other variations, when the variants contain more than ON/OFF, eg CHECKOUT_FLOW
 *
 * XP Dashboard (split URL):
 *  [ ] Experiment Key: MY_EXPERIMENT
 *  [ ] Flag toggle
 *  [ ] Running on Android
 *  [ ] How do I run it on Android?
 *
 * Game plan: 1) Don't be a variant masher! Create a feature toggle, using an enum to represent the variants.
 *            2) Round up the usual suspects (feature, config, qa, android, iOS)
 *            3) Remove the multivariant code, going back down to no variants? Or leave manually well instrumented code for the winner?
 */
@Deprecated(message = "Read comments")
interface MultiVariantExperiment<T : Any> {
    /**
     * Connecting piece between core components and this value.
     * The experiment key must be a string constant that identifies the feature in the optimizely
     * data file.
     */
    val experimentKey: String

    /**
     * A mapping from the variation key provided by a datafile to a enum representing
     * that variation. This basic integration will allow theoretically unlimited variations.
     */
    fun map(variationName: String): T
}
