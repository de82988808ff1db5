/*
 * Abstract holder with one untyped state field whose type is fixed by kind at construction. It may
 * be a Player, a list, a HashMap, a ConcurrentHashMap, a plain Object or a ViewOperation. The
 * concrete methods cast state to the type they expect, so calling one that does not match the
 * holder's kind throws ClassCastException. Subclasses supply the values that the two caches store
 * through createValue and computeValue.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

public abstract class StateHolder implements HostContract, ValuesContract {
    /**
     * Set once in each constructor; it selects what state holds and, for toString, which text is
     * produced.
     */
    public final int kind;

    public Object state;

    public StateHolder(Player player) {
        // This constructor pairs kind 9 with the given player, unlike the kind-only constructor,
        // which gives kind 9 a list; release depends on this Player state.
        this.kind = 9;
        Checks.notNull(player);
        this.state = player;
    }

    public StateHolder(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    public StateHolder(int kind) {
        this.kind = kind;
        // Kind 3 gets a HashMap, 6 a fresh Object, 10 a ConcurrentHashMap, and 5 keeps state null;
        // every other kind, including 0 and 4, falls to the default and gets an ArrayList.
        switch (kind) {
            case 1:
            case 2:
            case 7:
            case 8:
            case 9:
            default:
                this.state = new ArrayList();
                return;
            case 3:
                this.state = new HashMap();
                return;
            case 5:
                return;
            case 6:
                this.state = new Object();
                return;
            case 10:
                this.state = new ConcurrentHashMap();
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets custom text, built from its list: elements a and b give "values=[a,
        // b]", and an empty list gives the empty string.
        switch (this.kind) {
            case 0:
                StringBuilder stringBuilder = new StringBuilder();
                List list = (List) this.state;
                if (!list.isEmpty()) {
                    stringBuilder.append("values=");
                    stringBuilder.append(Arrays.toString(list.toArray()));
                }
                return stringBuilder.toString();
            default:
                break;
        }
        return super.toString();
    }

    public abstract Object createValue();

    public void onError(RuntimeException exception, Event event) {
    }

    public void release() {
        // Works only when state is a Player; the core is checked before it is released.
        PlayerCore core = ((Player) this.state).core;
        Player.checkCore(core);
        core.release();
    }

    /**
     * Cache over the ConcurrentHashMap of kind 10. A hit returns at once; on a miss a new value is
     * created and offered with putIfAbsent. Only the caller whose value was stored strips matching
     * layout items. A caller that loses the race returns the stored value and drops its own.
     */
    public Object getOrInitValue(Key key, Layout layout) {
        ConcurrentHashMap map = (ConcurrentHashMap) this.state;
        Object value = map.get(key);
        if (value != null) {
            return value;
        }
        Object createValue = createValue();
        value = map.putIfAbsent(key, createValue);
        if (value == null) {
            int itemCount = layout.getItemCount();
            // Walks backwards so that removing item i does not shift the indices still to be
            // visited.
            for (int i = itemCount - 1; i >= 0; i--) {
                if (ConfigKeys.adsConfigurationKey.equals(layout.getAttribute(i))) {
                    layout.removeAt(i);
                }
            }
            return createValue;
        }
        return value;
    }

    @Override
    public boolean isEffectivelyEmpty() {
        List list = (List) this.state;
        // A list with exactly one blank ListEntry also counts as empty; a single element of any
        // other type fails the cast.
        return list.isEmpty() || list.size() == 1 && ((ListEntry) list.get(0)).isBlank();
    }

    public abstract int getIdentifier();

    public Object getOrCompute(Object key) {
        Object value;
        // Locks on the HashMap of kind 3, so computeValue runs under the lock at most once per
        // key. Because containsKey is checked rather than a null result, a computed null is cached
        // and returned later.
        synchronized ((HashMap) this.state) {
            if (!((HashMap) this.state).containsKey(key)) {
                Object computed = computeValue(key);
                ((HashMap) this.state).put(key, computed);
                return computed;
            }
            value = ((HashMap) this.state).get(key);
        }
        return value;
    }

    public abstract OutputItem convertItem(InputItem item);

    public abstract void activate();

    public abstract void deactivate();

    public abstract void applySettings(Settings settings);

    @Override
    public PlayerCore getCore() {
        throw null;
    }

    @Override
    public Environment getEnvironment() {
        throw null;
    }

    public abstract void handleEvent(Event event);

    public abstract String getDescription();

    public abstract Rect getRectFor(StateHolder holder, Rect rect);

    public abstract Rect getRectAt(int index, Rect rect);

    public void addIfMatches(int index, Object marker, SourceGroup group, Object source) {
        // Adds an entry only when the marker equals Sentinel.INSTANCE, and the source argument is
        // never passed on.
        if (!Equality.areEqual(marker, Sentinel.INSTANCE)) {
            return;
        }
        addEntry(index, group, null);
    }

    public void addEntry(int index, SourceGroup group, Object source) {
        // Only the index is kept; group and source are not stored in the entry appended to the
        // ArrayList state.
        PathEntry entry = new PathEntry(index, null, null);
        ((ArrayList) this.state).add(entry);
    }

    @Override
    public Scope getScope() {
        throw null;
    }

    public abstract boolean isLoggable(Level level);

    public abstract void processItem(InputItem item);

    @Override
    public List getValues() {
        return (List) this.state;
    }

    /**
     * Maps the view to a state code: no view gives 0, VISIBLE with nonzero alpha gives 2,
     * INVISIBLE gives 4 and GONE gives 3.
     */
    public boolean isVisibilityConsistent() {
        ViewOperation operation = (ViewOperation) this.state;
        View view = operation.target.view;
        int currentState;
        if (view != null) {
            float alpha = view.getAlpha();
            currentState = 4;
            // A visible view with zero alpha counts as invisible
            if (alpha != 0.0F || view.getVisibility() != 0) {
                int visibility = view.getVisibility();
                if (visibility != 0) {
                    if (visibility != 4) {
                        if (visibility != 8) {
                            // Any other visibility value is reported, and the check counts as
                            // inconsistent.
                            Failures.raise(Messages.withValue(visibility, "Unknown visibility "));
                            return false;
                        }
                        currentState = 3;
                    }
                } else {
                    currentState = 2;
                }
            }
        } else {
            currentState = 0;
        }
        int finalState = operation.finalState;
        // States match when equal, or when neither is 2, the visible code. A gone view (3) with
        // final state 4 passes, while a visible view (2) with final state 4 fails.
        return currentState == finalState || currentState != 2 && finalState != 2;
    }

    public abstract void register(Listener listener);

    public abstract int getFlags();

    @Override
    public Context getContext() {
        throw null;
    }

    /**
     * Depth-first search for target below group. A group with no children list records the given
     * index and counts as a match. Entries are appended while unwinding, innermost first, so root,
     * then g, then the target leaf yields two entries. A child that is neither a leaf nor a group
     * reports an error and fails only that subtree, and the parent moves on to the next sibling.
     */
    public boolean recordPath(int index, SourceGroup group, Object target) {
        ArrayList children = group.children;
        if (children == null) {
            addEntry(index, group, null);
            return true;
        }
        int size = children.size();
        for (int i = 0; i < size; i++) {
            Object child = children.get(i);
            if (child instanceof SourceLeaf) {
                if (child == target) {
                    addEntry(0, group, child);
                    return true;
                }
            } else {
                if (!(child instanceof SourceGroup)) {
                    Diagnostics.reportError("Unexpected child source info ", child);
                    return false;
                }
                if (recordPath(index, (SourceGroup) child, target)) {
                    addEntry(0, group, child);
                    return true;
                }
            }
        }
        return false;
    }

    public abstract Object computeValue(Object key);

    @Override
    public HostConfig getConfig() {
        throw null;
    }
}
