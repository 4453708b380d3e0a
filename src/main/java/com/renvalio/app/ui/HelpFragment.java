/*
 * Builds the help screen: contact email, terms, privacy, cookie policy, acknowledgements, EULA,
 * app version and a logout button, each shown only when the injected metadata or the checkout
 * cookie supports it. initViews wires every control once, and most taps pass a screen-view or
 * simple event to the injected bus before starting an Intent prepared up front. Logout runs in
 * steps: the logout dialog calls back into onConfirm, which runs EraseCheckoutSessionOperation
 * through operationExecutor. The executor's callbacks show and hide progressDialog, report the
 * result in a toast and recheck the logout button.
 */
package com.renvalio.app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.CookieManager;
import android.widget.TextView;
import android.widget.Toast;

import com.renvalio.app.Dialogs;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.R;
import com.renvalio.app.events.GTMScreenViewEvent;
import com.renvalio.app.events.GTMSimpleEvent;
import com.renvalio.app.events.UserErasingSessionEvent;
import com.renvalio.app.ops.net.EraseCheckoutSessionOperation;
import com.renvalio.app.ui.JEDialogFragment.ConfirmDialogListener;
import com.renvalio.app.ui.base.JEFragment;
import com.robotoworks.mechanoid.ops.OperationExecutor;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;
import com.robotoworks.mechanoid.ops.OperationResult;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Implements ConfirmDialogListener so onConfirm and onCancel can handle dialog outcomes, where
 * only the logout dialog id triggers any work.
 */
public class HelpFragment extends JEFragment implements ConfirmDialogListener {

    @Inject
    IntentCreator intentCreator;

    @Inject
    JEMetadata metadata;

    @Inject
    Bus bus;

    /**
     * At most one progress dialog is tracked here; it is null whenever none is showing.
     */
    private ProgressDialog progressDialog;

    /**
     * Holds the last toast so showToast can cancel it before showing the next one.
     */
    private Toast toast;

    /**
     * Stays null until onActivityCreated, so onSaveInstanceState and logout both rely on that
     * callback having already run.
     */
    private OperationExecutor operationExecutor;

