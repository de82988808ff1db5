/*
 * Pairs the screen's interactor with its list state, both fixed at construction; a changed list
 * needs a new model.
 */
package app.core;

/** The home screen: its interactor and the list it shows. */
public final class HomeScreenModel {
    public final ScreenInteractor interactor;
    public final HomeListState listState;

    public HomeScreenModel(ScreenInteractor interactor, HomeListState listState) {
        this.interactor = interactor;
        this.listState = listState;
    }
}
