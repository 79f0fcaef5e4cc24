package app.ui;

/**
 * Marks a holder of the games list screen that an adapter is handed as its presenter.
 */
public interface Presenter {
}
