/*
 * selection lives only in memory and starts null; resolve turns null into a Pack named "system".
 */
package app.core

import android.content.SharedPreferences

/** The icon pack choice, kept in SharedPreferences; no choice means the system icons. */
class IconPackStore(prefs: SharedPreferences) : IconPackHolder {
    val preferences = Writer(prefs)
    var selection: String? = null

    fun currentSelection(): String? = selection

    class Pack(val id: String)

    class Writer(private val prefs: SharedPreferences) {
        /**
         * apply() updates the preferences in memory at once and writes to disk in the background.
         */
        fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
    }

    companion object {
        fun resolve(selection: String?) = Pack(selection ?: "system")
    }
}
