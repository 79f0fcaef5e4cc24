package androidx.appcompat.widget;

/**
 * Marks a holder of the games list screen that an adapter is handed as its presenter.
 */
public interface n2_2 {
}
