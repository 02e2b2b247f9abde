package com.renrarix.photovault.videovault.ui.vault.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

/** Hosts the adapters as a screen of the app does, in a RecyclerView of an Activity. */
final class Screens {

    static RecyclerView recyclerView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rcv = new RecyclerView(activity);
        rcv.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(rcv);
        return rcv;
    }

    /** Waits up to five seconds for Glide to hand an image to the view. */
    static void awaitImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Hands the view one touch event of the gesture that began at down. */
    static void touch(View view, long down, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
    }
}
