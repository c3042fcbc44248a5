/*
 * Keeps one eagerly created shared instance carrying a SessionManager and a ChatMessage, and
 * defines callbacks for ad load, failure, click, impression and close.
 */
package ads;

import com.facebook.ads.AdError;

import entity.ChatMessage;
import session.SessionManager;

public class AdConfigManager {
    private static final AdConfigManager instance = new AdConfigManager();

    public SessionManager sessionManager;
    public ChatMessage chatMessage;

    public static AdConfigManager getInstance() {
        return instance;
    }

    public interface AdListener {
        void onAdLoaded();

        /**
         * adError is the ads library's description of why the load failed.
         */
        void onAdFailed(AdError adError);

        void onAdClicked();

        void onAdImpression();

        void onAdClosed();
    }
}
