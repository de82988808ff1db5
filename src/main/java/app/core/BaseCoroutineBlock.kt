/*
 * Runs a suspend body as a continuation. `resumeWith` sends each resume through the context's
 * interceptor, `runBody` calls `invokeSuspend`, and a finished result goes to the completion.
 * `create` makes a new block for a fresh start.
 */
package app.core

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Kotlin's SuspendLambda under another name, whose create takes a CoroutineContinuation. Built on
 * Continuation itself: the stdlib base (invokeSuspend(Result)) lets no subclass override
 * invokeSuspend(Any?).
 */
abstract class BaseCoroutineBlock(
    @JvmField val arity: Int,
    private val completion: CoroutineContinuation?,
) : CoroutineContinuation {
    /**
     * Built on the first resume and cached, so the interceptor wraps the body only once.
     */
    private var intercepted: Continuation<Any?>? = null

    /** The body: result is the raw resume value (a failure is rethrown by ResultChecks). */
    abstract fun invokeSuspend(result: Any?): Any?

    abstract fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation

    /**
     * With no completion the context is empty, so no interceptor applies and the body runs on the
     * resuming thread.
     */
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** Runs the body on the context's dispatcher (as ContinuationImpl.intercepted does). */
    override fun resumeWith(result: Result<Any?>) {
        val target = intercepted ?: Continuation<Any?>(context) { runBody(it) }.let { body ->
            (context[ContinuationInterceptor]?.interceptContinuation(body) ?: body).also { intercepted = it }
        }
        target.resumeWith(result)
    }

    private fun runBody(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val outcome = try {
            val value = invokeSuspend(if (failure != null) Results.failure(failure) else result.getOrNull())
            if (value === SuspendMarker.COROUTINE_SUSPENDED) {
                // Suspended: a later `resumeWith` continues the body, so the completion is not
                // told yet.
                return
            }
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A thrown exception reaches the completion as a failure; `completion` must be set for any
        // body that finishes.
        completion!!.resumeWith(outcome)
    }
}
