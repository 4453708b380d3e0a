/*
 * A release track carrying a publishing platform. Production and Beta both default it to Generic
 * and, as data classes, compare by it.
 */
package com.renvalio.configuration

sealed class ReleaseTrack(
    open val publishingPlatform: PublishingPlatform,
) {
    data class Production(
        override val publishingPlatform: PublishingPlatform = PublishingPlatform.Generic,
    ) : ReleaseTrack(publishingPlatform)

    data class Beta(
        override val publishingPlatform: PublishingPlatform = PublishingPlatform.Generic,
    ) : ReleaseTrack(publishingPlatform)
}
