/*
 * Finds activity_idea_feedback's back button, text input and confirm text by id and stores them as
 * final fields.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lannetia.android.ltxrht.R;

public class ActivityIdeaFeedbackBinding extends PlainBinding {
    public final ImageView imageBack;
    public final EditText etContent;
    public final TextView tvConfirm;

    public ActivityIdeaFeedbackBinding(DataBindingComponent component, View root) {
        // The root reaches PlainBinding first; an absent id leaves its field null.
        super(root);
        imageBack = root.findViewById(R.id.image_back);
        etContent = root.findViewById(R.id.et_content);
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }
}
