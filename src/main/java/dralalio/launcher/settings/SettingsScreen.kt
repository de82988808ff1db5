/*
 * The screens an open_settings request may name.
 */
package dralalio.launcher.settings

/** The settings screens an agent can open. */
enum class SettingsScreen {
    MAIN,
    HOME_SCREEN,
    APPEARANCE,
    NOTIFICATIONS,
    AT_A_GLANCE,
    BACKUP,
}
