/*
 * Creates a GhostModifierNode from the four constructor values, and on later passes pushes changed
 * values into the existing node instead of creating a new one. equals compares the callbacks by
 * identity and the other fields by equality, and hashCode combines the same fields. As a result,
 * elements built with new lambda instances are never equal.
 */
package unnamed

internal class LayoutModifierElement(
    val onStart: () -> Unit,
    val onEnd: (() -> Unit)?,
    val sourceState: InputSource?,
    val enabled: Boolean,
) : NodeElement() {
    override fun create(): ElementNode {
        return GhostModifierNode(onStart, onEnd, sourceState, enabled)
    }

    override fun equals(other: Any?): Boolean {
        this === other && return true
        other !== null && this::class == other::class || return false
        return other is LayoutModifierElement &&
            sourceState == other.sourceState &&
            enabled == other.enabled &&
            onStart === other.onStart &&
            onEnd === other.onEnd
    }

    override fun update(node: ElementNode) {
        val gh = node as GhostModifierNode

        gh.feedbackEnabled = true

        var needsAnimationReset = false

        // Switching between having and not having an end callback invalidates the node's state and
        // its color filter, and triggers the reset below.
        if ((gh.secondaryAction == null) != (onEnd == null)) {
            gh.invalidateState()
            ColorFilterHolder.invalidate(gh)
            needsAnimationReset = true
        }

        gh.secondaryAction = onEnd

        if (gh.enabled != enabled) {
            needsAnimationReset = true
        }

        gh.updateCommon(sourceState, null, false, enabled, null, null, onStart)

        // The pointer node is reset, then the node is switched inactive and active again.
        if (needsAnimationReset) {
            gh.pointerNode?.reset()
            gh.setActive(false)
            gh.setActive(true)
        }
    }

    override fun hashCode(): Int {
        val source = sourceState
        val mixed = CommonUtils.mixBoolean(
            CommonUtils.mixBoolean((source?.hashCode() ?: 0) * 961, 31, false),
            29791,
            enabled,
        )
        val withStart = (onStart.hashCode() + mixed) * 961
        val withEnd = (withStart + (onEnd?.hashCode() ?: 0)) * 961
        return true.hashCode() + withEnd
    }
}
