/*
 * Holds the resolved texts, CTA URL and two color resource ids that one Euro 2020 promotion card
 * shows.
 */
package com.renvalio.home.euro2020

/**
 * Both color fields are resource ids, which the view holder resolves with getColor; they are not
 * ARGB values.
 */
data class DisplayEuro2020Content(val title: String,

                                  val subTitle: String,

                                  val ctaButtonTitle: String,

                                  val ctaButtonUrl: String,

                                  val backgroundColorResId: Int,

                                  val contentBackgroundColorResId:Int
                                  )
