/*
 * Moves a RecyclerView of item options on to the next option group after a tap, and collapses the
 * bottom sheet holding it when that sheet is expanded. The public entry first drops the request
 * when nothing is fully on screen, or when the nearest group above the tap is incomplete or
 * optional. Otherwise it picks a target row and posts a delayed smooth scroll. Two scrollers are
 * kept, one snapping the target row to the top and one to the bottom, and each is posted only
 * while its target position is unset, so a second request for the same scroller is dropped until
 * its target is cleared.
 */
package com.renvalio.menu.ui.widget

import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.widget.AnchorBottomSheetBehavior

class ComplexItemProgressScroller(
  private val recyclerView: RecyclerView,
  private val coordinatorLayout: CoordinatorLayout,
  private val behaviour: AnchorBottomSheetBehavior<*>,
  private val context: Context
) {
  private val startScroller = ComplexItemSmoothScroller(context, SNAP_TO_START)
  private val endScroller = ComplexItemSmoothScroller(context, SNAP_TO_END)
  private val layoutManager = recyclerView.layoutManager as LinearLayoutManager

  /**
   * Lazy values are read once, on first use, so the viewport height is the list's measured height
   * at that moment and later size changes are not seen.
   */
  private val measuredHeight: Int by lazy { recyclerView.measuredHeight }
  private val grid64Size by lazy { context.resources.getDimensionPixelSize(R.dimen.grid_64) }
  private val grid48Size by lazy { context.resources.getDimensionPixelSize(R.dimen.grid_48) }

  private var scrollDelayMs = DEFAULT_SCROLL_DELAY_MS

  private fun fitsInViewport(itemsInGroup: Int): Boolean {
    // The first row of a group is counted at the 64 grid size and each other row at 48. If those
    // are 192 and 144 pixels, a group of 3 needs 192 + 288 = 480 and fits only in a list taller
    // than 480.
    val requiredHeight = grid64Size + (grid48Size * (itemsInGroup - 1))
    return requiredHeight < measuredHeight
  }

  private fun isNothingVisible(): Boolean {
    val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
    return (firstVisibleItem == NO_POSITION) && (lastVisibleItem == NO_POSITION)
  }

  /**
   * Walks back from the tapped row to row 0 and lets the nearest header decide; with no header
   * above, the group counts as complete. The tapped position must be a valid index of dataSet.
   */
  private fun isPreviousGroupIncomplete(positionClicked: Int, dataSet: List<DisplayItemSelector>): Boolean {
    if (positionClicked >= POS_NOT_INITIALISED) {
      var i = positionClicked

      while (i >= POS_NOT_INITIALISED) {
        when (val item = dataSet[i--]) {
          is DisplayItemSelector.VariationHeader -> return !item.isComplete
          is DisplayItemSelector.ModifierHeader -> return !item.isComplete
          else -> Unit
        }
      }
    }
    return false
  }

  /**
   * Walking back, an optional modifier header (minChoices 0) returns true, a variation header
   * stops the walk with false, and required modifier headers are passed over.
   */
  private fun hasOptionalModifierBefore(positionClicked: Int, dataSet: List<DisplayItemSelector>): Boolean {
    if (positionClicked >= POS_NOT_INITIALISED) {
      var i = positionClicked
      while (i >= POS_NOT_INITIALISED) {
        when (val item = dataSet[i--]) {
          is DisplayItemSelector.VariationHeader -> {
            return false
          }
          is DisplayItemSelector.ModifierHeader -> {
            if (item.minChoices == 0) {
              return true
            }
          }
          else -> Unit
        }
      }
    }
    return false
  }

  private fun isSheetExpanded() =
    behaviour.state == BottomSheetBehavior.STATE_EXPANDED

  private fun scheduleCollapse() {
    if (behaviour.state != BottomSheetBehavior.STATE_COLLAPSED) {
      coordinatorLayout.postDelayed({
        behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
      }, DEFAULT_SCROLL_DELAY_MS)
    }
  }

  /**
   * Example: with group starts at 5 and 9 and a tap at 3, the group is rows 5 to 8. If those four
   * rows do not fit, row 5 snaps to the top; otherwise row 8 snaps to the bottom unless rows 5 to
   * 8 are already fully visible. When 5 is the last group start, rows 5 to the end are measured
   * instead.
   */
  private fun scrollToTarget(positionClicked: Int, dataSet: List<DisplayItemSelector>) {
    val nextItem = findNextQuantityItem(positionClicked, dataSet)
    val reachedEndOfList = nextItem == -1

    when {
      reachedEndOfList -> scheduleSmoothScroll(dataSet.lastIndex, endScroller)
      !reachedEndOfList -> {
        val afterNext = findNextQuantityItem(nextItem + 1, dataSet)
        val reachedEndOfList = afterNext == -1

        when {
          reachedEndOfList -> {
            val itemsRemainingInList = dataSet.lastIndex - nextItem + 1
            when {
              fitsInViewport(itemsRemainingInList) -> scheduleSmoothScroll(dataSet.lastIndex, endScroller)
              else -> scheduleSmoothScroll(nextItem, startScroller)
            }
          }
          !fitsInViewport(afterNext - nextItem) -> scheduleSmoothScroll(nextItem, startScroller)
          else -> {
            if (!isGroupVisible(nextItem, afterNext - 1)) {
              scheduleSmoothScroll(afterNext - 1, endScroller)
            }
          }
        }
      }
    }
  }

  /**
   * The search includes the start position itself, so a tap on a header or quantity row returns
   * that row.
   */
  private fun findNextQuantityItem(positionClicked: Int, dataSet: List<DisplayItemSelector>): Int {
    (positionClicked until dataSet.size).forEach { i ->
      when (dataSet[i]) {
        is DisplayItemSelector.ModifierHeader,
        is DisplayItemSelector.VariationHeader,
        is DisplayItemSelector.QuantityModifier -> return i
        else -> Unit
      }
    }
    return -1
  }

  private fun isGroupVisible(headerPosition: Int, lastItemInGroupPosition: Int): Boolean {
    val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
    val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()

    val headerVisible = headerPosition >= firstVisible
    val groupFullyVisible = lastItemInGroupPosition <= lastVisible

    return headerVisible && groupFullyVisible
  }

  private fun scheduleSmoothScroll(targetPosition: Int, scroller: ComplexItemSmoothScroller) {
    if (scroller.targetPosition == NO_POSITION) {
      scroller.targetPosition = targetPosition
      recyclerView.postOnAnimationDelayed({
        runSmoothScroll(scroller)
      }, scrollDelayMs)
    }
  }

  private fun runSmoothScroll(smoothScroller: ComplexItemSmoothScroller) {
    layoutManager.startSmoothScroll(smoothScroller)
  }

  fun scrollToNextSectionInDataSet(positionClicked: Int, dataSet: List<DisplayItemSelector>) {
    if (positionClicked == NO_POSITION) return
    if (isNothingVisible()) return
    if (isPreviousGroupIncomplete(positionClicked, dataSet)) return
    if (hasOptionalModifierBefore(positionClicked, dataSet)) return
    when {
      isSheetExpanded() -> {
        scheduleCollapse()
        scrollDelayMs = DEFAULT_SCROLL_DELAY_MS
      }
    }
    scrollToTarget(positionClicked, dataSet)
  }


  companion object {
    private const val SNAP_TO_START = -1
    private const val SNAP_TO_END = 1
    private const val DEFAULT_SCROLL_DELAY_MS = 100L

    private const val POS_NOT_INITIALISED = 0
  }
}
