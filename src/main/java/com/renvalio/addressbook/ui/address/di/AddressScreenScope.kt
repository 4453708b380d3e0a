package com.renvalio.addressbook.ui.address.di

import javax.inject.Scope

/** One instance per address screen (per AddressComponent). */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AddressScreenScope
