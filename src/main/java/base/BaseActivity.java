/*
 * Gives every app activity one navigation helper that returns to MainActivity.
 */
package base;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.chat.gpt.main.activity.MainActivity;

import entity.ChatMessage;

public class BaseActivity extends AppCompatActivity {

    /**
     * Returns to the home screen, on the History tab when isResultScreen is true, and finishes
     * activity.
     */
    public void goBack(Activity activity, ChatMessage chatMessage, boolean isResultScreen) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP removes the activities above an existing MainActivity in the task instead of
        // stacking another MainActivity on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // MainActivity reads this extra and hands it to HomeFragment.
        intent.putExtra("isResultScreen", isResultScreen);
        activity.startActivity(intent);
        activity.finish();
    }
}
