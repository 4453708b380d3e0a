/*
 * Lists the allergen variants the menu distinguishes.
 */
package com.renvalio.menu.model

enum class AllergensType {
    DEFAULT,
    STARBUCKS
}
