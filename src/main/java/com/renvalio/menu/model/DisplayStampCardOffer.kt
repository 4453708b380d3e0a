/*
 * A stateless singleton, so every stamp card offer value is the same instance.
 */
package com.renvalio.menu.model

object DisplayStampCardOffer
