/*
 * Declares an empty class with no state or behaviour.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

class ModifierSingleBinderKt
