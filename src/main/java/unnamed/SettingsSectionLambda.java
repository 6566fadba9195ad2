/*
 * Maps an integer id, fixed at construction, to one small composable body that runs when the
 * lambda is invoked with a Composer and an integer change mask. Most ids draw one fixed label
 * through TextButton.Text. Others draw an icon, build a layout node by hand with a child inside
 * it, or draw nothing. Every branch first asks composer.shouldExecute whether it must run,
 * otherwise calls skipToGroupEnd, and returns Unit. Three vector icons are built from path
 * commands on first use and kept in static fields, so later passes reuse them.
 */
package unnamed;

public final class SettingsSectionLambda implements Function2 {
    /**
     * This field picks the branch on every call, and any value outside 0 to 28, including a
     * negative one, lands in the default branch.
     */
    public final int screenId;

    public SettingsSectionLambda(int screenId) {
        this.screenId = screenId;
    }

    // Each id draws one fixed piece of UI (a label, an icon or a small layout).
    @Override
    public final Object invoke(Object first, Object second) {
        int screenId = this.screenId;
        // This shared empty modifier is materialized by ids 3 and 19 for their nodes, and the
        // default branch extends it with a size.
        Modifier modifier = Modifier.Companion;
        // Every branch returns this same Unit, including ids 9 and 10, which draw nothing.
        Unit unit = Unit.INSTANCE;
        // Because of this constant, (mask & 3) != 2 ? true : falseValue is just (mask & 3) != 2,
        // the plain test used by ids 3, 11, 27 and the default.
        boolean falseValue = false;
        switch (screenId) {
            case 0: {
                // Every branch casts first to Composer and second to Integer. Any other type
                // throws ClassCastException, and a null second throws NullPointerException when it
                // is unboxed.
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // The body runs unless the low two mask bits equal 2. For example, mask 2 (binary
                // 10) lets the composer skip, while masks 0, 1 and 3 force a run. Bit 1 is passed
                // separately as the first argument.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    // Across ids 0, 1 and 2 only the label string differs, and the null, zero and
                    // trailing int arguments are identical. Editing one label therefore touches no
                    // other id.
                    TextButton.Text("Send region request?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // On a skip, the group's earlier output is kept instead of being drawn again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    TextButton.Text("Search", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    TextButton.Text("Food name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The measure policy for the node opened below is built from CenterAlignment.
                    BoxMeasurePolicy policy = BoxKt.boxMeasurePolicy(DateUtils.CenterAlignment, false);
                    // The hash is read from the composer before startNode and later stored on the
                    // node through SetCompositeKeyHash.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    // The current composition locals are captured here and applied to the node
                    // through SetResolvedCompositionLocals.
                    ComposerScope scope = composer.getCurrentCompositionLocalScope();
                    // Turns the plain Modifier into the value that SetModifier stores on the node.
                    Modifier2 modifier2 = ListUtils.materialize(composer, modifier);
                    ComposeNodeHelper.INSTANCE.getClass();
                    ComposeNodeFactory factory = ComposeNode.Constructor;
                    // The node is opened before it is created or reused, and the Icon call below
                    // sits between this and endToggleGroup(true), inside the node.
                    composer.startNode();
                    // While the composer is inserting, a new node is made from the Constructor
                    // factory. Otherwise the node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These setters run on every pass and act on the node chosen just above, so
                    // they must stay after the createNode or useNode branch.
                    ComposeNodeUpdate.set(ComposeNode.SetMeasurePolicy, composer, policy);
                    ComposeNodeUpdate.set(ComposeNode.SetResolvedCompositionLocals, composer, scope);
                    Integer integer = hashCode;
                    ComposeNodeUpdate.set(ComposeNode.SetCompositeKeyHash, composer, integer);
                    ComposeNodeUpdate.update(composer, ComposeNode.SetVersion);
                    ComposeNodeUpdate.set(ComposeNode.SetModifier, composer, modifier2);
                    // The color is the secondary one of the ColorScheme provided under
                    // ContentColorKey, and the content description is null.
                    Icon.Icon(IconsOutlined.getFilled(), null, null, ((ColorScheme) composer.consume(ContentColorKey.INSTANCE)).secondary, composer, 48, 4);
                    composer.endToggleGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    TextButton.Text("Product found", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    TextButton.Text("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    TextButton.Text("Calories per serving", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    TextButton.Text("Day starts at", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    TextButton.Text("Restore from cloud?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // Id 9 emits nothing: it only honours a skip request, so whatever hosts it shows
                // an empty slot.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // Id 10 works the same way as id 9 and likewise draws nothing.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // This condition is written without the ternary, but it is the same test the label
                // branches use.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Build the icon once and cache it.
                    ImageVector icon = GlobeIcon.systemUpdate;
                    if (icon == null) {
                        // This runs only while GlobeIcon.systemUpdate is still null, and the name
                        // string labels the vector being built.
                        ImageVectorBuilder imageBuilder = new ImageVectorBuilder("Filled.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultTint = VectorDefaults.defaultFillType;
                        // The path fill is a fixed black SolidColor, which is handed to addPath
                        // below.
                        SolidColor solidColor = new SolidColor(Color.Black);
                        // moveTo and lineTo take absolute coordinates, while the Relative commands
                        // offset from the current point.
                        PathBuilder builder = new PathBuilder(1, (byte) 0);
                        builder.moveTo(17.0F, 1.01F);
                        builder.lineTo(7.0F, 1.0F);
                        builder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        builder.verticalLineToRelative(18.0F);
                        builder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        builder.horizontalLineToRelative(10.0F);
                        builder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        builder.lineTo(19.0F, 3.0F);
                        builder.curveToRelative(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                        builder.close();
                        builder.moveTo(17.0F, 19.0F);
                        builder.lineTo(7.0F, 19.0F);
                        builder.lineTo(7.0F, 5.0F);
                        builder.horizontalLineToRelative(10.0F);
                        builder.verticalLineToRelative(14.0F);
                        builder.close();
                        builder.moveTo(16.0F, 13.0F);
                        builder.horizontalLineToRelative(-3.0F);
                        builder.lineTo(13.0F, 8.0F);
                        builder.horizontalLineToRelative(-2.0F);
                        builder.verticalLineToRelative(5.0F);
                        builder.lineTo(8.0F, 13.0F);
                        builder.lineToRelative(4.0F, 4.0F);
                        builder.lineToRelative(4.0F, -4.0F);
                        // Each close ends the subpath started by the preceding moveTo, and this
                        // vector has three of them.
                        builder.close();
                        // Every command collected in builder.nodes becomes one path, and build
                        // returns the ImageVector that is then stored in the static field.
                        ImageVectorBuilder.addPath(imageBuilder, builder.nodes, 0, solidColor);
                        icon = imageBuilder.build();
                        // Once this field is non-null, later calls for id 11 skip all the path
                        // building above.
                        GlobeIcon.systemUpdate = icon;
                    }
                    // Drawn with the primary color from the ColorScheme under ContentColorKey, and
                    // with no content description.
                    Icon.Icon(icon, null, null, ((ColorScheme) composer.consume(ContentColorKey.INSTANCE)).primary, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    TextButton.Text("Update available", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    // Ids 12, 13 and 14 follow the plain label pattern, and each differs only in
                    // its string.
                    TextButton.Text("Open-source credits", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    TextButton.Text("Model id", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    // This icon comes from ResultKt.getRefresh(). Unlike ids 11 and 18, it passes
                    // the description "Reload models" and takes no color from the scheme.
                    Icon.Icon(ResultKt.getRefresh(), "Reload models", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    TextButton.Text("Sex", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    // This label invites pasting several keys, but the branch only draws the text,
                    // and input handling is done by whatever hosts it.
                    TextButton.Text("Add key (paste several)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    // The vector comes from GlobeIcon.getGlobe() and, like id 11, is drawn with
                    // the scheme's primary color and no content description.
                    Icon.Icon(GlobeIcon.getGlobe(), null, null, ((ColorScheme) composer.consume(ContentColorKey.INSTANCE)).primary, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    // The result of rememberVerticalAlignment, computed with TopBias and a
                    // ContentPadding of 12, becomes the node's measure policy at SetMeasurePolicy.
                    BiasAlignment alignment = AlignmentFactory.rememberVerticalAlignment(new ContentPadding(12.0F, true, new Logger(4)), DateUtils.TopBias, composer, 6);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ComposerScope scope = composer.getCurrentCompositionLocalScope();
                    Modifier2 modifier2 = ListUtils.materialize(composer, modifier);
                    ComposeNodeHelper.INSTANCE.getClass();
                    ComposeNodeFactory factory = ComposeNode.Constructor;
                    // The node setup matches id 3's, except that here the children are two texts
                    // with a spacer between them.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdate.set(ComposeNode.SetMeasurePolicy, composer, alignment);
                    ComposeNodeUpdate.set(ComposeNode.SetResolvedCompositionLocals, composer, scope);
                    Integer integer = hashCode;
                    ComposeNodeUpdate.set(ComposeNode.SetCompositeKeyHash, composer, integer);
                    ComposeNodeUpdate.update(composer, ComposeNode.SetVersion);
                    ComposeNodeUpdate.set(ComposeNode.SetModifier, composer, modifier2);
                    // The attribution paragraph is the first child, so it appears above the spacer
                    // and the second line.
                    TextButton.Text("Macro is based on the open-source FitBuddy by Rowan. Original licences and food-artwork credits are retained.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // This call sits between the two Text calls, so it separates them inside the
                    // node.
                    AnimationToggle.spacer(438, composer);
                    // Unlike every other Text call here, this second line passes a text style,
                    // taken from the typography provided under LocalTypography.
                    TextButton.Text("Installation: com.rowan.fitbuddy.refresh", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(LocalTypography.INSTANCE)).textStyle, composer, 0, 0, 131070);
                    // Closes the node opened by startNode above, after all three children have
                    // been emitted.
                    composer.endToggleGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    TextButton.Text("Enable cloud backup", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    // Id 21 labels the password field, and the branch draws only this text.
                    TextButton.Text("Encryption password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    // Ids 22 and 25 show the same "Confirm password" label, so callers can tell
                    // them apart only by id.
                    TextButton.Text("Confirm password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    TextButton.Text("Change cloud backup password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    TextButton.Text("New password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    TextButton.Text("Confirm password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    // Ids 20 through 26 each draw one label, and the value of each setting is
                    // handled outside this class.
                    TextButton.Text("Reminder time", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Build the icon once and cache it.
                    ImageVector moreVert = GlobeIcon.moreVert;
                    if (moreVert == null) {
                        // This runs only while GlobeIcon.moreVert is null, and like id 11's vector
                        // it ends up with three closed subpaths.
                        ImageVectorBuilder imageBuilder = new ImageVectorBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultTint = VectorDefaults.defaultFillType;
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder builder = new PathBuilder(1, (byte) 0);
                        builder.moveTo(12.0F, 8.0F);
                        builder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        // reflectiveCurveToRelative mirrors the previous curve's second control
                        // point, so each subpath here is one explicit curve followed by reflected
                        // ones.
                        builder.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        builder.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        builder.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        builder.close();
                        builder.moveTo(12.0F, 10.0F);
                        builder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        builder.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        builder.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        builder.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        builder.close();
                        builder.moveTo(12.0F, 16.0F);
                        builder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        builder.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        builder.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        builder.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        builder.close();
                        ImageVectorBuilder.addPath(imageBuilder, builder.nodes, 0, solidColor);
                        moreVert = imageBuilder.build();
                        GlobeIcon.moreVert = moreVert;
                    }
                    // Unlike id 11, this icon has a content description and uses a fixed color
                    // from colorOf instead of a scheme color.
                    Icon.Icon(moreVert, "Mi Fitness panel options", null, DonorsFileParser.colorOf(4290627775L), composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                    // Id 28 is the last numbered branch, and any id above it falls to the default
                    // below.
                    TextButton.Text("Hide from dashboard", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // The default branch is reached for every id not matched above, including negative
                // ones.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Build the icon once and cache it.
                    ImageVector icon = InfoIconCache.info;
                    if (icon == null) {
                        // This runs only while InfoIconCache.info is null, and this vector has
                        // four closed subpaths.
                        ImageVectorBuilder imageBuilder = new ImageVectorBuilder("Outlined.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultTint = VectorDefaults.defaultFillType;
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder builder = new PathBuilder(1, (byte) 0);
                        builder.moveTo(11.0F, 7.0F);
                        builder.horizontalLineToRelative(2.0F);
                        builder.verticalLineToRelative(2.0F);
                        builder.horizontalLineToRelative(-2.0F);
                        builder.close();
                        builder.moveTo(11.0F, 11.0F);
                        builder.horizontalLineToRelative(2.0F);
                        builder.verticalLineToRelative(6.0F);
                        builder.horizontalLineToRelative(-2.0F);
                        builder.close();
                        builder.moveTo(12.0F, 2.0F);
                        // curveTo and reflectiveCurveTo take absolute coordinates, unlike the
                        // Relative forms used elsewhere.
                        builder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        builder.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        builder.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        builder.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        builder.close();
                        builder.moveTo(12.0F, 20.0F);
                        builder.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        builder.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                        builder.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                        builder.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                        builder.close();
                        ImageVectorBuilder.addPath(imageBuilder, builder.nodes, 0, solidColor);
                        icon = imageBuilder.build();
                        InfoIconCache.info = icon;
                    }
                    // The size modifier fixes this icon at 18, making it the only sized icon in
                    // the class. It passes the same colorOf value as id 27.
                    Icon.Icon(icon, "About watch sync", androidx.compose.foundation.layout.SizeKt.size(modifier, 18.0F), DonorsFileParser.colorOf(4290627775L), composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
