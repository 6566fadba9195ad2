/*
 * Lays out child sizes along one axis with a fixed gap that shrinks when room runs out, then
 * shifts the whole group by the alignment's share of the leftover space. arrange writes one start
 * offset per size from iArr into iArr2 within the total i, and dispatchScroll reuses it with
 * left-to-right direction. Equality and hashing cover the spacing, the reversed flag and the
 * alignment mode.
 */
package unnamed;

public final class SpacedAlignedArrangement implements ArrangementPolicy, ScrollConsumer {
	public final float spacing;
	public final boolean reversed;
	public final AlignmentMode sizeMode;
	public final float measuredSpacing;

	public SpacedAlignedArrangement(float f, boolean z, AlignmentMode alignmentMode) {
		spacing = f;
		reversed = z;
		sizeMode = alignmentMode;
		// Holds the same value as spacing and is what getDefaultSpacing returns.
		measuredSpacing = f;
	}

	@Override
	public final float getDefaultSpacing() {
		return measuredSpacing;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean z;
		if (this == obj) {
			z = true;
		} else {
			z = false;
		}
		if (z) {
			return true;
		}
		if (!(obj instanceof SpacedAlignedArrangement)) {
			return false;
		}
		SpacedAlignedArrangement spacedAlignedArrangement = (SpacedAlignedArrangement) obj;
		if (!FloatFormat.areEqual(spacing, spacedAlignedArrangement.spacing) || reversed != spacedAlignedArrangement.reversed || !CoreHelpers.areEqual(sizeMode, spacedAlignedArrangement.sizeMode)) {
			return false;
		}
		return true;
	}

	@Override
	public final void arrange(DensityScope densityScope, int i, int[] iArr, LayoutDirection2 layoutDirection, int[] iArr2) {
		boolean z;
		int remaining;
		int offset;
		// With no sizes, nothing is written and iArr2 stays as given.
		if (iArr.length != 0) {
			int n0 = densityScope.roundToPx(spacing);
			boolean z2 = reversed;
			int i3 = 0;
			// Backward placement is used only when reversed is set and the direction is right to
			// left.
			if (!z2 || layoutDirection != LayoutDirection2.Rtl) {
				z = false;
			} else {
				z = true;
			}
			if (z) {
				// Items are placed from the far edge backwards
				int length = iArr.length;
				int gap = 0;
				int i4 = 0;
				int i5 = 0;
				while (i4 < length) {
					// Each child ends where the previous child's gap began, clamped at 0; with i
					// 100, sizes 30 and 30 and a gap of 10, the children land at 70 and 30 and the
					// remaining space is 20 + 10 = 30.
					iArr2[i5] = Math.max(0, i - iArr[i4]);
					gap = Math.min(n0, iArr2[i5]);
					i = iArr2[i5] - gap;
					i4++;
					i5++;
				}
				remaining = i + gap;
			} else {
				int position = 0;
				int gap = 0;
				int index = 0;
				for (int size : iArr) {
					// A child never extends past i, and each gap shrinks to the room left; with i
					// 100, sizes 30 and 30 and a gap of 10, the children land at 0 and 40 and the
					// remaining space is 100 - 70 = 30.
					iArr2[index] = Math.min(position, i - size);
					gap = Math.min(n0, i - iArr2[index] - size);
					position = iArr2[index] + size + gap;
					index++;
				}
				remaining = i - (position - gap);
			}
			AlignmentMode alignmentMode = sizeMode;
			// Only positive leftover space causes a shift, and a null mode leaves the children
			// packed at the start.
			if (alignmentMode != null && remaining > 0) {
				int i11 = alignmentMode.type;
				float f;
				LayoutDirection2 layoutDirection2 = LayoutDirection2.Ltr;
				// Shift all items by the share of free space the alignment asks for
				switch (i11) {
					case 3:
						if (layoutDirection == layoutDirection2) {
							f = 1.0f;
						} else {
							f = -1.0f;
						}
						// Type 3 gives f 1 in left-to-right and moves the group by the whole
						// remaining space, or by 0 in right-to-left; type 4 is the mirror image;
						// any other type centres. With 30 remaining, type 3 left-to-right gives 30
						// and centring gives 15.
						offset = Math.round((1.0f + f) * (remaining / 2.0f));
						break;
					case 4:
						if (layoutDirection != layoutDirection2) {
							f = 1.0f;
						} else {
							f = -1.0f;
						}
						offset = Math.round((1.0f + f) * (remaining / 2.0f));
						break;
					default:
						offset = Math.round((1.0f + 0.0f) * (remaining / 2.0f));
						break;
				}
				if (z) {
					// In backward placement the free space already lies at the start, so
					// subtracting it measures the shift from the far end; centring with 30
					// remaining gives 15 - 30 = -15.
					offset -= remaining;
				}
				if (offset != 0) {
					int length3 = iArr2.length;
					while (i3 < length3) {
						iArr2[i3] = iArr2[i3] + offset;
						i3++;
					}
				}
			}
		}
	}

	@Override
	public final void dispatchScroll(DensityScope densityScope, int i, int[] iArr, int[] iArr2) {
		// The direction is always left to right here, so the backward branch never runs from this
		// path.
		arrange(densityScope, i, iArr, LayoutDirection2.Ltr, iArr2);
	}

	@Override
	public final int hashCode() {
		int hashCode = CommonUtils.combineHash(Float.hashCode(spacing) * 31, 31, reversed);
		AlignmentMode alignmentMode = sizeMode;
		return hashCode + (alignmentMode == null ? 0 : alignmentMode.hashCode());
	}

	@Override
	public final String toString() {
		// The "Absolute" prefix appears only when reversed is false.
		StringBuilder sb = new StringBuilder(reversed ? "" : "Absolute");
		sb.append("Arrangement#spacedAligned(");
		sb.append((Object) FloatFormat.format(spacing));
		sb.append(", ");
		sb.append(sizeMode);
		sb.append(')');
		return sb.toString();
	}
}
