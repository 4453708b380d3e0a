/*
 * Shows a dialog that cannot be dismissed by back or outside taps, built entirely from its
 * arguments Bundle, so it can be recreated from saved state. Content comes either from a WebView,
 * loaded from a raw HTML resource and/or a URL, or from a plain message. Button taps reach the
 * host activity as a ConfirmDialogListener, with the dialog id and the caller's extra Bundle.
 */
package com.renvalio.app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.renvalio.app.util.ResourcesUtil;
import com.renvalio.app.util.Strings;

public class JEDialogFragment extends SherlockDialogFragment {

    public static JEDialogFragment newInstance(final int id, final String title, final String content, final String positiveText, final String negativeText, final int contentRawResId, final String contentUrl,
            final Bundle extraArgs) {
        final JEDialogFragment fragment = new JEDialogFragment();

        final Bundle args = new Bundle();
        args.putInt("ID", id);
        args.putString("TITLE", title);
        args.putString("MESSAGE", content);
        args.putString("POSITIVE_TITLE", positiveText);
        args.putString("NEGATIVE_TITLE", negativeText);
        args.putInt("CONTENT_RAW_ID", contentRawResId);
        args.putString("CONTENT_URL", contentUrl);
        args.putBundle("EXTRA_ARGS", extraArgs);
        fragment.setArguments(args);
        // The fragment, the builder and the dialog are all made non-cancelable, and touches
        // outside are ignored too. The user has to press a button to close it.
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Bundle args = getArguments();

        final int id = args.getInt("ID");
        final String title = args.getString("TITLE");
        final String content = args.getString("MESSAGE");
        final String positiveText = args.getString("POSITIVE_TITLE");
        final String negativeText = args.getString("NEGATIVE_TITLE");
        // getInt returns 0 when the key is absent, and 0 means no raw resource.
        final int contentRawResId = args.getInt("CONTENT_RAW_ID");
        final String contentUrl = args.getString("CONTENT_URL");
        final Bundle extraArgs = args.getBundle("EXTRA_ARGS");

        final android.app.AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);

        // A WebView is used when there is a raw resource id above 0 or a non-empty URL; otherwise
        // the plain message is shown.
        if (contentRawResId > 0 || TextUtils.isEmpty(contentUrl) == false) {
            final WebView wv = new WebView(getActivity());
            builder.setView(wv);

            if (contentRawResId > 0) {
                final String rawText = ResourcesUtil.readRawResource(contentRawResId, getActivity());

                // The raw resource is loaded as HTML in UTF-8 with no base URL.
                wv.loadDataWithBaseURL(null, rawText, "text/html", "utf-8", null);
            }

            // The URL loads after the raw HTML, so when both are given the page from the URL
            // replaces the raw content.
            if (TextUtils.isEmpty(contentUrl) == false) {
                wv.loadUrl(contentUrl);
            }
        } else {
            builder.setMessage(content);
        }

        builder.setPositiveButton(positiveText, new OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // The host activity must implement ConfirmDialogListener; if it does not, this
                // cast throws ClassCastException when the button is tapped.
                notifyPositive(JEDialogFragment.this, (ConfirmDialogListener) getActivity(), id, extraArgs);
            }
        });

        // A null or empty negative label leaves the dialog with only the positive button.
        if (Strings.isNullOrEmpty(negativeText) == false) {
            builder.setNegativeButton(negativeText, new OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    notifyNegative(JEDialogFragment.this, (ConfirmDialogListener) getActivity(), id, extraArgs);
                }
            });
        }

        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    protected void notifyPositive(final JEDialogFragment dialog, final ConfirmDialogListener listener, final int id, final Bundle extraArgs) {
        // getActivity() is null once the fragment is detached, and in that case the tap is simply
        // dropped.
        if (listener != null) {
            listener.onConfirm(dialog, id, extraArgs);
        }
    }

    protected void notifyNegative(final JEDialogFragment dialog, final ConfirmDialogListener listener, final int id, final Bundle extraArgs) {
        if (listener != null) {
            listener.onCancel(dialog, id, extraArgs);
        }
    }

    public static interface ConfirmDialogListener {
        void onConfirm(JEDialogFragment dialog, int id, Bundle extraArgs);

        void onCancel(JEDialogFragment dialog, int id, Bundle extraArgs);
    }
}
