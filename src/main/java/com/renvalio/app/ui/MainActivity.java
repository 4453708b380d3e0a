/*
 * Acts as a splash screen that decides whether the app may go on to the home screen. With a
 * network, onCreate starts a version operation under the key OP_GET_APP_VERSION, and the callbacks
 * compare its forced and recommended version codes with the installed one. A non-zero online
 * status goes to onOnlineStatus, a newer version shows an update dialog, and anything else loads
 * the tag manager container. Without a network it goes straight to the tag manager. Once the
 * container is available the home screen opens and this activity finishes, while the update
 * dialogs lead to the store page, to the tag manager or to finishing.
 */
package com.renvalio.app.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.tagmanager.ContainerHolder;
import com.facebook.Settings;
import com.renvalio.app.Dialogs;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEApplication;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.events.AppStartEvent;
import com.renvalio.app.ops.net.GetApplicationVersionOperation;
import com.renvalio.app.tagmanager.GTMContainerResultCallback;
import com.renvalio.app.tagmanager.GTMHelper;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.util.Logger;
import com.robotoworks.mechanoid.ops.OperationExecutor;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;
import com.robotoworks.mechanoid.ops.OperationResult;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class MainActivity extends JEActivity implements JEDialogFragment.ConfirmDialogListener {

    @Inject IntentCreator intentCreator;
    @Inject JEMetadata metadata;
    @Inject Bus bus;
    @Inject BasketManager basketManager;

    private OperationExecutor operationExecutor;

    private Animation logoInAnimation;
    private Animation logoOutAnimation;

    private View logoContainer;

    /**
     * Only results for OP_GET_APP_VERSION, the key the executor is built with in onCreate, are
     * acted on; the one-argument override does nothing.
     */
    private OperationExecutorCallbacks callbacks = new OperationExecutorCallbacks() {

        @Override
        public void a(String key) {

        }

        @Override
        public boolean a(String key, OperationResult result) {

            // When isInvalidState() is true the result is left alone and false is returned; every
            // other path returns true, including results for other keys.
            if (isInvalidState()) {
                return false;
            }

            if ("OP_GET_APP_VERSION".equals(key)) {
                // When result.c() is false the version check is skipped and the tag manager loads
                // as if no update were needed.
                if (result.c()) {
                    Bundle bundle = result.b();
                    String onlineVersion = bundle.getString("RESULT_EXTRA_FORCED_VERSION");
                    String recVersion = bundle.getString("RESULT_EXTRA_RECOMMENDED_VERSION");

                    int status = bundle.getInt("RESULT_EXTRA_ONLINE_STATUS");


                    int installedVersion = metadata.getVersionCode();
                    boolean forced = false;

                    // The forced version wins when it parses and is newer than the installed one;
                    // otherwise the recommended version replaces it. With installed 15: forced
                    // "20" gives 20 and a forced dialog; forced "12" with recommended "16" gives
                    // 16 and a recommended dialog; an unparsable forced value leaves 0 and forced
                    // false, so the recommended value decides.
                    int onlineVersionCode = 0;
                    if (!TextUtils.isEmpty(onlineVersion)) {
                        try {
                            onlineVersionCode = Integer.parseInt(onlineVersion);
                            // forced is set only after a successful parse, so a bad value leaves
                            // it false.
                            forced = true;
                        } catch (NumberFormatException e) {
                            // version check failed
                        }
                    }

                    if (onlineVersionCode <= installedVersion && !TextUtils.isEmpty(recVersion)) {
                        try {
                            onlineVersionCode = Integer.parseInt(recVersion);
                            forced = false;
                        } catch (NumberFormatException e) {
                            // version check failed
                        }
                    }


                    // A non-zero status takes priority over any update, so no dialog is shown in
                    // that case.
                    if (status != 0) {
                        onOnlineStatus(status);

                    } else if (onlineVersionCode > 0 && onlineVersionCode > installedVersion) {
                        // Nothing proceeds from here until onConfirm or onCancel handles the
                        // dialog.
                        Dialogs.showUpdateDialog(MainActivity.this, getSupportFragmentManager(), forced);
                    } else {
                        // Load the tag manager & proceed when we've got it
                        loadTagManager();
                    }
                } else {
                    // Load the tag manager & proceed when we've got it
                    loadTagManager();
                }
            }

            return true;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The AppStartEvent is handed to the bus before the layout is set.
        bus.b(new AppStartEvent());

        setContentView(R.layout.activity_main);
        logoContainer = findViewById(R.id.logo_container);
        publishInstall();

        // Passing savedInstanceState lets the executor carry its state across a restart;
        // onSaveInstanceState writes it back through operationExecutor.a(outState).
        operationExecutor = new OperationExecutor("OP_GET_APP_VERSION",  savedInstanceState, callbacks, false);

        if (JEApplication.isNetworkAvailable(this)) {
            operationExecutor.a(GetApplicationVersionOperation.createGetApplicationVersionIntent(), 0);

            // Only start the animation if this is not a restart
            if (savedInstanceState == null) {
                logoInAnimation = AnimationUtils.loadAnimation(this, R.anim.splash_logo);
                logoOutAnimation = AnimationUtils.loadAnimation(this, R.anim.splash_logo_out);
                // The in-animation is only attached here and onAttachedToWindow starts it. On a
                // restart both animations stay null, so neither the in nor the out animation
                // plays.
                logoContainer.setAnimation(logoInAnimation);
            }

        } else {
            // Load the tag manager & proceed when we've got it
            loadTagManager();
        }

    }

    /**
     * Each call builds a new GTMHelper and requests the container; only onContainerAvailable
     * continues the flow, through onTagManagerLoaded to the home screen.
     */
    final void loadTagManager() {
        GTMHelper helper = new GTMHelper(this);
        helper.loadContainerAsync(new GTMContainerResultCallback(this) {
            @Override
            protected void onContainerAvailable(ContainerHolder holder) {
                MainActivity.this.onTagManagerLoaded();
            }
        });
    }

    final void onTagManagerLoaded() {
        openHomeAndFinish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        operationExecutor.a(outState);
    }

    @Override
    protected void onIdleTimeout() {
        // An idle timeout here only asks the basket manager to expire a stale basket.
        basketManager.expireStaleBasket();
    }

    protected void publishInstall() {
        // Sent on every onCreate, with the app id taken from metadata.
        Settings.publishInstallAsync(this, metadata.getFacebookAppId());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (logoInAnimation != null) {
            logoInAnimation.start();
        }
    }

    @Override
    protected void onOnlineStatus(int status) {
        // The out animation is started before the base class handles the status.
        playLogoOutAnimation();
        super.onOnlineStatus(status);
    }

    @Override
    protected void onOfflineCheck() {
        // The base offline check is replaced by a warning because the version operation already
        // reports the online status.
        Logger.logWarningTagged(TAG, "No Offline check as we already do it as a specific operation.");
    }

    private void openHomeAndFinish() {
        playLogoOutAnimation();
        Intent openHome = intentCreator.createHomeIntent(this);
        startActivity(openHome);
        // Finishing removes the splash from the back stack, so Back from home does not return
        // here.
        finish();
    }

    private void playLogoOutAnimation() {
        // Plays only when both animations were loaded on a fresh start and the in-animation has
        // ended; otherwise nothing happens, so an early result skips the out animation.
        if (logoOutAnimation != null && logoInAnimation != null && logoInAnimation.hasEnded()) {
            logoContainer.setAnimation(logoOutAnimation);
            logoOutAnimation.start();
        }
    }

    @Override
    public void onCancel(JEDialogFragment dialog, int id, Bundle args) {
        // Declining the recommended update carries on as if none were offered; declining the
        // forced one finishes without going on to home. Other dialog ids go to the base class.
        if (id == R.id.dialog_update_recommend) {
            dialog.dismiss();

            // update not required, load the tag manager
            loadTagManager();

        } else if (id == R.id.dialog_update_forced) {
            dialog.dismiss();
            finish();
        } else {
            super.onCancel(dialog, id, args);
        }
    }

    @Override
    public void onConfirm(JEDialogFragment dialog, int id, Bundle args) {
        if (id == R.id.dialog_update_recommend || id == R.id.dialog_update_forced) {
            dialog.dismiss();

            // If the package info cannot be found, the method returns with the dialog dismissed
            // but without opening the store or finishing.
            PackageInfo pInfo = null;
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return;
            }
            // The market URI opens this app's store listing, after which the splash finishes.
            Uri appPackage = Uri.parse("market://details?id=" + pInfo.packageName);
            Intent market = new Intent(Intent.ACTION_VIEW, appPackage);
            startActivity(market);
            finish();

        } else {
            super.onConfirm(dialog, id, args);
        }
    }
}
