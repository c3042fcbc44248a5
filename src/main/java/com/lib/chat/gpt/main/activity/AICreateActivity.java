/*
 * Hosts one generated-text screen whose content fragment is chosen from the app's own name.
 * onCreate reads the optional topic and type extras and builds the toolbar. It also passes the
 * activity as listener to both a ChatRepository and a ChatPresenter, then starts the repository's
 * LoadTask. When onStateReady fires, the app_name string is matched against a chain of keywords,
 * with type picking among variants for some of them. The chosen fragment gets topic, type, the
 * current chatMessage and the received state, and is placed in the container. onMessageReady swaps
 * in a new chatMessage and starts the presenter's LoadTask with its text.
 */
package com.lib.chat.gpt.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.ai.blog.R;
import com.billing.activity.SubscriptionActivity;

import analytics.Analytics;

import base.BaseActivity;

import k9.AffirmationFragment;
import k9.AcademicFragment;
import k9.BioFragment;
import k9.BlogFragment;
import k9.BudgetFragment;
import k9.CodeFragment;
import k9.CourseFragment;
import k9.CoverFragment;
import k9.DescriptionFragment;
import k9.DocsFragment;
import k9.EmailFragment;
import k9.EssayFragment;
import k9.FactFragment;
import k9.IdeaFragment;
import k9.JobFragment;
import k9.JokesFragment;
import k9.LyricFragment;
import k9.MealFragment;
import k9.MessageFragment;
import k9.NewsletterFragment;
import k9.NovelFragment;
import k9.ParagraphFragment;
import k9.PoetryFragment;
import k9.PrayerFragment;
import k9.ProductFragment;
import k9.PromptFragment;
import k9.QuoteFragment;
import k9.RecipeFragment;
import k9.RewriteFragment;
import k9.ScriptFragment;
import k9.SmartChatFragment;
import k9.StoryFragment;
import k9.SummaryFragment;
import k9.TranslatorFragment;
import k9.TravelFragment;
import k9.TweetFragment;
import k9.VideoFragment;
import k9.WebsiteFragment;
import k9.WorkoutFragment;

import l9.AdvisorFragment;

import chat.ChatPresenter;
import chat.ChatRepository;

import m9.EBookDefaultFragment;
import m9.EBookFragment;

import n9.RecommendFragment;

import entity.ChatMessage;
import entity.ChatState;


public class AICreateActivity extends BaseActivity implements View.OnClickListener, ChatRepository.ChatStateListener, ChatPresenter.ChatListener {

	public Activity activity;
	public Toolbar toolbar;
	/**
	 * Filled from the "topic" extra and left empty when the intent omits it; every content
	 * fragment except StoryFragment receives it.
	 */
	public String topic = "";
	/**
	 * Filled from the "type" extra, 0 when absent; onStateReady compares it only with 4, 7, 8, 9
	 * and 10, and any other value falls to each keyword's default fragment.
	 */
	public int type = 0;
	public ImageView crownImage;
	public ChatState chatState;
	/**
	 * Starts as an empty ChatMessage in onCreate and is replaced by onMessageReady; onStateReady
	 * hands whichever message is current at that moment to the fragment.
	 */
	public ChatMessage chatMessage;
	public ChatPresenter chatPresenter;
	public ChatRepository chatRepository;

