package app.core;

import android.app.Activity;

/** The app's base Activity, which ParentActivityUtils finds parents for. */
public class BaseActivity extends Activity {
}
