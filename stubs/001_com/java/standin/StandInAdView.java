// Shared by the ad SDK stand-ins (Pangle, GDT, Kwai, Baidu, Sigmob, BeiZi, Meishu, Turbo): the plain placeholder view
// that every ad of a stand-in shows, labelled with its network. A tap on it closes the ad.
package standin;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class StandInAdView {
    private StandInAdView() {
    }

    /** A placeholder that runs onClose after it leaves its parent on a tap. */
    public static View create(Context context, String label, Runnable onClose) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFE3ECF7);
        view.setTextColor(0xFF1A2A3A);
        view.setOnClickListener(v -> {
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            onClose.run();
        });
        return view;
    }

    /** Shows a placeholder in container, or over the whole activity when container is null. */
    public static View show(Context context, String label, ViewGroup container, Runnable onClose) {
        View view = create(context, label, onClose);
        ViewGroup parent = container != null ? container
                : (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
