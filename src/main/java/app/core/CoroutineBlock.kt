package app.core

import dralalio.launcher.util.exception.PvException

/**
 * Runs one of three suspendable bodies chosen by variant: variants 0 and 1 filter the resolver's
 * entries, and any other variant runs the sync retry loop. Each body is a resumable state machine:
 * label records where to continue, and the saved fields hold the locals across a suspension.
 */
class CoroutineBlock : BaseCoroutineBlock, BinaryFunction {
    /**
     * Holds the list being built in variants 0 and 1, or the previous or current PvException in
     * the sync variant, while suspended.
     */
    @JvmField
    var savedResult: Any? = null

    /**
     * Holds the entry whose mode is being resolved in variants 0 and 1; in the sync variant it
     * holds the TaskScope that create stores from its value argument.
     */
    @JvmField
    var savedElement: Any? = null

    /**
     * Holds the attempt number in the sync variant; in variants 0 and 1 it is saved and restored
     * but stays 0.
     */
    @JvmField
    var savedIndex: Int = 0

    /**
     * Holds the resume point, where 0 means the first run. Variants 0 and 1 use only 1, the sync
     * variant uses 1 to 3, and any other value is rejected as a resume before invoke.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set to 0 or 1 by the resolver constructor and fixed to 2 by the sync constructor;
     * invokeSuspend and create treat every value other than 0 and 1 as the sync variant.
     */
    @JvmField
    val variant: Int

    /**
     * Holds the target collection in variants 0 and 1 and the SyncController in the sync variant.
     */
    @JvmField
    var savedTarget: Any? = null

    /**
     * Holds the resolver across suspensions in variants 0 and 1 and the DelayRef in the sync
     * variant.
     */
    @JvmField
    var savedOwner: Any? = null

    /**
     * Holds the EntryResolver in variants 0 and 1 and the shared CounterRef in the sync variant.
     */
    @JvmField
    val owner: Any?

    @JvmField
    var savedIterator: Any? = null

    /**
     * Used for the entry-filtering variants; the 2 passed to super matches the two arguments that
     * invoke accepts.
     */
    constructor(resolver: EntryResolver, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        owner = resolver
    }

    /**
     * Builds the sync variant. The list is kept in savedIterator and handed to every SyncCoroutine
     * that an attempt starts.
     */
    constructor(
        controller: SyncController,
        delayRef: DelayRef,
        counter: CounterRef,
        list: ArrayList<*>,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        variant = 2
        savedTarget = controller
        savedOwner = delayRef
        owner = counter
        savedIterator = list
    }

