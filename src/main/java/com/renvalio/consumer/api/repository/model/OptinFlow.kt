package com.renvalio.consumer.api.repository.model

/**
 * Immutable opt-in flow settings: separate enable flags, a control's default value and location,
 * and a stage string.
 */
data class OptinFlow (
    val androidEnabled: Boolean,
    val androidSocialLoginEnabled: Boolean,
    val controlDefaultValue: Boolean,
    val controlLocation: ControlLocation,
    val enabled: Boolean,
    val optInStage: String,
    val socialLoginEnabled: Boolean)
