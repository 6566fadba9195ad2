/*
 * Builds the rows of a nutrition entry form inside a lazy compose scope. Each ComposeScope.item
 * call adds one row, and the order of calls is the order on screen. Each row's content is wrapped
 * in a ChartLambdaState with its own fixed int key. Which rows appear depends on four things read
 * during invoke: whether the optional actions and entries are null, the editable flag, the boolean
 * values of several field states and the form state's message. A details block appears only while
 * expandedState holds true; it contains the macro fields, optional ranges, components and a
 * group-filtered nutrient list.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.NutrientDefinition;
import com.telritec.fitbuddy.data.model.NutrientGroups;
import com.telritec.fitbuddy.data.model.Nutrients;
import com.telritec.fitbuddy.data.model.NutritionEntry;

import java.util.ArrayList;
import java.util.Collection;

public final class NutritionFormComposer implements SingleArgFunction {
	public final SingleArgFunction leadingAction;
	public final NutritionEntry entry;
	public final NutritionEntry secondaryEntry;
	public final SingleArgFunction trailingAction;
	public final boolean isEditable;
	/**
	 * The form state is shared by the first row, the focus row and the trailing action row; its
	 * message, when non-null, adds the final text row.
	 */
	public final FormState state;
	public final FieldState focusState;
	public final FieldState nameState;
	/**
	 * Boolean state that gates the whole details block; the name row, the nutrition panel and the
	 * toggle row built from it all read the same object.
	 */
	public final FieldState expandedState;
	public final FieldState amountState;
	public final FieldState unitState;
	public final FieldState servingState;
	public final FieldState valueState;
	public final FieldState errorState;
	public final FieldState showDetailsState;
	public final FieldState nutrientState;
	public final FieldState gramsState;
	public final FieldState unitsState;
	public final FieldState noteState;
	public final FieldState proteinState;
	public final FieldState fatState;
	public final FieldState carbState;
	public final FieldState fiberState;
	public final FieldState sugarState;
	public final FieldState sectionVisibleState;
	public final FieldState minState;
	public final FieldState maxState;
	public final FieldState lowState;
	public final FieldState highState;
	public final FieldState groupEnabledState;
	public final FieldState groupKeyState;
	public final FieldState titleFilterState;
	public final FieldState searchState;
	public final FieldState notesState;

	/**
	 * The parameters come in a different order from the fields: the two actions and the form state
	 * come first, then 28 field states in field order, then the two entries and the editable flag.
	 */
	public NutritionFormComposer(SingleArgFunction function1, SingleArgFunction function12, FormState formState, FieldState fieldState,
			FieldState fieldState2, FieldState fieldState3, FieldState fieldState4,
			FieldState fieldState5, FieldState fieldState6, FieldState fieldState7,
			FieldState fieldState8, FieldState fieldState9, FieldState fieldState10,
			FieldState fieldState11, FieldState fieldState12, FieldState fieldState13,
			FieldState fieldState14, FieldState fieldState15, FieldState fieldState16,
			FieldState fieldState17, FieldState fieldState18, FieldState fieldState19,
			FieldState fieldState20, FieldState fieldState21, FieldState fieldState22,
			FieldState fieldState23, FieldState fieldState24, FieldState fieldState25,
			FieldState fieldState26, FieldState fieldState27, FieldState fieldState28,
			NutritionEntry nutritionEntry, NutritionEntry nutritionEntry2,
			boolean z) {
		leadingAction = function1;
		entry = nutritionEntry;
		secondaryEntry = nutritionEntry2;
		trailingAction = function12;
		isEditable = z;
		state = formState;
		focusState = fieldState;
		nameState = fieldState2;
		expandedState = fieldState3;
		amountState = fieldState4;
		unitState = fieldState5;
		servingState = fieldState6;
		valueState = fieldState7;
		errorState = fieldState8;
		showDetailsState = fieldState9;
		nutrientState = fieldState10;
		gramsState = fieldState11;
		unitsState = fieldState12;
		noteState = fieldState13;
		proteinState = fieldState14;
		fatState = fieldState15;
		carbState = fieldState16;
		fiberState = fieldState17;
		sugarState = fieldState18;
		sectionVisibleState = fieldState19;
		minState = fieldState20;
		maxState = fieldState21;
		lowState = fieldState22;
		highState = fieldState23;
		groupEnabledState = fieldState24;
		groupKeyState = fieldState25;
		titleFilterState = fieldState26;
		searchState = fieldState27;
		notesState = fieldState28;
	}

	@Override
	public final Object invoke(Object object) {
		ComposeScope composeScope = (ComposeScope) object;
		final FormState formState = this.state;
		// The first row is always added and is built from the form state alone.
		ComposeScope.item(composeScope, null,
				new ChartLambdaState(new ListenerLambda(9, formState), true, -986897440), 3);
		// The focus row appears only when a leading action exists, yet the action itself is not
		// passed into the row, only the form state and the focus state.
		if (leadingAction != null) {
			final FieldState fieldState = this.focusState;
			ComposeScope.item(composeScope, null, new ChartLambdaState(
					new ComposeSlotLambda(8, formState, fieldState), true, 1964736165), 3);
		}
		final NutritionEntry nutritionEntry = this.entry;
		// This row from the primary entry is added even when the entry is null.
		ComposeScope.item(composeScope, null, new ChartLambdaState(
				new ComponentListStep(nutritionEntry, 1), true, -347163831), 3);
		if (nutritionEntry != null) {
			String source = nutritionEntry.getSource();
			if (source != null) {
				// The source row appears only when the entry and its source are non-null and
				// StringExt.startsWith matches the source against "CoFID".
				String str2 = StringExt.startsWith(source, "CoFID", false) ? source : null;
				if (str2 != null) {
					ComposeScope.item(composeScope, null,
							new ChartLambdaState(new TextStep(str2, 11), true, -635063040), 3);
				}
			}
		}
		final FieldState fieldState2 = this.nameState;
		final FieldState fieldState3 = this.expandedState;
		ComposeScope.item(composeScope, null,
				new ChartLambdaState(new FieldPairStep(fieldState2, fieldState3, 7), true, 412970408), 3);
		final FieldState fieldState4 = this.amountState;
		final FieldState fieldState5 = this.unitState;
		final FieldState fieldState6 = this.servingState;
		final FieldState fieldState7 = this.valueState;
		final FieldState fieldState8 = this.errorState;
		// The panel also receives expandedState, so it shares that object with the name row above.
		ComposeScope.item(composeScope, null, new ChartLambdaState(
				new NutritionPanelLambda(fieldState4, fieldState5, fieldState6, fieldState3, fieldState7, fieldState8),
				true, 1173104647), 3);
		final NutritionEntry nutritionEntry2 = this.secondaryEntry;
		if (nutritionEntry2 != null) {
			ComposeScope.item(composeScope, null, new ChartLambdaState(
					new ComponentListStep(nutritionEntry2, 2), true, 1494315214), 3);
		}
		// The toggle row needs a primary entry, but the details block below depends only on
		// expandedState, so details still show with a null entry when the state is already true.
		if (nutritionEntry != null) {
			ComposeScope.item(composeScope, null, new ChartLambdaState(
					new ScreenSectionRenderer(26, fieldState3), true, -2040517843), 3);
		}
		// The cast unboxes the state value, so a null value here throws a NullPointerException.
		if ((Boolean) fieldState3.getValue()) {
			final FieldState fieldState9 = this.showDetailsState;
			ComposeScope.item(composeScope, null, new ChartLambdaState(
					new ScreenSectionRenderer(27, fieldState9), true, -1280383604), 3);
			// The nutrient row appears only when showDetailsState is true; it also gets the
			// possibly null secondary entry.
			if ((Boolean) fieldState9.getValue()) {
				final FieldState fieldState10 = this.nutrientState;
				final FieldState fieldState11 = this.gramsState;
				final FieldState fieldState12 = this.unitsState;
				final FieldState fieldState13 = this.noteState;
				// These re-read servingState and valueState, the same objects the nutrition panel
				// received.
				final FieldState fieldState14 = this.servingState;
				final FieldState fieldState15 = this.valueState;
				ComposeScope.item(composeScope, null, new ChartLambdaState(
						new NutrientStep(fieldState10, fieldState14, fieldState11, fieldState12, nutritionEntry2,
								fieldState15, fieldState13), true, -1984282415), 3);
			}
			ComposeScope.item(composeScope, null, ComposableLambdaFactory.detailsHeader, 3);
			final FieldState fieldState16 = this.proteinState;
			final FieldState fieldState17 = this.fatState;
			ComposeScope.item(composeScope, null, new ChartLambdaState(
					new FieldPairStep(fieldState16, fieldState17, 3), true, 307675988), 3);
			final FieldState fieldState18 = this.carbState;
			final FieldState fieldState19 = this.fiberState;
			ComposeScope.item(composeScope, null, new ChartLambdaState(
					new FieldPairStep(fieldState18, fieldState19, 4), true, 1878910771), 3);
			// The choice row gets sugar plus the same four protein, fat, carb and fiber states
			// used by the two pair rows above.
			final FieldState fieldState20 = this.sugarState;
			final FieldState fieldState21 = this.proteinState;
			final FieldState fieldState22 = this.fatState;
			final FieldState fieldState23 = this.carbState;
			final FieldState fieldState24 = this.fiberState;
			ComposeScope.item(composeScope, null, new ChartLambdaState(
					new ChoiceStep(fieldState20, fieldState21, fieldState22, fieldState23, fieldState24, 0), true, -844821742), 3);
			final FieldState fieldState25 = this.sectionVisibleState;
			ComposeScope.item(composeScope, null, new ChartLambdaState(
					new ScreenSectionRenderer(22, fieldState25), true, 726413041), 3);
			// The ranges header and the min/max and low/high pair rows are added only while
			// sectionVisibleState is true.
			if ((Boolean) fieldState25.getValue()) {
				ComposeScope.item(composeScope, null, ComposableLambdaFactory.rangesHeader, 3);
				final FieldState fieldState26 = this.minState;
				final FieldState fieldState27 = this.maxState;
				ComposeScope.item(composeScope, null, new ChartLambdaState(
						new FieldPairStep(fieldState26, fieldState27, 5), true, 2068144611), 3);
				final FieldState fieldState28 = this.lowState;
				final FieldState fieldState29 = this.highState;
				ComposeScope.item(composeScope, null, new ChartLambdaState(
						new FieldPairStep(fieldState28, fieldState29, 6), true, 1148366658), 3);
			}
			if (nutritionEntry2 != null) {
				Collection<?> components = nutritionEntry2.getComponents();
				// The component list (mode 0) needs a secondary entry whose components collection
				// is both non-null and non-empty.
				if (components != null && !components.isEmpty()) {
					ComposeScope.item(composeScope, null, new ChartLambdaState(
							new ComponentListStep(nutritionEntry2, 0), true, -1829215911), 3);
				}
			}
			final FieldState fieldState30 = this.groupEnabledState;
			ComposeScope.item(composeScope, null, new ChartLambdaState(
					new ScreenSectionRenderer(23, fieldState30), true, -1997319472), 3);
			// The nutrient header, the group and title filter rows, and the filtered list appear
			// only while groupEnabledState is true.
			if ((Boolean) fieldState30.getValue()) {
				ComposeScope.item(composeScope, null, ComposableLambdaFactory.nutrientsHeader, 3);
				final FieldState fieldState31 = this.groupKeyState;
				ComposeScope.item(composeScope, null, new ChartLambdaState(
						new ScreenSectionRenderer(24, fieldState31), true, 915646881), 3);
				final FieldState fieldState32 = this.titleFilterState;
				ComposeScope.item(composeScope, null, new ChartLambdaState(
						new ScreenSectionRenderer(25, fieldState32), true, -4131072), 3);
				// Nutrients of the selected group whose title matches the search text, alcohol excluded
				Iterable iterable = ListOps.slice(Nutrients.INSTANCE.getAll(), 8);
				ArrayList arrayList = new ArrayList();
				for (Object next : iterable) {
					NutrientDefinition nutrientDefinition = (NutrientDefinition) next;
					// Both string states are cast without a null check, and the group lookup by
					// groupKeyState's value runs once for each candidate nutrient.
					if (!CoreHelpers.areEqual(nutrientDefinition.getKey(), "alcohol") && NutrientGroups.INSTANCE.find((String) fieldState31.getValue()).getKeys().contains(nutrientDefinition.getKey()) && TextMatching.contains(nutrientDefinition.getTitle(), (String) fieldState32.getValue(), true)) {
						arrayList.add(next);
					}
				}
				LambdaRouter lambdaRouter = new LambdaRouter(17);
				// Adds one lazy row per matching nutrient; all three lambdas capture the same
				// filtered list, so they address it by position.
				composeScope.items(arrayList.size(), new SortedListStep(23, lambdaRouter, arrayList),
						new ListIndexReader(2, arrayList),
						new ChartLambdaState(
								new FilterStep(arrayList, this.searchState, 4), true, 802480018));
			}
		}
		final SingleArgFunction function1 = this.trailingAction;
		final FieldState fieldState33 = this.notesState;
		// The trailing row appears only with a trailing action and gets the secondary entry, that
		// action, the form state and notesState.
		if (function1 != null) {
			ComposeScope.item(composeScope, null, new ChartLambdaState(
					new ComposeScreenLambda(nutritionEntry2, function1, formState, fieldState33, 8), true, -520249365), 3);
		}
		// The editable row shares notesState with the trailing row and receives the primary entry,
		// which may be null.
		if (isEditable) {
			ComposeScope.item(composeScope, null, new ChartLambdaState(
					new ComposeSlotLambda(9, nutritionEntry, fieldState33), true, 239884874), 3);
		}
		String str3 = formState.message;
		if (str3 != null) {
			ComposeScope.item(composeScope, null,
					new ChartLambdaState(new TextStep(str3, 10), true, -1536721815), 3);
		}
		return UnitResult.INSTANCE;
	}
}
