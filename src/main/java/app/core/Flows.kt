/*
 * Flow operators as plain calls: launchIn starts collecting in the scope and returns the Job that
 * cancels it. ActionFlow hands each value and a continuation to the action, which either returns a
 * result at once or returns COROUTINE_SUSPENDED and resumes the continuation later.
 */
package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object Flows {
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
}

/**
 * The flow with an action run on each value before it goes on (onEach), the action being one of the
 * suspend lambdas (SuspendTask). kind: the lambda index; only 2 (onEach) is used.
 */
class ActionFlow<T>(upstream: Flow<T>, action: (Any?, Any?) -> Any?, kind: Int) : Flow<T> by upstream.onEach({ value ->
    suspendCoroutineUninterceptedOrReturn<Any?> { action(value, it) }
})
