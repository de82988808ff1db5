/*
 * Lazily yields the elements of an iterator that pass a test. In mode 0 the test is an
 * ElementPredicate. Otherwise it is membership in an IntersectionView's second collection while
 * walking its first. hasNext searches once and caches the match in nextValue, so repeated hasNext
 * calls consume nothing. next hands the cached value out and marks that a fresh search is needed.
 */
package app.core;

import java.util.Iterator;

public final class FilteringIterator extends ReadOnlyIterator {
  public Object nextValue;
  // 1 = value ready, 2 = needs computing, 3 = exhausted, 4 = computing
  public int state = 2;
  public int mode;
  public Object source;
  public Iterator iterator;

  public FilteringIterator(final Iterator iterator, final ElementPredicate predicate) {
    this();
    this.mode = 0;
    this.iterator = iterator;
    this.source = predicate;
  }

  public FilteringIterator() {
    super(0);
  }

  public FilteringIterator(final IntersectionView lazyList) {
    this();
    this.mode = 1;
    this.source = lazyList;
    this.iterator = lazyList.first.iterator();
  }

  @Override
  public final boolean hasNext() {
    // State 4 is held only during the search below, so this rejects a reentrant hasNext call, such
    // as one made from inside the predicate.
    Checks.checkState(this.state != 4);
    final int ordinal = StateOrdinals.ordinal(this.state);
    // An ordinal of 0 returns true without advancing. An ordinal of 2 returns false without
    // touching the iterator. Any other ordinal runs a new search.
    if (ordinal != 0) {
      if (ordinal != 2) {
        this.state = 4;
        final int mode = this.mode;
        Object found = null;
        final Object source = this.source;
        final Iterator iterator = this.iterator;
        Object candidate;
        search:
        switch (mode) {
          case 0:
            do {
              if (!iterator.hasNext()) {
                this.state = 3;
                break search;
              }
              candidate = iterator.next();
            } while (!((ElementPredicate) source).apply(candidate));
            found = candidate;
            break;
          // Every mode other than 0 takes this intersection branch.
          default:
            do {
              if (!iterator.hasNext()) {
                this.state = 3;
                break search;
              }
              candidate = iterator.next();
            } while (!((IntersectionView) source).second.contains(candidate));
            found = candidate;
            break;
        }
        this.nextValue = found;
        if (this.state != 3) {
          this.state = 1;
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final Object next() {
    if (this.hasNext()) {
      // Resetting to 2 makes the next hasNext search again. Clearing nextValue drops this
      // iterator's reference to the returned element.
      this.state = 2;
      Object value = this.nextValue;
      this.nextValue = null;
      return value;
    } else {
      IteratorErrors.noSuchElement();
      return null;
    }
  }
}
