// Stand-in for the app's remote HTTP API, which cannot be had here: a small in-memory server on
// 127.0.0.1 that answers the paths the app's Retrofit services name, computing its answers from
// what it is sent and what it holds. The app reaches it through its LOCAL environment
// (configuration/network/NetworkConfig.kt: http://localhost:9999).
package com.renvalio.stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class Backend(port: Int = PORT) : AutoCloseable {

    /** One call as the server saw it, for callers that check what the app sent. */
    data class Call(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val body: JsonElement?,
        val form: Map<String, String>,
        val headers: Map<String, String> = emptyMap()
    )

    /** An answer with another status than 200 (a null body sends none), with its headers. */
    data class Reply(val status: Int, val body: Any? = null, val headers: Map<String, String> = emptyMap())

    private class Route(val method: String, val pattern: Regex, val answer: (Call, MatchResult) -> Any?)

    private val gson = Gson()
    private val routes = mutableListOf<Route>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val calls: MutableList<Call> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        server.createContext("/") { exchange -> handle(exchange) }
    }

    /** Answers method calls on paths matching pattern (a regex over the whole path) with JSON. */
    fun on(method: String, pattern: String, answer: (Call, MatchResult) -> Any?): Backend = apply {
        routes += Route(method, Regex(pattern), answer)
    }

    fun start(): Backend = apply { server.start() }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val call = Call(
                exchange.requestMethod,
                exchange.requestURI.path,
                parseQuery(exchange.requestURI.rawQuery),
                if (text.isBlank()) null else runCatching { JsonParser.parseString(text) }.getOrNull(),
                if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) {
                    parseQuery(text)
                } else {
                    emptyMap()
                },
                exchange.requestHeaders.mapValues { it.value.firstOrNull().orEmpty() }.mapKeys { it.key.lowercase() }
            )
            calls += call
            val route = routes.firstNotNullOfOrNull { route ->
                route.pattern.matchEntire(call.path)
                    ?.takeIf { route.method == call.method }
                    ?.let { route to it }
            }
            val (status, body, headers) = when (route) {
                null -> Reply(404, mapOf("error" to "No route for ${call.method} ${call.path}"))
                else -> runCatching { route.first.answer(call, route.second).let { it as? Reply ?: Reply(200, it) } }
                    .getOrElse { Reply(400, mapOf("error" to (it.message ?: it.toString()))) }
            }
            headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            val bytes = if (body == null && status != 200) ByteArray(0) else (if (body is String) body else gson.toJson(body)).toByteArray()
            exchange.responseHeaders.add("Content-Type", if (body is String && body.startsWith("<")) "text/html; charset=utf-8" else "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
        }
    }

    private fun parseQuery(query: String?): Map<String, String> =
        query.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val name = it.substringBefore('=')
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    companion object {
        const val PORT = 9999

        /** Runs the server until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            AppApi.install(Backend(args.firstOrNull()?.toInt() ?: PORT)).start()
            println("Backend listening on http://127.0.0.1:${args.firstOrNull() ?: PORT}")
        }
    }
}
