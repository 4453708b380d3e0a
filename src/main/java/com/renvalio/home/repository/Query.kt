/*
 * Sealed query root; every subclass must share this package and module.
 */
package com.renvalio.home.repository

sealed class Query
