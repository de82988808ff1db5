/*
 * A callback that receives a view's layout bounds, a mode and an output array.
 */
package app.core;

import android.view.View;

public interface ViewLayoutCallback extends ViewParentCallback {
   void onLayoutChange(View view, int left, int top, int right, int bottom, int mode, int[] output);
}
