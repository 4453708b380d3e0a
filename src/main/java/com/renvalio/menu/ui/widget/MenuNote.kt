/*
 * Holds a note and shows it collapsed to three lines, with the full text in a separate hidden view
 * swapped in by expand; expanding is one-way until setNote is called again.
 */
package com.renvalio.menu.ui.widget

import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.renvalio.menu.databinding.ItemRestaurantNoteBinding

/**
 * A restaurant's or category's note: its first lines, and the whole text once the expand button
 * is tapped. The button shows only when the text needs more lines than the short form holds.
 */
class MenuNote(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

  private val binding = ItemRestaurantNoteBinding.inflate(LayoutInflater.from(context), this)
  private var note: String = ""

  init {
    binding.shortText.maxLines = SHORT_LINES
    binding.fullText.isVisible = false
    binding.expandButton.setOnClickListener { expand() }
    // Tapping the short text expands only when the button is showing, that is, when the text is
    // cut off.
    binding.shortText.setOnClickListener { if (binding.expandButton.isVisible) expand() }
  }

  fun setNote(text: String) {
    note = text
    binding.shortText.text = text
    binding.fullText.text = text
    binding.shortText.isVisible = true
    binding.fullText.isVisible = false
    binding.expandButton.isVisible = false
    // Measurement waits for a posted run after layout, so the view has a width. It reads the note
    // field at that point, so quick repeated calls all measure the latest text. With no width yet,
    // the button stays hidden.
    binding.shortText.post {
      val width = binding.shortText.width - binding.shortText.paddingStart - binding.shortText.paddingEnd
      if (width > 0) {
        binding.expandButton.isVisible =
          getFullTextStaticLayout(note, width, binding.shortText.paint).lineCount > SHORT_LINES
      }
    }
  }

  fun getNote(): String = note

  private fun expand() {
    binding.shortText.isVisible = false
    binding.expandButton.isVisible = false
    binding.fullText.isVisible = true
  }

  private companion object {
    const val SHORT_LINES = 3
  }
}

/**
 * Lays out text at the given width with no extra spacing or padding, so lineCount can be compared
 * with a view's line limit. SDK versions above M use the builder, and older ones use the
 * constructor.
 */
fun getFullTextStaticLayout(text: String, viewWidth: Int, paint: TextPaint): StaticLayout {
  return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
    StaticLayout.Builder
      .obtain(text, 0, text.length, paint, viewWidth)
      .setAlignment(Layout.Alignment.ALIGN_NORMAL)
      .setLineSpacing(0f, 1f)
      .setIncludePad(false)
      .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
      .build()
  } else StaticLayout(text, paint, viewWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
}
