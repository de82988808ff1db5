/*
 * Checks that a byte-size row shows its size in readable decimal units as the title and its
 * caption as the subtitle.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ByteSizeRowTest {
    @Test
    public void bindsTheSizeReadablyWithItsCaption() {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(android.R.layout.simple_list_item_2, null);
        TwoLineRowHolder holder = new TwoLineRowHolder(row);

        // 1,500,000 bytes divided by 1,000,000 is 1.5, shown with two decimals as 1.50 MB.
        new ByteSizeRow(1_500_000L, "Downloads", 0).bind(holder);

        assertEquals("1.50 MB", holder.titleView.getText().toString());
        assertEquals("Downloads", holder.subtitleView.getText().toString());
    }
}
