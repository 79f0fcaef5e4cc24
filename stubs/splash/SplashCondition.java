// Stands in for AndroidX SplashScreen.KeepOnScreenCondition.
package splash;

public interface SplashCondition {
    boolean shouldKeep();
}
