/*
 * Fills every StateHolder hook with a neutral answer so this holder can stand wherever a
 * StateHolder is needed. Events, settings, items and listeners are dropped, lookups and
 * conversions give null, identifiers and flags give 0, and logging is off at every level.
 */
package app.core;

import android.graphics.Rect;

import java.util.logging.Level;

/**
 * The concrete StateHolder handed out where no special role is needed: an empty value list
 * (kind 0), or a Player-backed holder (kind 9).
 */
public class DefaultStateHolder extends StateHolder {

    public DefaultStateHolder() {
        super(0);
    }

    public DefaultStateHolder(Player player) {
        super(player);
    }

    @Override
    public Object createValue() {
        // Each call makes a new, distinct Object, so two values never compare equal.
        return new Object();
    }

    @Override
    public int getIdentifier() {
        return 0;
    }

    @Override
    public OutputItem convertItem(InputItem item) {
        return null;
    }

    @Override
    public void activate() {
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void applySettings(Settings settings) {
    }

    @Override
    public void handleEvent(Event event) {
    }

    @Override
    public String getDescription() {
        return toString();
    }

    @Override
    public Rect getRectFor(StateHolder holder, Rect rect) {
        // Both rect methods return the caller's Rect unchanged, so no bounds are computed or
        // written.
        return rect;
    }

    @Override
    public Rect getRectAt(int index, Rect rect) {
        return rect;
    }

    @Override
    public boolean isLoggable(Level level) {
        return false;
    }

    @Override
    public void processItem(InputItem item) {
    }

    @Override
    public void register(Listener listener) {
    }

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public Object computeValue(Object key) {
        return null;
    }
}
