/*
 * Places three measured children across a row of fixed height. The first child sits at the left
 * edge and the last sits flush against the right edge of the maximum width. The middle child goes
 * where the stored alignment puts it, but it is pushed inward if it would overlap either side
 * child. Each child is centred vertically in the leftover height. The constructor only stores
 * values, and invoke does all placement when it is given a placement context.
 */
package unnamed;

public final class EdgeAlignedPlacement implements SingleArgFunction {
	public final MeasuredChild firstPlaceable;
	public final int containerHeight;
	public final MeasuredChild centerPlaceable;
	public final MeasuredChild lastPlaceable;
	public final long containerConstraints;
	public final MeasuringScope density;
	public final TopAppBarMeasurePolicy horizontalAlignment;

	public EdgeAlignedPlacement(MeasuredChild placeable, int i, MeasuredChild placeable2, MeasuredChild placeable3, long j, MeasuringScope density2, TopAppBarMeasurePolicy verticalArrangement, int i2, int i3) {
		firstPlaceable = placeable;
		containerHeight = i;
		centerPlaceable = placeable2;
		lastPlaceable = placeable3;
		containerConstraints = j;
		density = density2;
		horizontalAlignment = verticalArrangement;
	}

	@Override
	public final Object invoke(Object obj) {
		int i;
		int i2;
		int i3;
		PlacementContext placementContext = (PlacementContext) obj;
		MeasuredChild placeable = firstPlaceable;
		int i4 = placeable.height;
		int i5 = containerHeight;
		// Vertical centring halves the spare height, so a row of 56 with a 24-high child places it
		// at y 16.
		PlacementContext.place(placementContext, placeable, 0, (i5 - i4) / 2);
		float f = LayoutTokens.startInset;
		// The leading space reserved is the larger of the start inset in pixels and the first
		// child's width, so a 16px inset and a 40px child reserve 40px.
		int max = Math.max(density.roundToPx(f), placeable.width);
		MeasuredChild placeable2 = lastPlaceable;
		int i6 = placeable2.width;
		VerticalArrangement verticalArrangement = horizontalAlignment.alignment;
		MeasuredChild placeable3 = centerPlaceable;
		int i7 = placeable3.width;
		long j = containerConstraints;
		// The alignment is computed over the full maximum width, always left to right, and not
		// over the gap between the side children.
		int a2 = verticalArrangement.align(i7, ConstraintsExt.maxWidth(j), LayoutDirection2.Ltr);
		// Keep the center item clear of the leading item and of the trailing item
		if (a2 < max) {
			// The middle child would start inside the leading space, so it is shifted right to
			// start exactly at max; an alignment of 30 with max 40 gives a shift of 10.
			i = max - a2;
			i3 = i + a2;
		} else {
			// The middle child's right edge would run into the trailing child, so i comes out
			// negative and moves it left; with width 360, trailing 48, middle 100 at 230, 330 >
			// 312 gives a shift of -18 and a start of 212.
			if (placeable3.width + a2 > ConstraintsExt.maxWidth(j) - i6) {
				i = (ConstraintsExt.maxWidth(j) - i6) - (placeable3.width + a2);
				i3 = i + a2;
			} else {
				i2 = a2;
				PlacementContext.place(placementContext, placeable3, i2, (i5 - placeable3.height) / 2);
				PlacementContext.place(placementContext, placeable2, ConstraintsExt.maxWidth(j) - placeable2.width, (i5 - placeable2.height) / 2);
				return UnitResult.INSTANCE;
			}
		}
		i2 = i3;
		PlacementContext.place(placementContext, placeable3, i2, (i5 - placeable3.height) / 2);
		PlacementContext.place(placementContext, placeable2, ConstraintsExt.maxWidth(j) - placeable2.width, (i5 - placeable2.height) / 2);
		return UnitResult.INSTANCE;
	}
}
