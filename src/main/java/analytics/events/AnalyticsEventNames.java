/*
 * Maps a numeric analytics event code to the fixed string name for that event. Codes 1 to 21 each
 * have their own name, and several names carry a "custom.", "mediation." or "error." prefix.
 */
package analytics.events;

public abstract class AnalyticsEventNames {
    /**
     * Returns the name for code i through a direct switch. For example, 9 yields
     * "mediation.adServerRequest" and 21 yields "custom.videoEvent".
     */
    public static String eventName(int i) {
        switch (i) {
            case 1:
                return "sdkInit";
            case 2:
                return "adServerRequest";
            case 3:
                return "adServerRequestFill";
            case 4:
                return "adServerRequestNoFill";
            case 5:
                return "custom.adError";
            case 6:
                return "adClick";
            case 7:
                return "impression";
            case 8:
                return "mediation.timeout";
            case 9:
                return "mediation.adServerRequest";
            case 10:
                return "mediation.adServerRequestFill";
            case 11:
                return "mediation.adServerRequestNoFill";
            case 12:
                return "mediation.adImpression";
            case 13:
                return "mediation.adClick";
            case 14:
                return "custom.inBrowserEventOpen";
            case 15:
                return "custom.inBrowserEventClose";
            case 16:
                return "error.inBrowserEventError";
            case 17:
                return "playAdRequested";
            case 18:
                return "interstitialAdDisplayed";
            case 19:
                return "interstitialAdClosed";
            case 20:
                return "interstitialAdDisplayedFailed";
            case 21:
                return "custom.videoEvent";
            // Any code below 1 or above 21 ends here, and throwing null raises a
            // NullPointerException, so callers must pass only codes in that range.
            default:
                throw null;
        }
    }
}
