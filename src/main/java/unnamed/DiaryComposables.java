/*
 * Draws a food diary's timeline screen parts: a summary row per hour, a horizontal chip list of an
 * hour's foods, a card per logged food, and a food icon matched from a catalog by keyword. Each
 * composable first compares its arguments with what the composer recorded and packs per-parameter
 * change bits into $dirty. It skips its body when nothing changed, and it registers a restart
 * block holding its arguments. HourFoodList, HourSummary and DiaryFoodItem each open a box whose
 * first child is TimelineOffset, which draws the line on the side chosen by timelineOnRight. They
 * then indent their content 56 on that side. diaryColors is read at the top of each body, so theme
 * colors reach every part.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.model.DiaryTimeline;
import com.telritec.fitbuddy.data.model.NutritionWorkspace;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

public abstract class DiaryComposables {
    /**
     * Shows an hour's foods as a horizontally scrolling row of pill chips over the timeline. Each
     * parameter owns three bits of $changed: hour 6, onFoodClick 48, timelineOnRight 384. Within a
     * slot, 4 (or 32, 256) means changed and 2 (or 16, 128) means unchanged.
     */
    public static final void HourFoodList(final DiaryTimeline.Hour hour, final UnaryCallback onFoodClick, final boolean timelineOnRight, Composer $composer, final int $changed) {
        $composer.startRestartGroup(492751380);
        int $dirty;
        if (($changed & 6) == 0) {
            // When the caller left the hour slot undecided, the hour is compared here. Bit 8
            // selects an instance comparison instead of an equality one.
            $dirty = ((($changed & 8) == 0 ? $composer.changed(hour) : $composer.changedInstance(hour)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onFoodClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedBoolean(timelineOnRight) ? 256 : 128;
        }
        // 147 keeps the force bit plus the three "unchanged" bits; 146 means all three are
        // unchanged, so the body runs only when something changed or a recompose is forced.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            DiaryColors colors = diaryColors($composer);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
            LayoutPolicy measurePolicy = BoxLayout.boxPolicy(AppHelper.TopStartAlignment, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materializedModifier = Modifiers.materialize($composer, fillWidth);
            ComposeNodeFactory factory = ComposeNode.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNode.SetMeasurePolicy;
            ComposeNodeUpdate.set(setMeasurePolicy, $composer, measurePolicy);
            NodeUpdater setLocalMap = ComposeNode.SetLocalMap;
            ComposeNodeUpdate.set(setLocalMap, $composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater setKeyHash = ComposeNode.SetKeyHash;
            ComposeNodeUpdate.set(setKeyHash, $composer, keyHash);
            NodeCallback keyHashUpdate = ComposeNode.KeyHashUpdate;
            ComposeNodeUpdate.update($composer, keyHashUpdate);
            NodeUpdater setModifier = ComposeNode.SetModifier;
            ComposeNodeUpdate.set(setModifier, $composer, materializedModifier);
            // Shifting timelineOnRight's bits right by 3 moves 256/128 into TimelineOffset's
            // second slot as 32/16 (for example 256 >> 3 = 32). The modifier slot gets 0, so
            // TimelineOffset compares the modifier itself.
            TimelineOffset($dirty >> 3 & 112, $composer, BoxScopeHelpers.fillParent(), timelineOnRight);
            // Leaves 56 empty on whichever side holds the timeline by swapping the first and third
            // padding values, and scrolls sideways with a remembered scroll state so many chips
            // fit one line.
            Modifier rowModifier = ScrollHelpers.horizontalScroll(Modifiers.padding(androidx.compose.foundation.layout.b.e(modifier, 1.0f), timelineOnRight ? 0.0f : 56.0f, 2.0f, timelineOnRight ? 56.0f : 0.0f, 10.0f), ScrollHelpers.rememberScrollState($composer), false);
            // Chips are spaced 8 apart and aligned to the top of the row.
            RowPolicy rowPolicy = RowLayout.rowPolicy(new SpacedAlignedArrangement(8.0f, true, new HorizontalAlignLambda(4)), AppHelper.TopVertical, $composer, 6);
            int rowHashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = $composer.currentCompositionLocalMap();
            Modifier rowMaterializedModifier = Modifiers.materialize($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeNodeUpdate.set(setMeasurePolicy, $composer, rowPolicy);
            ComposeNodeUpdate.set(setLocalMap, $composer, rowLocalMap);
            LayoutHelpers.updateKeyHash(rowHashCode, $composer, setKeyHash, $composer, keyHashUpdate);
            ComposeNodeUpdate.set(setModifier, $composer, rowMaterializedModifier);
            $composer.startReplaceGroup(-1511132244);
            // Each food consumes the same remembered slots in order, so an empty list yields an
            // empty row while the timeline still draws.
            for (FoodLog foodLog : hour.getFoods()) {
                CornerShape shape = Shapes.PILL;
                long containerColor = ColorUtils.TRANSPARENT;
                BorderStyle border = Borders.stroke(1.0f, colors.line);
                Modifier chipSize = androidx.compose.foundation.layout.b.n(modifier, 38.0f);
                boolean foodChanged = $composer.changedInstance(foodLog);
                Object rememberedValue = $composer.rememberedValue();
                EmptyMarker empty = ComposerDefaults.EMPTY;
                // The semantics block is rebuilt only when this food instance changes or the slot
                // is new; otherwise the stored one is reused.
                if (foodChanged || rememberedValue == empty) {
                    rememberedValue = new SemanticsBlock(12, foodLog);
                    $composer.updateRememberedValue(rememberedValue);
                }
                Modifier chipModifier = Semantics.semantics(chipSize, false, (UnaryCallback) rememberedValue);
                // A result of 32 in the onFoodClick slot means the callback changed, so the click
                // action is rebuilt to capture the new callback along with the food.
                boolean clickChanged = ($dirty & 112) == 32 | $composer.changedInstance(foodLog);
                Object rememberedValue2 = $composer.rememberedValue();
                if (clickChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new FoodClickAction(onFoodClick, foodLog, 0);
                    $composer.updateRememberedValue(rememberedValue2);
                }
                Surfaces.clickableSurface((Action) rememberedValue2, chipModifier, false, shape, containerColor, 0L, 0.0f, 0.0f, border, null, ComposableLambdaFactory.remember(331987056, new FoodChipContent(9, foodLog), $composer), $composer, 24576, 740);
            }
            // Closes the groups opened above for the loop, the row and the outer box, in that
            // order.
            GroupEnds.endGroups($composer, false, true, true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the arguments and the original $changed so this function alone can run again
            // later with the same inputs.
            endRestartGroup.updateBlock = new RestartBlock(hour, onFoodClick, timelineOnRight, $changed, 1);
        }
    }

    /**
     * Shows a 32-size icon for a food name or id, found once per name and remembered. Bit 2 of
     * $default means the caller omitted the modifier.
     */
    public static final void FoodIcon(final String foodNameOrId, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        $composer.startRestartGroup(-379455885);
        // The name is always compared here, whatever the caller passed in its slot.
        int $dirty = ($composer.changed(foodNameOrId) ? 4 : 2) | $changed;
        int invalidationMask = $default & 2;
        if (invalidationMask != 0) {
            // An omitted modifier is marked 48, so it never counts as changed.
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        // 19 is the force bit plus both "unchanged" bits; 18 means neither argument changed.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            if (invalidationMask != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            // A name slot of 4 means the name changed, which forces the catalog search to run
            // again.
            int nameChanged = ($dirty & 14) == 4 ? 1 : 0;
            Object rememberedValue = $composer.rememberedValue();
            if (nameChanged != 0 || rememberedValue == ComposerDefaults.EMPTY) {
                // Picks the best keyword match for the name, else the catalog's fallback entry
                String normalized = FoodCatalog.normalize(foodNameOrId);
                LazySequence keywordEntries = CollectionHelpers.asSequence(FoodCatalog.KEYWORD_ENTRIES);
                KeywordMatch keywordMatch = new KeywordMatch(normalized, 17);
                // Keeps only the keyword entries that KeywordMatch accepts for the normalized
                // name.
                FilteringIterable matches = new FilteringIterable(keywordEntries, true, keywordMatch);
                KeywordComparator comparator = new KeywordComparator(26);
                FilteringIterator iterator = new FilteringIterator(matches);
                Object best;
                // Finds the highest-ranked match in one pass. A candidate replaces best only when
                // the comparison result is negative, so among complete ties the first entry found
                // is kept.
                if (!iterator.hasNext()) {
                    best = null;
                } else {
                    best = iterator.next();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        int compare = comparator.compare(best, candidate);
                        if (compare == 0) {
                            // Tie-break on where the entry's keyword appears in the name. For
                            // example, with best's keyword at index 5 and the candidate's at 0, -5
                            // compared with 0 gives a negative result, so the candidate whose
                            // keyword appears earlier wins.
                            compare = Integer.valueOf(-StringHelpers.indexOf(normalized, (String) ((Tuple3) best).second, 0, false, 6))
                                    .compareTo(Integer.valueOf(-StringHelpers.indexOf(normalized, (String) ((Tuple3) candidate).second, 0, false, 6)));
                        }
                        if (compare == 0) {
                            // Second tie-break on the tuple's third value: comparing the negated
                            // numbers makes the candidate win when its value is smaller than
                            // best's.
                            compare = Integer.valueOf(-((Number) ((Tuple3) best).third).intValue())
                                    .compareTo(Integer.valueOf(-((Number) ((Tuple3) candidate).third).intValue()));
                        }
                        if (compare < 0) {
                            best = candidate;
                        }
                    }
                }
                Tuple3 bestMatch = (Tuple3) best;
                FoodEntry found;
                // With no match, or a match whose entry is null, the first catalog entry is used
                // instead.
                if (bestMatch == null || (found = (FoodEntry) bestMatch.first) == null) {
                    found = (FoodEntry) CollectionHelpers.firstElement(FoodCatalog.ENTRIES);
                }
                rememberedValue = found;
                $composer.updateRememberedValue(rememberedValue);
            }
            FoodEntry foodEntry = (FoodEntry) rememberedValue;
            // The test tag combines the "food-icon-" prefix with the matched entry's key, so the
            // tag shows which catalog entry was chosen.
            Images.image(Painters.painterResource(foodEntry.iconRes, $composer), null,
                    UiModifiers.testTag(Modifiers.paddingAll(androidx.compose.foundation.layout.b.n(modifier, 32.0f), 2.0f), "food-icon-".concat(foodEntry.key)),
                    null, null, 0.0f, $composer, 56, 120);
        } else {
            $composer.skipToGroupEnd();
        }
        // Captures the possibly defaulted modifier so the restart block passes back exactly what
        // this run used.
        Modifier finalModifier = modifier;
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new FoodIconRestart($changed, $default, 0, finalModifier, foodNameOrId);
        }
    }

    /**
     * Draws the header row for one hour: a top-row block, an action button and a nutrients block,
     * laid out in mirrored order when the timeline is on the right. Its five parameters use the
     * slots 6, 48, 384, 3072 and 24576.
     */
    public static final void HourSummary(final DiaryTimeline.Hour hour, final boolean expanded, final Action onClick, final Action onSecondaryClick, final boolean timelineOnRight, Composer $composer, final int $changed) {
        // The boxed values 48 and 6 are reused as the $changed argument passed to the content
        // blocks below.
        Integer changedWithModifier = 48;
        $composer.startRestartGroup(-304747239);
        Integer changedDefault = 6;
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(hour) : $composer.changedInstance(hour)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedBoolean(expanded) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onSecondaryClick) ? 2048 : 1024;
        }
        // Adds timelineOnRight's bits, 16384 for changed and 8192 for unchanged, in the fifth
        // slot.
        int $dirty2 = ($changed & 24576) == 0 ? $dirty | ($composer.changedBoolean(timelineOnRight) ? 16384 : 8192) : $dirty;
        // 9363 is the force bit plus all five "unchanged" bits, so 9362 means every argument is
        // unchanged.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 9363) != 9362)) {
            DiaryColors colors = diaryColors($composer);
            int compactLayout;
            // A font scale above 1.3 switches to the compact layout, so 1.3 itself still uses the
            // normal layout.
            if (((ScreenDensity) $composer.consume(CompositionLocals.LocalDensity)).getFontScale() > 1.3f) {
                compactLayout = 1;
            } else {
                compactLayout = 0;
            }
            // The three content blocks are built once here and then placed in different orders by
            // the branches below.
            ComposableBlock topRow = ComposableLambdaFactory.remember(-1174754872, new HourTopRowContent(hour, expanded, colors, onClick, 0), $composer);
            ComposableBlock actionButton = ComposableLambdaFactory.remember(-312145022, new HourActionContent(onSecondaryClick, colors, hour, 8), $composer);
            ComposableBlock calories = ComposableLambdaFactory.remember(-1831212167, new HourNutrientsContent(5, hour, colors), $composer);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The test tag carries the hour value, for example "hour-summary-9".
            Modifier boxModifier = UiModifiers.testTag(androidx.compose.foundation.layout.b.e(modifier, 1.0f), "hour-summary-" + hour.getHour());
            LayoutPolicy measurePolicy = BoxLayout.boxPolicy(AppHelper.TopStartAlignment, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materializedModifier = Modifiers.materialize($composer, boxModifier);
            ComposeNodeFactory factory = ComposeNode.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNode.SetMeasurePolicy;
            ComposeNodeUpdate.set(setMeasurePolicy, $composer, measurePolicy);
            NodeUpdater setLocalMap = ComposeNode.SetLocalMap;
            ComposeNodeUpdate.set(setLocalMap, $composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater setKeyHash = ComposeNode.SetKeyHash;
            ComposeNodeUpdate.set(setKeyHash, $composer, keyHash);
            NodeCallback keyHashUpdate = ComposeNode.KeyHashUpdate;
            ComposeNodeUpdate.update($composer, keyHashUpdate);
            NodeUpdater setModifier = ComposeNode.SetModifier;
            ComposeNodeUpdate.set(setModifier, $composer, materializedModifier);
            // Shifting right by 9 moves timelineOnRight's 16384/8192 into TimelineOffset's second
            // slot as 32/16.
            TimelineOffset($dirty2 >> 9 & 112, $composer, BoxScopeHelpers.fillParent(), timelineOnRight);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.Top, AppHelper.StartHorizontal, $composer, 0);
            int columnHashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = $composer.currentCompositionLocalMap();
            Modifier columnModifier = Modifiers.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeNodeUpdate.set(setMeasurePolicy, $composer, columnPolicy);
            ComposeNodeUpdate.set(setLocalMap, $composer, columnLocalMap);
            LayoutHelpers.updateKeyHash(columnHashCode, $composer, setKeyHash, $composer, keyHashUpdate);
            ComposeNodeUpdate.set(setModifier, $composer, columnModifier);
            Modifier rowModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.e(modifier, 1.0f), 56.0f,
                    0.0f, 2);
            VerticalAlignment centerVertical = AppHelper.CenterVertical;
            RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.Start, centerVertical, $composer, 48);
            int rowHashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = $composer.currentCompositionLocalMap();
            Modifier rowMaterializedModifier = Modifiers.materialize($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeNodeUpdate.set(setMeasurePolicy, $composer, rowPolicy);
            ComposeNodeUpdate.set(setLocalMap, $composer, rowLocalMap);
            LayoutHelpers.updateKeyHash(rowHashCode, $composer, setKeyHash, $composer, keyHashUpdate);
            ComposeNodeUpdate.set(setModifier, $composer, rowMaterializedModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The row is mirrored when the timeline sits on the right
            if (timelineOnRight) {
                $composer.startReplaceGroup(-2047283374);
                // In compact mode a weighted spacer takes the nutrients block's place, so the
                // button and top row still sit against the right edge.
                if (compactLayout == 0) {
                    $composer.startReplaceGroup(-897324428);
                    calories.invokeWithArg(rowScope.weight(modifier, 1.0f), $composer, changedWithModifier);
                } else {
                    $composer.startReplaceGroup(-897323372);
                    ComposableFactory.spacer($composer, rowScope.weight(modifier, 1.0f));
                }
                $composer.end(false);
                actionButton.invoke($composer, changedDefault);
                topRow.invoke($composer, changedDefault);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2047128653);
                topRow.invoke($composer, changedDefault);
                actionButton.invoke($composer, changedDefault);
                if (compactLayout == 0) {
                    $composer.startReplaceGroup(-897318156);
                    calories.invokeWithArg(rowScope.weight(modifier, 1.0f), $composer, changedWithModifier);
                } else {
                    // An empty group with its own key keeps the group structure matched when
                    // compact mode toggles.
                    $composer.startReplaceGroup(-2047033111);
                }
                $composer.end(false);
                $composer.end(false);
            }
            // Closes the row; the two ends at the end of this branch close the column and then the
            // box.
            $composer.end(true);
            // With large fonts the calories move below the row
            if (compactLayout != 0 && !hour.getFoods().isEmpty()) {
                $composer.startReplaceGroup(-422018058);
                calories.invokeWithArg(Modifiers.paddingDefault(modifier, timelineOnRight ? 0.0f : 56.0f, 0.0f, timelineOnRight ? 56.0f : 0.0f, 6.0f, 2), $composer, changedWithModifier);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-197533939);
                $composer.end(false);
            }
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new HourSummaryRestart(hour, expanded, onClick, onSecondaryClick, timelineOnRight, $changed);
        }
    }

    /**
     * Draws one logged food as a clickable card beside the timeline, with an optional time label.
     * The five parameters use slots 6, 48, 384, 3072 and 24576, and bits 64 and 512 select
     * instance comparison for the list and the settings.
     */
    public static final void DiaryFoodItem(final FoodLog food, final List<FoodLog> allFoods, final NutritionWorkspace settings, final Action onClick, final Action onLongClick, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1323836207);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(food) : $composer.changedInstance(food)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(allFoods) : $composer.changedInstance(allFoods)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= (($changed & 512) == 0 ? $composer.changed(settings) : $composer.changedInstance(settings)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onLongClick) ? 16384 : 8192;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            DiaryColors colors = diaryColors($composer);
            // Uses the same 1.3 font-scale threshold as HourSummary.
            boolean compactLayout = ((ScreenDensity) $composer.consume(CompositionLocals.LocalDensity)).getFontScale() > 1.3f;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier boxModifier = UiModifiers.testTag(androidx.compose.foundation.layout.b.e(modifier, 1.0f), "diary-food-" + food.getId());
            BoxAlignment topStart = AppHelper.TopStartAlignment;
            LayoutPolicy measurePolicy = BoxLayout.boxPolicy(topStart, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materializedModifier = Modifiers.materialize($composer, boxModifier);
            ComposeNodeFactory factory = ComposeNode.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeNodeUpdate.set(ComposeNode.SetMeasurePolicy, $composer, measurePolicy);
            ComposeNodeUpdate.set(ComposeNode.SetLocalMap, $composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeUpdate.set(ComposeNode.SetKeyHash, $composer, keyHash);
            ComposeNodeUpdate.update($composer, ComposeNode.KeyHashUpdate);
            ComposeNodeUpdate.set(ComposeNode.SetModifier, $composer, materializedModifier);
            // Passing 0 makes TimelineOffset compare both its arguments itself.
            TimelineOffset(0, $composer, BoxScopeHelpers.fillParent(), settings.getTimelineOnRight());
            if (settings.getShowTimestamps()) {
                $composer.startReplaceGroup(-2061096049);
                // Formats the log time in the device's time zone without a leading zero on the
                // hour, so 9:05 local time shows as "9:05".
                String timeLabel = Instant.ofEpochMilli(food.getTimestamp()).atZone(ZoneId.systemDefault())
                        .format(DateTimeFormatter.ofPattern("H:mm"));
                // The label sits at the top on the timeline's side and is filled with the diary
                // background color.
                Modifier labelModifier = Backgrounds.background(Modifiers.paddingDefault(androidx.compose.foundation.layout.b.r(BoxScopeHelpers.align(modifier,
                        settings.getTimelineOnRight() ? AppHelper.TopEndAlignment : topStart), 48.0f), 0.0f, 18.0f, 0.0f, 0.0f, 13), colors.background,
                        BasicShapes.RECTANGLE);
                long textColor = colors.secondaryText;
                long fontSize = Units.sp(11);
                long lineHeight = Units.sp(16);
                TextViews.text(timeLabel, labelModifier, textColor, fontSize, null, null, 0L, new TextAlignment(3), lineHeight, 0, false, 0, 0, null, $composer, 24576, 48, 259048);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2060669365);
                $composer.end(false);
            }
            CornerShape cornerShape = Shapes.rounded(10.0f);
            long containerColor = colors.cardContainer;
            long contentColor = colors.cardContent;
            // The card is inset 56 on the timeline side and 8 below, so stacked cards stay apart.
            Surfaces.clickableSurface(onClick,
                    Modifiers.paddingDefault(androidx.compose.foundation.layout.b.e(modifier, 1.0f),
                    settings.getTimelineOnRight() ? 0.0f : 56.0f, 0.0f, settings.getTimelineOnRight() ? 56.0f : 0.0f,
                    8.0f, 2), false, cornerShape, containerColor, contentColor, 0.0f, 0.0f, null, null,
                    ComposableLambdaFactory.remember(-1047853406, new FoodItemContent(0, food, settings, onLongClick, colors, allFoods, compactLayout), $composer), $composer, $dirty >> 9 & 14, 964);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DiaryItemRestart(food, allFoods, settings, onClick, onLongClick, $changed, 2);
        }
    }

    /**
     * Draws the timeline line as a canvas over the given modifier. Unlike the other composables,
     * $changed comes first here, with the modifier in slot 6 and timelineOnRight in slot 48.
     */
    public static final void TimelineOffset(final int $changed, Composer $composer, final Modifier modifier, final boolean timelineOnRight) {
        $composer.startRestartGroup(1768043303);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedBoolean(timelineOnRight) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            long lineColor = diaryColors($composer).line;
            boolean sideChanged = ($dirty & 112) == 32;
            // The drawer is rebuilt when the theme's line color changes or when the timeline side
            // flips; otherwise the remembered one is reused.
            boolean invalid = $composer.changedLong(lineColor) | sideChanged;
            Object rememberedValue = $composer.rememberedValue();
            if (invalid || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new TimelineDrawer(lineColor, timelineOnRight);
                $composer.updateRememberedValue(rememberedValue);
            }
            // Only the modifier's slot bits are forwarded, so the canvas sees whether its modifier
            // changed.
            UiModifiers.canvas($dirty & 14, (UnaryCallback) rememberedValue, $composer, modifier);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TimelineRestart(modifier, timelineOnRight, $changed);
        }
    }

    /**
     * Builds the diary palette from the current theme on each call. The only derived color is
     * outlineVariant at 65% alpha; the rest are taken from the scheme as they are.
     */
    public static final DiaryColors diaryColors(Composer $composer) {
        ThemeColors scheme = (ThemeColors) $composer.consume(ThemeColorLocals.LocalThemeColors);
        return new DiaryColors(scheme.background, scheme.surface, scheme.surfaceContainerLowest, ColorUtils.withAlpha(0.65f, scheme.outlineVariant), scheme.surfaceContainerHighest, scheme.onSurface, scheme.onSurfaceVariant);
    }
}
