// Stand-in for the purchase check the body-data screen calls (Utils.isPremiumUser): no billing
// service or store can be reached here and nothing is ever bought, so it answers unpaid.
package com.examples.pedometer.PresentationLayer.Activity.InformationScreen.HeightWeightScreen;

public final class Utils {
    private Utils() {
    }

    public static boolean isPremiumUser() {
        return false;
    }
}
