/*
 * Declares the activity-scoped Dagger graph for the reorder screen, built on AppComponent and the
 * three reorder modules. The builder binds the Activity and a ReorderUiActionView as instances so
 * modules can inject them, and the built component's inject fills ReorderActivity's fields.
 */
package com.renvalio.reorder.di

import android.app.Activity
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.reorder.ReorderActivity
import com.renvalio.reorder.api.di.ReorderApiModule
import com.renvalio.reorder.uiaction.ReorderUiActionView
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        ReorderModule::class,
        ReorderApiModule::class,
        ReorderViewModelModule::class
    ]
)
interface ReorderActivityComponent {

    fun inject(activity: ReorderActivity)

    @Component.Builder
    interface Builder {
        // AppComponent is a component dependency, so only the bindings it exposes reach this
        // graph.
        fun appComponent(container: AppComponent): Builder

        @BindsInstance
        fun activity(activity: Activity): Builder

        @BindsInstance
        fun reorderUiStateView(reorderUiActionView: ReorderUiActionView): Builder

        fun build(): ReorderActivityComponent
    }
}
