/*
 * Runs a configuration request as soon as the activity is created and then closes it, without
 * showing a toolbar or content of its own.
 */
package dralalio.launcher.sesame;

import android.os.Bundle;
import android.view.ViewGroup;

import core.BaseActivity;
import core.ToolbarMode;

public final class SesameConfigActivity extends BaseActivity {
	@Override
	public final ToolbarMode getToolbarMode() {
		return ToolbarMode.NONE;
	}

	@Override
	public final ViewGroup createContentView() {
		// No layout is ever built here, because onCreate finishes the activity right after
		// handling the request.
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		handleConfigRequest();

		finish();
	}
}