	/**
	 * Replaces whatever sits in the fmContainerCE container with the given fragment and records
	 * the change on the back stack under the fragment's toString() name, so each call adds one
	 * entry that the fragment manager can pop.
	 */
	public final void showFragment(Fragment fragment) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.replace(R.id.fmContainerCE, fragment);
		transaction.addToBackStack(fragment.toString());
		// fragment open transition
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transaction.commit();
	}

	@Override
	public void onClick(View view) {
		// Only the crown image is handled; clicks from any other view routed here do nothing.
		if (view.getId() == R.id.imvCrown) {
			// The press is logged even when premium is off; the subscription screen opens, with
			// request code 100, only when the premium_available flag is true.
			Analytics.logEvent(0, "", "", "event_app_ai_result_header_crown_pressed");
			if (getResources().getBoolean(R.bool.premium_available))
				startActivityForResult(new Intent(activity, SubscriptionActivity.class), 100);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ai_create);
		activity = this;
		// Both extras are optional and checked separately. A missing key keeps the field's
		// default; for example, with no "type" key, type stays 0 and each keyword branch takes its
		// default fragment.
		if (getIntent().getExtras() != null) {
			if (getIntent().getExtras().containsKey("topic")) {
				topic = getIntent().getExtras().getString("topic");
			}
			if (getIntent().getExtras().containsKey("type")) {
				type = getIntent().getExtras().getInt("type");
			}
		}

		Analytics.logEvent(0, "", "", "event_app_create_ai_shown");

		SharedPreferences prefs = activity.getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
		prefs.edit();
		// Fresh model objects, so onStateReady has a non-null message to pass on even if
		// onMessageReady has not run yet.
		chatMessage = new ChatMessage();
		chatState = new ChatState();
		// The activity is both context and listener for each helper, so their results come back
		// through the callbacks below.
		chatRepository = new ChatRepository(activity, this);
		chatPresenter = new ChatPresenter(activity, this);

		LinearLayoutCompat llHeader = findViewById(R.id.llHeader);
		toolbar = findViewById(R.id.toolbar);
		crownImage = findViewById(R.id.imvCrown);
		crownImage.setOnClickListener(this);
		toolbar.setTitle(getResources().getString(R.string.label_create_page_heading));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Started only after the toolbar, the crown listener and both helpers exist.
		chatRepository.new LoadTask().execute();
	}

	/**
	 * resultCode is not compared, so whichever message arrives last replaces chatMessage
	 * before the presenter loads its text.
	 */
	@Override
	public void onMessageReady(long resultCode, ChatMessage message) {
		this.chatMessage = message;
		chatPresenter.new LoadTask(chatMessage.text).execute();
	}


	@Override
	public void onBackPressed() {
		// Back presses go through BaseActivity.goBack with this activity, a null second argument
		// and true, instead of the default handling.
		goBack(activity, null, true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the up arrow is handled, by sending it down the same path as the system back
		// button. Returning true reports every item as consumed, handled or not.
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				break;
		}
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStateReady(long resultCode, ChatState state) {
		try{
			// The state is stored in the field first and then passed to the fragment together with
			// whatever chatMessage is current.
			this.chatState = state;
			// Fallback for an app name that matches no keyword below: a plain Fragment is then
			// shown, replacing the container's content.
			Fragment fragment = new Fragment();

			// Branches are tried top to bottom with case-sensitive contains, so the first keyword
			// found in app_name wins. For example, a name holding both "Rewrite" and "Blog" gets
			// RewriteFragment, so a new keyword's position in the chain matters.
			if (getResources().getString(R.string.app_name).contains("Rewrite")) {
				fragment = new RewriteFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Script")) {
				fragment = new ScriptFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Novel") || getResources().getString(R.string.app_name).contains("Story")) {
				// Type 4 in the Novel or Story app opens StoryFragment, the only fragment here
				// built without the topic.
				if (type == 4) {
					fragment = new StoryFragment(type, this.chatMessage, chatState);
				} else {
					fragment = new NovelFragment(topic, type, this.chatMessage, chatState);
				}
			} else if (getResources().getString(R.string.app_name).contains("Poetry")) {
				fragment = new PoetryFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Docs")) {
				fragment = new DocsFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Quote")) {
				fragment = new QuoteFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Newsletter")) {
				fragment = new NewsletterFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Essay")) {
				fragment = new EssayFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Blog")) {
				// Type 7 reuses the rewrite screen inside the Blog app; every other type gets
				// BlogFragment.
				if (type == 7) {
					fragment = new RewriteFragment(topic, type, this.chatMessage, chatState);
				} else {
					fragment = new BlogFragment(topic, type, this.chatMessage, chatState);
				}
			} else if (getResources().getString(R.string.app_name).contains("Academic")) {
				fragment = new AcademicFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Lyric")) {
				fragment = new LyricFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Jokes")) {
				fragment = new JokesFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Cover")) {
				fragment = new CoverFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Summary")) {
				fragment = new SummaryFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Bio")) {
				fragment = new BioFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Travel")) {
				fragment = new TravelFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("E-Book")) {
				// Splits three ways: type 8 gives EBookFragment, type 9 the variant fragment, and
				// any other type the default one. The Course branch below uses the same 8 and 9
				// mapping.
				if (type == 8) {
					fragment = new EBookFragment(topic, type, this.chatMessage, chatState);
				} else if (type == 9) {
					fragment = new m9.EBookVariantFragment(topic, type, this.chatMessage, chatState);
				} else {
					fragment = new EBookDefaultFragment(topic, type, this.chatMessage, chatState);
				}
			} else if (getResources().getString(R.string.app_name).contains("Recipe")) {
				fragment = new RecipeFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Meal")) {
				fragment = new MealFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Paragraph")) {
				// Type 7 goes to RewriteFragment and type 10 to BlogFragment; any other type, such
				// as the default 0, gets ParagraphFragment.
				if (type == 7) {
					fragment = new RewriteFragment(topic, type, this.chatMessage, chatState);
				} else if (type == 10) {
					fragment = new BlogFragment(topic, type, this.chatMessage, chatState);
				} else {
					fragment = new ParagraphFragment(topic, type, this.chatMessage, chatState);
				}
			} else if (getResources().getString(R.string.app_name).contains("Email")) {
				fragment = new EmailFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Code")) {
				fragment = new CodeFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Translator")) {
				fragment = new TranslatorFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Product")) {
				fragment = new ProductFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Course")) {
				if (type == 8) {
					fragment = new EBookFragment(topic, type, this.chatMessage, chatState);
				} else if (type == 9) {
					fragment = new m9.EBookVariantFragment(topic, type, this.chatMessage, chatState);
				} else {
					fragment = new CourseFragment(topic, type, this.chatMessage, chatState);
				}
			} else if (getResources().getString(R.string.app_name).contains("Smart") || getResources().getString(R.string.app_name).contains("Chat")) {
				fragment = new SmartChatFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Fact")) {
				fragment = new FactFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Advisor")) {
				fragment = new AdvisorFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Prompt")) {
				fragment = new PromptFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Recommend")) {
				fragment = new RecommendFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Prayer")) {
				fragment = new PrayerFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Budget")) {
				fragment = new BudgetFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Website")) {
				fragment = new WebsiteFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Video")) {
				fragment = new VideoFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Idea")) {
				fragment = new IdeaFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Affirmation")) {
				fragment = new AffirmationFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Tweet")) {
				fragment = new TweetFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Description")) {
				fragment = new DescriptionFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Message")) {
				fragment = new MessageFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Job")) {
				fragment = new JobFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Workout")) {
				fragment = new WorkoutFragment(topic, type, this.chatMessage, chatState);
			} else if (getResources().getString(R.string.app_name).contains("Girl Friend")) {
				fragment = new n9.GirlFriendFragment(topic, type, this.chatMessage, chatState);
			}


			// Every path, the no-match fallback included, ends in one showFragment call, so each
			// onStateReady call adds one back-stack entry.
			showFragment(fragment);
		}catch(Exception e){
			// Any exception thrown while choosing, building or showing the fragment lands here; it
			// is only logged, and the container keeps whatever it held before.
			Log.e("AICreateActivity", "onStateReady: no screen shown", e);
		}

	}
}
