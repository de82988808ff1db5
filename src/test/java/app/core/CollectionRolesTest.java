/*
 * Checks collection helpers: a multimap backed by any map, a filtering iterator and its state
 * field, an intersection view, and a sorted-array map entry.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionRolesTest {
    @Test
    public void multimapKeepsListsAndFollowsTheMapType() {
        // The list holder supplies a new ArrayList for each key, and values keep insertion order
        // within it.
        MapBasedMultimap m = new MapBasedMultimap(new TreeMap());
        m.listHolder = ArrayList::new;
        m.put("b", 1);
        m.put("a", 2);
        m.put("b", 3);
        Map asMap = m.asMap();
        assertEquals(Arrays.asList(1, 3), asMap.get("b"));
        // The map and key-set views keep the navigable type of the backing TreeMap.
        assertTrue(asMap instanceof NavigableMap && m.keySet() instanceof NavigableSet);
        assertEquals(Arrays.asList("a", "b"), new ArrayList(m.keySet()));
        Collection held = (Collection) asMap.get("b");
        m.clear();
        // A collection read before clear is emptied too, so callers holding it see the change.
        assertTrue(held.isEmpty() && asMap.isEmpty() && m.totalSize == 0);

        MapBasedMultimap sorted = new MapBasedMultimap(Collections.synchronizedSortedMap(new TreeMap()));
        // A synchronized sorted map is sorted but not navigable, so the views are only sorted.
        assertTrue(sorted.asMap() instanceof SortedMap && !(sorted.asMap() instanceof NavigableMap));
        assertTrue(sorted.keySet() instanceof SortedSet && !(sorted.keySet() instanceof NavigableSet));
        MapBasedMultimap plain = new MapBasedMultimap(new HashMap());
        assertFalse(plain.asMap() instanceof SortedMap || plain.keySet() instanceof SortedSet);
    }

    @Test(expected = IllegalArgumentException.class)
    public void multimapRefusesAFilledMap() {
        // The backing map must start empty; a map with an entry is refused.
        new MapBasedMultimap(Collections.singletonMap("k", new ArrayList()));
    }

    @Test
    public void filteringIteratorYieldsMatchesThenEnds() {
        FilteringIterator it = new FilteringIterator(Arrays.asList(1, 2, 3, 4).iterator(), e -> (Integer) e % 2 == 0);
        assertEquals(2, it.next());
        assertTrue(it.hasNext());
        // The state reads 1 while a found match waits to be returned and 3 once the source is used
        // up.
        assertEquals(1, it.state);
        assertEquals(4, it.next());
        assertFalse(it.hasNext());
        assertEquals(3, it.state);
        assertThrows(NoSuchElementException.class, it::next);

        IntersectionView common = new IntersectionView(new LinkedHashSet(Arrays.asList(1, 2, 3)), new HashSet(Arrays.asList(3, 9, 2)));
        // Elements come in the first set's order, kept only if the second set holds them.
        assertEquals(Arrays.asList(2, 3), new ArrayList(common));
    }

    @Test
    public void predicateAskingTheIteratorAgainFails() {
        FilteringIterator[] self = new FilteringIterator[1];
        // A predicate that calls hasNext on its own iterator re-enters it and gets
        // IllegalStateException.
        self[0] = new FilteringIterator(Arrays.asList(1).iterator(), e -> self[0].hasNext());
        assertThrows(IllegalStateException.class, self[0]::hasNext);
    }

    @Test
    public void sortedEntryOrdersByKeyAndGuardsWrites() {
        SortedArrayMap map = new SortedArrayMap();
        SortedEntry a = new SortedEntry(map, "a", 1);
        assertTrue(a.compareTo(new SortedEntry(map, "b", 0)) < 0);
        Map.Entry same = new AbstractMap.SimpleEntry("a", 1);
        assertTrue(a.equals(same) && a.hashCode() == same.hashCode());
        assertEquals("a=1", a.toString());
        assertEquals(1, a.setValue(2));
        map.isImmutable = true;
        // Once the map is immutable, setValue throws and the value stays 2.
        assertThrows(UnsupportedOperationException.class, () -> a.setValue(3));
        assertEquals(2, a.getValue());
    }
}
