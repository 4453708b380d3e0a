package com.renvalio.checkout.ui.customerdetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Display representation of a note.
 * @property type The type for the note.
 * @property note The note value specific to its type.
 */
@Parcelize
data class DisplayNote(val type: String,
                                val note: String) : Parcelable
