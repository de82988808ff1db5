/*
 * Click handler that adds the data principles to a dialog sheet.
 */
package app.core;

import android.view.View;

/** "Learn more" on a study sheet: adds the data principles to the sheet, once. */
public final class LearnMoreClickListener implements View.OnClickListener {
    private final DialogSheet sheet;
    private boolean shown;

    /** id picks the merged lambda's body; 0, the only one, is this. */
    public LearnMoreClickListener(DialogSheet sheet, int id) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        // The shown flag stops repeat taps from adding the principles again, but it lives in each
        // listener, so a new listener would add them once more.
        if (!shown) {
            shown = true;
            MpegUtils.addDataPrinciples(sheet);
        }
    }
}
