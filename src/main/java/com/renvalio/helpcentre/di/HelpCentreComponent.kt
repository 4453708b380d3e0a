/*
 * Builds the help centre's dependency graph on top of the app's. App-wide bindings come from
 * AppComponent, and help centre bindings come from five modules. Each inject method fills the
 * @Inject members of one kind of object that Dagger doesn't construct itself: activities,
 * fragments, a view holder, a view and the configuration class. The companion's component() builds
 * a new component on every call. Activity-scoped objects are therefore shared only among objects
 * injected through the same component instance.
 */
package com.renvalio.helpcentre.di

import com.renvalio.di.ActivityScope
import com.renvalio.di.AppComponent
import com.renvalio.helpcentre.injector.GlobalHelpCentreConfiguration
import com.renvalio.helpcentre.ui.article.ArticleSectionActivity
import com.renvalio.helpcentre.ui.article.ArticleSectionFragment
import com.renvalio.helpcentre.ui.article.ArticleViewerActivity
import com.renvalio.helpcentre.ui.article.ArticleViewerFragment
import com.renvalio.helpcentre.ui.article.FaqArticleListActivity
import com.renvalio.helpcentre.ui.article.FaqArticleListFragment
import com.renvalio.helpcentre.ui.bot.BotActivity
import com.renvalio.helpcentre.ui.bot.BotChatFragment
import com.renvalio.helpcentre.ui.bot.view.impl.ReceiptViewHolder
import com.renvalio.helpcentre.ui.form.HelpFormActivity
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment
import com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyFragment
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowDialogFragment
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment
import com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment
import com.renvalio.helpcentre.ui.orderdetails.dialog.HelpOptionSelectorFragment
import com.renvalio.helpcentre.widget.OrderDetailsHelpCentreView
import com.renvalio.ordersapi.di.OrdersApiModule

import dagger.Component

/**
 * The component's scope must match the ActivityScope providers in its modules, because Dagger
 * rejects scoped bindings whose scope differs from the component's.
 */
@ActivityScope
@Component(
    dependencies = [
        AppComponent::class
    ],
    modules = [
        HelpViewModelModule::class,
        HelpCentreModule::class,
        HelpCentreApiModule::class,
        BotChatModule::class,
        OrdersApiModule::class
    ]
)
interface HelpCentreComponent {

    fun inject(globalHelpCentreConfiguration: GlobalHelpCentreConfiguration)

    fun inject(articleSectionActivity: ArticleSectionActivity)

    fun inject(articleSectionFragment: ArticleSectionFragment)

    fun inject(articleViewerActivity: ArticleViewerActivity)

    fun inject(articleViewerFragment: ArticleViewerFragment)

    fun inject(faqArticleListActivity: FaqArticleListActivity)

    fun inject(faqArticleListFragment: FaqArticleListFragment)

    fun inject(botActivity: BotActivity)

    fun inject(botChatFragment: BotChatFragment)

    fun inject(receiptViewHolder: ReceiptViewHolder)

    fun inject(helpFormActivity: HelpFormActivity)

    fun inject(helpCentreActivity: HelpCentreActivity)

    fun inject(helpCentreFragment: HelpCentreFragment)

    /**
     * Dagger tells these overloads apart by parameter type, so this parameter's name has no effect
     * on which method is used.
     */
    fun inject(helpCentreFragment: HelpCentreLegacyFragment)

    fun inject(consumerHelpApiFlowDialogFragment: ConsumerHelpApiFlowDialogFragment)

    fun inject(consumerHelpApiFlowFragment: ConsumerHelpApiFlowFragment)

    fun inject(orderDetailsPersonalisedHelpFragment: OrderDetailsPersonalisedHelpFragment)

    fun inject(helpOptionSelectorFragment : HelpOptionSelectorFragment)

    fun inject(orderDetailsHelpCentreView: OrderDetailsHelpCentreView)

    /**
     * The app component is the only input the builder takes. Dagger's generated build() fails if
     * appComponent was not supplied first.
     */
    @Component.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): HelpCentreComponent
    }

    companion object {
        /**
         * A fresh component is built from AppComponent.instance on each call. To share
         * activity-scoped objects, callers must keep one returned component and reuse it instead
         * of calling this again.
         */
        fun component(): HelpCentreComponent =
            DaggerHelpCentreComponent.builder()
                .appComponent(AppComponent.instance)
                .build()
    }
}
