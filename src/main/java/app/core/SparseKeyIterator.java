/*
 * Abstract helper whose four public fields serve two roles: iteration over a SparseArray, and a
 * version-gated tag writer for views. As an iterator, backing is the array, cursor the next slot,
 * lastIndex the slot last returned and expectedModCount a snapshot of the array's modCount. In
 * putTag, backing is a Class, cursor the tag key and lastIndex a minimum SDK level, and
 * expectedModCount is passed to the accessibility refresh.
 */
package app.core;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

public abstract class SparseKeyIterator {
    public Object backing;
    public int cursor;
    public int expectedModCount;
    public int lastIndex;

    public SparseKeyIterator() {
        // Only the first construction creates the shared pool; later ones reuse it.
        if (ObjectPool.pool == null) {
            ObjectPool.pool = new ObjectPool(23);
        }
    }

    public abstract Object getTag(View view);

    public void checkForComodification() {
        if (((SparseArray) this.backing).modCount != this.expectedModCount) {
            CollectionErrors.throwConcurrentModification();
            return;
        }
    }

    /**
     * Reads the short at offset lastIndex + i from the ByteBuffer in backing when i is below
     * expectedModCount, and returns 0 otherwise.
     */
    public int getShortAt(int i) {
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.backing).getShort(this.lastIndex + i);
        }
        return 0;
    }

    public void skipUnset() {
        while (true) {
            int i = this.cursor;
            SparseArray sparseArray = (SparseArray) this.backing;
            // Advances past negative keys; with keys [-1, -1, 5] and cursor 0 it stops at 2.
            if (i < sparseArray.size && sparseArray.keys[i] < 0) {
                this.cursor = i + 1;
            } else {
                return;
            }
        }
    }

    public boolean hasNext() {
        // Does not skip negative keys itself; skipUnset does that.
        return this.cursor < ((SparseArray) this.backing).size;
    }

    public abstract boolean shouldSet(Object obj, Object obj2);

    public abstract void setTagInternal(View view, Object obj);

    // Below the required API level the value is kept as a view tag and announced through the accessibility delegate.
    public void putTag(View view, Object value) {
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            setTagInternal(view, value);
            return;
        }
        int sdk = Build.VERSION.SDK_INT;
        int minSdk = this.lastIndex;
        DelegateWrapper wrapper = null;
        Object current;
        if (sdk >= minSdk) {
            current = getTag(view);
        } else {
            // The stored tag counts as current only if it is an instance of the Class in backing;
            // otherwise null is compared.
            current = view.getTag(this.cursor);
            if (!((Class) this.backing).isInstance(current)) {
                current = null;
            }
        }
        if (shouldSet(current, value)) {
            View.AccessibilityDelegate delegate = ViewAccessibility.getAccessibilityDelegate(view);
            if (delegate != null) {
                // Reuses the wrapper inside an existing WrappedDelegate, wraps any other delegate,
                // and falls back to an empty DelegateWrapper when none is set.
                if (delegate instanceof WrappedDelegate) {
                    wrapper = ((WrappedDelegate) delegate).wrapper;
                } else {
                    wrapper = new DelegateWrapper(delegate);
                }
            }
            ViewAccessibility.setAccessibilityDelegate(view, wrapper == null ? new DelegateWrapper() : wrapper);
            view.setTag(this.cursor, value);
            ViewAccessibility.refreshAccessibility(view, this.expectedModCount);
        }
    }

    public void remove() {
        SparseArray sparseArray = (SparseArray) this.backing;
        checkForComodification();
        // A lastIndex of -1 means no element is pending, so the call only logs.
        if (this.lastIndex != -1) {
            sparseArray.compact();
            sparseArray.removeAt(this.lastIndex);
            this.lastIndex = -1;
            // Resyncs the snapshot so this iterator's own removal does not trip
            // checkForComodification.
            this.expectedModCount = sparseArray.modCount;
            return;
        }
        Logger.log("Call next() before removing element from the iterator.");
    }

    // Skips the shared pool setup.
    public SparseKeyIterator(int i) {}
}
