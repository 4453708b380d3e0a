/*
 * Classifies a ModifierHeader by its minChoices and maxChoices for ModifierHeaderBinder. For
 * example, minChoices 0 with maxChoices 3 counts as optional multi-choice.
 */
@file:JvmName("ModifierHeaderBinderKt")

package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayItemSelector.ModifierHeader

fun ModifierHeader.isMandatory() = minChoices > 0

fun ModifierHeader.isOptional() = minChoices == 0

fun ModifierHeader.isOptionalSingleChoice() = maxChoices == 1 && minChoices == 0

fun ModifierHeader.isOptionalMultiChoice() = minChoices == 0 && maxChoices > 1

fun ModifierHeader.isMandatorySingleChoice() = maxChoices == 1 && minChoices == 1

fun ModifierHeader.isMandatoryMultiChoice() = minChoices > 1 && maxChoices > 1
