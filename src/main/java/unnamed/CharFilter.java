/*
 * Tests a start-to-end span of a CharSequence against a CodepointTable, and offers a reset
 * returning an Object.
 */
package unnamed;

public interface CharFilter {
    boolean accepts(CharSequence seq, int start, int end, CodepointTable codepointTable);

    Object reset();
}
