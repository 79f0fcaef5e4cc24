package ads;

/**
 * The next network of a chain: run when the current one cannot serve an ad.
 */
public interface Fallback {
    void execute();
}
