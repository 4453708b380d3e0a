/*
 * Tests of the Kirk logger: queueing an exception in a Paper book, scheduling its upload job,
 * redacting personal data and stopping an upload partway through. Kirk.init runs before the book
 * is used, and clearTheQueue then destroys the book because Paper's storage lasts for the whole
 * JVM. entries() reads the queued JSON strings that Kirk and KirkFile write to the book. The last
 * test runs KirkJobService against a MockWebServer that holds back its first answer.
 */
package com.renvalio.kirk

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.os.PersistableBundle
import com.renvalio.kirk.logs.ExceptionLog
import io.paperdb.Paper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KirkTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun clearTheQueue() {
        // Paper keeps the first test's storage for the whole JVM, so entries of earlier tests stay in it.
        Kirk.init(context)
        // Destroying the book removes all of its keys, the entries among them.
        Paper.book("kirk").destroy()
    }

    /**
     * This URL is only compared with the one the scheduled job carries in its extras.
     */
    private val configuration = object : KirkConfiguration() {
        override fun getUrl() = "http://127.0.0.1:9/logs"

        // These fields are added to each entry; the first test shows that Module is then replaced
        // by the log's own module.
        override fun applyDefaultFields(map: HashMap<String, Any>) {
            map["Module"] = "Default"
            map["je_feature"] = "android"
        }
    }

    /**
     * A missing key gives an empty list, and each stored string is parsed as one JSON entry.
     */
    private fun entries() = Paper.book("kirk").read<List<String>>("entries").orEmpty().map { JSONObject(it) }

    @Test
    fun queuesAnExceptionAndSchedulesItsUploadToTheLoggingUrl() {
        Kirk.init(context)
        val kirk = Kirk(context, configuration, KirkLogSanitizer(), isRunningUiTest = false)

        kirk.logException(ExceptionLog(IllegalStateException("basket lost")))

        // The app's own loggers (of other tests' boots in this JVM) may write to the same book: this logger's entry is the one with its message.
        val entry = entries().single { it.getString("Message") == "basket lost" }
        // The default Module of "Default" is replaced by "Exceptions", while je_feature keeps its
        // default.
        assertEquals("Exceptions", entry.getString("Module"))
        assertEquals("basket lost", entry.getString("Message"))
        assertEquals("android", entry.getString("je_feature"))
        // The stack trace starts with the exception's class name and message.
        assertTrue(entry.getString("StackTrace").startsWith("java.lang.IllegalStateException: basket lost"))
        // single() fails if no job or more than one job is pending.
        val job = (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs.single()
        assertEquals(KirkJobService::class.java.name, job.service.className)
        // The logging URL reaches the job through its extras.
        assertEquals("http://127.0.0.1:9/logs", job.extras.getLoggingServiceUrl())
    }

    @Test
    fun sendsNothingUnderAUiTest() {
        Kirk.init(context)
        val kirk = Kirk(context, configuration, KirkLogSanitizer(), isRunningUiTest = true)

        kirk.logException(ExceptionLog(IllegalStateException("ignored")))

        // Entries are filtered by message, since other loggers may write to the same book.
        assertTrue(entries().none { it.getString("Message") == "ignored" })
        // Other jobs may be pending, but none of them may carry this logger's URL.
        assertTrue((context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
            .none { it.extras.getLoggingServiceUrl() == "http://127.0.0.1:9/logs" })
    }

    @Test
    fun redactsPersonalDataButKeepsTheDomain() {
        val sanitizer = KirkLogSanitizer()

        // The username and password values are replaced while the part from the encoded at sign on
        // stays, so the domain is kept; x is left alone.
        assertEquals(
            "username=*redacted*%40example.com&password=*redacted*&x=1",
            sanitizer.redactPII("username=bob%40example.com&password=secret&x=1")
        )
        // In JSON, the value of an Email key is redacted up to the at sign.
        assertEquals("{\"Email\":\"*redacted*@example.com\"}", sanitizer.redactPII("{\"Email\":\"bob@example.com\"}"))
        // null passes through as null.
        assertEquals(null, sanitizer.redactPII(null))
    }

    @Test
    fun aStoppedUploadSendsNoMoreEntries() {
        val firstPost = CountDownLatch(1)
        val answer = CountDownLatch(1)
        val server = MockWebServer()
        // The dispatcher marks the first request and holds it until answer opens, so the job can
        // be stopped while a send is still under way.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                firstPost.countDown()
                answer.await()
                return MockResponse()
            }
        }
        // Three entries are queued before the service starts.
        listOf("first", "second", "third").forEach { KirkFile().write("""{"Message":"$it"}""") }
        val service = Robolectric.buildService(KirkJobService::class.java).create().get()
        val extras = PersistableBundle().apply { setLoggingServiceUrl(server.url("/logs").toString()) }
        // The job's extras carry the mock server's URL; the other parameters are left empty or
        // false.
        val params = JobParameters(null, null, 7_001, extras, null, null, 0, false, false, false, null, null, null)

        // The join below relies on the upload running on a thread named KirkJobService.
        service.onStartJob(params)
        assertTrue(firstPost.await(10, TimeUnit.SECONDS))
        // The job is stopped while the first request is still being held.
        service.onStopJob(params)
        // The first request is released only after the stop, so the worker has to see the stop
        // before it sends the next entry.
        answer.countDown()
        // Waits up to ten seconds for each upload thread to end before the requests are counted.
        Thread.getAllStackTraces().keys.filter { it.name == "KirkJobService" }.forEach { it.join(10_000) }

        // Only the held request reached the server.
        assertEquals(1, server.requestCount)
        // The two unsent entries stay queued for a later run.
        assertTrue(entries().map { it.getString("Message") }.containsAll(listOf("second", "third")))
        server.shutdown()
    }
}
