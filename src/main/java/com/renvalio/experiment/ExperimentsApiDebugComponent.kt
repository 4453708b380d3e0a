/*
 * Dagger component scoped per activity that injects ExperimentsApiFragment using bindings exposed
 * by AppComponent.
 */
package com.renvalio.experiment

import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import dagger.Component

@ActivityScope
@Component(dependencies = [(AppComponent::class)])
interface ExperimentsApiDebugComponent {

    fun inject(experimentsApiFragment: ExperimentsApiFragment)
}
