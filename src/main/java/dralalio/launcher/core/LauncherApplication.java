package dralalio.launcher.core;

import android.app.Application;

import app.core.LauncherApplicationCompanion;

/** The launcher's Application. */
public class LauncherApplication extends Application {
    public static final LauncherApplicationCompanion Companion = new LauncherApplicationCompanion();
}
