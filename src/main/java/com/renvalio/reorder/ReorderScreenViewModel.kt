/*
 * Turns the injected reorder params into a stream of screen actions: invalid params yield a single
 * input-error action, while valid params yield Loading followed by the mapped result of the
 * reorder use case.
 */
package com.renvalio.reorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.renvalio.di.ActivityScope
import com.renvalio.reorder.model.ReorderParams
import com.renvalio.reorder.response.ReorderStatusMapper
import com.renvalio.reorder.uiaction.ReorderUiAction
import com.renvalio.reorder.usecase.ReorderUseCase
import com.renvalio.utilities.result.Result
import javax.inject.Inject

@ActivityScope
class ReorderScreenViewModel @Inject constructor(
    private val params: ReorderParams,
    private val useCase: ReorderUseCase,
    private val mapper: ReorderStatusMapper
) : ViewModel() {

    val liveState: LiveData<ReorderUiAction> = liveData {
        when (val currentParams = params) {
            is ReorderParams.Valid -> loadReorder(currentParams)
            is ReorderParams.Invalid -> emit(mapper.mapInputError())
        }
    }

    /**
     * Loading is emitted before the suspending use case call, so observers see it while the
     * request runs; success and error are both mapped with the same params.
     */
    private suspend fun LiveDataScope<ReorderUiAction>.loadReorder(params: ReorderParams.Valid) {
        emit(ReorderUiAction.Loading)
        emit(
            when (val response = useCase(params)) {
                is Result.Success -> mapper.mapSuccess(response.value, params)
                is Result.Error -> mapper.mapError(response.value, params)
            }
        )
    }
}
