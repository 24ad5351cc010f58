package com.cyvalia.uh2;

import android.app.Application;
import android.content.Context;

import com.cyvalia.uh2.repository.RealmHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Application of the legacy module: hands the application context and a background executor to code that has
 * no context of its own, and opens the module's Realm store at start (the dashboard reads the signed-in customer
 * from it). The app's application class extends it, so one instance serves both generations.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public final ExecutorService fExecutorService = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RealmHelper.initRealm(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }
}
