/*
 * Row view contract: shows one title and reports clicks without arguments.
 */
package com.renvalio.legal.binder

internal interface LegalItemView {
    fun bind(itemTitle: String)
    fun setClickListener(itemClicked: () -> Unit)
}
