/*
 * Tests DefaultStateHolder through three StateHolder paths: recording entries for a leaf found
 * inside nested source groups, checking a ViewOperation against its target view's visibility, and
 * making a stored value whose creation removes ad keys from a Layout. Each test points the public
 * state field at the object the method under test reads.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateHolderTest {

    @Test
    public void emptyHolderCollectsOneEntryPerEnclosingGroupOfTheFoundSource() {
        // The holder ProviderFactory kind 21 hands out.
        StateHolder holder = new DefaultStateHolder();
        assertEquals("", holder.toString());
        // An entry that reports true makes the holder effectively empty even though its list has
        // one element, so emptiness follows what the entries report, not the list size. Clearing
        // the list afterwards leaves the later count of 2 to path entries alone.
        holder.getValues().add((ListEntry) () -> true);
        assertTrue(holder.isEffectivelyEmpty());
        holder.getValues().clear();

        SourceLeaf target = new SourceLeaf();
        SourceGroup inner = new SourceGroup(new ArrayList(Arrays.asList(new SourceLeaf(), target)));
        // target sits in inner, and inner sits in outer beside an empty group, so target is two
        // groups deep.
        SourceGroup outer = new SourceGroup(new ArrayList(Arrays.asList(new SourceGroup(new ArrayList()), inner)));

        assertTrue(holder.recordPath(3, outer, target));
        // One entry is added per enclosing group, outer and inner, which gives 2. The empty
        // sibling group and the other leaf add nothing.
        assertEquals(2, holder.getValues().size());
        assertFalse(holder.isEffectivelyEmpty());
        assertTrue(holder.toString().startsWith("values=[app.core.PathEntry@"));
    }

    @Test
    public void visibilityMatchesWhenBothSidesAreHiddenAndFailsOnAnUnknownValue() {
        OperationTarget target = new OperationTarget();
        target.view = new View(RuntimeEnvironment.getApplication());
        StateHolder holder = new DefaultStateHolder();

        target.view.setVisibility(View.GONE);
        holder.state = new ViewOperation(target, 4);
        assertTrue(holder.isVisibilityConsistent());

        // A visible view with zero alpha counts as invisible.
        target.view.setVisibility(View.VISIBLE);
        target.view.setAlpha(0.0F);
        holder.state = new ViewOperation(target, 2);
        assertFalse(holder.isVisibilityConsistent());

        // holder.state still refers to the same target object, so swapping its view is seen
        // without setting state again. 5 is none of VISIBLE, INVISIBLE or GONE, so the check
        // throws with the raw value in its message.
        target.view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public int getVisibility() {
                return 5;
            }
        };
        IllegalStateException e = assertThrows(IllegalStateException.class, holder::isVisibilityConsistent);
        assertEquals("Unknown visibility 5", e.getMessage());
    }

    @Test
    public void storedValuePrunesEveryAdsKeyFromTheLayout() {
        StateHolder holder = new DefaultStateHolder();
        holder.state = new ConcurrentHashMap();
        Layout layout = new Layout();
        // The key appears twice so the test shows that every occurrence is removed, not just the
        // first.
        layout.addAll(Arrays.asList("a", ConfigKeys.adsConfigurationKey, ConfigKeys.adsConfigurationKey, "b"));

        Key key = new Key() {};
        Object value = holder.getOrInitValue(key, layout);

        assertEquals(Arrays.asList("a", "b"), layout);
        // The second call returns the same instance, so a key's value is made once and then kept
        // in the map.
        assertSame(value, holder.getOrInitValue(key, layout));
    }
}
