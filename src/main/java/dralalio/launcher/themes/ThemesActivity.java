/*
 * Saves the picked theme's id under SelectedTheme in the app's default preferences file.
 * recreate() then rebuilds the activity so that it starts over after the write.
 */
package dralalio.launcher.themes;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ThemeOption;
import app.core.ThemesCompanion;

/** The theme picker: a picked theme is saved as the app's theme and the screen redrawn in it. */
public class ThemesActivity extends AppCompatActivity {
    public static final ThemesCompanion Companion = new ThemesCompanion();

    public void applyTheme(ThemeOption option) {
        getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit()
                .putString("SelectedTheme", option.getThemeId()).apply();
        recreate();
    }
}
