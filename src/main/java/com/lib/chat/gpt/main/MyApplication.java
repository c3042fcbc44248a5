/*
 * Starts the app's process-wide services in a fixed order inside onCreate. It hands a
 * FirebaseAnalytics instance to the AnalyticsManager singleton and activates AppMetrica. It fills
 * the AdConfigManager singleton with a SessionManager and the ChatMessage rebuilt from its stored
 * data. It then initializes Audience Network and registers the lifecycle callbacks, so these
 * singleton fields are already set when the first activity is created.
 */
package com.lib.chat.gpt.main;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import b3.AnalyticsManager;

import com.app.ai.blog.R;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import fb.AppLifecycleTracker;

import session.SessionManager;

import ads.AdConfigManager;

import entity.ChatMessage;

import locator.ServiceLocator;

import ya.ApplicationHelper;

public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
		// Assigned before the logEvent call further down, which goes through this same singleton.
		analyticsManager.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// A failure while reading the key resource or activating AppMetrica is only logged, so the
		// rest of startup still runs.
		try {
			YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(getResources().getString(R.string.app_metrica_key))
					.withLogs() // Включение логов
					.withCrashReporting(true) // Автоматический сбор крэшей
					.withAppOpenTrackingEnabled(true) // Отслеживание открытий приложения
					.withStatisticsSending(true) // Разрешить отправку статистики
					.build();

			YandexMetrica.activate(this, config);
			YandexMetrica.enableActivityAutoTracking(this); // Авто-трекинг активности
		} catch (Exception e) {
			Log.d(AnalyticsManager.TAG, "init app metrica: " + e.getLocalizedMessage());
		}


		AdConfigManager adConfigManager = AdConfigManager.getInstance();
		adConfigManager.sessionManager = new SessionManager(this);
		// Depends on the line above: the session manager's stored data is converted into the
		// ChatMessage that the ad config singleton keeps.
		adConfigManager.chatMessage = ServiceLocator.convert(adConfigManager.sessionManager.getStoredData(), ChatMessage.class);
		AnalyticsManager.getInstance().logEvent("event_ad_sdk_initialize_start", null);
		AudienceNetworkAds.initialize(this);
		AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE);
		// Test mode follows the app's own debuggable flag.
		if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			AdSettings.setTestMode(true);
		}

		//add device id as test device
		AdSettings.addTestDevice("6049ae25-f636-489b-8d71-824813ecb496");
		//init appLifeCycleTracker
		AppLifecycleTracker appLifecycleTracker = AppLifecycleTracker.instance;
		ApplicationHelper.attach(this, "application");
		// Registered on the application, so activities created after this point are reported to
		// the tracker's callbacks.
		registerActivityLifecycleCallbacks(AppLifecycleTracker.callbacks);
	}
}
