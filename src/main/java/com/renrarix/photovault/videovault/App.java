package com.renrarix.photovault.videovault;

import android.app.Application;

import com.renrarix.photovault.videovault.utils.PreferencesHelper;

/**
 * The app's Application, named in the manifest. It hands its Context to PreferencesHelper when the
 * app starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferencesHelper.init(this);
    }
}
