/*
 * Draws a card of daily watch figures into a composer: a padded column holding a header row with a
 * title, a date label and icon buttons, an optional upload picker, a row of three stat tiles, an
 * optional sleep note, an optional error line and a status line. Every input arrives through the
 * constructor, and invoke reads it again on each composition. The MutableState fields feed the
 * drawn values and are also handed to remembered callbacks and content lambdas. Layout nodes are
 * emitted in a fixed nesting, each opened with startReusableNode and closed with endGroup(true),
 * so any edit must keep opens and closes paired in the same order.
 */
package unnamed;

import android.content.SharedPreferences;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds everything one render needs and is invoked as a three-argument function; only the second
 * and third arguments are read.
 */
public final class WatchStatsScreen implements TriFunction {
    /**
     * Uploads to choose from; the picker appears only when this holds more than one entry, and the
     * whole list is passed to the picker content.
     */
    public final ArrayList uploads;
    /**
     * Figures for the shown date, or null; null turns each tile into an em dash and steers the
     * status line.
     */
    public final DailyStats stats;
    /**
     * Used as the picker button content and, when stats is null, as the source of the last-upload
     * time in the status line.
     */
    public final DailyStats lastUpload;
    public final boolean showToggle;
    public final Refresher onRefresh;
    /**
     * Expected as an ISO-8601 date string: it is compared with LocalDate.now().toString() and
     * otherwise parsed by LocalDate.parse, which throws on any other format.
     */
    public final String dateKey;
    public final MutableState syncEnabled;
    /**
     * Holds a String; only the value "collapsed" hides the picker, tiles and sleep note.
     */
    public final MutableState panelState;
    public final SharedPreferences preferences;
    public final String prefKey;
    public final MutableState expandedState;
    public final MutableState isChecking;
    public final MutableState isRefreshing;
    public final MutableState selectedState;
    public final NumberFormat numberFormat;
    /**
     * Holds a String or null; non-null text is drawn in the theme error colour and also moves the
     * status line off its waiting message.
     */
    public final MutableState lastError;
    /**
     * Holds a List whose emptiness is one of the three conditions for the waiting status.
     */
    public final MutableState pendingUploads;

    public WatchStatsScreen(final ArrayList list, final DailyStats dailyStats, final DailyStats dailyStats2, final boolean b, final Refresher onRefresh, final String newValue, final MutableState syncEnabled, final MutableState panelState, final SharedPreferences preferences, final String prefKey, final MutableState expandedState, final MutableState isChecking, final MutableState isRefreshing, final MutableState selectedState, final NumberFormat numberFormat, final MutableState lastError, final MutableState pendingUploads) {
        uploads = list;
        stats = dailyStats;
        lastUpload = dailyStats2;
        showToggle = b;
        this.onRefresh = onRefresh;
        this.dateKey = newValue;
        this.syncEnabled = syncEnabled;
        this.panelState = panelState;
        this.preferences = preferences;
        this.prefKey = prefKey;
        this.expandedState = expandedState;
        this.isChecking = isChecking;
        this.isRefreshing = isRefreshing;
        this.selectedState = selectedState;
        this.numberFormat = numberFormat;
        this.lastError = lastError;
        this.pendingUploads = pendingUploads;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        Composer composer = (Composer) o2;
        int flags = (Integer) o3;
        Alignment topStart = AppHelper.TopStartAlignment;
        // When shouldExecute declines, the else branch calls skipToGroupEnd, so the previous
        // output for this group stays and nothing is re-emitted.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;

            // Outer column
            Modifier paddedModifier = ListsKt.padding(modifier, 16.0F);
            // Children of the outer column are spaced 16 apart; the tiles row below uses the same
            // spaced arrangement with 12.
            SpacedAlignedArrangement columnArrangement = new SpacedAlignedArrangement(16.0F, true, new Preconditions(4));
            HorizontalAlignment start = AppHelper.StartAlignment;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(columnArrangement, start, composer, 6);
            // The compound key hash is folded into an int and stored on the node through
            // SetCompositeHash, next to the current local scope.
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localScope = composer.localScope();
            Modifier materialize = ListsKt.materialize(composer, paddedModifier);
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            // Each node follows one sequence: start a reusable node, create it when inserting or
            // reuse the existing one, then set measure policy, local scope, composite hash and
            // modifier in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalScope = ComposeUiNodeCompanion.SetLocalScope;
            Updater.set(setLocalScope, composer, localScope);
            Integer hashValue = hash;
            NodeSetter setCompositeHash = ComposeUiNodeCompanion.SetCompositeHash;
            Updater.set(setCompositeHash, composer, hashValue);
            NodeCallback nodeCallback = ComposeUiNodeCompanion.NodeCallback;
            Updater.apply(composer, nodeCallback);
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            Updater.set(setModifier, composer, materialize);

            // Header row
            Modifier headerModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            VerticalAlignment centerVertically = AppHelper.CenterVerticallyAlignment;
            RowMeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerScope = composer.localScope();
            Modifier headerMaterialized = ListsKt.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, headerPolicy);
            Updater.set(setLocalScope, composer, headerScope);
            ComposeSupport.applyCompositeHash(headerHash, composer, setCompositeHash, composer, nodeCallback);
            Updater.set(setModifier, composer, headerMaterialized);

