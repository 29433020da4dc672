/*
 * The private-chat screen that RongIM.startConversation opens: it hosts one ConversationFragment
 * and hands it the intent's extras (targetId, conversationType, title).
 */
package io.rong.imkit.mconversation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ConversationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ConversationFragment fragment = new ConversationFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        }
    }
}
