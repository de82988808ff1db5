/*
 * Sends one queued Singular event through the injected reporter as a WorkManager worker. It reads
 * the event JSON and its enqueue timestamp from the input data, then logs and discards input that
 * is missing or fails to decode. Events older than the maximum age are dropped without sending.
 * Failures become a retry or a success depending on the error, and each dropped event is recorded
 * through AnalyticsLogger with its outcome, detail and attempt count.
 */
package dralalio.launcher.analytics.singular

import android.content.Context

import androidx.core.os.bundleOf
import androidx.work.WorkerParameters

import common.AnalyticsLogger
import common.JsonParser
import common.Logger
import common.SingularEventReporter

import dralalio.launcher.backend.analytics.singular.model.SingularEventParameters
import dralalio.launcher.core.LauncherWorker
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.days

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SingularEventReportWorker(
    context: Context,
    parameters: WorkerParameters,
) : LauncherWorker(context, parameters) {
    private val reporter: SingularEventReporter by inject()

    override suspend fun doWork(): Result {
        val parameters: SingularEventParameters
        val enqueuedAt: Long
        try {
            val event = inputData.getString(KEY_EVENT)
                ?: throw IllegalArgumentException("Input has no event")
            parameters = json.decode(event, SingularEventParameters.serializer())

            // The default of -1 stands for a missing key, so the check below rejects input without
            // a timestamp.
            enqueuedAt = inputData.getLong(KEY_ENQUEUED_AT, -1L)
            if (enqueuedAt < 0L) {
                throw IllegalArgumentException("Input has no enqueue timestamp")
            }
        } catch (e: IllegalArgumentException) {
            Logger.logException(e)
            // Returning success ends the work, since retrying would read the same bad input again.
            return Result.success()
        }

        // For example, an event enqueued 31 days ago exceeds the 30-day limit and is dropped as
        // expired.
        if (System.currentTimeMillis() - enqueuedAt > maxEventAge.inWholeMilliseconds) {
            reportEventDropped(parameters, DROP_REASON_EXPIRED)
            return Result.success()
        }

        try {
            reporter.report(parameters)
        } catch (e: HttpException) {
            // Any 5xx status, 408 or 429 is retried; any other status, such as 404, drops the
            // event as a client error.
            if (e.statusCode >= 500 || e.statusCode in retryableStatusCodes) {
                return Result.retry()
            }

            Logger.logException(e)
            reportEventDropped(parameters, DROP_REASON_CLIENT_ERROR)
            return Result.success()
        } catch (e: ServerConnectionException) {
            return Result.retry()
        } catch (e: CancellationException) {
            // Cancellation is turned into a retry here rather than rethrown.
            return Result.retry()
        } catch (e: Exception) {
            // Only the first failed attempt is logged
            if (runAttemptCount == 0) {
                Logger.logException(e)
            }
            return Result.retry()
        }

        return Result.success()
    }

    private fun reportEventDropped(
        parameters: SingularEventParameters,
        reason: Int
    ) {
        // Turns the numeric drop reason into the outcome string sent with the analytics event.
        val outcome = when (reason) {
            DROP_REASON_CLIENT_ERROR -> "client_error"
            DROP_REASON_EXPIRED -> "expired"
            else -> throw NullPointerException()
        }
        AnalyticsLogger.logEvent(bundleOf(
            "outcome" to outcome,
            "detail" to parameters.detail,
            "attempts" to runAttemptCount + 1
        ), "sng_event_dropped")
    }

    /**
     * Holds the parser and constants shared by every worker instance.
     */
    companion object : KoinComponent {
        private val json: JsonParser by inject()

        private val maxEventAge = 30.days

        // Client errors that are still worth retrying: request timeout and too many requests
        private val retryableStatusCodes = setOf(
            408,
            429,
        )

        private const val KEY_EVENT = "event"
        private const val KEY_ENQUEUED_AT = "enqueued_at"

        private const val DROP_REASON_CLIENT_ERROR = 2
        private const val DROP_REASON_EXPIRED = 1
    }
}
