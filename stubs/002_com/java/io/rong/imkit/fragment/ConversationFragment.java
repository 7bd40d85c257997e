// Stand-in for Rong Cloud IM (io.rong.imkit, not served): ConversationFragment, the conversation screen that
// setUri opens. Nothing is sent anywhere: it shows the conversation's type and target that the Uri names.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ConversationFragment extends Fragment {
    private TextView textView;
    private Uri uri;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textView = new TextView(inflater.getContext());
        textView.setGravity(Gravity.CENTER);
        show();
        return textView;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
        show();
    }

    private void show() {
        if (textView != null && uri != null) {
            textView.setText("会话类型: " + uri.getLastPathSegment() + "\n会话对象: " + uri.getQueryParameter("targetId"));
        }
    }
}
