/*
 * Serves as the base for commands that read their arguments from a URI and run on the main
 * dispatcher. Subclasses implement execute and declare properties through pathSegment and
 * queryParam; those delegates read the current uri each time the property is accessed. controller
 * and supervisor must be assigned before require or coroutines are used.
 */
package com.renvalio.links.api

import android.content.Context
import android.net.Uri
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class Command: CoroutineScope {
    /**
     * The context is built on first access, so supervisor must be set by then; reassigning
     * supervisor afterwards has no effect.
     */
    private val coroutineContextLazy = lazy { supervisor + Dispatchers.Main }

    override val coroutineContext: CoroutineContext
        get() = coroutineContextLazy.value

    lateinit var controller: DeepLinkController
    lateinit var supervisor: Job
    var uri: Uri = Uri.EMPTY
    var navigateBlock: Context.(Context) -> Unit = {}

    /**
     * Only stores the block; nothing here runs it.
     */
    fun navigate(block: Context.(Context) -> Unit = {}) {
        navigateBlock = block
    }

    abstract fun execute()

    protected fun pathSegment(index: Int): PathSegmentDelegate {
        return PathSegmentDelegate(index)
    }

    protected fun queryParam(name: String = ""): QueryParamDelegate {
        return QueryParamDelegate(name)
    }

    suspend inline fun <reified T> require(): T {
        return controller.require(this, T::class)
    }

    inner class PathSegmentDelegate(private val index: Int) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): String? {
            // An out-of-range index yields null: for path /a/b, index 2 returns null.
            if (index >= uri.pathSegments.size) return null
            return uri.pathSegments[index]
        }
    }

    inner class QueryParamDelegate(private val paramName: String = "") {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): String? {
            return uri.getQueryParameter(
                if (paramName.isNotEmpty()) {
                    paramName
                } else {
                    property.name
                }
            )
        }
    }
}
