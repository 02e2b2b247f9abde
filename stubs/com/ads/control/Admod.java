/*
 * Stand-in for the ad SDK (com.ads.control), which is not served: it has only the members that the
 * app calls, shows no ad and logs each request with its unit id.
 */
package com.ads.control;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class Admod {

    private static Admod instance;

    public static Admod getInstance() {
        if (instance == null) {
            instance = new Admod();
        }
        return instance;
    }

    public void loadSmallNativeFragment(Activity activity, String id, View parent) {
        Log.i("Admod", "stand-in: no small native ad shown for unit " + id);
    }
}
