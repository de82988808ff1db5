/*
 * Latch that threads wait on until another thread signals it, built on the object's own monitor.
 * signal sets the flag once and wakes every waiter, and reset clears it so the event can be
 * reused. Waiting comes in untimed, timed, interruptible and uninterruptible forms.
 */
package app.core;

import android.os.SystemClock;

public final class OneShotEvent {

    public final ElapsedClock lock = ElapsedClock.DEFAULT;

    /**
     * Boolean indicating if this event has been set
     **/
    public boolean signaled;

    /**
     * The int argument is not used.
     */
    public OneShotEvent(int i) {
    }

    public final synchronized void await() throws InterruptedException {

        while (!this.signaled) {
            this.lock.getClass();
            this.wait();
        }
    }

    public final synchronized boolean awaitTimeout(long nanos) {

        boolean interrupted;
        // A zero or negative timeout only reports the current flag, without waiting.
        if (nanos <= 0) {
            return this.signaled;
        }
        this.lock.getClass();
        // elapsedRealtime counts milliseconds, so the deadline and the wait(long) argument are in
        // milliseconds too.
        long now = SystemClock.elapsedRealtime();
        long deadline = nanos + now;
        // If adding the timeout overflowed, the deadline wraps below now, and the wait then has no
        // limit.
        if (deadline < now) {
            this.awaitUninterruptibly();
        } else {
            interrupted = false;
            // Loops because wait can return early or spuriously; an interrupt is remembered and
            // the thread's interrupt status is restored after the loop instead of ending the wait.
            while (!this.signaled && now < deadline) {
                try {
                    this.lock.getClass();
                    this.wait(deadline - now);
                } catch (InterruptedException ignore) {
                    interrupted = true;
                }
                this.lock.getClass();
                now = SystemClock.elapsedRealtime();
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        return this.signaled;
    }

    public final synchronized boolean awaitTimeoutStrict(long nanos) throws InterruptedException {

        if (nanos <= 0) {
            return this.signaled;
        }

        this.lock.getClass();
        long now = SystemClock.elapsedRealtime();
        long deadline = nanos + now;
        if (deadline < now) {
            this.await();
        } else {
            // Unlike awaitTimeout, an interrupt here propagates as InterruptedException.
            while (!this.signaled && now < deadline) {
                this.lock.getClass();
                this.wait(deadline - now);
                this.lock.getClass();
                now = SystemClock.elapsedRealtime();
            }
        }
        return this.signaled;
    }

    public final synchronized void awaitUninterruptibly() {

        boolean interrupted = false;
        while (!this.signaled) {
            try {
                this.lock.getClass();
                wait();
            } catch (InterruptedException ignore) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized boolean signal() {

        // Returns true only for the call that moves the flag from false to true; later calls
        // change nothing.
        if (!this.signaled) {
            this.signaled = true;
            this.notifyAll();
            return true;
        } else {
            return false;
        }
    }

    public final synchronized void reset() {

        this.signaled = false;
    }
}
