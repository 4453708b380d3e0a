package com.renvalio.checkout.ui.nativecheckout.di

import javax.inject.Scope

/**
 * Bindings with this scope live as long as one checkout fragment component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
