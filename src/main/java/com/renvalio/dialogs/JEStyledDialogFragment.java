/*
 * Builds an AlertDialog from its arguments bundle. newInstance writes every setting under a fixed
 * string key, and onCreateDialog reads them back to choose between an inflated layout, a plain
 * message and WebView content. Button clicks go through the dispatch methods, which choose the
 * explicitly set listener or else the hosting activity. The overridable hooks then call the
 * positive or negative callback with the dialog id and the extra bundle.
 */
package com.renvalio.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.renvalio.utilities.io.ResourcesUtil;

/**
 * Non-cancelable dialog fragment built from its arguments, showing a message,
 * a custom layout or web content.
 */

@Deprecated
public class JEStyledDialogFragment extends DialogFragment {

    /**
     * Kept only as a field and never written to the arguments, so a fragment rebuilt by the
     * framework has no listener, and dispatch falls back to the activity.
     */
    ConfirmDialogListener listener;

    /**
     * Short form with layout id 0 and both text flags false, so the layout path and the message
     * tweaks stay off.
     */
    public static JEStyledDialogFragment newInstance(int dialogId, CharSequence title,
                                                     CharSequence message, CharSequence positiveTitle,
                                                     CharSequence negativeTitle, int contentRawId, String contentUrl, Bundle extraArgs) {
        return newInstance(dialogId, title, message, positiveTitle, negativeTitle, contentRawId, 0, contentUrl, extraArgs, false, false);
    }

