package app.core;

import androidx.concurrent.futures.AbstractResolvableFuture;

/** androidx.concurrent's AbstractResolvableFuture of Object: toString() shows pendingToString() while pending. */
public abstract class PendingFuture extends AbstractResolvableFuture<Object> {
}
