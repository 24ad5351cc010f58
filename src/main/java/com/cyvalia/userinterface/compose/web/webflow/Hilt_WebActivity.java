package com.cyvalia.userinterface.compose.web.webflow;

import Aj.l;

import Cj.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import j.j_2;

import zj.d_2;

/**
 * Base for WebActivity: a subclass that is not a WebActivity fails the cast in inject.
 */
public abstract class Hilt_WebActivity extends j_2 implements b_2 {

    private volatile Aj.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private l savedStateHandleHolder;
    private boolean injected = false;

    public Aj.b_2 createComponentManager() {
        return new Aj.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public b_2 componentManager() {
        return getComponentManager();
    }

    /**
     * The volatile field plus the re-check under the lock ensure only one manager is ever created,
     * even across threads.
     */
    public final Aj.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_WebActivity() {
        _initHiltInternal();
    }

    public Hilt_WebActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * The listener calls inject, which is guarded. A second context-available event therefore does
     * not inject again.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = getComponentManager().b();
        if (savedStateHandleHolder.a()) {
            savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The holder is fetched only after super.onCreate returns.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when onCreate never set the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }

    public void inject() {
        // Set before injecting, so the members are set at most once.
        if (!injected) {
            injected = true;
            WebActivity_GeneratedInjector generatedInjector = (WebActivity_GeneratedInjector) generatedComponent();
            generatedInjector.injectWebActivity((WebActivity) this);
        }
    }
}
