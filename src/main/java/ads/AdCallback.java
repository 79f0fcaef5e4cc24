package ads;

/**
 * The next step of an AdMob load: run when AdMob gives no ad.
 */
public interface AdCallback {
    void execute();
}
