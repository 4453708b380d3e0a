/*
 * Supplies the fixed class name returned by the view model's delegated invocation.
 */
package com.renvalio.addressbook.ui.address.fragment

internal object ClassNameProvider : () -> String {
    override operator fun invoke() = "AddressFragmentViewModel"
}
