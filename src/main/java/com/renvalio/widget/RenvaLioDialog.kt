/*
 * Shows a dialog whose title, body, buttons, in-body links and optional custom layout all come
 * from its arguments Bundle, usually built by createArguments. onCreateView applies the cancelable
 * flag and a transparent window background. onViewCreated then fills each view, and hides the body
 * and each button whose converted text is null. Each click handler reports to the host through
 * RenvaLioDialogCallback with the fragment tag and then dismisses. Every dismissal also reports
 * onDialogDismissed, so one button tap yields two callbacks.
 */
package com.renvalio.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.kotlin.toHtml
import com.renvalio.utilities.ui.binding
import com.renvalio.widget.databinding.FragmentRenvalioDialogBinding

open class RenvaLioDialog : DialogFragment(R.layout.fragment_renvalio_dialog) {

    /**
     * The host is looked up on first use, not at attach time. The target fragment wins over the
     * activity. If neither implements RenvaLioDialogCallback this throws, and onDismiss reaches it
     * on every dismissal.
     */
    private val callbackLazy = lazy {
        when {
            targetFragment is RenvaLioDialogCallback -> targetFragment as RenvaLioDialogCallback
            activity is RenvaLioDialogCallback -> activity as RenvaLioDialogCallback
            else -> throw Exception(
                "You have not registered a listener for the dialog actions"
            )

        }
    }
    /**
     * Public, so subclasses reach the same host the built-in handlers use.
     */
    val callback: RenvaLioDialogCallback get() = callbackLazy.value

    /**
     * Read only from onViewCreated and the click listeners set there, so it is never touched
     * before the view exists.
     */
    private val bindingLazy = binding(FragmentRenvalioDialogBinding::bind)
    private val binding: FragmentRenvalioDialogBinding get() = bindingLazy.value

    /**
     * Set only by the two-argument newInstance; while null, the breadcrumb in buildLinkSpannable
     * is skipped.
     */
    private var crashLogger: CrashLogger? = null

    /**
     * Assigned at the top of onViewCreated, before the arguments check, so they are set even when
     * the dialog has no arguments.
     */
    private lateinit var titleTextView: TextView
    private lateinit var bodyTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.RenvaLioDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleTextView = view.findViewById(R.id.title)
        bodyTextView = view.findViewById(R.id.body)

        // Without arguments, the views keep their layout defaults and no click listeners are
        // attached.
        val arguments = arguments ?: return

        titleTextView.text = arguments.getString(KEY_TITLE).toHtml()

        // Kept in a local because the description-link step below rebuilds the body from it.
        val dialogBody = arguments.getString(KEY_BODY).toHtml()
        if (dialogBody == null) hideView(bodyTextView)
        else bodyTextView.text = dialogBody

        if (arguments.containsKey(DIALOG_CUSTOM_VIEW)) {
            // The container is passed only to generate layout params, with attachToRoot false, and
            // addView then attaches the view.
            val view = LayoutInflater.from(context).inflate(arguments.getInt(DIALOG_CUSTOM_VIEW), binding.customViewContainer, false)
            binding.customViewContainer.addView(view)
        }

        // The let block returns Unit rather than null, so the elvis branch hides the button only
        // when the converted text itself is null; the same pattern repeats for the three buttons
        // below.
        arguments.getString(KEY_CTA_LINK)
            .toHtml()
            ?.let {
                binding.buttonLink.text = it
                binding.buttonLink.setOnClickListener { onDialogLinkClick() }
            }
            ?: hideView(binding.buttonLink)

        // Replaces the plain body set above with a spannable. createArguments always stores the
        // label list, so this runs whenever the body is non-empty; an empty list still swaps in an
        // unstyled copy and enables link movement.
        val linkLabelsInDescription = arguments.getStringArrayList(KEY_CTA_LINK_IN_DESCRIPTION)
        if (linkLabelsInDescription != null && !dialogBody.isNullOrEmpty()) {
            // URLs pair with labels by index; a missing URL list counts as empty, so getLinkUrl
            // gives every label its fallback.
            val linkLabelsUrlsInDescription = arguments.getStringArrayList(KEY_CTA_LINK_URL_IN_DESCRIPTION) ?: emptyList()
            bodyTextView.text = buildLinkSpannable(dialogBody, linkLabelsInDescription, linkLabelsUrlsInDescription)
            bodyTextView.movementMethod = LinkMovementMethod.getInstance()
        }

        arguments.getString(KEY_CTA_PRIMARY)
            .toHtml()
            ?.let {
                binding.buttonPrimary.text = it
                binding.buttonPrimary.setOnClickListener { onPrimaryButtonClick() }
            }
            ?: hideView(binding.buttonPrimary)

