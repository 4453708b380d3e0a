/*
 * Carries a shadow style and outline shape into a ShadowNode, which create builds and update
 * refreshes in place.
 */
package com.privomex.pie.utils

import androidx.compose.ui.platform.InspectorInfo

import drawing.OutlineShape
import drawing.ShadowStyle

import node.NodeElement

/**
 * Element for drawing shadow
 */
internal class ShadowElement(
    private val shadow: ShadowStyle,
    private val shape: OutlineShape,
    private val inspectorInfo: InspectorInfo.() -> Unit
) : NodeElement<ShadowNode>() {

    override fun create(): ShadowNode = ShadowNode(shadow = shadow, shape = shape)

    override fun update(node: ShadowNode) {
        node.shadow = shadow
        node.shape = shape
    }

    /**
     * The inspector lambda is never passed to the node; it counts only in equals, hashCode and
     * toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowElement) return false
        if (this.shadow != other.shadow) return false
        if (this.shape != other.shape) return false
        // Plain lambda objects compare by identity, so a newly created inspector lambda makes
        // otherwise equal elements unequal.
        if (inspectorInfo != other.inspectorInfo) return false
        return true
    }

    /**
     * Hashes the same three fields that equals compares.
     */
    override fun hashCode(): Int = (shadow.hashCode() * 31 +
            shape.hashCode()) * 31 +
            inspectorInfo.hashCode()

    override fun toString(): String = "ShadowElement" +
            "(shadow=${this.shadow}" +
            ", shape=${this.shape}" +
            ", inspectorInfo=${this.inspectorInfo})"
}
