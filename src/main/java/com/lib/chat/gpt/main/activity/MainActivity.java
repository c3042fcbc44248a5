/*
 * Hosts one fragment at a time in fmContainerMain, chosen by the bottom navigation. On start it
 * shows HomeFragment with the launching intent's isResultScreen flag, which BaseActivity.goBack
 * sets when returning from a result.
 */
package com.lib.chat.gpt.main.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.app.ai.blog.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.fragment.HomeFragment;
import app.ui.fragment.SettingFragment;
import base.BaseActivity;

/**
 * The launcher: the home screen, and the settings behind the bottom navigation.
 */
public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navigation = findViewById(R.id.bottomNavigation);
        navigation.setOnNavigationItemSelectedListener(this);
        // The extra defaults to false, so a normal launch shows the plain home screen.
        showFragment(new HomeFragment(null, getIntent().getBooleanExtra("isResultScreen", false)));
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Any item other than navSettings, including reselecting the current one, creates a fresh
        // HomeFragment and discards the old one's state.
        showFragment(item.getItemId() == R.id.navSettings ? new SettingFragment() : new HomeFragment());
        // Returning true lets the bar mark the tapped item as selected.
        return true;
    }

    public void showFragment(Fragment fragment) {
        // replace removes whatever fragment was in the container; nothing is added to the back
        // stack, and commit runs asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.fmContainerMain, fragment).commit();
    }
}