        arguments.getString(KEY_CTA_SECONDARY)
            .toHtml()
            ?.let {
                binding.buttonSecondary.text = it
                binding.buttonSecondary.setOnClickListener { onSecondaryButtonClick() }
            }
            ?: hideView(binding.buttonSecondary)

        arguments.getString(KEY_CTA_TERTIARY)
            .toHtml()
            ?.let {
                binding.buttonTertiary.text = it
                binding.buttonTertiary.setOnClickListener {
                    onTertiaryButtonClick()
                }
            }
            ?: hideView(binding.buttonTertiary)
    }

    /**
     * Returns the URL at the label's index, or an empty string when the list is too short; for
     * example, three labels with two URLs leave the third link with an empty URL.
     */
    private fun getLinkUrl(linkUrls: List<String>, position: Int): String = if (linkUrls.isEmpty() || position >= linkUrls.size) "" else linkUrls[position]

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Labels are matched against the converted body, the text actually shown, not against the raw
     * argument string.
     */
    private fun buildLinkSpannable(dialogBody: CharSequence, linkLabelsInDescription: ArrayList<String>, linkLabelsUrlsInDescription: List<String>): SpannableString =
        if (linkLabelsInDescription.isEmpty()) SpannableString(dialogBody)
        else SpannableString(dialogBody).apply {
            // Each label is searched case-insensitively from index 0, so only its first occurrence
            // is linked, and a repeated label spans that same range again.
            linkLabelsInDescription.forEachIndexed { index, linkLabel ->
                val start = dialogBody.indexOf(linkLabel, 0, true)
                val end = start + linkLabel.length

                // Fires only when end is 0 or less. An empty label found at 0 gives start 0 and
                // end 0, and a one-character label not found gives start -1 and end 0. A missing
                // five-letter label gives start -1 and end 4, logs nothing, and is skipped by the
                // check below.
                if (end <= 0) crashLogger?.logBreadcrumb(
                    "RenvaLioDialog Crumbs",
                    "Dialog Links; body:|{$dialogBody}| link:|{$linkLabel}| start:$start end:$end"
                )

                val linkUrl = getLinkUrl(linkLabelsUrlsInDescription, index)

                // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge stays outside the
                // link.
                if (start >= 0 && end > 0) {
                    setSpan(createLinkSpan(linkUrl), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

    private fun createLinkSpan(url: String?): ClickableSpan {
        // Built once per span and shared by every click. Calls from buildLinkSpannable never pass
        // null, so their payload always holds KEY_URL.
        val callbackArguments = Bundle().apply {
            url?.let {
                putString(KEY_URL, it)
            }
        }
        return object : ClickableSpan() {

            override fun onClick(widget: View) {
                onDialogDescriptionLinkClick(callbackArguments)
            }

            override fun updateDrawState(drawState: TextPaint) {
                // Resolved on each draw, so the fragment must still have a context whenever the
                // text redraws. The underline is turned off, so only the color marks the link.
                drawState.color = ContextCompat.getColor(requireContext(), R.color.text_color_link)
                drawState.isUnderlineText = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout's own background shows through instead of the window's; dialog is nullable
        // here, hence the safe calls.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requireArguments throws if none were set, and a missing key reads as false; the default
        // of true comes only from createArguments.
        isCancelable = requireArguments().getBoolean(KEY_CANCELABLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Overrides must call super to keep the notify-then-dismiss order. dismiss leads to onDismiss,
     * so the host gets onDialogDismissed after each click callback.
     */
    @CallSuper
    open fun onDialogDescriptionLinkClick(payload: Bundle) {
        callback.onDialogDescriptionLinkClicked(
            tag,
            payload
        )
        dismiss()
    }

    @CallSuper
    open fun onDialogLinkClick() {
        callback.onDialogLinkClicked(tag, null)
        dismiss()
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every dismissal, whether by a click handler or by a cancel such as back press
        // when cancelable is true. The host is notified before super.
        callback.onDialogDismissed(tag, null)
        super.onDismiss(dialog)
    }

    @CallSuper
    open fun onPrimaryButtonClick() {
        // tag is whatever was given to show, letting one host tell several dialogs apart; button
        // events carry no payload.
        callback.onDialogPrimaryButtonClick(tag, null)
        dismiss()
    }

    @CallSuper
    open fun onSecondaryButtonClick() {
        callback.onDialogSecondaryButtonClick(tag, null)
        dismiss()
    }

    @CallSuper
    open fun onTertiaryButtonClick() {
        callback.onDialogTertiaryButtonClick(tag, null)
        dismiss()
    }

    companion object {
        /**
         * Private, so outside code builds the Bundle through createArguments; KEY_URL alone is
         * public so hosts can read the link payload.
         */
        private const val KEY_TITLE = "title"
        private const val KEY_BODY = "body"
        private const val KEY_CTA_PRIMARY = "cta_primary"
        private const val KEY_CTA_SECONDARY = "cta_secondary"
        private const val KEY_CTA_TERTIARY = "cta_tertiary"
        private const val KEY_CTA_LINK = "cta_link"
        private const val KEY_CTA_LINK_IN_DESCRIPTION = "cta_link_in_description"
        private const val KEY_CTA_LINK_URL_IN_DESCRIPTION = "cta_link_url_in_description"
        private const val KEY_CANCELABLE = "cancelable"
        const val KEY_URL = "KEY_URL"
        private const val DIALOG_CUSTOM_VIEW = "dialog.custom_view"

        @JvmStatic
        fun createArguments(
            title: String,
            body: String? = null,
            primaryCta: String? = null,
            secondaryCta: String? = null,
            tertiaryCta: String? = null,
            linkCta: String? = null,
            cancelable: Boolean = true,
            linkInDescriptionCta: ArrayList<String> = ArrayList(),
            linkUrlInDescriptionCta: ArrayList<String> = ArrayList(),
            customViewLayout: Int? = null
        ): Bundle {
            return Bundle().apply {
                // Title and cancelable are always stored. Optional strings are stored only when
                // non-null, so a missing key reads back as null and hides that element.
                putString(KEY_TITLE, title)
                putBoolean(KEY_CANCELABLE, cancelable)
                body?.let { putString(KEY_BODY, body) }
                primaryCta?.let { putString(KEY_CTA_PRIMARY, primaryCta) }
                secondaryCta?.let { putString(KEY_CTA_SECONDARY, secondaryCta) }
                tertiaryCta?.let { putString(KEY_CTA_TERTIARY, tertiaryCta) }
                linkCta?.let { putString(KEY_CTA_LINK, linkCta) }
                // Both lists are stored even when empty, so onViewCreated finds a non-null label
                // list.
                putStringArrayList(KEY_CTA_LINK_IN_DESCRIPTION, linkInDescriptionCta)
                putStringArrayList(KEY_CTA_LINK_URL_IN_DESCRIPTION, linkUrlInDescriptionCta)

                customViewLayout?.let {
                    putInt(DIALOG_CUSTOM_VIEW, it)
                }
            }
        }

        /**
         * Returns a [RenvaLioDialog] instance. Be sure to set a callback by implementing [RenvaLioDialogCallback] in either the
         * fragment that creates the dialog or your activity to receive an event when the dialog is dismissed.
         */
        operator fun invoke(
            title: String,
            body: String? = null,
            primaryCta: String? = null,
            secondaryCta: String? = null,
            tertiaryCta: String? = null,
            linkCta: String? = null,
            cancelable: Boolean = true,
            linkInDescriptionCta: ArrayList<String> = ArrayList(),
            linkUrlInDescriptionCta: ArrayList<String> = ArrayList(),
            customViewLayout: Int? = null
        ): RenvaLioDialog {
            // Lets callers write RenvaLioDialog(...) like a constructor. No crash logger is set on
            // this path.
            return newInstance(
                createArguments(
                    title, body, primaryCta, secondaryCta, tertiaryCta, linkCta, cancelable,
                    linkInDescriptionCta, linkUrlInDescriptionCta, customViewLayout
                )
            )
        }

        /**
         * Returns a [RenvaLioDialog] instance. Be sure to set a callback by implementing [RenvaLioDialogCallback] in either the
         * fragment that creates the dialog or your activity to receive an event when the dialog is dismissed.
         */
        @JvmStatic
        fun newInstance(args: Bundle): RenvaLioDialog {
            // Arguments are kept by the fragment manager when the fragment is recreated, unlike
            // plain fields.
            return RenvaLioDialog().apply {
                arguments = args
            }
        }
        /**
         * Returns a [RenvaLioDialog] instance. Be sure to set a callback by implementing [RenvaLioDialogCallback] in either the
         * fragment that creates the dialog or your activity to receive an event when the dialog is dismissed.
         */
        @JvmStatic
        fun newInstance(args: Bundle, crashLoggerInstance: CrashLogger): RenvaLioDialog {
            return RenvaLioDialog().apply {
                // The logger is a plain field and is not written into args.
                crashLogger = crashLoggerInstance
                arguments = args
            }
        }
    }
}
