/*
 * Supplies an article screen with the article and its help actions, both driven by writing an id
 * to articleId. Each new id makes switchMap call a loader that cancels the previous job, launches
 * a new one in viewModelScope and returns the same backing LiveData that the job later posts to.
 * Actions come from the consumer help API, keyed to the most recent order, when personalised help
 * is enabled, and otherwise from the configuration's top-level actions. The article is looked up
 * by id in the repository's list and reported as Success or Error.
 */
package com.renvalio.helpcentre.ui.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.toSuccess
import com.renvalio.helpcentre.error.HelpCentreCause
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.repository.article.ArticleRepository
import com.renvalio.ordersapi.repository.OrdersRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ArticleViewerViewModel @Inject constructor(
    private val configuration: HelpCentreConfiguration,
    private val articleRepository: ArticleRepository,
    private val consumerHelpApi: ConsumerHelpApiService,
    private val ordersRepository: OrdersRepository
) : ViewModel() {
    var article: Article? = null
    val articleId = MutableLiveData<Long>()

    private val mutableActionsData: MutableLiveData<BoomResult<List<Action>, HelpCentreCause>> =
        MutableLiveData()
    /**
     * Runs loadActions once for each value set on articleId while observed, and forwards whatever
     * is posted to the shared actions LiveData.
     */
    val actionsData: LiveData<BoomResult<List<Action>, HelpCentreCause>> =
        Transformations.switchMap(articleId) { articleId ->
            return@switchMap loadActions(articleId)
        }

    private val mutableUiState: MutableLiveData<FaqArticleUiState> = MutableLiveData(
        FaqArticleUiState.Loading
    )
    val uiState: LiveData<FaqArticleUiState> = Transformations.switchMap(articleId) { articleId ->
        return@switchMap loadArticle(articleId)
    }

    val articleTitle: String
        get() = article?.title ?: ""

    /**
     * Kept so that a newer id cancels an unfinished load before its result can be posted over the
     * newer one.
     */
    private var loadActionsJob: Job? = null

    private fun loadActions(articleId: Long): LiveData<BoomResult<List<Action>, HelpCentreCause>> {
        loadActionsJob?.cancel()
        // On the disabled branch, and on the enabled branch when the API call fails,
        // configuration.customisation must be non-null or the !! throws.
        return if (configuration.isPersonalisedHelpEnabled) {
            loadActionsJob = viewModelScope.launch {
                val result = ordersRepository.getOrderHistoryList(false)
                    .asFlow()
                    .first()
                // A failed order history or an empty order list leaves the order id null, and the
                // customisation is then requested without an order.
                val mostRecentOrderId = if (result is BoomResult.Success) {
                    result.unwrapSuccess()
                        .orders
                        .firstOrNull()?.id
                } else null
                // Falls back to the configured actions when the customisation request fails
                val actions =
                    consumerHelpApi.getArticleCustomisation(articleId, mostRecentOrderId)
                        .fold(ifLeft = {
                            configuration.customisation!!.topLevelActions.toSuccess()
                        }, ifRight = {
                            it.topLevelActions.toSuccess()
                        })

                mutableActionsData.postValue(actions)
            }
            mutableActionsData
        } else {
            val actions = configuration.customisation!!.topLevelActions.toSuccess()
            mutableActionsData.postValue(actions)
            mutableActionsData
        }
    }

    private var loadArticleJob: Job? = null

    fun loadArticle(articleId: Long): LiveData<FaqArticleUiState> {
        loadArticleJob?.cancel()
        loadArticleJob = viewModelScope.launch {
            val articleList = articleRepository.getArticleList()
            // An id with no match in the list posts Error; for example, id 7 against articles with
            // ids 3 and 5.
            val selectedArticle = articleList.firstOrNull { it.id == articleId }
            if (selectedArticle == null) {
                mutableUiState.postValue(FaqArticleUiState.Error)
            } else {
                mutableUiState.postValue(FaqArticleUiState.Success(selectedArticle))
            }
        }
        return mutableUiState
    }
}
