/*
 * Limits a child's height to a range given in text lines. The node measures a sample text in the
 * resolved style to learn the height of one line and of each further line, then turns minLines and
 * maxLines into pixel bounds that clamp the child's height constraints. onAttach resolves the
 * style and font and starts observing reads. onObservedReadsChanged, onCacheInvalidated and
 * onReset mark the cached heights invalid and request remeasurement, and measure recomputes them
 * lazily. While layoutInvalid is set, measure needs a resolved style, so requireResolvedStyle
 * throws if the style has not been resolved.
 */
package unnamed;

/** Layout node that bounds the measured height to a minimum and maximum number of text lines. */
public final class MaxLinesTextNode extends BaseModifierNode
        implements MeasuringNode, CacheInvalidationNodeMethods, ObserverNodeMethods {
    /**
     * The style as given; resolveDefaults completes it against the layout direction to produce
     * resolvedStyle.
     */
    public TextStyleSpec unresolvedStyle;
    public int minLines;
    public int maxLines;
    /**
     * Set whenever the style, reads or caches change; measure recomputes the two line heights only
     * while it is true.
     */
    public boolean layoutInvalid;
    /**
     * Minimum height for minLines lines, or -1 when minLines is 1, in which case the incoming
     * minimum height is kept.
     */
    public int firstLineTop;
    /**
     * Maximum height for maxLines lines, or -1 when maxLines is Integer.MAX_VALUE, in which case
     * the incoming maximum height is kept.
     */
    public int lastLineBottom;
    public TextStyleSpec resolvedStyle;
    /**
     * onReset registers read observation again only when this is non-null, that is between
     * onAttach and onDetach.
     */
    public ResolvedFontState paragraph;

    @Override
    public final boolean shouldAutoInvalidate() {
        // Measurement is invalidated explicitly through invalidateMeasurement in the callbacks
        // below.
        return false;
    }

    @Override
    public final void onAttach() {
        FontResolverApi fontResolver = (FontResolverApi) NodeLocals.currentValueOf(this, LocalKeys.FONT_RESOLVER);
        resolvedStyle = TextStyleDefaults.resolveDefaults(unresolvedStyle,
                NodeLookup.requireLayoutNode(this).layoutDirection);
        FontFamilyType fontFamily = requireResolvedStyle().spanStyle.fontFamily;
        FontWeightType weight = requireResolvedStyle().spanStyle.fontWeight;
        FontWeightType fontWeight = weight == null ? FontWeightType.NORMAL : weight;
        FontStyleType style = requireResolvedStyle().spanStyle.fontStyle;
        int fontStyle = style != null ? style.value : 0;
        FontSynthesisType synthesis = requireResolvedStyle().spanStyle.fontSynthesis;
        int fontSynthesis = synthesis != null ? synthesis.value : 65535;
        paragraph = ((FontResolverImpl) fontResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis);
        // Reads made inside the lambda are tracked, so a change to them triggers
        // onObservedReadsChanged.
        NodeObservation.observeReads(this, new TextNodeLambda(this, 0));
        layoutInvalid = true;
    }

    @Override
    public final void onDetach() {
        // Clearing layoutInvalid keeps measure from asking for the now-missing style until the
        // node is attached again.
        resolvedStyle = null;
        paragraph = null;
        layoutInvalid = false;
    }

    @Override
    public final void onObservedReadsChanged() {
        resolvedStyle = TextStyleDefaults.resolveDefaults(unresolvedStyle,
                NodeLookup.requireLayoutNode(this).layoutDirection);
        layoutInvalid = true;
        UiFunctions.invalidateMeasurement(this);
    }

    /** The current resolved text style; set in {@link #onAttach()}. */
    public final TextStyleSpec requireResolvedStyle() {
        TextStyleSpec resolvedStyle = this.resolvedStyle;
        if (resolvedStyle == null) {
            throw HashUtils.illegalState("Resolved style is not set.");
        }
        return resolvedStyle;
    }

    @Override
    public final LayoutMeasureResult measure(LayoutMeasureScope scope, LayoutMeasurable measurable, long constraints) {
        if (layoutInvalid) {
            TextStyleSpec style = requireResolvedStyle();
            FontResolverApi fontResolver = (FontResolverApi) NodeLocals.currentValueOf(this, LocalKeys.FONT_RESOLVER);
            String sample = TextMeasureSamples.SAMPLE_TEXT;
            // The low 32 bits of the packed size hold the height
            int oneLineHeight = (int) (TextMeasureSamples.measureSize(style, scope, fontResolver, sample, 1)
                    & 0xffffffffL);
            // Subtracting the one-line height from the two-line height gives the extra height per
            // line: if one line is 20 and two lines are 44, lineHeight is 24.
            int lineHeight = (int) (TextMeasureSamples.measureSize(style, scope, fontResolver,
                    sample + "\n" + sample, 2) & 0xffffffffL) - oneLineHeight;
            int minLines = this.minLines;
            // Continuing that example, minLines 3 gives 2 * 24 + 20 = 68.
            this.firstLineTop = minLines == 1 ? -1 : (minLines - 1) * lineHeight + oneLineHeight;
            int maxLines = this.maxLines;
            this.lastLineBottom = maxLines == Integer.MAX_VALUE ? -1 : (maxLines - 1) * lineHeight + oneLineHeight;
            layoutInvalid = false;
        }
        int firstLineTop = this.firstLineTop;
        // The line-based minimum is clamped into the incoming range, so 68 within 0..50 becomes
        // 50.
        int top = firstLineTop != -1
                ? MathHelper.coerceIn(firstLineTop, ConstraintsExt.minHeight(constraints),
                        ConstraintsExt.maxHeight(constraints))
                : ConstraintsExt.minHeight(constraints);
        int lastLineBottom = this.lastLineBottom;
        // The child is measured with its height range replaced by the two line-based bounds, each
        // kept inside the incoming constraints.
        LayoutPlaceable placeable = measurable.measure(ConstraintsExt.copy(constraints, 0, 0, top,
                lastLineBottom != -1
                        ? MathHelper.coerceIn(lastLineBottom, ConstraintsExt.minHeight(constraints),
                                ConstraintsExt.maxHeight(constraints))
                        : ConstraintsExt.maxHeight(constraints),
                3));
        int width = placeable.width;
        int height = placeable.height;
        PlaceableLambda placeAction = new PlaceableLambda(placeable, 7);
        return scope.layout(width, height, EmptyAlignmentMap.INSTANCE, placeAction);
    }

    @Override
    public final void onCacheInvalidated() {
        layoutInvalid = true;
        UiFunctions.invalidateMeasurement(this);
    }

    @Override
    public final void onReset() {
        if (paragraph != null) {
            // Only a node that still holds a resolved font registers read observation again.
            NodeObservation.observeReads(this, new TextNodeLambda(this, 1));
        }
        layoutInvalid = true;
        UiFunctions.invalidateMeasurement(this);
    }
}
