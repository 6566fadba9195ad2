/*
 * A two-argument composable content lambda that renders a label in one of three ways, chosen by
 * kind: an add-or-edit icon with its description, a padded text whose colour reflects isEdit, or
 * plain text with an optional " kg" suffix. Each branch reads the composer and its change bits the
 * same way. Content is emitted only when shouldExecute allows it; otherwise the composer skips to
 * the group's end.
 */
package unnamed;

public final class PlateLabelContent implements TwoArgFunction {
	public final int kind;
	public final boolean isEdit;
	public final String label;

	public PlateLabelContent(int i, String str, boolean z) {
		kind = i;
		isEdit = z;
		label = str;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = kind;
		String str = label;
		UnitResult unit = UnitResult.INSTANCE;
		boolean z = false;
		boolean z2 = isEdit;
		switch (i) {
			case 0:
				ComposeContext composer = (ComposeContext) obj;
				int intValue = (Integer) obj2;
				// The composer decides from bit 0 and whether the low two bits differ from 2; bits
				// of exactly 2 pass false.
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					// isEdit picks both the icon and the description, so the label "Rice" gives
					// "Edit Rice" or "Add Rice to plate".
					IconRenderer.render(z2 ? EditIcons.editIcon() : CoreHelpers.addIcon(), z2 ? TextJoin.concat("Edit ", str) : CommonUtils.concat("Add ", str, " to plate"), null, 0L, composer, 0, 12);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			case 1:
				ComposeContext composer2 = (ComposeContext) obj;
				int intValue2 = (Integer) obj2;
				if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
					// The highlighted colour is used when isEdit is set, and the text style is the
					// label style of the current typography.
					TextRenderer.render(str, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 16.0f, 12.0f), 0L, 0L, z2 ? ColorValues.highlighted : ColorValues.normal, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer2.consume(TypographyLocal.KEY)).labelStyle, composer2, 48, 0, 131004);
				} else {
					composer2.skipToGroupEnd();
				}
				return unit;
			// Any kind other than 0 and 1 lands here.
			default:
				ComposeContext composer3 = (ComposeContext) obj;
				int intValue3 = (Integer) obj2;
				if ((intValue3 & 3) != 2) {
					z = true;
				}
				if (composer3.shouldExecute(intValue3 & 1, z)) {
					if (z2) {
						// The suffix goes on a local copy, so "72.5" renders as "72.5 kg" while
						// the label field stays unchanged.
						str = str + " kg";
					}
					TextRenderer.render(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
				} else {
					composer3.skipToGroupEnd();
				}
				return unit;
		}
	}
}
