/*
 * Final subclass of v03 that only passes its integer on to the v03 constructor.
 */
package unnamed;

public final class ArityLambda extends v03 {
    public ArityLambda(int i) {
        super(i);
    }
}
