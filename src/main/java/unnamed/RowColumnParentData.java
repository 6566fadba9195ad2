/*
 * Mutable per-child layout data for a row or column, holding a weight, a fill flag and an optional
 * cross-axis alignment. Equality compares all three fields.
 */
package unnamed;

public final class RowColumnParentData {
	public float weight = 0.0f;
	public boolean fill = true;
	public CrossAlignment crossAxisAlignment = null;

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
		if (!(obj instanceof RowColumnParentData)) {
			return false;
		}
		RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
		// Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which matches
		// Float.hashCode used in hashCode.
		if (Float.compare(weight, rowColumnParentData.weight) != 0 || fill != rowColumnParentData.fill || !CoreHelpers.areEqual(crossAxisAlignment, rowColumnParentData.crossAxisAlignment)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int d = CommonUtils.combineHash(Float.hashCode(weight) * 31, 31, fill);
		CrossAlignment crossAlignment = crossAxisAlignment;
		// The alignment contributes the hash of its inner alignment value, or 0 when absent, and
		// the total is then multiplied by 31.
		return (d + (crossAlignment == null ? 0 : crossAlignment.alignment.hashCode())) * 31;
	}

	@Override
	public final String toString() {
		// The flowLayoutData part is fixed text; this class holds no such field.
		return "RowColumnParentData(weight=" + weight + ", fill=" + fill + ", crossAxisAlignment=" + crossAxisAlignment + ", flowLayoutData=null)";
	}
}
