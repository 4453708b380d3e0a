/*
 * Plays a Lottie splash animation in two halves on the same view: intro() plays up to frame 23 and
 * reports through LiveData whether it is still running, while outro() plays from frame 23 to the
 * end and then hides the view. Both skip playback when the system animator duration scale is 0.
 * The animation resource is fixed per instance by the country code.
 */
package com.renvalio.splash.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.renvalio.configuration.CountryCode
import com.renvalio.splash.R
import javax.inject.Inject

/**
 * Intent extra that outro() reads; the reveal plays only when it is present and true.
 */
const val PLAY_REVEAL_ANIMATION = "com.renvalio.app.extras.PLAY_REVEAL_ANIMATION"

class SplashAnimation @Inject constructor(
    private val countryCode: CountryCode
) {

    /**
     * Picked once at construction, so a country code change needs a new instance.
     */
    private val animationRes: Int = when {
        countryCode.isMenulog -> R.raw.splash_animation_menulog
        else -> R.raw.splash_animation_je
    }

    /**
     * Whether the system animator duration scale is set to 0, i.e. animations are turned off.
     */
    private fun isAnimationDisabled(context: Context): Boolean =
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1F) == 0F

    /**
     * Returns false at once when animations are off; otherwise true until the intro ends, then
     * false.
     */
    fun intro(view: LottieAnimationView): LiveData<Boolean> {
        // We don't play animation if the animator duration scale is set to 0
        if (isAnimationDisabled(view.context)) return MutableLiveData(false)
        view.setAnimation(animationRes)
        // A LiveData stored in the view's tag by an earlier call is returned as is, so a second
        // call on the same view neither restarts the animation nor adds another listener.
        val playIntroAnimationLiveData = view.tag as? MutableLiveData<Boolean>
        if (playIntroAnimationLiveData != null) return playIntroAnimationLiveData
        return MutableLiveData(true).also { data ->
            view.setMaxFrame(23)
            view.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // Removes every listener on the view, not just this one, so the next play
                    // starts clean.
                    view.removeAllAnimatorListeners()
                    // postValue rather than setValue, so the update is also delivered when the
                    // callback runs off the main thread.
                    data.postValue(false)
                }
            })
            view.playAnimation()
            view.tag = data
        }
    }

    fun outro(view: LottieAnimationView, intentExtras: Bundle?) {
        if (intentExtras?.getBoolean(PLAY_REVEAL_ANIMATION) != true) return
        // We don't play animation if the animator duration scale is set to 0
        if (isAnimationDisabled(view.context)) return
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                view.removeAllAnimatorListeners()
                view.isVisible = false
            }
        })
        view.setAnimation(animationRes)
        // Starts where the intro stopped; the max frame set by intro() is not reset here.
        view.setMinFrame(23)
        view.isVisible = true
        view.playAnimation()
    }
}
