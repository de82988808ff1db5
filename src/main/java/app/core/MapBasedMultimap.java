/*
 * Stores a multimap as a backing map from each key to a collection of values, with a running count
 * of values kept in totalSize. Key and map views are built on demand and pick a navigable, sorted
 * or plain variant to match the backing map's type; each view receives this object, so they all
 * work over the same backing map.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class MapBasedMultimap extends MultimapBase implements Serializable {
   public transient ListHolder listHolder;
   public transient int totalSize;
   public final transient Map map;

   public MapBasedMultimap(Map map) {
      super(0);
      // The backing map must start empty, so totalSize at its default of 0 matches its contents.
      Checks.checkArgument(map.isEmpty());
      this.map = map;
   }

   @Override
   public final Map asMap() {
      Map map = this.map;
      // NavigableMap is tested before SortedMap because every navigable map is also sorted and
      // would otherwise get the less capable view; keySet uses the same order.
      if(map instanceof NavigableMap)
         return new NavigableMapView(this, (NavigableMap)map);
      else
         return (Map)(map instanceof SortedMap?new SortedMapView(this, (SortedMap)map):new MapView(this, map));
   }

   public final void clear() {
      Map map = this.map;
      Iterator values = map.values().iterator();

      // Each value collection is emptied before the map is cleared, so collections a caller
      // already holds also end up empty.
      while(values.hasNext()) {
         ((Collection)values.next()).clear();
      }

      map.clear();
      this.totalSize = 0;
   }

   public final Collection getList() {
      return (Collection)((List)this.listHolder.get());
   }

   @Override
   public final Set keySet() {
      Map map = this.map;
      return (Set)(map instanceof NavigableMap?new NavigableKeyView(this, (NavigableMap)map):(map instanceof SortedMap?new SortedKeyView(this, (SortedMap)map):new KeyView(this, map)));
   }
}
