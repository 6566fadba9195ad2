/*
 * Runs a given block as a two-argument suspend lambda in one of four ways chosen by kind. Kinds 0
 * and 1 call the block with this as continuation and return what it returns. Kind 2 hands the
 * block to a BlockScope taken from the receiver. Kind 3 first requires a TransactionElement in the
 * receiver's coroutine context. create copies block and kind into a fresh instance and stores the
 * invoke argument as receiver, and invokeSuspend then uses state 0 for the first pass and 1 for a
 * resume.
 */
package unnamed

class TransactionLambda : SuspendLambdaBase, TwoArgFunction {
    @JvmField
    var state = 0

    @JvmField
    var receiver: Any? = null

    // Selects which of the suspend blocks this lambda runs
    @JvmField
    val kind: Int

    /**
     * The suspend block that every kind runs; it receives this object as its continuation.
     */
    @JvmField
    val block: SingleArgFunction

    constructor(completion: CoroutineContinuation?, block: SingleArgFunction, kind: Int) : super(2, completion) {
        this.kind = kind
        this.block = block
    }

    /**
     * Sets the same fields as the other constructor with the parameters in a different order;
     * create uses this one for kinds 2 and 3.
     */
    constructor(block: SingleArgFunction, completion: CoroutineContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.block = block
    }

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val kind = kind
        val block = block
        when (kind) {
            0 -> {
                // Every branch stores the argument as receiver, but only kinds 2 and 3 read it in
                // invokeSuspend.
                val lambda = TransactionLambda(completion, block, 0)
                lambda.receiver = value
                return lambda
            }
            1 -> {
                val lambda = TransactionLambda(completion, block, 1)
                lambda.receiver = value
                return lambda
            }
            2 -> {
                val lambda = TransactionLambda(block, completion, 2)
                lambda.receiver = value
                return lambda
            }
            else -> {
                // Any kind other than 0, 1 or 2 becomes kind 3.
                val lambda = TransactionLambda(block, completion, 3)
                lambda.receiver = value
                return lambda
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val kind = kind
        val block = block
        val suspended: Any = SuspensionMarker.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        ResultUtils2.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils2.throwOnFailure(outcome)
                    state = 1
                    // The block's return value, including the suspension marker, is returned
                    // unchanged, so the caller sees either the final value or that the block is
                    // pending.
                    outcome = block.invoke(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                // After a resume with state 1, the resumed result itself is returned once
                // throwOnFailure finds no failure.
                return outcome
            }
            1 -> {
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        ResultUtils2.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils2.throwOnFailure(outcome)
                    state = 1
                    outcome = block.invoke(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val scope = receiver as BlockScope
                val current = state
                if (current != 0) {
                    if (current != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils2.throwOnFailure(outcome)
                } else {
                    ResultUtils2.throwOnFailure(outcome)
                    // The receiver is dropped before the hand-off to runBlock, and this kind
                    // returns Unit rather than the block's value.
                    receiver = null
                    state = 1
                    if (scope.runBlock(block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        ResultUtils2.throwOnFailure(outcome)
                        // On resume this kind returns the block's resumed result, unlike kind 2.
                        return outcome
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultUtils2.throwOnFailure(outcome)
                    // A receiver scope whose context holds no TransactionElement does not run the
                    // block; illegalState is reported instead and null follows.
                    if ((receiver as CoroutineScope).coroutineContext.get(TransactionElement.Key) != null) {
                        state = 1
                        outcome = block.invoke(this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    }
                    Failures.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
                outcome = null
                return outcome
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return (create(value, completion as CoroutineContinuation) as TransactionLambda).invokeSuspend(unit)
    }
}
