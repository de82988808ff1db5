/*
 * Elements come from iterating the view, so results follow later changes to either set.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** Live view of the elements of first that second also holds (Guava's Sets.intersection). */
public final class IntersectionView extends AbstractSet {
    public final Set first;
    public final Collection second;

    public IntersectionView(Set first, Set second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }

    @Override
    public int size() {
        // No count is kept: each call walks the whole iterator, so size costs a full pass over the
        // elements it yields.
        int size = 0;
        for (Iterator it = iterator(); it.hasNext(); it.next()) size++;
        return size;
    }
}
