/*
 * Checks that EditTextActivity opened with type 3 titles itself 手机 (phone) and shows the given
 * text cut to 11 characters. The right title button then returns the trimmed edit under the
 * savetext extra with result code 13 and finishes.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quavarix.loosrun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditTextActivityTest {
    @Test
    public void showsTheTextCutToTheTypesLengthAndSavesTheEditWithCode13() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditTextActivity.class)
                .putExtra("type", "3").putExtra("text", "13800138000999");
        EditTextActivity activity = Robolectric.buildActivity(EditTextActivity.class, intent).setup().get();
        EditText editText = activity.findViewById(R.id.et_text);
        assertEquals("手机", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        // 13800138000999 has 14 characters; type 3 keeps the first 11, 13800138000.
        assertEquals("13800138000", editText.getText().toString());

        // The leading space is dropped on save, and the 10-digit value is returned as typed, so
        // saving applies no length check.
        editText.setText(" 1391234567");
        activity.findViewById(R.id.tv_right).performClick();
        assertEquals(13, shadowOf(activity).getResultCode());
        assertEquals("1391234567", shadowOf(activity).getResultIntent().getStringExtra("savetext"));
        assertEquals(true, activity.isFinishing());
    }
}
