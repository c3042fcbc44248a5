// Stand-in for the Audience Network SDK, which no registry here serves: no ads are served here.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        // Only sets this flag, unlike the real SDK, which starts initializing the ad network.
        initialized = true;
    }
}
