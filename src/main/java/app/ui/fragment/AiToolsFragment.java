/*
 * Base fragment for the tool screens, giving subclasses two navigation helpers. One opens the AI
 * result screen with the chosen template; the other routes to a plan screen when premium is
 * enabled in resources. All ad listener callbacks are accepted and do nothing.
 */
package app.ui.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.app.ai.blog.R;
import com.billing.activity.FetchPlansActivity;
import com.billing.activity.SubscriptionActivity;
import com.facebook.ads.AdError;
import com.lib.chat.gpt.main.activity.AIResultActivity;

import ads.AdConfigManager;
import analytics.Analytics;
import billing.BillingManager;
import util.TextUtils;

public class AiToolsFragment extends Fragment implements AdConfigManager.AdListener {

    /**
     * Logs the press, then passes the template as "msg", the id as "type" and the user text as
     * "subject". It finishes the host activity afterward, so going back does not return to it.
     */
    public void startAiResult(String template, int id, String userInput) {
        Analytics.logEvent(0L, TextUtils.concat("message :- ", template), "", "event_app_create_ai_write_for_me_pressed");
        Intent intent = new Intent(getActivity(), AIResultActivity.class);
        intent.putExtra("msg", template);
        intent.putExtra("type", id);
        intent.putExtra("subject", userInput);
        startActivity(intent);
        getActivity().finish();
    }

    public void openPlans(String event) {
        Analytics.logEvent(0L, "", "", event);
        // When the premium_available flag is false, only the analytics event is logged and no
        // screen opens.
        if (getResources().getBoolean(R.bool.premium_available)) {
            Intent intent;
            // A plan list that is already loaded goes straight to SubscriptionActivity; a null or
            // empty list opens FetchPlansActivity instead.
            if (BillingManager.getInstance().plans != null && BillingManager.getInstance().plans.size() > 0) {
                intent = new Intent(getActivity(), SubscriptionActivity.class);
            } else {
                intent = new Intent(getActivity(), FetchPlansActivity.class);
            }
            intent.putExtra("openDashboard", false);
            startActivity(intent);
        }
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailed(AdError adError) {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdClosed() {

    }
}
