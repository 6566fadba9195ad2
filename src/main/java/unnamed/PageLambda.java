/*
 * Two-argument callback that passes its stored content, modifier, parent, header, elevation, shape
 * and colors, together with the composer, to ml.a, then returns xs5.a.
 */
package unnamed;

public final class PageLambda implements sy1 {
    public final vi0 content;
    public final float elevation;
    public final ComposeModifier state;
    public final sy1 parent;
    public final vi0 header;
    public final AnimationValue shape;
    public final SixColorPalette colors;

    public PageLambda(vi0 content, ComposeModifier modifier, sy1 parent, vi0 header, float elevation, AnimationValue shape, SixColorPalette colors, int i) {
        this.content = content;
        this.state = modifier;
        this.parent = parent;
        this.header = header;
        this.elevation = elevation;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        g02 composer = (g02) obj;
        ((Integer) obj2).getClass();
        // The flags given to ml.a come from this fixed call, not from the second argument.
        int flags = if1.Q(3079);
        ml.a(this.content, this.state, this.parent, this.header, this.elevation, this.shape, this.colors, composer, flags);
        return xs5.a;
    }
}
