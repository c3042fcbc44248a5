/*
 * Activity with no screen setup of its own beyond BaseActivity's onCreate.
 */
package com.lib.chat.gpt.main.activity.aiGirlFriend;

import android.os.Bundle;

import base.BaseActivity;

public class SetNameActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
