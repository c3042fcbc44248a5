/*
 * Robolectric tests of MainActivity covering startup analytics, the home lists, the settings rows
 * and the billing screens. setUp starts ChatCompletionsServer before MainActivity is built and
 * idles the main looper afterwards, so posted work is done before any test asserts. Outcomes are
 * read through Robolectric shadows: started intents are popped in order from the application's
 * queue, and logs and toasts come from ShadowLog and ShadowToast.
 */
package com.lib.chat.gpt.main;

import static com.lib.chat.gpt.main.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ai.blog.R;
import com.billing.activity.FetchPlansActivity;
import com.billing.activity.SubscriptionActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lib.chat.gpt.main.activity.AICreateActivity;
import com.lib.chat.gpt.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.ui.fragment.AiToolsFragment;
import billing.BillingManager;
import fb.AppLifecycleTracker;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Each test drains this application's started-activity queue in order through
     * getNextStartedActivity.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Screens.startServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * Names the oldest started intent by its component class, or by its data URI when it is
     * implicit; an empty queue gives null and this throws NullPointerException.
     */
    private String nextStarted() {
        Intent intent = app.getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void startLogsToAnalyticsAndTracksTheActivity() {
        // All messages logged under the FirebaseAnalytics tag are joined into one string so both
        // event names can be searched at once; it also serves as the failure message.
        String events = ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(item -> item.msg).reduce("", String::concat);
        assertTrue(events, events.contains("event_ad_sdk_initialize_start") && events.contains("event_app_home_shown"));
        // The tracker must hold this very instance, hence assertSame rather than equality.
        assertSame(main, AppLifecycleTracker.instance.currentActivity);
    }

    @Test
    public void homeShowsHeadersTabsAndTemplates() {
        // getChildAt indexes attached child views, so at least four headers must be on screen
        // after idle.
        TextView header = (TextView) ((RecyclerView) main.findViewById(R.id.rvHeaders)).getChildAt(3);
        assertEquals("SEO Title", header.getText().toString());
        // Index 1 of getCompoundDrawables is the top drawable, so the header carries an icon above
        // its text.
        assertNotNull(header.getCompoundDrawables()[1]);
        assertEquals(Color.WHITE, header.getCurrentTextColor());
        assertEquals(Color.parseColor("#E65100"), ((ColorDrawable) header.getBackground()).getColor());
        RecyclerView tabs = main.findViewById(R.id.rvTabs);
        assertTrue(tabs.getChildAt(0).isSelected());
        assertFalse(tabs.getChildAt(1).isSelected());
        // Screens.text puts one visible text per line, so this checks order: the Templates and
        // History labels, then two entries in that sequence.
        assertTrue(Screens.text(main).contains("Templates\nHistory\nHow to start a blog\nTen tips for better sleep\n"));
    }

    @Test
    public void settingsRowsStartTheirIntents() {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navSettings);
        // Idle lets the switch to settings finish before its rows are looked up.
        idle();
        main.findViewById(R.id.llRateApp).performClick();
        assertEquals("market://details?id=com.app.ai.blog", nextStarted());
        main.findViewById(R.id.llShareApp).performClick();
        // Share and Contact wrap their intents in a chooser, so the real intent is read from
        // EXTRA_INTENT.
        Intent share = app.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.app.ai.blog", share.getStringExtra(Intent.EXTRA_TEXT));
        main.findViewById(R.id.llContactUs).performClick();
        Intent mail = app.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        main.findViewById(R.id.llPrivacyPolicy).performClick();
        assertEquals("https://example.com/privacy", nextStarted());
        main.findViewById(R.id.llManageSub).performClick();
        // Only the prefix is fixed; the URI may carry more after it.
        assertTrue(nextStarted().startsWith("https://play.google.com/store/account/subscriptions"));

        // From here startActivity throws ActivityNotFoundException for intents no activity
        // resolves, so rating takes its failure branch and toasts; the leading space is part of
        // the expected text.
        app.checkActivities(true);
        main.findViewById(R.id.llRateApp).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plansOpenTheBillingScreens() {
        AICreateActivity create = Robolectric.buildActivity(AICreateActivity.class).setup().get();
        idle();
        create.findViewById(R.id.imvCrown).performClick();
        assertEquals(SubscriptionActivity.class.getName(), nextStarted());
        AiToolsFragment tools = (AiToolsFragment) create.getSupportFragmentManager().findFragmentById(R.id.fmContainerCE);
        // With no plans loaded, openPlans goes to FetchPlansActivity.
        tools.openPlans("event_test");
        assertEquals(FetchPlansActivity.class.getName(), nextStarted());
        // Once plans exist the same call goes straight to SubscriptionActivity; the singleton is
        // reset before asserting so a failure cannot leak plans into later tests.
        BillingManager.getInstance().plans = Arrays.asList("monthly");
        tools.openPlans("event_test");
        BillingManager.getInstance().plans = null;
        assertEquals(SubscriptionActivity.class.getName(), nextStarted());
    }
}
