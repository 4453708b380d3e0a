package com.renvalio.app;

import android.app.Application;
import android.content.Context;

import com.renvalio.app.di.DaggerInitializer;
import com.renvalio.app.di.DiComponentAssembler;
import com.renvalio.app.di.JEApplicationComponent;
import com.renvalio.app.prefs.DebugPreferences;
import com.renvalio.compoundroid.activity.ActivityEventCallbacks;
import com.renvalio.compoundroid.activity.ActivityEventCallbacksOwner;
import com.renvalio.compoundroid.activity.CompositeActivityEventCallbacks;
import com.renvalio.di.AppComponent;
import com.renvalio.di.HasComponent;
import com.renvalio.utilities.app.JEApplicationBootstrapper;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Builds the Dagger graphs at startup, runs the immediate bootstrap, and the delayed one when the
 * first screen asks for it. Any component can reach the graph through getApplicationComponent.
 */
public class JEApplication extends Application implements ActivityEventCallbacksOwner,
        JEApplicationBootstrapper, HasComponent, DaggerInitializer {

    private static JEApplicationComponent applicationComponent;

    @Inject DelayingApplicationBootStrapper mDelayingApplicationBootStrapper;
    @Inject CompositeActivityEventCallbacks mActivityEventCallbacks;
    @Inject ImmediateApplicationBootstrapper immediateApplicationBootstrapper;

    private final AtomicBoolean delayedBootstrapDone = new AtomicBoolean();

    public static JEApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The graph must be built before the bootstrap, which runs on injected fields.
        initializeDagger();
        immediateApplicationBootstrapper.immediateBootStrap();
    }

    /**
     * The environment is the one stored in the debug preferences, LIVE when none is.
     */
    @Override
    public void initializeDagger() {
        DiComponentAssembler assembler = new DiComponentAssembler();
        applicationComponent = assembler.assemble(
                this,
                assembler.getEnvironment(DebugPreferences.init(this)),
                true,
                false);
        applicationComponent.inject(this);
    }

    /**
     * Runs the delayed bootstrap once, however many screens ask for it.
     */
    @Override
    public void bootstrap() {
        if (delayedBootstrapDone.compareAndSet(false, true)) {
            mDelayingApplicationBootStrapper.onDelayedBootStrap();
        }
    }

    @Override
    public ActivityEventCallbacks getActivityEventCallbacks() {
        return mActivityEventCallbacks;
    }

    @Override
    public Object getComponent() {
        return AppComponent.Companion.getInstance();
    }

    public static final JEApplication getInstance(Context context) {
        // Throws ClassCastException if the application context is not a JEApplication.
        return (JEApplication)context.getApplicationContext();
    }
}
