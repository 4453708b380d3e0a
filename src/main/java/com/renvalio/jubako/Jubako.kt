package com.renvalio.jubako

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.jubako.widgets.JubakoRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Loads the rows of an assembler into a [JubakoRecyclerView], a page at a time: each page is
 * assembled (its descriptions created) on [assembleContext], then appended on the main thread.
 * A further page is asked for while the assembler has more and the end of the list is in view.
 * [state] tells whether a page is being assembled, the rows are there, or assembling failed.
 */
class Jubako(
    private val lifecycleOwner: LifecycleOwner,
    private val recyclerView: JubakoRecyclerView,
    private val assembleContext: CoroutineContext = Dispatchers.IO
) {
    sealed class State {
        object Assembling : State()
        object Assembled : State()
        class AssembleError(val error: Throwable) : State()
    }

    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State> get() = mutableState

    var adapter = JubakoAdapter(lifecycleOwner)
        private set

    private var assembler: JubakoAssembler? = null
    private var loading = false
    private var generation = 0

    /** Starts loading the rows of [assembler] into the list, replacing what it showed. */
    fun load(assembler: JubakoAssembler): Jubako {
        if (this.assembler != null) {
            adapter = JubakoAdapter(lifecycleOwner).also { it.onViewHolderClick = adapter.onViewHolderClick }
        }
        generation++
        loading = false
        this.assembler = assembler
        recyclerView.adapter = adapter
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                loadMoreIfAtEnd()
            }
        })
        loadNextPage()
        return this
    }

    private fun loadMoreIfAtEnd() {
        if (!recyclerView.canScrollVertically(1)) loadNextPage()
    }

    private fun loadNextPage() {
        val assembler = assembler ?: return
        if (loading || !assembler.hasMore()) return
        loading = true
        mutableState.value = State.Assembling
        val gen = generation
        lifecycleOwner.lifecycleScope.launch {
            try {
                val page = withContext(assembleContext) {
                    assembler.assemble().map { it.createDescription() }
                }
                if (gen != generation) return@launch
                adapter.addDescriptions(page)
                mutableState.value = State.Assembled
                loading = false
                // A short page may leave the end in view: ask for more once it is laid out.
                recyclerView.post { loadMoreIfAtEnd() }
            } catch (error: Exception) {
                if (gen != generation) return@launch
                loading = false
                mutableState.value = State.AssembleError(error)
            }
        }
    }
}
