package com.renvalio.menu.ui.adapter

/**
 * Thrown by an adapter asked for a view type it does not have.
 */
object UnknownViewHolderException : IllegalStateException("Unknown view type")
