/*
 * Changing highlightedIcon shows nothing until refresh pushes it, null included, into uiState.
 */
package app.core;

/** The icon picker: the highlighted icon, published to the view on refresh. */
public final class IconPickerInteractor extends ScreenInteractor {
    public IconSpec highlightedIcon;

    public void refresh() {
        uiState.setValue(highlightedIcon);
    }
}
