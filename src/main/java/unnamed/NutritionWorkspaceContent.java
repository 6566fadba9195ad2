/*
 * Composable body for the nutrition workspace. It builds a column node that holds a scrollable row
 * of five route tabs, an error text when a message is present, a progress indicator while loading,
 * and then the screen for the current route. Every displayed value is read through the state
 * holders given to the constructor at composition time. Callbacks handed to child screens are
 * cached in the composer's remembered slots and rebuilt only when the holder they wrap changes.
 * Routes with no dedicated case, HOME among them, fall back to a lazy column built by
 * RouteFallbackLambda.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.NutritionWorkspace;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NutritionWorkspaceContent implements ComposableFunction {
    public final ValueProvider entries;
    public final ValueProvider entryMap;
    public final ValueProvider errorMessage;
    public final ValueProvider loading;
    public final AssistantViewModel navigator;
    public final Action onBackPressed;
    public final Action onDismiss;
    public final UnaryFunction onEntrySelected;
    public final FieldState plateLabel;
    public final FieldState searchQuery;
    public final FieldState selectedItem;
    public final String separator;
    public final FieldState route;
    public final ValueProvider workspace;

    /**
     * Every argument is stored as given without null checks. invoke later calls getValue on the
     * state holders, so each holder must be non-null before the first composition.
     */
    public NutritionWorkspaceContent(AssistantViewModel navigator, Action onDismiss, UnaryFunction onEntrySelected,
                                     FieldState searchQuery, FieldState selectedItem, String separator,
                                     FieldState route, Action onBackPressed, FieldState workspace,
                                     FieldState errorMessage, FieldState loading, FieldState plateLabel,
                                     FieldState entries, FieldState entryMap) {
        this.navigator = navigator;
        this.onDismiss = onDismiss;
        this.onEntrySelected = onEntrySelected;
        this.searchQuery = searchQuery;
        this.selectedItem = selectedItem;
        this.separator = separator;
        this.route = route;
        this.onBackPressed = onBackPressed;
        this.workspace = workspace;
        this.errorMessage = errorMessage;
        this.loading = loading;
        this.plateLabel = plateLabel;
        this.entries = entries;
        this.entryMap = entryMap;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int i = (Integer) changedArg;
        scope.getClass();
        // When bits 1 and 2 (mask 6) say nothing about the scope, the composer is asked: 4 marks
        // it changed and 2 marks it unchanged. For example, i = 0 with an unchanged scope becomes
        // i = 2.
        if ((i & 6) == 0) {
            if (composer.changed(scope)) {
                i |= 4;
            } else {
                i |= 2;
            }
        }
        // The second argument is false only when bits 1 and 4 are set and bit 0 is clear, i.e. (i
        // & 0x13) == 0x12. When shouldExecute returns false, the else branch skips to the group
        // end.
        if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
            UiModifier modifier = UiHelpers.padding(androidx.compose.foundation.layout.b.c, scope);
            ColumnArrangementPolicy alignment = ColumnStyles.rememberColumnStyle(ArrangementSet.Top, AppHelper.TopBias, composer, 0);
            // The key hash, the current locals and the materialized modifier are captured before
            // startNode and written into the node by the setters below.
            int compoundKey = Long.hashCode(composer.compoundKeyHash);
            LocalValues currentLocals = composer.currentLocals();
            UiModifier modifier2 = UiHelpers.materialize(composer, modifier);
            ComposeNodeHelper.INSTANCE.getClass();
            ComposeNodeFactory factory = NodeSetters.CONSTRUCTOR;
            // While inserting, a fresh node comes from the factory; otherwise the existing node at
            // this position is reused, and the setters update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setAlignment = NodeSetters.SET_MEASURE_POLICY;
            // The setters run in a fixed order: measure policy, locals, key hash, node block, then
            // modifier. The row node below repeats the same sequence.
            ComposeNodeUpdate.set(setAlignment, composer, alignment);
            NodeUpdater setLocals = NodeSetters.SET_LOCALS;
            ComposeNodeUpdate.set(setLocals, composer, currentLocals);
            Integer compoundKey2 = compoundKey;
            NodeUpdater setCompoundKey = NodeSetters.SET_KEY_HASH;
            ComposeNodeUpdate.set(setCompoundKey, composer, compoundKey2);
            NodeBlock nodeBlock = NodeSetters.NODE_BLOCK;
            ComposeNodeUpdate.runBlock(composer, nodeBlock);
            NodeUpdater setModifierArray = NodeSetters.SET_MODIFIER;
            ComposeNodeUpdate.set(setModifierArray, composer, modifier2);
            EmptyModifier modifier3 = EmptyModifier.INSTANCE;
            // The row modifier adds scrolling with a remembered scroll state, then padding with
            // 16.0f as the first value.
            UiModifier modifier4 = UiHelpers.paddingSymmetricDefault(
                    ModifierExt.scrollable(androidx.compose.foundation.layout.b.e(modifier3, 1.0f), ModifierExt.rememberScroll(composer), false),
                    16.0f, 0.0f, 2);
            // Row children are spaced 8 apart at start bias. rememberAppBarStyle keeps the
            // resulting policy in a remembered slot.
            ArrangementPolicy rowPolicy = ToolbarStyles.rememberAppBarStyle(new SpacedArrangement(8.0f, true, new SpacingAlignment(4)), AppHelper.StartBias, composer, 6);
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentLocals();
            UiModifier rowModifier = UiHelpers.materialize(composer, modifier4);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdate.set(setAlignment, composer, rowPolicy);
            ComposeNodeUpdate.set(setLocals, composer, rowLocals);
            ComposeHelpers.setKeyHash(rowKey, composer, setCompoundKey, composer, nodeBlock);
            ComposeNodeUpdate.set(setModifierArray, composer, rowModifier);
            // This group wraps the tab loop. The first endGroup after the loop closes it, and
            // endGroup(true) then closes the row node.
            composer.startReplaceGroup(682979208);
            // Start of tabs section
            MetadataPair[] tabs = new MetadataPair[5];
            tabs[0] = new MetadataPair("HOME", "Overview");
            // The plate tab label is built from "Plate (", the current plate size and ")".
            String plateTitle = LabelText.concat("Plate (", ((NutritionWorkspace) this.workspace.getValue()).getPlate().size(), ")");
            tabs[1] = new MetadataPair("PLATE", plateTitle);
            tabs[2] = new MetadataPair("LIBRARY", "Library");
            tabs[3] = new MetadataPair("EXPLORER", "Nutrients");
            tabs[4] = new MetadataPair("DAY", "Diary");
            // Tabs render in array order: Overview, Plate, Library, Nutrients, Diary.
            Iterator iterator = UiHelpers.listOf(tabs).iterator();
            while (iterator.hasNext()) {
                MetadataPair tab = (MetadataPair) iterator.next();
                String tabRoute = (String) tab.key;
                String labelText = (String) tab.value;
                // A tab is selected when the route string equals its key. For example, route
                // "PLATE" selects the second tab, while "GOALS" selects none.
                boolean tabSelected = Checks.areEqual((String) this.route.getValue(), tabRoute);
                // The non-short-circuit | makes every changed check run on each pass, so the
                // composer records all three.
                boolean tabChanged = composer.changed(this.route) | composer.changed(tabRoute)
                        | composer.changedInstance(this.navigator);
                Object tabAction = composer.rememberedValue();
                // The click action is rebuilt when the route holder, the tab key or the navigator
                // changed, or when the slot is still EMPTY on first composition.
                if (tabChanged || tabAction == ComposerConstants.EMPTY) {
                    tabAction = new ItemActionSlot(tabRoute, this.navigator, this.route, 29);
                    composer.updateRememberedValue(tabAction);
                }
                // Each tab gets a test tag of "workspace-route-" plus its key, for example
                // "workspace-route-DAY".
                SwitchHelper.tab(tabSelected, (Action) tabAction,
                        ComposableLambdaFactory.composableLambda(1097043554, new LabelContent(labelText, 26), composer),
                        CloseUtils.testTag(modifier3, "workspace-route-" + tabRoute), false,
                        null, null, null, null, composer, 384, 4080);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // The two branches use distinct group keys, so the error text occupies its own group
            // only while a message exists.
            String localError = (String) this.errorMessage.getValue();
            if (localError == null) {
                composer.startReplaceGroup(1813447225);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1813447226);
                UiModifier errorModifier = UiHelpers.paddingSymmetric(modifier3, 20.0f, 8.0f);
                Palette palette = (Palette) composer.consume(PaletteLocals.LOCAL_PALETTE);
                TypographyHolder typography = (TypographyHolder) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
                TextViews.text(localError, errorModifier, palette.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        typography.bodyStyle, composer, 48, 0, 131064);
                composer.endGroup(false);
            }
            // While loading is true, a progress indicator is placed above the route content. Both
            // branches close at the shared endGroup below.
            if ((Boolean) this.loading.getValue()) {
                composer.startReplaceGroup(-1604064068);
                ProgressIndicator.show(androidx.compose.foundation.layout.b.e(modifier3, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
            } else {
                composer.startReplaceGroup(1813667574);
            }
            composer.endGroup(false);
            // The route value must be non-null because hashCode is called on it directly.
            String workspaceRoute = (String) this.route.getValue();
            // Known routes render their screen; anything else falls through to the fallback list below.
            routes: {
                // Each case first matches the hash and then checks equals. A string whose hash
                // collides with a route but is not equal breaks out of the switch and reaches the
                // fallback.
                switch (workspaceRoute.hashCode()) {
                    case -1909028921:
                        if (!workspaceRoute.equals("EDIT_DAY")) {
                            break;
                        }
                        composer.startReplaceGroup(-1604038215);
                        // EDIT_DAY passes the selected item, the entries and the loading flag
                        // straight through, with no remembered callbacks.
                        NutritionDiaryScreens.editDayScreen((String) this.selectedItem.getValue(), (List) this.entries.getValue(),
                                (Boolean) this.loading.getValue(), this.navigator, composer, 4096);
                        composer.endGroup(false);
                        break routes;
                    case -1146271681: {
                        if (!workspaceRoute.equals("EXPLORER")) {
                            break;
                        }
                        composer.startReplaceGroup(-1604053421);
                        String nutrientQuery = (String) this.searchQuery.getValue();
                        String selectedGoal = (String) this.selectedItem.getValue();
                        NutritionWorkspace mealPlan = (NutritionWorkspace) this.workspace.getValue();
                        List libraryEntries = (List) this.entries.getValue();
                        Map selectedEntryId = (Map) this.entryMap.getValue();
                        // The query setter and the selection setter are remembered separately, and
                        // each is rebuilt only when its own holder changes.
                        boolean changed = composer.changed(this.searchQuery);
                        Object rememberedStringAction = composer.rememberedValue();
                        if (changed || rememberedStringAction == ComposerConstants.EMPTY) {
                            rememberedStringAction = new ActionLambda(22, this.searchQuery);
                            composer.updateRememberedValue(rememberedStringAction);
                        }
                        UnaryFunction queryCallback = (UnaryFunction) rememberedStringAction;
                        boolean selectedChanged = composer.changed(this.selectedItem);
                        Object rememberedStringAction2 = composer.rememberedValue();
                        if (selectedChanged || rememberedStringAction2 == ComposerConstants.EMPTY) {
                            rememberedStringAction2 = new ActionLambda(23, this.selectedItem);
                            composer.updateRememberedValue(rememberedStringAction2);
                        }
                        NutrientExplorerScreen.show(nutrientQuery, selectedGoal, mealPlan, libraryEntries, selectedEntryId,
                                this.navigator, queryCallback, (UnaryFunction) rememberedStringAction2, composer,
                                NutritionWorkspace.$stable << 6 | 0x40000);
                        composer.endGroup(false);
                        break routes;
                    }
                    case -152145192:
                        if (!workspaceRoute.equals("PREFERENCES")) {
                            break;
                        }
                        composer.startReplaceGroup(-1604042412);
                        NutritionDiaryScreens.preferencesScreen((NutritionWorkspace) this.workspace.getValue(), this.navigator,
                                composer, NutritionWorkspace.$stable | 0x40);
                        composer.endGroup(false);
                        break routes;
                    case 67452: {
                        if (!workspaceRoute.equals("DAY")) {
                            break;
                        }
                        composer.startReplaceGroup(-1604045958);
                        String dayRoute = (String) this.selectedItem.getValue();
                        NutritionWorkspace mealPlan = (NutritionWorkspace) this.workspace.getValue();
                        List loggedEntries = (List) this.entries.getValue();
                        boolean isDayMode = (Boolean) this.loading.getValue();
                        // Two remembered callbacks are built here: one wraps the selected-item
                        // holder and the other wraps the route holder.
                        boolean changed = composer.changed(this.selectedItem);
                        Object rememberedStringAction = composer.rememberedValue();
                        if (changed || rememberedStringAction == ComposerConstants.EMPTY) {
                            rememberedStringAction = new ActionLambda(24, this.selectedItem);
                            composer.updateRememberedValue(rememberedStringAction);
                        }
                        UnaryFunction stringCallback = (UnaryFunction) rememberedStringAction;
                        boolean routeChanged = composer.changed(this.route);
                        Object rememberedRouteAction = composer.rememberedValue();
                        if (routeChanged || rememberedRouteAction == ComposerConstants.EMPTY) {
                            rememberedRouteAction = new ActionLambda(25, this.route);
                            composer.updateRememberedValue(rememberedRouteAction);
                        }
                        NutritionDiaryScreens.dayScreen(dayRoute, mealPlan, loggedEntries, isDayMode, this.navigator, stringCallback,
                                (UnaryFunction) rememberedRouteAction, composer, 0x8000 | NutritionWorkspace.$stable << 3);
                        composer.endGroup(false);
                        break routes;
                    }
                    case 2458409:
                        if (!workspaceRoute.equals("PLAN")) {
                            break;
                        }
                        composer.startReplaceGroup(-1604040275);
                        // PLAN needs only the selected item and the navigator.
                        NutritionDiaryScreens.planScreen((String) this.selectedItem.getValue(), this.navigator, composer, 64);
                        composer.endGroup(false);
                        break routes;
                    case 67988384:
                        if (!workspaceRoute.equals("GOALS")) {
                            break;
                        }
                        composer.startReplaceGroup(-1604049255);
                        // The separator is passed through TextParsing.replaceChar with ':' and an
                        // empty replacement before reaching the goals screen.
                        ClassFinder.show(TextParsing.replaceChar(':', this.separator, ""), (String) this.selectedItem.getValue(),
                                (NutritionWorkspace) this.workspace.getValue(), this.navigator, composer,
                                NutritionWorkspace.$stable << 6 | 0x1000);
                        composer.endGroup(false);
                        break routes;
                    case 76210934: {
                        if (!workspaceRoute.equals("PLATE")) {
                            break;
                        }
                        composer.startReplaceGroup(-1604060753);
                        NutritionWorkspace mealPlan = (NutritionWorkspace) this.workspace.getValue();
                        boolean isLoading = (Boolean) this.loading.getValue();
                        // Unlike the other remembered callbacks, this one has no change check. It
                        // is built once from the plate label holder and reused while the slot
                        // stays filled.
                        Object rememberedFn = composer.rememberedValue();
                        if (rememberedFn == ComposerConstants.EMPTY) {
                            rememberedFn = new PlateLambda(22, this.plateLabel);
                            composer.updateRememberedValue(rememberedFn);
                        }
                        NutritionScreensKt.plateScreen(mealPlan, isLoading, this.navigator, this.onDismiss, (BinaryFunction) rememberedFn,
                                composer, NutritionWorkspace.$stable | 0x6200);
                        composer.endGroup(false);
                        break routes;
                    }
                    case 884191387: {
                        if (!workspaceRoute.equals("LIBRARY")) {
                            break;
                        }
                        composer.startReplaceGroup(-1604056655);
                        NutritionWorkspace mealPlan = (NutritionWorkspace) this.workspace.getValue();
                        List libraryEntries = (List) this.entries.getValue();
                        String selectedItem = (String) this.selectedItem.getValue();
                        boolean isLibraryMode = (Boolean) this.loading.getValue();
                        int changed = 0x8000 | NutritionWorkspace.$stable;
                        // LIBRARY is the only route that receives onEntrySelected; it and PLATE
                        // both receive onDismiss.
                        NutritionScreensKt.libraryScreen(mealPlan, libraryEntries, selectedItem, isLibraryMode, this.navigator,
                                this.onEntrySelected, this.onDismiss, composer, changed);
                        composer.endGroup(false);
                        break routes;
                    }
                    default:
                        break;
                }
                // This is reached for HOME and every other unmatched route. It shows a lazy column
                // with 20 padding on each side and 12 spacing between items.
                composer.startReplaceGroup(-1604034581);
                ContentPadding padding = new ContentPadding(20.0f, 20.0f, 20.0f, 20.0f);
                SpacedArrangement spacing = new SpacedArrangement(12.0f, true, new SpacingAlignment(4));
                // The content lambda is rebuilt when the route holder or the back action changes.
                boolean fallbackChanged = composer.changed(this.route) | composer.changed(this.onBackPressed);
                Object fallbackContent = composer.rememberedValue();
                if (fallbackChanged || fallbackContent == ComposerConstants.EMPTY) {
                    fallbackContent = new RouteFallbackLambda(this.route, this.onBackPressed);
                    composer.updateRememberedValue(fallbackContent);
                }
                LazyLists.lazyColumn(null, null, padding, spacing, null, null, false, null, (UnaryFunction) fallbackContent,
                        composer, 24960, 491);
                composer.endGroup(false);
            }
            // Closes the outer column node opened before the tab row.
            composer.endGroup(true);
        } else {
            // Nothing needs recomposing, so the previously composed content is kept.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
