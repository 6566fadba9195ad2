/*
 * Compose modifier element that carries a text field's text, state, flags, IME options and focus
 * requester into a CoreTextFieldSemanticsNode. create copies every property onto a fresh node and
 * points the manager's requestAction at that node. update copies them again and invalidates the
 * node through KeyboardNavNode when enabled, editability, IME options or password mode change, or
 * when a selection is present. It rewires requestAction only when the manager instance differs.
 * equals and hashCode cover all ten properties.
 */
package unnamed

private
class CoreTextFieldSemanticsElement(
  private val transformedText: TransformedText,
  private val value: TextFieldValue,
  private val state: TextFieldState,
  private val readOnly: Boolean,
  private val enabled: Boolean,
  private val isPassword: Boolean,
  private val offsetMapping: DensityHolder,
  private val manager: TrackerState,
  private val imeOptions: ImeOptions,
  private val focusRequester: FocusRequester
) : ModifierNodeElement<CoreTextFieldSemanticsNode>() {

  override fun create(): CoreTextFieldSemanticsNode {
    val node = CoreTextFieldSemanticsNode()

    node.transformedText = transformedText
    node.value = value
    node.state = state
    node.readOnly = readOnly
    node.enabled = enabled
    node.isPassword = isPassword
    node.offsetMapping = offsetMapping
    node.manager = manager
    node.imeOptions = imeOptions
    node.focusRequester = focusRequester

    // Routes the manager's action requests to this node's handleRequestAction; the lambda holds
    // this node, so a different manager must be rewired in update.
    manager.requestAction = { node.handleRequestAction() }

    return node
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CoreTextFieldSemanticsElement) return false

    if (transformedText != other.transformedText) return false
    if (value != other.value) return false
    // state and manager are compared by identity rather than equals, so only the very same
    // instance counts as unchanged.
    if (state !== other.state) return false
    if (readOnly != other.readOnly) return false
    if (enabled != other.enabled) return false
    if (isPassword != other.isPassword) return false
    if (offsetMapping != other.offsetMapping) return false
    if (manager !== other.manager) return false
    if (imeOptions != other.imeOptions) return false
    if (focusRequester != other.focusRequester) return false

    return true
  }

  override fun hashCode(): Int {
    var result = transformedText.hashCode()
    result = 31 * result + value.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + readOnly.hashCode()
    result = 31 * result + enabled.hashCode()
    result = 31 * result + isPassword.hashCode()
    result = 31 * result + offsetMapping.hashCode()
    result = 31 * result + manager.hashCode()
    result = 31 * result + imeOptions.hashCode()
    result = 31 * result + focusRequester.hashCode()
    return result
  }

  override fun update(node: CoreTextFieldSemanticsNode) {
    // Old values are read before the assignments below overwrite them; comparing afterward would
    // never see a change.
    val previousEnabled = node.enabled

    val previousIsEditable = node.enabled && !node.readOnly

    val previousIsPassword = node.isPassword

    val previousImeOptions = node.imeOptions

    val previousState = node.manager

    // Editable means enabled and not read-only, e.g. enabled=true with readOnly=true gives false.
    val nextIsEditable = enabled && !readOnly

    node.transformedText = transformedText
    node.value = value
    node.state = state
    node.readOnly = readOnly
    node.enabled = enabled
    node.isPassword = isPassword
    node.offsetMapping = offsetMapping
    node.manager = manager
    node.imeOptions = imeOptions
    node.focusRequester = focusRequester

    // Any single difference triggers invalidation; a non-collapsed selection triggers it on every
    // update even when nothing else changed.
    if (
      previousEnabled != enabled ||

      previousIsEditable != nextIsEditable ||

      previousImeOptions != imeOptions ||

      previousIsPassword != isPassword ||

      !value.selection.collapsed
    ) {
      KeyboardNavNode.invalidate(
        node = node
      )
    }

    // A different manager instance has no link to this node yet, so it gets the lambda; the same
    // instance keeps the one set earlier.
    if (previousState !== manager) {
      manager.requestAction = { node.handleRequestAction() }
    }
  }

  override fun toString(): String {
    return "CoreTextFieldSemanticsModifier(" +
        "transformedText=$transformedText, " +
        "value=$value, " +
        "state=$state, " +
        "readOnly=$readOnly, " +
        "enabled=$enabled, " +
        "isPassword=$isPassword, " +
        "offsetMapping=$offsetMapping, " +
        "manager=$manager, " +
        "imeOptions=$imeOptions, " +
        "focusRequester=$focusRequester" +
        ")"
  }
}
