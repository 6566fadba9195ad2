package unnamed

/**
 * Helper suspend functions that invoke a transform and emit its result.
 */

/**
 * Invoke method with single argument and emit the result.
 */
suspend fun SourceScope<Any?>.invokeSingle(block: suspend (Any?) -> Any?, arg: Any?) {
    val result = block.invoke(arg)
    emit(result)
}

/**
 * Invoke method with three arguments and emit the result.
 */
suspend fun SourceScope<Any?>.invokeTriple(block: suspend (Any?, Any?, Any?) -> Any?, args: Array<out Any?>) {
    // Args needs at least three elements, or this throws ArrayIndexOutOfBoundsException. Extra
    // elements are ignored.
    val result = block.invoke(args[0], args[1], args[2])
    // Nothing is emitted if the block throws.
    emit(result)
}

/**
 * Invoke method with five arguments and emit the result.
 */
suspend fun SourceScope<Any?>.invokeQuintuple(
    block: suspend (Any?, Any?, Any?, Any?, Any?) -> Any?,
    args: Array<out Any?>,
) {
    val result = block.invoke(args[0], args[1],
        args[2], args[3], args[4])
    emit(result)
}

/**
 * Invoke method with two arguments and emit the result.
 */
suspend fun SourceScope<Any?>.invokePair(block: suspend (Any?, Any?) -> Any?, args: Array<out Any?>) {
    val result = block.invoke(args[0], args[1])
    emit(result)
}
