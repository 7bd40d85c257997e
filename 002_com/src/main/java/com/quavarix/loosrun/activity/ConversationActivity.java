package com.quavarix.loosrun.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

public class ConversationActivity extends FragmentActivity {

    private String targetId;
    private ImageView backImage;
    private String targetIds;
    //会话类型
    private Conversation.ConversationType conversationType;
    private TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation);
        Intent intent = getIntent();
        initViews();
        parseIntent(intent);
    }

    private void initViews() {
        titleText = (TextView) findViewById(R.id.title_tv);
        backImage = (ImageView) findViewById(R.id.back_img);
        titleText.setText("在线客服");
        backImage.setOnClickListener(new BackClickListener(ConversationActivity.this));

    }

    /**
     * 解析intent
     */
    private void parseIntent(Intent intent) {
        targetId = intent.getData().getQueryParameter("targetId");
        targetIds = intent.getData().getQueryParameter("targetIds");
        // The URI's last path segment names the type. It is upper-cased with Locale.US so the enum
        // lookup does not depend on the device language. A segment that matches no constant makes
        // valueOf throw IllegalArgumentException.
        conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
        showConversation(conversationType, targetId);
    }

    /**
     * 设置会话Fragment
     */
    private void showConversation(Conversation.ConversationType type, String targetId) {

        // The fragment is declared in the layout rather than added here, so setContentView must
        // have run before this lookup.
        ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);
        // The rebuilt URI uses this app's package name as host, conversation plus the lower-cased
        // type name as path, and only targetId as a query parameter.
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build();
        fragment.setUri(uri);
    }


}
