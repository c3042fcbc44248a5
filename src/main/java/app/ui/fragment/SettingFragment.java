/*
 * Settings screen with five rows: rate, share, contact, privacy policy and manage subscription.
 * onCreateView wires every row to this fragment, and onClick branches on the view id to launch an
 * external intent for that row. Most branches log an analytics event first.
 */
package app.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.ai.blog.R;

import analytics.Analytics;
import helper.ShareHelper;

public class SettingFragment extends AiToolsFragment implements View.OnClickListener {

    public View rootView;
    public LinearLayoutCompat rateAppLayout;
    public LinearLayoutCompat shareAppLayout;
    public LinearLayoutCompat contactUsLayout;
    public LinearLayoutCompat privacyPolicyLayout;
    public LinearLayoutCompat manageSubLayout;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_setting, container, false);
        Analytics.logEvent(0L, "", "", "event_app_setting_shown");

        rateAppLayout = rootView.findViewById(R.id.llRateApp);
        shareAppLayout = rootView.findViewById(R.id.llShareApp);
        contactUsLayout = rootView.findViewById(R.id.llContactUs);
        privacyPolicyLayout = rootView.findViewById(R.id.llPrivacyPolicy);
        manageSubLayout = rootView.findViewById(R.id.llManageSub);

        // All five rows share one listener, so a new row needs both a registration here and a
        // branch in onClick.
        rateAppLayout.setOnClickListener(this);
        shareAppLayout.setOnClickListener(this);
        contactUsLayout.setOnClickListener(this);
        privacyPolicyLayout.setOnClickListener(this);
        manageSubLayout.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Branches compare the clicked id in order, and ids not listed fall through with no
        // action.
        if (v.getId() == R.id.llRateApp) {
            Analytics.logEvent(0L, "", "", "event_app_setting_rate_app_pressed");
            // Opens the store entry for this app's own package; if no app handles the market
            // scheme, a toast is shown instead of the exception escaping.
            Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.llShareApp) {

            // Logging and sharing are left to ShareHelper, which receives the event name.
            ShareHelper.shareApp(getActivity(), "event_app_setting_share_app_pressed");

        } else if (v.getId() == R.id.llContactUs) {
            Analytics.logEvent(0L, "", "", "event_app_setting_contact_us_pressed");
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The NEW_TASK flag and the email MIME type are set before the intent is wrapped in a
            // chooser, which lets the user pick the mail app each time.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("vnd.android.cursor.item/email");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.support_mail_id)});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Regarding query");
            intent.putExtra(Intent.EXTRA_TEXT, "Writer your email content here");
            startActivity(Intent.createChooser(intent, "Send mail using..."));

        }
        else if (v.getId() == R.id.llPrivacyPolicy) {
            Analytics.logEvent(0L, "", "", "event_app_setting_privacy_policy_pressed");
            // The address comes from a string resource, so changing it needs no code change.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_policy_url)));
            startActivity(browserIntent);

        } else if (v.getId() == R.id.llManageSub) {
            Analytics.logEvent(0L, "", "", "event_app_setting_manage_sub_pressed");
            // A missing handler here is only printed to the log, so the user sees nothing happen.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku=$sku&package=$packageName"));
                startActivity(intent);
            } catch (ActivityNotFoundException e1) {
                e1.printStackTrace();
            }


        }
    }
}