    /**
     * Shared by the email icon and the email text, so both taps send the same email and the same
     * "contact" event.
     */
    private final OnClickListener emailClickListener = new OnClickListener() {
        @Override
        public void onClick(final View v) {
            sendSupportEmail();
            bus.b(new GTMSimpleEvent("/help", "tap", "contact"));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // operationCallbacks is already set here because field initializers run when the fragment
        // is constructed. The saved state is the same Bundle that onSaveInstanceState passed to
        // operationExecutor.a.
        operationExecutor = new OperationExecutor("LOGOUT_EXECUTOR", savedInstanceState, operationCallbacks);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Assumes operationExecutor was created in onActivityCreated; if it was not, this call
        // throws a NullPointerException.
        operationExecutor.a(outState);
    }

    @Override
    protected void initViews(final View v) {

        // Set title of the ActionBar
        getSherlockActivity().getSupportActionBar().setTitle(R.string.title_help);

        setupEmailButtons(v);
        setupTandCButton(v);
        setupPrivacyButton(v);
        setupCookiesButton(v);

        // Both Intents are built once per initViews call and reused on every tap.
        final Intent ackIntent = intentCreator.createAcknowledgementsIntent(getActivity());
        v.findViewById(R.id.button_acknowledgements).setOnClickListener(new AcknowledgementsClickListener(ackIntent));

        final Intent eulaIntent = intentCreator.createEulaIntent(getActivity());
        v.findViewById(R.id.button_eula).setOnClickListener(new EULAClickListener(eulaIntent));

        setupLogoutButton(v);

        // If the package lookup fails, the stack trace is printed and the version text keeps
        // whatever the layout set.
        final TextView tvAppVersion = (TextView) v.findViewById(R.id.text_app_version);
        PackageInfo pInfo = null;
        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            tvAppVersion.setText(getString(R.string.label_version) + " " + pInfo.versionName);
        } catch (final NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    final void setupLogoutButton(final View v) {
        final String webUrl = metadata.getCheckoutUrl();

        // Returns every cookie for the checkout URL as one "name=value; name=value" string, or
        // null when there are none.
        final String cookie = CookieManager.getInstance().getCookie(webUrl);

        // The button only shows when the cookie string contains "je_ax"; for example, "a=1;
        // je_ax=xyz" shows it, while null, "" or "a=1" hide it.
        if (TextUtils.isEmpty(cookie) || cookie.contains("je_ax") == false) {
            // No cookies or no je_ax cookie, so hide the logout button
            v.findViewById(R.id.button_logout).setVisibility(View.GONE);
        } else {
            v.findViewById(R.id.button_logout).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    Dialogs.showLogoutDialog(getActivity(), getFragmentManager());
                    bus.b(new GTMSimpleEvent("/help", "logout", ""));
                }
            });
        }
    }

    private void setupCookiesButton(final View v) {
        // An empty or null URL hides both the button and its divider; the privacy and terms setups
        // below follow the same rule.
        if (TextUtils.isEmpty(metadata.getCookiesPolicyUrl())) {
            v.findViewById(R.id.button_cookies).setVisibility(View.GONE);
            v.findViewById(R.id.help_cookies_div).setVisibility(View.GONE);
        } else {
            final Intent con3Intent = intentCreator.createCookiesPolicyIntent(getActivity());
            v.findViewById(R.id.button_cookies).setOnClickListener(new CookiePolicyClickListener(con3Intent));
        }
    }

    private void setupPrivacyButton(final View v) {
        if (TextUtils.isEmpty(metadata.getPrivacyPolicyUrl())) {
            v.findViewById(R.id.button_privacy).setVisibility(View.GONE);
            v.findViewById(R.id.help_privacy_policy_div).setVisibility(View.GONE);
        } else {
            final Intent con2Intent = intentCreator.createPrivacyPolicyIntent(getActivity());
            v.findViewById(R.id.button_privacy).setOnClickListener(new HelpClickListener(con2Intent));
        }
    }

    private void setupTandCButton(final View v) {
        if (TextUtils.isEmpty(metadata.getTermsConditionsUrl())) {
            v.findViewById(R.id.button_tandc).setVisibility(View.GONE);
            v.findViewById(R.id.help_tac_div).setVisibility(View.GONE);
        } else {
            final Intent con1Intent = intentCreator.createTermsAndConditionsIntent(getActivity());
            v.findViewById(R.id.button_tandc).setOnClickListener(new TandCClickListener(con1Intent));
        }
    }

    private void setupEmailButtons(final View v) {
        if (TextUtils.isEmpty(metadata.getSupportEmail())) {
            // If we don't have a support email address, don't show any of this
            // Hide the email section
            v.findViewById(R.id.icon_email).setVisibility(View.GONE);
            v.findViewById(R.id.text_email).setVisibility(View.GONE);
            v.findViewById(R.id.help_customer_care_div).setVisibility(View.GONE);
        } else {
            // The icon and the text share one listener, so they behave the same.
            v.findViewById(R.id.icon_email).setOnClickListener(emailClickListener);
            v.findViewById(R.id.text_email).setOnClickListener(emailClickListener);
        }
    }

    /**
     * Builds an email Intent whose subject is the support subject label plus a space and the
     * versionName. For example, versionName "2.1" gives "<label> 2.1".
     */
    final void sendSupportEmail() {
        PackageInfo pInfo;
        // If the package lookup throws NameNotFoundException, the catch is empty, so no email
        // screen opens and nothing is reported.
        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String title = getString(R.string.label_support_email_subject);
            title += " " + pInfo.versionName;

            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            // The "message/rfc822" type limits the matching apps to ones that handle email
            // messages.
            emailIntent.setType("message/rfc822");
            // EXTRA_EMAIL takes an array of recipient addresses; here it holds only the configured
            // support address.
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{ metadata.getSupportEmail()
            });
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
            // Wrapping the Intent in a chooser asks the user to pick an app each time.
            startActivity(Intent.createChooser(emailIntent, getString(R.string.title_send_email)));
        } catch (final NameNotFoundException e) {
        }

    }

    @Override
    public void onConfirm(final JEDialogFragment dialog, final int id, final Bundle extraArgs) {
        // Any other dialog id is ignored, so confirming a different dialog does nothing here.
        if (R.id.dialog_logout == id) {
            bus.b(new UserErasingSessionEvent());
            logout();
        }
    }

    private void logout() {
        // Runs only after the user confirms, and only once operationExecutor exists.
        operationExecutor.a(EraseCheckoutSessionOperation.createEraseCheckoutSessionIntent(), 1);
    }

    @Override
    public void onCancel(final JEDialogFragment dialog, final int id, final Bundle extraArgs) {
        // Closes the dialog itself, because the dialog is built as non-cancelable.
        dialog.dismiss();
    }

    private OperationExecutorCallbacks operationCallbacks = new OperationExecutorCallbacks() {

        // Shows the progress dialog; the action string is not used.
        @Override
        public void a(final String action) {
            showProgress();
        }

        @Override
        public boolean a(final String action, final OperationResult result) {

            // Progress is hidden before the result is checked, so the dialog closes on both
            // success and failure.
            hideProgress();

            if (result.c()) {
                showToast(getString(R.string.dialog_logout_ok));
                // On success, rerunning the cookie check hides the logout button once the "je_ax"
                // cookie is gone. If the cookie is still there, a fresh listener is attached.
                setupLogoutButton(getView());
            } else {
                showToast(getString(R.string.dialog_logout_err));
            }

            // Returns true in both branches.
            return true;
        }
    };

    final void showProgress() {
        // Cancels any dialog already showing, so repeated starts leave a single dialog on screen.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        // The title is null, the progress is indeterminate, and the dialog can be cancelled by the
        // user.
        progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.label_loading), true, true);
    }

    final void hideProgress() {
        if (progressDialog != null) {
            progressDialog.cancel();
            // Clearing the field makes a second hideProgress call do nothing.
            progressDialog = null;
        }
    }

    private void showToast(final String text) {
        // Cancelling the previous toast stops messages from queueing up one after another.
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Starts its Intent without sending any event; it is used only for the privacy policy button.
     */
    private class HelpClickListener implements OnClickListener {
        private final Intent intent;

        public HelpClickListener(final Intent intent) {
            super();
            this.intent = intent;
        }

        @Override
        public void onClick(final View v) {
            startActivity(intent);
        }
    }

    private class TandCClickListener implements OnClickListener {
        private final Intent intent;

        public TandCClickListener(final Intent intent) {
            super();
            this.intent = intent;
        }

        @Override
        public void onClick(final View v) {
            // This listener and the cookie, acknowledgements and EULA listeners below each send a
            // screen view with their own "/help/..." path before starting their Intent.
            bus.b(new GTMScreenViewEvent("/help/terms"));
            startActivity(intent);
        }
    }

    private class CookiePolicyClickListener implements OnClickListener {
        private final Intent intent;

        public CookiePolicyClickListener(final Intent intent) {
            super();
            this.intent = intent;
        }

        @Override
        public void onClick(final View v) {
            bus.b(new GTMScreenViewEvent("/help/cookie-policy"));
            startActivity(intent);
        }
    }

    private class AcknowledgementsClickListener implements OnClickListener {
        private final Intent intent;

        public AcknowledgementsClickListener(final Intent intent) {
            super();
            this.intent = intent;
        }

        @Override
        public void onClick(final View v) {
            bus.b(new GTMScreenViewEvent("/help/acknowledgements"));
            startActivity(intent);
        }
    }

    private class EULAClickListener implements OnClickListener {
        private final Intent intent;

        public EULAClickListener(final Intent intent) {
            super();
            this.intent = intent;
        }

        @Override
        public void onClick(final View v) {
            bus.b(new GTMScreenViewEvent("/help/eula"));
            startActivity(intent);
        }
    }
}
