package com.privomex.ui.view

import com.privomex.style.R

/** The medium outlined box style for the edit text. */
internal val outlinedBoxMediumStyle: Int = R.style.Widget_Jet_JetEditText_OutlinedBox_Medium
