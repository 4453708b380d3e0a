/*
 * Describes a skeleton placeholder by its variant, visibility and color. create builds a
 * SkeletonNode from these values, and update copies them onto an existing node, so a node can be
 * reused instead of rebuilt.
 */
package com.privomex.pie.components

import node.NodeElement

import theme.SkeletonColor

/**
 * Modifier Node element for a [SkeletonNode]
 */
internal class SkeletonElement(
    private val variant: PieVariant,
    private val visible: Boolean,
    private val color: SkeletonColor
) : NodeElement<SkeletonNode>() {

    override fun create(): SkeletonNode = SkeletonNode(
        color = this.color,
        variant = this.variant,
        visible = this.visible
    )

    override fun update(node: SkeletonNode) {
        node.variant = this.variant
        node.visible = this.visible
        node.color = this.color
    }

    /**
     * Two elements match only when variant and visible are equal and both hold the very same color
     * object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SkeletonElement) return false
        if (this.variant != other.variant) return false
        if (this.visible != other.visible) return false
        // This is an identity check, so a distinct but equal color instance makes the elements
        // unequal.
        if (this.color !== other.color) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.variant.hashCode()
        result = 31 * result + this.visible.hashCode()
        result = 31 * result + this.color.hashCode()
        return result
    }

    override fun toString() = "SkeletonElement" +
            "(variant=${this.variant}" +
            ", visible=${this.visible}" +
            ", color=${this.color})"
}
