/*
 * Gives an icon source a fixed pixel size, wrapped once in a Config that config() always returns.
 * It also holds an atomic flag that starts false and can be flipped from any thread.
 */
package dralalio.launcher.theming;

import app.core.IconSource;

import java.util.concurrent.atomic.AtomicBoolean;

/** The icon theme: an IconSource with its icon config and the large-icons flag. */
public abstract class ThemeSource implements IconSource {
    public final AtomicBoolean flag = new AtomicBoolean();
    private final Config config;

    protected ThemeSource(int size) {
        this.config = new Config(size);
    }

    public Config config() {
        return config;
    }

    /** The icon size in pixels. */
    public static final class Config {
        public final int size;

        public Config(int size) {
            this.size = size;
        }
    }
}
