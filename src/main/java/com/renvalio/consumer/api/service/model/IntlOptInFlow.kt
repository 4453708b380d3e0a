/*
 * Opt-in flow settings that Gson reads from JSON by their capitalized keys, with separate switches
 * for all platforms, for Android and for iOS.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * Gson can fill fields without running the Kotlin constructor, so a missing key can leave a
 * non-null field null or false.
 */
data class IntlOptInFlow(
    @SerializedName("AndroidEnabled") val androidEnabled: Boolean,
    @SerializedName("AndroidSocialLoginEnabled") val androidSocialLoginEnabled: Boolean,
    @SerializedName("ControlDefaultValue") val controlDefaultValue: Boolean,
    @SerializedName("ControlLocation") val controlLocation: IntlControlLocation,
    @SerializedName("Enabled") val enabled: Boolean,
    @SerializedName("iOSEnabled") val iOSEnabled: Boolean,
    @SerializedName("iOSSocialLoginEnabled") val iOSSocialLoginEnabled: Boolean,
    @SerializedName("OptInStage") val optInStage: String,
    @SerializedName("SocialLoginEnabled") val socialLoginEnabled: Boolean
)
