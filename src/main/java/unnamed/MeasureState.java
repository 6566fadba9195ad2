/*
 * Holds measuring values: a scale, a constraint value built at construction, a fixed lambda and an
 * optional transform.
 */
package unnamed;

public final class MeasureState {
    public float scale;
    public long source;

    public final ComposeContentLambda3 sources;

    public TransformState transform;

    public MeasureState(ComposeContentLambda3 source) {
        this.sources = source;
        this.source = ConstraintsUtil.constraintsOf(0, 0, 0, 0, 15);
    }
}
