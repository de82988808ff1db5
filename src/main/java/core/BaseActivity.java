/*
 * Subclasses supply a content view and a toolbar mode; onPostCreate hides the action bar for NONE
 * and then installs the view. handleConfigRequest copies the starting intent's extras into the
 * app's default preferences file and sets the activity result, leaving it to the caller to finish
 * the activity.
 */
package core;

import android.app.ActionBar;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * The app's base activity. Its content view is made after onCreate, and only when the activity is not
 * finishing, so one that finishes in onCreate never builds it.
 */
public abstract class BaseActivity extends Activity {
    public abstract ToolbarMode getToolbarMode();

    public abstract ViewGroup createContentView();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // isFinishing is true once finish() has been called, e.g. from a subclass's onCreate.
        if (isFinishing()) {
            return;
        }
        ActionBar actionBar = getActionBar();
        // getActionBar is null under a theme without one, so NONE then does nothing; ACTION_BAR
        // leaves the bar as the theme shows it.
        if (actionBar != null && getToolbarMode() == ToolbarMode.NONE) {
            actionBar.hide();
        }
        // Runs on every onPostCreate, so the view is rebuilt after each recreation such as a
        // rotation.
        setContentView(createContentView());
    }

    /**
     * A config request: the starting intent's extras are stored as the app's settings and the caller
     * gets RESULT_OK; a request without extras gets RESULT_CANCELED.
     */
    public void handleConfigRequest() {
        Bundle extras = getIntent().getExtras();
        if (extras == null || extras.isEmpty()) {
            setResult(RESULT_CANCELED);
            return;
        }
        // The package name plus "_preferences" is the file PreferenceManager uses for default
        // preferences, so readers of default preferences see these keys.
        SharedPreferences.Editor editor = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            // Checks go by runtime type; a Short or Byte is not an Integer here and is stored as
            // its string text.
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value != null) {
                editor.putString(key, value.toString());
            }
        }
        // apply writes to disk asynchronously, so RESULT_OK is set before the file is written;
        // readers in this process see the values at once.
        editor.apply();
        setResult(RESULT_OK);
    }
}
