/*
 * A closed set of four singleton platforms, so a when over them can be exhaustive.
 */
package com.renvalio.configuration

sealed class PublishingPlatform {
    object GooglePlayStore : PublishingPlatform()
    object HuaweiAppGallery : PublishingPlatform()
    object AppCenter : PublishingPlatform()
    object Generic : PublishingPlatform()
}
