/*
 * Returns amount plus a calculated value, with the scheduler adjusting the input before calculate
 * and the result after it.
 */
package unnamed

private suspend fun Calculator.pairedDelaySum(amount: Millis): Millis {
    val adjusted = amount + delayScheduler.adjustBefore(amount)
    val calculated = calculate(adjusted)
    val remaining = calculated + delayScheduler.adjustAfter(adjusted + calculated, calculated)
    return amount + remaining
}
