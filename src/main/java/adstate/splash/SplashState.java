package adstate.splash;

/**
 * The splash ad that is showing now; null when none is.
 */
public final class SplashState {

    private static Object currentAd;

    private SplashState() {
    }

    public static Object getCurrentAd() {
        return currentAd;
    }

    public static void setCurrentAd(Object ad) {
        currentAd = ad;
    }
}