            // Title column
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 lets the title column take the width the other header children leave.
            Modifier titleModifier = rowScope.weight(modifier, 1.0F);
            ColumnMeasurePolicy titlePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, start, composer, 0);
            int titleHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleScope = composer.localScope();
            Modifier titleMaterialized = ListsKt.materialize(composer, titleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, titlePolicy);
            Updater.set(setLocalScope, composer, titleScope);
            ComposeSupport.applyCompositeHash(titleHash, composer, setCompositeHash, composer, nodeCallback);
            Updater.set(setModifier, composer, titleMaterialized);
            CompositionLocal typographyLocal = TypographyLocals.LocalTypography;
            MaterialText.text("Watch stats", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).headerStyle, composer, 6, 0,
                    131070);
            // LocalDate.now() uses the system default zone and prints as ISO-8601, the same form
            // as dateKey, so the label reads Today only for the current local date; otherwise it
            // shows the day without a leading zero followed by the short month name in the default
            // locale.
            String today = LocalDate.now().toString();
            String dateKey = this.dateKey;
            String dateLabel = BuilderKt.concat("Mi Fitness \u00b7 ",
                    Checks.areEqual(dateKey, today) ? "Today" : LocalDate.parse(dateKey).format(DateTimeFormatter.ofPattern("d MMM")));
            TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyStyle;
            MaterialText.text(dateLabel, null, ColorsKt.color(4290627775L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 131066);
            // Closes the title column node.
            composer.endGroup(true);

            boolean showToggle = this.showToggle;
            MutableState panelState = this.panelState;
            EmptyMarker empty = Composers.Empty;
            State panel;
            // The toggle block sits in its own replaceable group and the else branch opens an
            // empty group with another key, so the remembered slots of the two branches never mix
            // when showToggle changes.
            if (showToggle) {
                composer.startReplaceableGroup(1351602203);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap boxScope = composer.localScope();
                Modifier boxMaterialized = ListsKt.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, boxPolicy);
                Updater.set(setLocalScope, composer, boxScope);
                ComposeSupport.applyCompositeHash(boxHash, composer, setCompositeHash, composer, nodeCallback);
                Updater.set(setModifier, composer, boxMaterialized);
                MutableState syncEnabled = this.syncEnabled;
                // changed is checked before rememberedValue is read, and remembered slots are
                // consumed in call order, so these calls must not be reordered; the callback is
                // rebuilt only when syncEnabled changed or no value is stored yet.
                boolean changed = composer.changed(syncEnabled);
                Object openMenu = composer.rememberedValue();
                if (changed || openMenu == empty) {
                    openMenu = new StateAction(9, syncEnabled);
                    composer.updateRememberedValue(openMenu);
                }
                IconButtonKt.IconButton((Callback) openMenu, androidx.compose.foundation.layout.b.n(modifier, 40.0F), false, null, null, ComposableLambdaFactory.syncIcon, composer, 1572912,
                        60);
                boolean booleanValue = (Boolean) syncEnabled.getValue();
                boolean changed2 = composer.changed(syncEnabled);
                Object dismissMenu = composer.rememberedValue();
                if (changed2 || dismissMenu == empty) {
                    dismissMenu = new StateAction(10, syncEnabled);
                    composer.updateRememberedValue(dismissMenu);
                }
                Callback onDismiss = (Callback) dismissMenu;
                // The panel content lambda is created under a fixed key and receives panelState,
                // preferences, prefKey and syncEnabled.
                ComposableLambda lambda = ComposableLambdaFactory.composableLambda(832641317, new PanelMenuContent(panelState, preferences, prefKey, syncEnabled), composer);
                panel = panelState;
                SwitchKt.Switch(booleanValue, onDismiss, null, 0L, null, null, null, 0L, 0.0F, lambda, composer, 0);
                // The first close ends the box node and the second ends the replaceable group
                // opened for the toggle.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                panel = panelState;
                composer.startReplaceableGroup(-1049189737);
                composer.endGroup(false);
            }
            // Remembered without a key, so this callback is built once and stays bound to the
            // expandedState seen on first composition.
            Object toggleExpanded = composer.rememberedValue();
            if (toggleExpanded == empty) {
                toggleExpanded = new StateAction(11, expandedState);
                composer.updateRememberedValue(toggleExpanded);
            }
            IconButtonKt.IconButton((Callback) toggleExpanded, androidx.compose.foundation.layout.b.n(modifier, 40.0F), false, null, null, ComposableLambdaFactory.expandIcon, composer, 1572918, 60);
            MutableState isChecking = this.isChecking;
            // The refresh button is disabled while isChecking holds true.
            boolean refreshEnabled = !(Boolean) isChecking.getValue();
            Modifier refreshModifier = androidx.compose.foundation.layout.b.n(modifier, 40.0F);
            Refresher onRefresh = this.onRefresh;
            boolean changed3 = composer.changed(onRefresh);
            Object refresh = composer.rememberedValue();
            if (changed3 || refresh == empty) {
                refresh = new RefreshCallback(onRefresh, 5);
                composer.updateRememberedValue(refresh);
            }
            // The refresh callback is rebuilt only when onRefresh changes, and the icon content
            // lambda receives isChecking.
            IconButtonKt.IconButton((Callback) refresh, refreshModifier, refreshEnabled, null, null, ComposableLambdaFactory.composableLambda(-1808335562, new StateIconContent(17, isChecking), composer), composer, 1572912, 56);
            // Closes the header row.
            composer.endGroup(true);

            // Only the exact string "collapsed" hides the detail section; any other value shows
            // it.
            boolean collapsed = Checks.areEqual((String) panel.getValue(), "collapsed");
            DailyStats stats = this.stats;
            DailyStats lastUpload = this.lastUpload;
            State checking;
            if (!collapsed) {
                composer.startReplaceableGroup(2058657450);
                ArrayList uploads = this.uploads;
                // The upload picker is only offered when there is more than one upload
                if (uploads.size() > 1) {
                    composer.startReplaceableGroup(-764875520);
                    MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap boxScope = composer.localScope();
                    Modifier boxMaterialized = ListsKt.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, boxPolicy);
                    Updater.set(setLocalScope, composer, boxScope);
                    ComposeSupport.applyCompositeHash(boxHash, composer, setCompositeHash, composer, nodeCallback);
                    Updater.set(setModifier, composer, boxMaterialized);
                    Object openPicker = composer.rememberedValue();
                    MutableState isRefreshing = this.isRefreshing;
                    // Both picker callbacks are remembered without a key and bound to
                    // isRefreshing, whose value also drives the Switch below; the list content
                    // receives uploads, selectedState and isRefreshing together.
                    if (openPicker == empty) {
                        openPicker = new StateAction(12, isRefreshing);
                        composer.updateRememberedValue(openPicker);
                    }
                    Callback onClick = (Callback) openPicker;
                    ComposableLambda buttonContent = ComposableLambdaFactory.composableLambda(583442614, new LastUploadContent(16, lastUpload), composer);
                    // checking is only isChecking under another name; every branch assigns it, so
                    // it is definitely set before the status line reads it.
                    checking = isChecking;
                    Anims.button(onClick, null, false, null, null, null, buttonContent, composer, 805306374, 510);
                    boolean booleanValue = (Boolean) isRefreshing.getValue();
                    Object dismissPicker = composer.rememberedValue();
                    if (dismissPicker == empty) {
                        dismissPicker = new StateAction(7, isRefreshing);
                        composer.updateRememberedValue(dismissPicker);
                    }
                    SwitchKt.Switch(booleanValue, (Callback) dismissPicker, null, 0L, null, null, null, 0L, 0.0F,
                            ComposableLambdaFactory.composableLambda(-1894477490, new UploadListContent((Object) uploads, (Object) selectedState, (Object) isRefreshing, 16), composer), composer, 48);
                    composer.endGroup(true);
                    // The first close ends the picker box node and the second ends the picker
                    // group.
                    composer.endGroup(false);
                } else {
                    checking = isChecking;
                    composer.startReplaceableGroup(2059078771);
                    composer.endGroup(false);
                }

                // Stat tiles row
                Modifier tilesModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                // Tiles are spaced 12 apart and top-aligned; each tile gets weight 1, so the three
                // share the row width equally.
                RowMeasurePolicy tilesPolicy = RowLayout.rowMeasurePolicy(new SpacedAlignedArrangement(12.0F, true, new Preconditions(4)), AppHelper.TopAlignment, composer, 6);
                int tilesHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap tilesScope = composer.localScope();
                Modifier tilesMaterialized = ListsKt.materialize(composer, tilesModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, tilesPolicy);
                Updater.set(setLocalScope, composer, tilesScope);
                ComposeSupport.applyCompositeHash(tilesHash, composer, setCompositeHash, composer, nodeCallback);
                Updater.set(setModifier, composer, tilesMaterialized);
                NumberFormat numberFormat = this.numberFormat;
                String sleepText = "\u2014";
                Number steps;
                String stepsText;
                // Any missing link (null stats, null steps or a null formatted string) falls back
                // to an em dash. Steps are cut to an int and formatted by the locale-aware
                // NumberFormat, so 12345 may show with grouping, such as 12,345, depending on the
                // locale.
                if (stats == null || (steps = stats.steps) == null || (stepsText = numberFormat.format(Integer.valueOf(steps.intValue()))) == null) {
                    stepsText = "\u2014";
                }
                ImageVector stepsIcon = ComposableLambdaFactory.stepsIcon;
                // The steps icon path is built once and stored in a static field, so later
                // compositions reuse the same ImageVector.
                if (stepsIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DirectionsWalk", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor brush = new SolidColor(ColorConstants.black);
                    PathBuilder path = new PathBuilder(1, (byte) 0);
                    path.moveTo(13.5F, 5.5F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                    path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                    path.close();
                    path.moveTo(9.8F, 8.9F);
                    path.lineTo(7.0F, 23.0F);
                    path.horizontalLineToRelative(2.1F);
                    path.lineToRelative(1.8F, -8.0F);
                    path.lineToRelative(2.1F, 2.0F);
                    path.verticalLineToRelative(6.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-7.5F);
                    path.lineToRelative(-2.1F, -2.0F);
                    path.lineToRelative(0.6F, -3.0F);
                    path.curveTo(14.8F, 12.0F, 16.8F, 13.0F, 19.0F, 13.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.curveToRelative(-1.9F, 0.0F, -3.5F, -1.0F, -4.3F, -2.4F);
                    path.lineToRelative(-1.0F, -1.6F);
                    path.curveToRelative(-0.4F, -0.6F, -1.0F, -1.0F, -1.7F, -1.0F);
                    path.curveToRelative(-0.3F, 0.0F, -0.5F, 0.1F, -0.8F, 0.1F);
                    path.lineTo(6.0F, 8.3F);
                    path.verticalLineTo(13.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineTo(9.6F);
                    path.lineToRelative(1.8F, -0.7F);
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                    stepsIcon = builder.build();
                    ComposableLambdaFactory.stepsIcon = stepsIcon;
                }
                StatTileKt.StatTile("Steps", stepsText, stepsIcon, ColorsKt.color(4283137125L), ColorsKt.color(4293456876L), "", rowScope.weight(modifier, 1.0F), composer, 224262);
                Number calories;
                String caloriesText;
                // Calories keep their fraction through doubleValue, so the NumberFormat digit
                // settings decide how many decimals appear; missing data again yields an em dash.
                if (stats == null || (calories = stats.calories) == null || (caloriesText = numberFormat.format(calories.doubleValue())) == null) {
                    caloriesText = "\u2014";
                }
                StatTileKt.StatTile("Burned", caloriesText, ElementKt.flameIcon(), ColorsKt.color(4289033270L), ColorsKt.color(4294701535L), "kcal", rowScope.weight(modifier, 1.0F), composer, 224262);
                // Sleep seconds become hours and minutes by integer division: 27000 gives 27000 /
                // 3600 = 7 and 27000 % 3600 / 60 = 30, so "7h 30m". Leftover seconds are dropped,
                // and a null value keeps the em dash.
                if (stats != null) {
                    Number sleep = stats.sleepSeconds;
                    if (sleep != null) {
                        int sleepValue = sleep.intValue();
                        sleepText = sleepValue / 3600 + "h " + sleepValue % 3600 / 60 + "m";
                    }
                }
                ImageVector sleepIcon = ColorsKt.sleepIcon;
                // Same build-once static caching as the steps icon, with the path nodes added to
                // the list directly.
                if (sleepIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Bedtime", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor brush = new SolidColor(ColorConstants.black);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new MoveToNode(12.34F, 2.02F));
                    nodes.add(new CurveToNode(6.59F, 1.82F, 2.0F, 6.42F, 2.0F, 12.0F));
                    nodes.add(new RelativeCurveToNode(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F));
                    nodes.add(new RelativeCurveToNode(3.71F, 0.0F, 6.93F, -2.02F, 8.66F, -5.02F));
                    nodes.add(new CurveToNode(13.15F, 16.73F, 8.57F, 8.55F, 12.34F, 2.02F));
                    nodes.add(CloseNode.INSTANCE);
                    ImageVectorBuilder.addPath(builder, nodes, 0, brush);
                    sleepIcon = builder.build();
                    ColorsKt.sleepIcon = sleepIcon;
                }
                StatTileKt.StatTile("Sleep", sleepText, sleepIcon, ColorsKt.color(4286017693L), ColorsKt.color(4293979639L), "", rowScope.weight(modifier, 1.0F), composer, 224262);
                // Closes the tiles row.
                composer.endGroup(true);
                // The note appears only when stats exist but lack a sleep value; with stats null
                // the tile already shows a dash and no note is added.
                if (stats != null && stats.sleepSeconds == null) {
                    composer.startReplaceableGroup(2059866915);
                    TextStyle sleepNoteStyle = ((Typography) composer.consume(typographyLocal)).bodyStyle;
                    MaterialText.text("Sleep has not been uploaded for this waking date.", null, ColorsKt.color(4290627775L), 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, sleepNoteStyle, composer, 390, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(2060005299);
                    composer.endGroup(false);
                }
                // Closes the detail group opened when the panel is not collapsed.
                composer.endGroup(false);
            } else {
                checking = isChecking;
                composer.startReplaceableGroup(2060019187);
                composer.endGroup(false);
            }

            State lastError = this.lastError;
            String error = (String) lastError.getValue();
            if (error == null) {
                composer.startReplaceableGroup(2060042157);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(2060042158);
                TextStyle errorStyle = ((Typography) composer.consume(typographyLocal)).bodyStyle;
                // The text colour is the error colour of the colour scheme read from its
                // composition local, not a fixed value.
                MaterialText.text(error, null, ((ColorScheme) composer.consume(ColorSchemeLocals.LocalColorScheme)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0,
                        131066);
                composer.endGroup(false);
            }

            // Upload status line
            String status;
            // Cases are tried in order. The waiting message wins whenever pendingUploads is empty,
            // checking is false and no error is set, even if stats is present. Next comes a
            // missing day with a known last upload, then the stats upload time and source, then a
            // checking notice, and otherwise an unavailable notice.
            if (((List) pendingUploads.getValue()).isEmpty() && !(Boolean) checking.getValue() && (String) lastError.getValue() == null) {
                status = "Waiting for the first Mi Fitness upload";
            } else if (stats == null && lastUpload != null) {
                // Upload instants are shown in the system default zone as day, short month and
                // 24-hour time.
                status = BuilderKt.concat("No data for this date \u00b7 last upload ",
                        lastUpload.uploadedAt.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("d MMM, HH:mm")));
            } else {
                status = stats != null
                        ? ComposeSupport.concat("Uploaded ",
                        stats.uploadedAt.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("d MMM, HH:mm")),
                        " \u00b7 ", stats.source)
                        : ((Boolean) checking.getValue()).booleanValue() ? "Checking watch stats\u2026"
                        : "Upload status unavailable";
            }
            TextStyle statusStyle = ((Typography) composer.consume(typographyLocal)).bodyStyle;
            MaterialText.text(status, null, ColorsKt.color(4290627775L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 384, 0, 131066);
            // Closes the outer column opened at the top of the rendering branch.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The result carries no data; all output goes through the composer.
        return Unit.INSTANCE;
    }
}
