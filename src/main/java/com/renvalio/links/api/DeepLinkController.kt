package com.renvalio.links.api

import android.content.Context
import android.net.Uri
import android.util.Log
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Finds the [Command] for a deep link and runs it: each spec names schemes, hosts and paths (all
 * regular expressions that must match whole), the first spec and path that match a uri give its
 * command. A command may [require] values (such as the login state) that the screen supplies
 * through [satisfy]; once everything the command launched is done, [execute] answers
 * [Result.Complete] with the command's navigation, or [Result.Cancelled] after [cancel].
 */
class DeepLinkController(vararg specs: CommandMapper.() -> Unit) {

    var enableLogging = false

    private class Mapping(
        val schemes: List<Regex>,
        val hosts: List<Regex>,
        val paths: List<Pair<Regex, () -> Command>>
    )

    private val mappings: List<Mapping> = specs.map { spec ->
        val schemes = mutableListOf<Regex>()
        val hosts = mutableListOf<Regex>()
        val paths = mutableListOf<Pair<Regex, () -> Command>>()
        CommandMapper(schemes, hosts, paths).apply(spec)
        Mapping(schemes, hosts, paths)
    }

    private val pending = mutableMapOf<KClass<*>, CompletableDeferred<Any>>()
    private var running: Command? = null

    private val _requirements = MutableSharedFlow<Class<*>>(
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** The classes of the values a running command waits for. */
    val requirements: SharedFlow<Class<*>> = _requirements

    /** The command mapped to [uri], or null when no spec maps it. */
    fun commandFor(uri: Uri): Command? {
        val scheme = uri.scheme ?: return null
        val host = uri.host ?: ""
        val path = uri.path ?: ""
        for (mapping in mappings) {
            if (mapping.schemes.none { it.matches(scheme) } || mapping.hosts.none { it.matches(host) }) continue
            val factory = mapping.paths.firstOrNull { it.first.matches(path) }?.second ?: continue
            log("$uri -> ${mapping.paths.first { it.first.matches(path) }.first}")
            return factory().also { it.uri = uri }
        }
        log("$uri is not mapped")
        return null
    }

    /** Runs [command] and waits for everything it launched. */
    suspend fun execute(command: Command): Result {
        val supervisor = SupervisorJob()
        command.controller = this
        command.supervisor = supervisor
        running = command
        try {
            command.execute()
            supervisor.complete()
            supervisor.join()
        } finally {
            if (running === command) running = null
        }
        return if (supervisor.isCancelled) Result.Cancelled else Result.Complete(command.navigateBlock)
    }

    /** Suspends [command] until a value of [type] is given to [satisfy]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> require(command: Command, type: KClass<*>): T {
        val deferred = synchronized(pending) { pending.getOrPut(type) { CompletableDeferred() } }
        log("${command::class.simpleName} requires ${type.simpleName}")
        _requirements.tryEmit(type.java)
        return deferred.await() as T
    }

    /** Gives [value] to the commands waiting for its class. */
    fun satisfy(value: Any) {
        val deferred = synchronized(pending) { pending.remove(value::class) }
        deferred?.complete(value)
    }

    /** Cancels the running command; its [execute] then answers [Result.Cancelled]. */
    fun cancel() {
        running?.supervisor?.cancel()
        synchronized(pending) {
            pending.values.forEach { it.cancel() }
            pending.clear()
        }
    }

    private fun log(message: String) {
        if (enableLogging) Log.d("DeepLinkController", message)
    }

    sealed class Result {
        /** The command is done: [navigate] opens where it leads. */
        class Complete(private val navigateBlock: Context.(Context) -> Unit) : Result() {
            fun navigate(context: Context) = context.navigateBlock(context)
        }

        object Cancelled : Result()
    }
}
