/*
 * Six sealed element kinds each carrying a Requirement, which callers can read through the base
 * type without checking the subtype.
 */
package com.renvalio.addressbook.ui.address

sealed class UiElement(open val requirement: Requirement) {
    /**
     * Being data classes, two elements of the same kind and requirement compare equal.
     */
    data class Line(override val requirement: Requirement) : UiElement(requirement)
    data class City(override val requirement: Requirement) : UiElement(requirement)
    data class Postcode(override val requirement: Requirement) : UiElement(requirement)
    data class HelpPostCode(override val requirement: Requirement) : UiElement(requirement)
    data class AddressName(override val requirement: Requirement) : UiElement(requirement)
    data class Delete(override val requirement: Requirement) : UiElement(requirement)
}
