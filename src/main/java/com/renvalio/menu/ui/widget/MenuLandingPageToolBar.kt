/*
 * Recolours the landing page toolbar as its app bar scrolls. Fully collapsed, it takes the primary
 * icon tint, a visible title and dark status bar icons. At any other offset, fully expanded
 * included, it shows white icons, a transparent title and light status bar icons. It reacts only
 * once registered as an offset listener on an AppBarLayout.
 */
package com.renvalio.menu.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MenuItem
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renvalio.menu.R
import com.renvalio.widget.util.StatusBarLightSwitch
import kotlin.math.abs

class MenuLandingPageToolBar : Toolbar, AppBarLayout.OnOffsetChangedListener {

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  companion object {
    private val themePrimaryColorRes = R.color.theme_primary
    private val whiteColorRes = R.color.white
  }

  /**
   * Holds the last colour resource applied; -1 matches no resource, so the first tint is always
   * applied.
   */
  private var iconColorRes: Int = -1

  override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    if (appBarLayout != null) {
      when {
        verticalOffset == 0 -> {
          setIconTint(whiteColorRes)
          setTitleColor(Color.TRANSPARENT)
          useLightStatusBarIcons()
        }
        // verticalOffset is zero or negative, so its magnitude reaching totalScrollRange means the
        // bar is fully collapsed.
        abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
          setIconTint(themePrimaryColorRes)
          setTitleColor(ContextCompat.getColor(appBarLayout.context, R.color.text_color_headers))
          useDarkStatusBarIcons()
        }
        else -> {
          setIconTint(whiteColorRes)
          setTitleColor(Color.TRANSPARENT)
          useLightStatusBarIcons()
        }
      }
    }
  }

  private fun setIconTint(@ColorRes value: Int) {
    // Skips retinting when the colour has not changed, since the listener fires on every scroll
    // step.
    if (value == iconColorRes)
      return else
      iconColorRes = value

    if (menu.size() != 0) {
      for (i in 0 until menu.size()) {
        val item: MenuItem = menu.getItem(i)
        item.icon = tintDrawable(item.icon, value)
      }
    }
    navigationIcon?.let {
      navigationIcon = tintDrawable(it, value)
    }
  }

  private fun tintDrawable(drawable: Drawable, @ColorRes color: Int): Drawable {
    // mutate keeps the tint on this drawable instead of on the state it shares with other
    // drawables from the same resource.
    val wrappedDrawable = DrawableCompat.wrap(drawable).mutate()
    DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, color))
    return wrappedDrawable
  }

  private fun setTitleColor(@ColorInt color: Int) {
    val container = parent as CollapsingToolbarLayout
    setTitleTextColor(color)
  }

  private fun useDarkStatusBarIcons() {
    StatusBarLightSwitch.switchToLightStatusBarWithDarkIcons(rootView)
  }

  private fun useLightStatusBarIcons() {
    StatusBarLightSwitch.switchToDarkStatusBarWithLightIcons(rootView)
  }
}
