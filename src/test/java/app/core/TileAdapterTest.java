/*
 * Checks that TileAdapter creates the right holder class for each layout id and picks a boxing
 * style from a TileSpec. The two-argument constructor is enough for the holder cases, while the
 * three-argument one also keeps the HostContext it is given and returns it from getContext.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import dralalio.launcher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TileAdapterTest {
    @Test
    public void layoutIdGivesItsRowHolder() {
        Context context = RuntimeEnvironment.getApplication();
        // The cast picks the two-argument constructor; both arguments can be null because creating
        // a holder here never touches them.
        TileAdapter sheet = new TileAdapter((TileHost) null, null);
        FrameLayout caretRow = new FrameLayout(context);
        // The caret row gets a child with the expand_button_image id so the row has the view the
        // caret holder is built from.
        ImageView caret = new ImageView(context);
        caret.setId(R.id.expand_button_image);
        caretRow.addView(caret);

        assertTrue(sheet.createViewHolder(caretRow, R.layout.dialog_sheet_tile_caret_indicator) instanceof CaretHolder);
        // The message and switch layouts need no child views; a plain View is enough to build
        // their holders.
        assertTrue(sheet.createViewHolder(new View(context), R.layout.dialog_sheet_message) instanceof NoSelectionHolder);
        assertTrue(sheet.createViewHolder(new View(context), R.layout.dialog_sheet_tile_switch) instanceof SwitchHolder);

        HostContext host = new HostContext(context);
        TileAdapter icons = new TileAdapter(host, null, null);
        TileHolder divider = icons.createViewHolder(new View(context), R.layout.custom_icon_dialog_divider);
        // The divider layout gives a SpacerHolder whose kind is 9.
        assertEquals(9, ((SpacerHolder) divider).kind);
        assertSame(host, icons.getContext());
    }

    @Test
    public void tileSpecGivesItsBoxing() {
        // TileSpec 2 gives BOXED, 3 gives UNBOXED_COMPACT and 4 gives UNBOXED.
        assertEquals(Boxing.BOXED, TileAdapter.resolveBoxing(new TileSpec(2)));
        assertEquals(Boxing.UNBOXED_COMPACT, TileAdapter.resolveBoxing(new TileSpec(3)));
        assertEquals(Boxing.UNBOXED, TileAdapter.resolveBoxing(new TileSpec(4)));
    }
}
