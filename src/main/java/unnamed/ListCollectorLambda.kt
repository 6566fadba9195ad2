/*
 * Wraps a new empty list, ne and variant in a ct1 and passes it to td.a()'s result.
 */
package unnamed

class ListCollectorLambda(
    private val td: td2,
    private val ne: ne3,
    private val variant: Int
) : suspend (eq0) -> Unit {
    override suspend fun invoke(scope: eq0) {
        val list = arrayListOf<Any>()
        val lr = td.a()
        val ct = ct1(list, ne, variant)
        lr.a(ct)
    }
}
