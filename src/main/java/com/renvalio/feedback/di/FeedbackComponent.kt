package com.renvalio.feedback.di

import android.app.Activity
import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.feedback.LorroviaFeedbackActivity
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    modules = [
        FeedbackModule::class
    ],
    dependencies = [AppComponent::class]
)
/**
 * Activity-scoped graph for the feedback screen; AppComponent must supply the Application,
 * AppConfiguration and LorroviaFeature that FeedbackModule needs.
 */
interface FeedbackComponent {

    fun inject(activity: LorroviaFeedbackActivity)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): FeedbackComponent
    }
}
