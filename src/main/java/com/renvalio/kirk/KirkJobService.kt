/*
 * Delivers queued log entries to a remote URL from a background job. triggerLog puts the URL in
 * the job's extras and schedules the job to run when any network is available. onStartJob reads
 * the URL back and starts a worker thread. The worker reads KirkFile, posts entries in order,
 * removes the sent prefix and tells the scheduler whether to retry. onStopJob interrupts that
 * worker.
 */
package com.renvalio.kirk

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

private val jobServiceTag = KirkJobService::class.java.simpleName

internal fun Context.getJobScheduler(): JobScheduler {
    return getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
}

internal fun PersistableBundle.setLoggingServiceUrl(value: String) {
    putString("LOGGING_SERVICE_URL", value)
}

internal fun PersistableBundle.getLoggingServiceUrl(): String {
    // A missing URL becomes an empty string, which makes every post fail and the job retry.
    return getString("LOGGING_SERVICE_URL") ?: ""
}

internal fun logDebug(message: () -> String) {
    if (Kirk.isDebugEnabled) {
        message.invoke()
    }
}

/**
 * Sends the queued entries of KirkFile to the logging service, oldest first, one POST each. An
 * entry that fails to send stays queued with those after it, and the job asks to be rescheduled.
 */
class KirkJobService : JobService() {

    private var worker: Thread? = null

    override fun onStartJob(params: JobParameters): Boolean {
        val url = params.extras.getLoggingServiceUrl()
        worker = thread(name = jobServiceTag) {
            // The shared lock keeps a new worker from reading or trimming KirkFile while an older
            // one, perhaps interrupted but still posting, is running.
            synchronized(workerLock) {
                val kirkFile = KirkFile()
                val entries = kirkFile.read()
                // takeWhile stops at the first failure. With five entries and the third POST
                // failing, sent is 2, that count goes to remove, and jobFinished asks for a
                // reschedule.
                val sent = entries.takeWhile { !Thread.currentThread().isInterrupted && post(url, it) }.size
                kirkFile.remove(sent)
                logDebug { "Sent $sent of ${entries.size} log entries" }
                jobFinished(params, sent < entries.size)
            }
        }
        // Returning true tells the scheduler that the work continues on the worker thread until
        // jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        worker?.interrupt()
        // Asks for a reschedule; the interrupted worker stops before its next POST.
        return true
    }

    private fun post(url: String, entry: String): Boolean = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(entry.toByteArray()) }
        // Only a 2xx status counts as delivered.
        val sent = connection.responseCode in 200..299
        connection.disconnect()
        sent
    } catch (e: Exception) {
        false
    }

    companion object {
        /**
         * A fixed id makes each triggerLog replace any pending job instead of queueing another.
         */
        private const val JOB_ID = 7_001
        private val workerLock = Any()

        /**
         * Schedules the job to send the queued entries to data.url once a network is available.
         */
        fun triggerLog(context: Context, data: LogData) {
            val extras = PersistableBundle().apply { setLoggingServiceUrl(data.url) }
            val job = JobInfo.Builder(JOB_ID, ComponentName(context, KirkJobService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build()
            context.getJobScheduler().schedule(job)
        }
    }
}