    /**
     * Returns the suspension marker when a callee suspends; on resume, the callee's value arrives
     * as result and the label picks where to continue.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val marker = CoroutineMarkers.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Keeps assigned entries and unresolved ones whose mode is not INDIVIDUAL, then appends the extras
                val resolver = owner as EntryResolver
                // Starts as the suspension marker, so the identity check after resolveMode detects
                // a suspended call.
                var outcome: Any? = marker
                var index: Int
                var item: Any? = null
                var resolved: Any? = null
                val list: MutableList<Any?>
                val target: MutableCollection<Any?>
                val currentResolver: EntryResolver
                val iterator: Iterator<*>
                var resumed: Boolean
                // On resume, every local is restored from the fields saved just before resolveMode
                // was called.
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    index = savedIndex
                    item = savedElement
                    iterator = savedIterator as Iterator<*>
                    currentResolver = savedOwner as EntryResolver
                    target = savedTarget as MutableCollection<Any?>
                    list = savedResult as MutableList<Any?>
                    ResultChecks.throwOnFailure(result)
                    resolved = result
                    resumed = true
                } else {
                    ResultChecks.throwOnFailure(result)
                    val newList = ArrayList<Any?>()
                    // Only the iterator is kept across suspensions, so a resume continues with the
                    // entry after the one whose mode was pending.
                    iterator = (resolver.store as DefaultEntryStore).getEntries().iterator()
                    target = newList
                    list = newList
                    currentResolver = resolver
                    index = 0
                    resumed = false
                }
                // Each pass either decides on the entry whose mode was just resolved or pulls the
                // next entry.
                while (true) {
                    val include: Boolean
                    if (resumed) {
                        // For example, INDIVIDUAL drops the entry, while FALLBACK, any other mode
                        // or null keeps it.
                        include = resolved != EntryMode.INDIVIDUAL
                    } else {
                        if (!iterator.hasNext()) {
                            // Extras are appended unfiltered and after all entries, so they always
                            // come last.
                            list.addAll((resolver.store as DefaultEntryStore).getExtraEntries())
                            outcome = list
                            break
                        }
                        item = iterator.next()
                        val entry = item as Entry
                        // Assigned entries are kept without calling resolveMode, so only
                        // unassigned ones can suspend.
                        if (!entry.isAssigned()) {
                            // The state must be saved before the call, because resolveMode may
                            // suspend and later resume this block at label 1.
                            savedResult = list
                            savedTarget = target
                            savedOwner = currentResolver
                            savedIterator = iterator
                            savedElement = item
                            savedIndex = index
                            label = 1
                            resolved = currentResolver.resolveMode(entry, this)
                            // A marker result means resolveMode suspended, so the marker is
                            // returned to the caller.
                            if (resolved === outcome) {
                                break
                            }
                            // A value returned without suspending is handled on the next pass
                            // exactly like a resumed one.
                            resumed = true
                            continue
                        }
                        include = true
                    }
                    if (include) {
                        target.add(item)
                    }
                    // Cleared so that the next pass pulls a new entry instead of reusing the
                    // resolved mode.
                    resumed = false
                }
                return outcome
            }
            1 -> {
                // Keeps unassigned entries whose mode is FALLBACK, then appends the unassigned extras
                val resolver = owner as EntryResolver
                var outcome: Any? = marker
                // Index into the extras list for the filtering loop below.
                var position = 0
                var index: Int
                var item: Any? = null
                val iterator: Iterator<*>
                val currentResolver: EntryResolver
                val target: MutableCollection<Any?>
                val collection: MutableCollection<Any?>
                var resolved: Any? = null
                var resumed: Boolean
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    index = savedIndex
                    item = savedElement
                    iterator = savedIterator as Iterator<*>
                    currentResolver = savedOwner as EntryResolver
                    target = savedTarget as MutableCollection<Any?>
                    collection = savedResult as MutableList<Any?>
                    ResultChecks.throwOnFailure(result)
                    resolved = result
                    resumed = true
                } else {
                    ResultChecks.throwOnFailure(result)
                    target = ArrayList<Any?>()
                    iterator = (resolver.store as DefaultEntryStore).getEntries().iterator()
                    collection = target
                    currentResolver = resolver
                    index = 0
                    resumed = false
                }
                while (true) {
                    val include: Boolean
                    if (resumed) {
                        // Only FALLBACK keeps the entry; INDIVIDUAL, null or any other mode drops
                        // it.
                        include = resolved == EntryMode.FALLBACK
                    } else {
                        if (!iterator.hasNext()) {
                            val extras = (resolver.store as DefaultEntryStore).getExtraEntries()
                            val size = extras.size
                            // Unlike variant 0, extras are filtered here, and assigned extras are
                            // skipped.
                            while (position < size) {
                                val extra = extras[position]
                                position++
                                if (!(extra as ExtraEntry).isAssigned()) {
                                    collection.add(extra)
                                }
                            }
                            outcome = collection
                            break
                        }
                        item = iterator.next()
                        val entry = item as Entry
                        if (!entry.isAssigned()) {
                            savedResult = collection
                            savedTarget = target
                            savedOwner = currentResolver
                            savedIterator = iterator
                            savedElement = item
                            savedIndex = index
                            label = 1
                            resolved = currentResolver.resolveMode(entry, this)
                            if (resolved === outcome) {
                                break
                            }
                            resumed = true
                            continue
                        }
                        // Assigned entries are always dropped in this variant, the opposite of
                        // variant 0.
                        include = false
                    }
                    if (include) {
                        target.add(item)
                        resumed = false
                        continue
                    }
                    resumed = false
                }
                return outcome
            }
            else -> {
                // Runs the sync up to four times, backing off between failed attempts
                val delayRef = savedOwner as DelayRef
                val controller = savedTarget as SyncController
                val scope = savedElement as TaskScope?
                val syncing = SyncingState.INSTANCE
                // The failure to report at the end; null means the sync succeeded.
                var error: PvException? = null
                var attempt = 0
                // Any return@attempts leaves the retry machinery and goes to the final state
                // update below.
                run attempts@{
                    var nextAttempt = 0
                    var failure: PvException? = null
                    var previousError: PvException? = null
                    var step: Int
                    // Label 1 resumes after the delay, label 2 after the sync call, and label 3
                    // after waiting for the waiter.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                // After the wait, step 3 sets the state back to syncing and then
                                // moves on to the next attempt.
                                nextAttempt = savedIndex
                                failure = savedResult as PvException?
                                ResultChecks.throwOnFailure(result)
                                step = 3
                            } else {
                                // A completed sync ends the run with no error; a PvException from
                                // it goes to the failure handling in step 2.
                                nextAttempt = savedIndex
                                previousError = savedResult as PvException?
                                try {
                                    ResultChecks.throwOnFailure(result)
                                    error = null
                                    return@attempts
                                } catch (e: PvException) {
                                    failure = e
                                    step = 2
                                }
                            }
                        } else {
                            // The delay has finished, so step 1 starts the sync call.
                            attempt = savedIndex
                            previousError = savedResult as PvException?
                            ResultChecks.throwOnFailure(result)
                            step = 1
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // The state shows syncing before the first delay or attempt begins.
                        controller.setState(syncing)
                        error = null
                        step = 0
                    }
                    retry@ while (true) {
                        when (step) {
                            0 -> {
                                // With attempts 0 to 3 allowed, at most four syncs run. After the
                                // fourth failure the run leaves with error set to that failure.
                                if (attempt < 4) {
                                    // The current delay is awaited before every attempt, including
                                    // the first.
                                    val delay = delayRef.value
                                    savedElement = scope
                                    savedResult = error
                                    savedIndex = attempt
                                    label = 1
                                    if (Delays.delay(delay, this) === marker) {
                                        return marker
                                    }
                                    previousError = error
                                    step = 1
                                    continue@retry
                                }
                                return@attempts
                            }
                            1 -> {
                                try {
                                    val list = savedIterator as ArrayList<*>
                                    val block = SyncCoroutine(controller, list, null, 16)
                                    savedElement = scope
                                    savedResult = previousError
                                    savedIndex = attempt
                                    label = 2
                                    // The sync runs on the shared background dispatcher; its
                                    // completion ends the run successfully.
                                    if (ContextSwitch.withContext(BackgroundDispatcher.SHARED, block, this) === marker) {
                                        return marker
                                    }
                                    error = null
                                    return@attempts
                                } catch (e: PvException) {
                                    failure = e
                                    nextAttempt = attempt
                                    step = 2
                                    continue@retry
                                }
                            }
                            2 -> {
                                val current = failure!!
                                current.toString()
                                val delay = delayRef.value
                                // A throttled failure raises the delay to at least THROTTLED_DELAY
                                // before it is doubled.
                                if (current.isThrottled) {
                                    val throttledDelay = SyncController.THROTTLED_DELAY
                                    if (DurationMath.compare(delay, throttledDelay) < 0) {
                                        delayRef.value = throttledDelay
                                    }
                                    val counter = owner as CounterRef
                                    // create hands this same CounterRef to every block it makes,
                                    // so the count builds up across those runs. At the second
                                    // throttled failure the run stops with this failure.
                                    if (++counter.count >= 2) {
                                        error = current
                                        return@attempts
                                    }
                                } else {
                                    // Other failures raise a delay at or below MIN_RETRY_DELAY to
                                    // that minimum. For example, MIN becomes 2×MIN after doubling,
                                    // and the next failure gives 4×MIN.
                                    val minDelay = SyncController.MIN_RETRY_DELAY
                                    if (DurationMath.compare(delay, minDelay) <= 0) {
                                        delayRef.value = minDelay
                                    }
                                }
                                // Because DelayRef is shared through create, the doubled delay
                                // carries over to later attempts and later runs.
                                delayRef.value = DurationMath.times(2, delayRef.value)
                                // A recoverable failure sets the waiting state and suspends until
                                // the waiter is ready. Any other failure is reported and retried
                                // at once after the next delay.
                                if (current.isRecoverable) {
                                    controller.setState(WaitingState.INSTANCE)
                                    val waiter = controller.waiter
                                    savedElement = scope
                                    savedResult = current
                                    savedIndex = nextAttempt
                                    label = 3
                                    if ((waiter as DefaultWaiter).awaitReady(this) === marker) {
                                        return marker
                                    }
                                    step = 3
                                    continue@retry
                                }
                                ErrorReporter.report(current)
                            }
                            else -> {
                                // Reached after the wait, so the state switches back from waiting
                                // to syncing.
                                controller.setState(syncing)
                            }
                        }
                        // Advances the attempt and remembers the failure in case no attempts
                        // remain.
                        nextAttempt++
                        attempt = nextAttempt
                        error = failure
                        step = 0
                    }
                }
                // The final state is set and currentTask cleared only while the scope is still
                // active; otherwise both are left untouched.
                val active = ScopeChecks.isActive(scope)
                val done = UnitValue.INSTANCE
                if (active) {
                    // The final state is FailedState with the last recorded failure, or
                    // SyncedState when the sync succeeded.
                    val state: SyncState = if (error != null) FailedState(error) else SyncedState.INSTANCE
                    controller.setState(state)
                    controller.currentTask = null
                }
                return done
            }
        }
    }

    /**
     * Each call makes a fresh block, so label and the saved fields start at zero. The sync variant
     * passes on the same controller, DelayRef, CounterRef and list objects and stores value as its
     * scope.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val owner = owner
        return when (variant) {
            0 -> CoroutineBlock(owner as EntryResolver, completion, 0)
            1 -> CoroutineBlock(owner as EntryResolver, completion, 1)
            else -> {
                val block = CoroutineBlock(
                    savedTarget as SyncController,
                    savedOwner as DelayRef,
                    owner as CounterRef,
                    savedIterator as ArrayList<*>,
                    completion
                )
                block.savedElement = value
                block
            }
        }
    }

    /**
     * The first argument is the scope and the second the completion. Every variant starts a fresh
     * block with the unit value as its first result.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val done = UnitValue.INSTANCE
        val scope = first as TaskScope?
        val completion = second as CoroutineContinuation?
        return when (variant) {
            0 -> (create(completion, scope) as CoroutineBlock).invokeSuspend(done)
            1 -> (create(completion, scope) as CoroutineBlock).invokeSuspend(done)
            else -> (create(completion, scope) as CoroutineBlock).invokeSuspend(done)
        }
    }
}
