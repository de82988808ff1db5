/*
 * Setting selectedIcon alone shows nothing; refresh pushes it, null included, into uiState.
 */
package app.core;

/** The icon editor: the icon picked, published to the view on refresh. */
public final class IconEditFlow extends ScreenInteractor {
    public IconSpec selectedIcon;

    public void refresh() {
        uiState.setValue(selectedIcon);
    }
}
