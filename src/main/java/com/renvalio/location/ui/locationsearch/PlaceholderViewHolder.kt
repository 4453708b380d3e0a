package com.renvalio.location.ui.locationsearch

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.location.databinding.ItemPlaceholderBinding

/**
 * A grey loading row shown while suggestions are fetched.
 */
class PlaceholderViewHolder(val binding: ItemPlaceholderBinding) : RecyclerView.ViewHolder(binding.root) {

    private var shimmerAnimator: ObjectAnimator? = null

    /**
     * Pulses the row's alpha until the row is recycled.
     */
    fun startPlaceholderShimmerAnimation() {
        shimmerAnimator?.cancel()
        shimmerAnimator = ObjectAnimator.ofFloat(binding.root, "alpha", 1f, 0.4f).apply {
            duration = SHIMMER_DURATION_MS
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        shimmerAnimator?.start()
    }

    private companion object {
        const val SHIMMER_DURATION_MS = 800L
    }
}
