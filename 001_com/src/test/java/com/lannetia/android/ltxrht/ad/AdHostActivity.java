package com.lannetia.android.ltxrht.ad;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.function.BooleanSupplier;

/** An AppCompat screen holding one ad container, as the app's ad screens do. */
public class AdHostActivity extends AppCompatActivity {
    public FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
    }

    /** Runs the main looper until condition holds; the ad layer answers from worker threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }
}
