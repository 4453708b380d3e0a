/*
 * Names the button styles a help action can ask for, read by Gson from each entry's
 * @SerializedName string. getStyleId turns each entry into an Android style resource.
 */
package com.renvalio.helpcentre.model.consumerhelp

import androidx.annotation.StyleRes
import com.google.gson.annotations.SerializedName
import com.renvalio.helpcentre.R

enum class ButtonType(val value: String) {

    @SerializedName("CloseButton")
    CLOSE_BUTTON("CloseButton"),

    @SerializedName("FoodSafety")
    FOOD_SAFETY("FoodSafety"),

    @SerializedName("FoodSafetyLargeText")
    FOOD_SAFETY_LARGE_TEXT("FoodSafetyLargeText"),

    @SerializedName("Option")
    OPTION("Option"),

    @SerializedName("OptionExtra")
    OPTION_EXTRA("OptionExtra"),

    @SerializedName("Primary")
    PRIMARY("Primary"),

    @SerializedName("Secondary")
    SECONDARY("Secondary"),

    @SerializedName("TextOnly")
    TEXT_ONLY("TextOnly");

    /**
     * Each entry has its own branch. OPTION_EXTRA and CLOSE_BUTTON share Button_Secondary, and
     * SECONDARY uses the OnWhite variant instead. TEXT_ONLY gets full tertiary, while OPTION gets
     * the small tertiary style.
     */
    @StyleRes
    fun getStyleId(): Int {
        return when (this) {
            PRIMARY -> R.style.Button_Primary
            SECONDARY -> R.style.Button_Secondary_OnWhite
            OPTION_EXTRA -> R.style.Button_Secondary
            TEXT_ONLY -> R.style.Button_Tertiary
            FOOD_SAFETY -> R.style.Button_FoodSafety
            OPTION -> R.style.Button_Tertiary_Small
            FOOD_SAFETY_LARGE_TEXT -> R.style.Button_FoodSafety_Large
            CLOSE_BUTTON -> R.style.Button_Secondary
        }
    }
}