    public static JEStyledDialogFragment newInstance(int dialogId, CharSequence title,
                                                     CharSequence message, CharSequence positiveTitle,
                                                     CharSequence negativeTitle, int contentRawId, int layoutId, String contentUrl, Bundle extraArgs, boolean selectableText, boolean linkable) {

        JEStyledDialogFragment jeDialog = new JEStyledDialogFragment();
        Bundle args = new Bundle();

        // These keys must match the ones read in onCreateDialog exactly; a mismatched key reads
        // back as 0, null or false without any error.
        args.putInt("ID", dialogId);
        args.putCharSequence("TITLE", title);
        args.putCharSequence("MESSAGE", message);
        args.putCharSequence("POSITIVE_TITLE", positiveTitle);
        args.putCharSequence("NEGATIVE_TITLE", negativeTitle);
        args.putInt("CONTENT_RAW_ID", contentRawId);
        args.putString("CONTENT_URL", contentUrl);
        args.putInt("LAYOUT_ID",layoutId);
        args.putBundle("EXTRA_ARGS", extraArgs);
        args.putBoolean("SELECTABLE_TEXT", selectableText);
        args.putBoolean("HAS_LINKS", linkable);

        jeDialog.setArguments(args);
        // Marking the fragment non-cancelable stops back presses from dismissing it;
        // onCreateDialog locks the dialog itself as well.
        jeDialog.setCancelable(false);

        return jeDialog;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Assumes the fragment was made through newInstance; without arguments, the reads below
        // would throw a NullPointerException.
        Bundle args = getArguments();

        final int dialogId = args.getInt("ID");
        final CharSequence title = args.getCharSequence("TITLE");
        final CharSequence message = args.getCharSequence("MESSAGE");
        final CharSequence positiveTitle = args.getCharSequence("POSITIVE_TITLE");
        final CharSequence negativeTitle = args.getCharSequence("NEGATIVE_TITLE");
        final int contentRawId = args.getInt("CONTENT_RAW_ID");
        final int layoutId = args.getInt("LAYOUT_ID");
        final String contentUrl = args.getString("CONTENT_URL");
        final Bundle extraArgs = args.getBundle("EXTRA_ARGS");
        final boolean linkable = args.getBoolean("HAS_LINKS");
        final boolean selectable = args.getBoolean("SELECTABLE_TEXT");

        // The activity is used as the context here and for inflation, so the fragment must be
        // attached when the dialog is created.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);

        // Any raw id above 0 or a non-empty URL selects the WebView, and only otherwise does a
        // layout id above 0 beat the plain message. For example, raw id 0, a null URL and layout 0
        // show the message, while raw id 0 with a URL set shows web content even if a layout id
        // was given.
        if (contentRawId <= 0 && TextUtils.isEmpty(contentUrl)) {
            if(layoutId > 0) {
                View view = LayoutInflater.from(getActivity()).inflate(layoutId, null);
                builder.setView(view);
            } else {
                builder.setMessage(message);
            }
        } else {
            WebView wv = new WebView(getActivity());
            builder.setView(wv);

            // When both a raw id and a URL are set, the raw HTML loads first and loadUrl then
            // replaces it, so the URL content is what remains.
            if (contentRawId > 0) {
                String content = ResourcesUtil.readStringFromRawResource(contentRawId, getActivity());
                // A null base URL loads the raw resource string as UTF-8 HTML.
                wv.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }

            if (!TextUtils.isEmpty(contentUrl)) {
                wv.loadUrl(contentUrl);
            }
        }

        // The positive button is always added, even when its title is null or empty.
        builder.setPositiveButton(positiveTitle, (dialog, which) -> dispatchPositiveClick(JEStyledDialogFragment.this, dialogId, extraArgs, dialog, which));

        // A null or empty negative title leaves a dialog with one button.
        if (!TextUtils.isEmpty(negativeTitle)) {
            builder.setNegativeButton(negativeTitle, (dialog, which) -> dispatchNegativeClick(JEStyledDialogFragment.this, dialogId, extraArgs, dialog, which));
        }

        // Builder, dialog and outside-touch settings are all locked, so only the buttons can
        // dismiss the dialog.
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The message view exists only after the dialog is shown, which is why the text flags are
        // applied in the show listener.
        dialog.setOnShowListener(dialog1 -> {
            View messageView = dialog.findViewById(android.R.id.message);
            // In layout or WebView mode no message TextView is expected, so the instanceof check
            // skips both tweaks.
            if (messageView instanceof TextView) {
                if (selectable) {
                    ((TextView) messageView).setTextIsSelectable(selectable);
                }

                // Link movement makes link spans in the message text respond to taps.
                if (linkable) {
                    ((TextView) messageView).setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        });

        return dialog;
    }

    private void dispatchPositiveClick(JEStyledDialogFragment dialog, int dialogId, Bundle extraArgs, DialogInterface dialogInterface, int which) {
        // An explicit listener wins; otherwise the activity is cast, which throws
        // ClassCastException if the activity does not implement ConfirmDialogListener.
        ConfirmDialogListener dialogListener = listener != null ? listener : (ConfirmDialogListener) getActivity();
        onDialogPositiveButtonPressed(dialog, dialogListener, dialogId, extraArgs);
    }

    private void dispatchNegativeClick(JEStyledDialogFragment dialog, int dialogId, Bundle extraArgs, DialogInterface dialogInterface, int which) {

        // Same listener choice as the positive path, so both buttons always report to the same
        // target.
        ConfirmDialogListener dialogListener = listener != null ? listener : (ConfirmDialogListener) getActivity();
        onDialogNegativeButtonPressed(dialog, dialogListener, dialogId, extraArgs);
    }

    /**
     * Overridable hook; a null listener, such as when the fragment has no activity, means the
     * click is ignored.
     */
    protected void onDialogPositiveButtonPressed(JEStyledDialogFragment dialog, ConfirmDialogListener listener, int dialogId, Bundle extraArgs) {
        if (listener != null) {
            listener.onDialogPositiveButtonPressed(dialog, dialogId, extraArgs);
        }
    }

    /**
     * Mirror of the positive hook for the negative button, with the same null handling.
     */
    protected void onDialogNegativeButtonPressed(JEStyledDialogFragment dialog, ConfirmDialogListener listener, int dialogId, Bundle extraArgs) {
        if (listener != null) {
            listener.onDialogNegativeButtonPressed(dialog, dialogId, extraArgs);
        }
    }

    /**
     * Replaces any earlier listener and must be set before a click to take effect.
     */
    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks get the dialog id so that one listener can tell dialogs apart, and they get the
     * extra bundle from newInstance, which may be null.
     */
    public interface ConfirmDialogListener {
        void onDialogPositiveButtonPressed(JEStyledDialogFragment dialog, int dialogId, Bundle extra);

        void onDialogNegativeButtonPressed(JEStyledDialogFragment dialog, int dialogId, Bundle extra);
    }
}
