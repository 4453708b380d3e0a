/*
 * Adds the three help centre view models to Dagger's multibound map of ViewModel bindings, each
 * keyed by its own class through @ViewModelKey, so code injecting that map can look each one up by
 * class. @Binds only aliases each view model's own injectable binding. Two entries with the same
 * key in one component fail at compile time.
 */
package com.renvalio.helpcentre.di

import androidx.lifecycle.ViewModel
import com.renvalio.di.ViewModelKey
import com.renvalio.helpcentre.ui.article.ArticleViewerViewModel
import com.renvalio.helpcentre.ui.article.FaqArticleListViewModel
import com.renvalio.helpcentre.ui.helpcentre.legacy.HelpCentreLegacyViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HelpViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(HelpCentreLegacyViewModel::class)
    abstract fun bindHelpCentreLegacyViewModel(viewModel: HelpCentreLegacyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FaqArticleListViewModel::class)
    abstract fun bindFaqArticleListViewModel(viewModel: FaqArticleListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArticleViewerViewModel::class)
    abstract fun bindArticleViewerViewModel(viewModel: ArticleViewerViewModel): ViewModel
}
