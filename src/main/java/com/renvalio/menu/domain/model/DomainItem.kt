/*
 * Holds one menu item as an immutable value, nesting its variations and reusing the network
 * ImageSource type for its images.
 */
package com.renvalio.menu.domain.model

import com.renvalio.menu.network.model.ImageSource

/**
 * Generated equality compares all ten fields, lists included.
 */
data class DomainItem(
    val id: String,
    val type: String,
    val name: String,
    val description: String?,
    val price: Double,
    val labels: List<String>,
    val isComplex: Boolean,
    val variations: List<DomainItemVariation>,
    val images: List<ImageSource>,
    val hasVariablePrice: Boolean
)
