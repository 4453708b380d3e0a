/*
 * Sealed root, so a when over its subclasses can be exhaustive.
 */
package com.renvalio.menu.domain.model

sealed class MenuType
