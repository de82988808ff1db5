/*
 * Base for objects that render into and detach from a ViewGroup. It carries visible and active
 * flags and has bind and recycle hooks that do nothing by default.
 */
package app.core;

import android.view.ViewGroup;

public abstract class ViewPresenter {
    public boolean visible;
    public boolean active;

    public abstract void render(ViewGroup parent);

    public abstract void detach(ViewGroup parent);

    public void onBind(DrawScope scope) {
    }

    public void onRecycle(ViewGroup parent) {
    }

    /**
     * True only for subclasses that also implement Placeholder.
     */
    public boolean isPlaceholder() {
        if ((Object) this instanceof Placeholder) {
            return true;
        }
        return false;
    }
}
