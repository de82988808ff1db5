/*
 * Checks that TypedIntentFilter keeps the type string and the same Bundle instance it was given,
 * and that it refuses an empty type with an IllegalArgumentException carrying a fixed message.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypedIntentFilterTest {

    @Test
    public void keepsTypeAndDataAndRefusesAnEmptyType() {
        Bundle data = new Bundle();
        data.putString("token", "abc");
        TypedIntentFilter credential = new TypedIntentFilter(data, "com.example.TOKEN");
        assertEquals("com.example.TOKEN", credential.type);
        // assertSame proves the Bundle itself is kept, so later changes to it show through the
        // filter.
        assertSame(data, credential.data);
        try {
            new TypedIntentFilter(data, "");
            org.junit.Assert.fail("expected the empty type to be refused");
        } catch (IllegalArgumentException expected) {
            assertEquals("type should not be empty", expected.getMessage());
        }
    }
}
