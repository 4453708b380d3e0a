package com.renvalio.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvalio.widget.util.StatusBarLightSwitch

/**
 * Base class for any smooth bottom sheet dialog fragment.
 */
open class SmoothBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Resource id for the scrollable content.
     *
     * It is required for the bottom sheet dialog to know which view to measure.
     *
     * It shall be unique.
     */
    @IdRes
    open var contentResourceId: Int = R.id.scrollViewContent

    /**
     * Default title for the top navigation toolbar.
     */
    open var toolbarTitle: String = ""

    /**
     * Top anchor point for the drag.
     * Ignored if the dialog content is shorter then the max anchor point.
     */
    open val bottomSheetDialogAnchorPoint: Int = R.dimen.bottom_sheet_dialog_anchor_point

    /**
     * Background color of your content.
     *
     * If you content contains card views with background that is different from the current
     * layout background then you must provide a color.
     */
    open val customBackgroundColorId: Int? = null

    /**
     * Bottom sheet current scrollable content.
     * May be a scroll view, recycler view or any view that contains the content of the
     * bottom sheet dialog.
     */
    private lateinit var scrollViewContent: ViewGroup

    /**
     * Custom views container of the bottom sheet dialog fragment.
     */
    private var container: ViewGroup? = null

    /**
     * Bottom sheet dialog coordinator layout.
     */
    private var coordinator: CoordinatorLayout? = null

    /**
     * Bottom sheet dialog frame, see the dialog theme resources related to widget design
     * bottom sheet.
     */
    private var bottomSheetFrame: ViewGroup? = null

    /**
     * Toolbar added on top of the coordinator layout, hidden until it is shown.
     * In anchor mode it is shown once the dialog drag covers the entire screen.
     */
    private lateinit var toolbar: Toolbar

    /**
     * Current bottom sheet behavior.
     */
    private lateinit var behavior: CoordinatorLayout.Behavior<*>

    /**
     * Related bottom sheet behavior of the frame.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Configure the anchor behavior whenever the dialog needs
     * to be anchored to a given point and not closed.
     */
    private fun configureAnchorBehavior() {
        // bindViews returns early when the fragment is not added, leaving the frame null, so the
        // anchor behavior is only attached when the frame was found.
        if (bottomSheetFrame != null) {

            (behavior as AnchorBottomSheetBehavior<*>).anchorPoint =
                resources.getDimensionPixelSize(bottomSheetDialogAnchorPoint)

            // Fresh CoordinatorLayout params are built from the coordinator's own params and
            // replace the frame's params. The anchor behavior rides on this new object.
            val layoutParams =
                CoordinatorLayout.LayoutParams((bottomSheetFrame?.parent as CoordinatorLayout).layoutParams)
            layoutParams.behavior = behavior

            // Assigning these params is what attaches the anchor behavior to the frame. The
            // expanded state is set only after that.
            bottomSheetFrame?.layoutParams = layoutParams

            (behavior as AnchorBottomSheetBehavior<*>).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Add standard callback of the anchor bottom sheet dialog.
     */
    private fun addAnchorCallback() {
        (behavior as AnchorBottomSheetBehavior<*>).addBottomSheetCallback(
            object : AnchorBottomSheetBehavior.BottomSheetCallback() {

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Dragging below 30% of the slide range closes the dialog
                    if ((behavior as AnchorBottomSheetBehavior<*>).state == BottomSheetBehavior.STATE_DRAGGING) {
                        // This only applies during a user drag, so settling animations that pass
                        // below 0.3 do not dismiss. For example, releasing at 0.25 closes the
                        // dialog.
                        if (slideOffset < 0.3f) {
                            dismiss()
                        }
                    }

                    // The offset is compared exactly to 1, so the toolbar shows only at full
                    // expansion and hides at any lower offset.
                    if (slideOffset == 1f) {
                        showToolbar()
                    } else {
                        hideToolbar()
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A hidden sheet would leave an empty dialog on screen, so hiding ends the
                    // dialog.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }
            })
    }

    /**
     * Add standard callback of the standard bottom sheet dialog.
     */
    private fun addStandardCallback() {
        (behavior as BottomSheetBehavior<*>).addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
    }

    /**
     * Add a hidden toolbar to the bottom sheet dialog.
     * The toolbar is displayed only whenever the anchored bottom sheet is fully expanded or when
     * [showToolbar] is called.
     */
    private fun addToolbar() {
        // Toolbar already configured, we do nothing
        if (::toolbar.isInitialized) {
            // computeBestBehavior runs on every show, and this guard keeps the toolbar from being
            // added twice.
            return
        }
        // Add the toolbar to the dialog coordinator layout
        coordinator?.apply {
            // The toolbar is inflated without attaching, then added last, so it sits above the
            // sheet frame in the coordinator.
            val newToolbar =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.layout_bottom_sheet_toolbar, this, false) as Toolbar

            addView(newToolbar)
            newToolbar.visibility = View.GONE
            newToolbar.setNavigationOnClickListener { dismiss() }
            toolbar = newToolbar
        }
    }

    /**
     * Hide the toolbar.
     */
    private fun hideToolbar() {
        // Slide callbacks can arrive after detach, and requireActivity would throw then.
        if (::toolbar.isInitialized && isAdded) {
            toolbar.visibility = View.GONE

            StatusBarLightSwitch.setTransparent(requireActivity().window, dialog!!.window)
        }
    }

    /**
     * Bind all the bottom sheet views before doing any additional work on the dialog.
     * Nothing is bound when the fragment is not added.
     */
    private fun bindViews(dialogInterface: DialogInterface) {
        // Stop any work since the fragment is already detached.
        if (!isAdded) {
            return
        }

        (dialogInterface as BottomSheetDialog).apply {
            // Scrollable content of this dialog
            scrollViewContent = findViewById(contentResourceId)!!
            // Container of the bottom sheet view. Add contents within this frame.
            container = findViewById(com.google.android.material.R.id.container)
            // Bottom sheet frame, that defines the dialog style
            bottomSheetFrame = findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // Customized with a custom design elevation
            bottomSheetFrame?.elevation =
                resources.getDimensionPixelSize(R.dimen.elevation_card).toFloat()

            // Coordinator layout hosting the bottom sheet.
            coordinator = findViewById(com.google.android.material.R.id.coordinator)

            // Here this is the color resource id, which is resolved against the current context.
            customBackgroundColorId?.apply {
                bottomSheetFrame?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        this
                    )
                )
            }

            // The frame's behavior is captured only on the first bind. Later binds keep the first
            // value.
            if (bottomSheetBehavior == null) {
                bottomSheetBehavior =
                    (bottomSheetFrame!!.layoutParams as CoordinatorLayout.LayoutParams).behavior
                            as BottomSheetBehavior<View>?
            }
        }
    }

    /**
     * Add the corresponding view to the container.
     */
    fun addView(view: View) {
        container?.addView(view)
    }

    /**
     * Compute the best bottom sheet behavior based on the height of the content.
     * If the content is greater than the max anchor point then we allow full scrolling
     * for the scrollable contents.
     *
     * Make sure that you set the correct resource id for the content scrollable.
     */
    open fun computeBestBehavior(dialog: DialogInterface) {
        // Binding must come first because scrollViewContent is read just below.
        bindViews(dialog)

        behavior = if (isContentScrollable(scrollViewContent)) {
            AnchorBottomSheetBehavior<View>(context, null)
        } else {
            // The frame gets a fresh BottomSheetBehavior, which is the one
            // BottomSheetBehavior.from returns below.
            bottomSheetFrame?.apply {
                val params = layoutParams as CoordinatorLayout.LayoutParams
                params.behavior = BottomSheetBehavior<View>()
                layoutParams = params
            }

            this.dialog!!.window!!.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }

            // from() throws unless the frame's params carry a BottomSheetBehavior, and the step
            // above ensures they do.
            BottomSheetBehavior.from<View>(bottomSheetFrame!!)
        }

        // The anchor branch is checked first.
        when (behavior) {
            is AnchorBottomSheetBehavior<*> -> {
                configureAnchorBehavior()
                addAnchorCallback()
                onShowAsAnchor()
            }
            is BottomSheetBehavior<*> -> {
                (behavior as BottomSheetBehavior<*>).apply {
                    // With peek height 0, hideable and skipCollapsed, a downward drag goes
                    // straight to hidden, which the callback turns into a dismiss.
                    state = BottomSheetBehavior.STATE_EXPANDED
                    peekHeight = 0
                    isHideable = true
                    skipCollapsed = true
                }

                bottomSheetFrame?.apply {
                    layoutParams?.apply {
                        // Wrapping content sizes the sheet to its content rather than to the
                        // coordinator.
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }

                // On the first show the toolbar is not yet added, so this does nothing.
                hideToolbar()
                addStandardCallback()
                onShowAsBottomSheet()
            }
        }

        // The toolbar is added after the behavior is set so it lands above the frame.
        addToolbar()
    }

    /**
     * Is the content of the dialog scrollable?
     *
     * This is useful to know whenever we had to a content that requires additional scrolling.
     * Return false if you don't need any additional scrolling and the most of the content
     * shall be automatically calculated to the height of the dialog.
     */
    open fun isContentScrollable(scrollViewContent: ViewGroup): Boolean {
        val metrics = DisplayMetrics()
        // If there is no activity, the metrics stay zero, and any content taller than zero counts
        // as scrollable.
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

        // For example, a 1920 px screen with a 480 px anchor makes content taller than 1440 px
        // scrollable.
        return scrollViewContent.measuredHeight > metrics.heightPixels - resources.getDimensionPixelSize(
            this.bottomSheetDialogAnchorPoint
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Additional setup is done once the dialog is shown.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Views are bound and measured on show, once the dialog content exists and has a measured
        // height.
        dialog.setOnShowListener {
            computeBestBehavior(dialog)
            onShow()
        }
        return dialog
    }

    /**
     * Show the toolbar of the bottom sheet only when it is required.
     * By default this call is required for showing the toolbar when standard
     * dialog is configured.
     */
    open fun showToolbar() {
        // This needs addToolbar to have run first, or it throws because toolbar is not
        // initialized.
        toolbar.visibility = View.VISIBLE
        toolbar.title = toolbarTitle
        StatusBarLightSwitch.setColor(
            ContextCompat.getColor(requireContext(), R.color.grey_400),
            requireActivity().window,
            dialog!!.window
        )
    }

    /**
     * Fired once the dialog is shown.
     */
    open fun onShow() {}

    /**
     * Whenever the dialog starts as anchor bottom sheet.
     */
    open fun onShowAsAnchor() {
    }

    /**
     * Whenever the dialog starts as standard bottom sheet.
     */
    open fun onShowAsBottomSheet() {
    }
}
