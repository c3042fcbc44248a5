// Stand-in for the billing library's plan-loading screen: with no store there are no plans to load,
// so it shows the notice of SubscriptionActivity.
package com.billing.activity;

public class FetchPlansActivity extends SubscriptionActivity {
}
