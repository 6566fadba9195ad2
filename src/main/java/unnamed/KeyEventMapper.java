/*
 * Maps Android key events to text-editing actions and bundles several independent helpers. These
 * choose a type argument for a type parameter from the attributes' mode and the parameter's
 * variance, build a Typeface from family, weight and style, turn a string or File into a path,
 * resolve a camera feature group, and log profile installer results. The class declares no fields,
 * so instance methods behave the same on any instance. Key mapping runs through layered tables in
 * which the first layer that yields an action wins.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.Log;
import android.view.KeyEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyEventMapper implements DensityHolder, ItemComparer, InstallerCallback {

    public KeyEventMapper(AppContext appContext) {
        String p = AppContext.name;
        new ConcurrentHashMap(3, 1.0f, 2);
    }

    public KeyEventMapper() {
    }

    /**
     * Null attrs throw at the getClass call. Attributes that are not raw are first replaced by a
     * copy from TypeAttrs.copy, and that copy is what the mode check and a later star projection
     * see.
     */
    public static TypeArg buildPipeline(TypeParam typeParam, TypeAttrs attrs, ErasureContext context, TypeRef type) {
        attrs.getClass();
        if (!attrs.isRaw) {
            attrs = TypeAttrs.copy(attrs, 1, false, null, null, 61);
        }
        int modeIndex = BuilderKt.ordinalOf(attrs.mode);
        // Mode ordinals 0 and 1 fall through to the variance check. Ordinal 2 returns type itself
        // wrapped with 1, and any other ordinal ends in Preconditions.unreachable.
        if (modeIndex != 0 && modeIndex != 1) {
            if (modeIndex != 2) {
                Preconditions.unreachable();
                return null;
            }
            return new SimpleTypeArg(1, type);
        }
        int i;
        // Variances 1 and 3 set i to 1 and variance 2 sets it to 0; any other value throws a
        // NullPointerException through throw null.
        switch (typeParam.getVariance()) {
            case 1:
            case 3:
                i = 1;
                break;
            case 2:
                i = 0;
                break;
            default:
                throw null;
        }
        // With i 0 the argument is the built-ins default type of typeParam, and type is ignored.
        if (i == 0) {
            return new SimpleTypeArg(1, BuiltInsLookup.builtInsOf(typeParam).defaultType());
        }
        // A type whose constructor takes parameters is kept, wrapped with 3. A type without them
        // becomes a star projection for typeParam under the adjusted attributes.
        if (!type.getConstructor().getParameters().isEmpty()) {
            return new SimpleTypeArg(3, type);
        }
        return StarProjections.starProjection(typeParam, attrs);
    }

    /**
     * Style 0 with NORMAL weight and no family (null or empty) returns the shared default typeface
     * directly. Otherwise the base is the named family, or the default typeface for null. The
     * weight value is then applied, with italic when the style is 1, through the platform create
     * call that takes a weight. For example, "serif", weight 700 and style 1 give a weight-700
     * italic serif.
     */
    public static Typeface createTypeface(String str, TextWeight fontWeight, int i) {
        Typeface create;
        if (i == 0 && ObjectUtils.areEqual(fontWeight, TextWeight.NORMAL) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (str == null) {
            create = Typeface.DEFAULT;
        } else {
            create = Typeface.create(str, 0);
        }
        int i2 = fontWeight.value;
        return Typeface.create(create, i2, i == 1);
    }

    /**
     * Writes the string as UTF-8 into a fresh TextBuffer and parses that buffer with
     * PathParsing.toPath. A null string throws at getClass before any parsing.
     */
    public static FsPath loadFromName(String str) {
        str.getClass();
        FsSystem systemFileSystem = PathParsing.system;
        TextBuffer sink = new TextBuffer();
        sink.writeUtf8(str);
        return PathParsing.toPath(sink, false);
    }

    /**
     * Converts through File.toString and then loadFromName; a null file throws at getClass.
     */
    public static FsPath loadFromFile(File file) {
        String separator = FsPath.SEPARATOR;
        file.getClass();
        String file2 = file.toString();
        file2.getClass();
        return loadFromName(file2);
    }

    /**
     * Returns null when there are no required and no preferred features. Otherwise the checks run
     * in order and stop at the first failure. A use case of UNDEFINED kind throws
     * IllegalArgumentException naming it. A required feature that checkFeature rejects throws
     * IllegalArgumentException naming the requirement and the feature. Preferred features that
     * checkFeature rejects are dropped and logged rather than failing. Only then does the resolver
     * run on the surviving preferred features, and its ResolvedResult yields the returned feature
     * group.
     */
    public static FeatureSet resolveFeatureGroup(FeatureRequest request, CameraInfoSource cameraInfo) {
        Object obj = null;
        FeatureResolver resolver = new FeatureResolver(cameraInfo);
        List list = (List) request.preferred;
        DeferredFactory.debug("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + request + ", lensFacing = " + cameraInfo.getLensFacing());
        Set set = (Set) request.required;
        if (set.isEmpty() && list.isEmpty()) {
            return null;
        }
        List<UseCaseItem> list2 = (List) request.useCases;
        if (set.isEmpty() && list.isEmpty()) {
            Preconditions.fail("Must have at least one required or preferred feature");
            return null;
        }
        // Only the first undefined use case is reported, since the loop breaks on it.
        for (UseCaseItem useCase : list2) {
            UseCaseKind.companion.getClass();
            if (IndexedOperation.kindOf(useCase) == UseCaseKind.UNDEFINED) {
                obj = new UnsupportedUseCaseResult(useCase);
                break;
            }
        }
        if (obj == null) {
            // A required feature that cannot be satisfied ends the resolution.
            for (Object required : set) {
                MissingRequirementResult missing = FeatureResolver.checkFeature((CameraFeature) required, list2);
                if (missing != null) {
                    obj = missing;
                    break;
                }
            }
        }
        if (obj == null) {
            ArrayList arrayList = new ArrayList();
            // Filtering keeps the preferred features in their given order, e.g. preferred [A, B,
            // C] with B rejected passes [A, C] to the resolver.
            for (Object obj2 : list) {
                MissingRequirementResult missing = FeatureResolver.checkFeature((CameraFeature) obj2, list2);
                if (missing != null) {
                    DeferredFactory.debug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filtered out preferred feature due to " + missing);
                }
                if (missing == null) {
                    arrayList.add(obj2);
                }
            }
            DeferredFactory.debug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = " + arrayList);
            obj = resolver.resolve(request, arrayList, 0, EmptyList.instance);
        }
        // These branches turn the outcome into the return value or an exception. An
        // UnsupportedResult goes to Preconditions.fail, the use-case and requirement results
        // become IllegalArgumentException, and any other type is treated as unreachable.
        if (obj instanceof ResolvedResult) {
            FeatureSet featureSet = ((ResolvedResult) obj).featureGroup;
            DeferredFactory.debug("ResolvedFeatureGroup", "resolvedFeatureGroup = " + featureSet);
            return featureSet;
        } else if (obj instanceof UnsupportedResult) {
            Preconditions.fail("Feature group is not supported");
            return null;
        } else if (obj instanceof UnsupportedUseCaseResult) {
            throw new IllegalArgumentException(((UnsupportedUseCaseResult) obj).useCase + " is not supported");
        } else if (obj instanceof MissingRequirementResult) {
            MissingRequirementResult missingResult = (MissingRequirementResult) obj;
            String str = missingResult.requirement;
            CameraFeature feature = missingResult.feature;
            throw new IllegalArgumentException(str + " must be added for " + feature);
        } else {
            Preconditions.unreachable();
            return null;
        }
    }

    /**
     * Returns its argument unchanged; passThroughIntValue does the same.
     */
    @Override
    public int passThroughInt(int value) {
        return value;
    }

    @Override
    public int passThroughIntValue(int value) {
        return value;
    }

    /**
     * Reads the modifier mask and key code afresh in each layer and tries the layers in order,
     * each only while no action has been found. An earlier layer therefore shadows later ones:
     * mask 1 with Backspace gives DELETE_FROM_LINE_START before the Backspace layer is reached.
     * Returns null when no layer maps the combination.
     */
    public KeyAction mapKeyEventToAction(KeyEvent keyEvent) {
        int i = PlanScreenHelper.modifierMask(keyEvent);
        KeyAction action = null;
        // In the first layer, masks 9 and 1 map the arrow keys to line and document moves, the
        // mask 9 ones as selections; mask 1 also maps Backspace.
        if (i == 9) {
            long keyEvent2 = NativeKeys.keyOf(keyEvent.getKeyCode());
            if (KeyCodes.matches(keyEvent2, KeyCodes.LEFT)) {
                action = KeyAction.SELECT_LINE_LEFT;
            } else if (KeyCodes.matches(keyEvent2, KeyCodes.RIGHT)) {
                action = KeyAction.SELECT_LINE_RIGHT;
            } else if (KeyCodes.matches(keyEvent2, KeyCodes.UP)) {
                action = KeyAction.SELECT_HOME;
            } else if (KeyCodes.matches(keyEvent2, KeyCodes.DOWN)) {
                action = KeyAction.SELECT_END;
            }
        } else if (i == 1) {
            long keyEvent3 = NativeKeys.keyOf(keyEvent.getKeyCode());
            if (KeyCodes.matches(keyEvent3, KeyCodes.LEFT)) {
                action = KeyAction.LINE_LEFT;
            } else if (KeyCodes.matches(keyEvent3, KeyCodes.RIGHT)) {
                action = KeyAction.LINE_RIGHT;
            } else if (KeyCodes.matches(keyEvent3, KeyCodes.UP)) {
                action = KeyAction.HOME;
            } else if (KeyCodes.matches(keyEvent3, KeyCodes.DOWN)) {
                action = KeyAction.END;
            } else if (KeyCodes.matches(keyEvent3, KeyCodes.BACKSPACE)) {
                action = KeyAction.DELETE_FROM_LINE_START;
            }
        }
        // Each following block is tried only when no earlier mapping matched.
        if (action == null) {
            int keyEvent4 = PlanScreenHelper.modifierMask(keyEvent);
            long keyEvent5 = NativeKeys.keyOf(keyEvent.getKeyCode());
            // Backspace and Enter are decided here for several masks at once. Backspace gives
            // DELETE_PREV_CHAR under masks 0, 8 and 12 and DELETE_PREV_WORD under 2 and 10. Enter
            // or its alternate gives NEW_LINE under 0, 8, 2 and 10. Either key under any other
            // mask falls through to the later layers.
            if (KeyCodes.matches(keyEvent5, KeyCodes.BACKSPACE)) {
                if (keyEvent4 == 0 || keyEvent4 == 8 || keyEvent4 == 12) {
                    action = KeyAction.DELETE_PREV_CHAR;
                } else if (keyEvent4 == 2 || keyEvent4 == 10) {
                    action = KeyAction.DELETE_PREV_WORD;
                }
            } else if (KeyCodes.matches(keyEvent5, KeyCodes.ENTER) || KeyCodes.matches(keyEvent5, KeyCodes.ENTER_ALT)) {
                if (keyEvent4 == 0 || keyEvent4 == 8 || keyEvent4 == 2 || keyEvent4 == 10) {
                    action = KeyAction.NEW_LINE;
                }
            }
            if (action == null) {
                int keyEvent6 = PlanScreenHelper.modifierMask(keyEvent);
                // In the third layer, mask 10 maps arrows to word and paragraph selections, and
                // mask 2 maps them to word and paragraph moves plus several shortcut keys. For
                // example, mask 2 with Left finds nothing in the two earlier layers and becomes
                // LEFT_WORD here.
                if (keyEvent6 == 10) {
                    long keyEvent7 = NativeKeys.keyOf(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyEvent7, KeyCodes.LEFT) || KeyCodes.matches(keyEvent7, KeyCodes.LEFT_ALT)) {
                        action = KeyAction.SELECT_LEFT_WORD;
                    } else if (KeyCodes.matches(keyEvent7, KeyCodes.RIGHT) || KeyCodes.matches(keyEvent7, KeyCodes.RIGHT_ALT)) {
                        action = KeyAction.SELECT_RIGHT_WORD;
                    } else if (KeyCodes.matches(keyEvent7, KeyCodes.UP) || KeyCodes.matches(keyEvent7, KeyCodes.UP_ALT)) {
                        action = KeyAction.SELECT_PREV_PARAGRAPH;
                    } else if (KeyCodes.matches(keyEvent7, KeyCodes.DOWN) || KeyCodes.matches(keyEvent7, KeyCodes.DOWN_ALT)) {
                        action = KeyAction.SELECT_NEXT_PARAGRAPH;
                    }
                } else if (keyEvent6 == 2) {
                    long keyEvent8 = NativeKeys.keyOf(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyEvent8, KeyCodes.LEFT) || KeyCodes.matches(keyEvent8, KeyCodes.LEFT_ALT)) {
                        action = KeyAction.LEFT_WORD;
                    } else if (KeyCodes.matches(keyEvent8, KeyCodes.RIGHT) || KeyCodes.matches(keyEvent8, KeyCodes.RIGHT_ALT)) {
                        action = KeyAction.RIGHT_WORD;
                    } else if (KeyCodes.matches(keyEvent8, KeyCodes.UP) || KeyCodes.matches(keyEvent8, KeyCodes.UP_ALT)) {
                        action = KeyAction.PREV_PARAGRAPH;
                    } else if (KeyCodes.matches(keyEvent8, KeyCodes.DOWN) || KeyCodes.matches(keyEvent8, KeyCodes.DOWN_ALT)) {
                        action = KeyAction.NEXT_PARAGRAPH;
                    } else if (KeyCodes.matches(keyEvent8, KeyCodes.BACKSPACE_SHORTCUT)) {
                        action = KeyAction.DELETE_PREV_CHAR;
                    } else if (KeyCodes.matches(keyEvent8, KeyCodes.DELETE)) {
                        action = KeyAction.DELETE_NEXT_WORD;
                    } else if (KeyCodes.matches(keyEvent8, KeyCodes.DESELECT_SHORTCUT)) {
                        action = KeyAction.DESELECT;
                    }
                } else if (keyEvent6 == 8) {
                    long keyEvent9 = NativeKeys.keyOf(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyEvent9, KeyCodes.HOME) || KeyCodes.matches(keyEvent9, KeyCodes.HOME_ALT)) {
                        action = KeyAction.SELECT_LINE_START;
                    } else if (KeyCodes.matches(keyEvent9, KeyCodes.END) || KeyCodes.matches(keyEvent9, KeyCodes.END_ALT)) {
                        action = KeyAction.SELECT_LINE_END;
                    }
                } else if (keyEvent6 == 1 && KeyCodes.matches(NativeKeys.keyOf(keyEvent.getKeyCode()), KeyCodes.DELETE)) {
                    action = KeyAction.DELETE_TO_LINE_END;
                }
                if (action == null) {
                    Object platformState = PlatformHolder.instance.state;
                    int keyEvent10 = PlanScreenHelper.modifierMask(keyEvent);
                    // The fourth layer holds clipboard, undo and single-step moves. The same
                    // UNDO_SHORTCUT key gives REDO under mask 10 and UNDO under mask 2.
                    if (keyEvent10 == 10) {
                        if (KeyCodes.matches(NativeKeys.keyOf(keyEvent.getKeyCode()), KeyCodes.UNDO_SHORTCUT)) {
                            action = KeyAction.REDO;
                        }
                    } else if (keyEvent10 == 2) {
                        long keyEvent11 = NativeKeys.keyOf(keyEvent.getKeyCode());
                        if (KeyCodes.matches(keyEvent11, KeyCodes.COPY_SHORTCUT) || KeyCodes.matches(keyEvent11, KeyCodes.INSERT) || KeyCodes.matches(keyEvent11, KeyCodes.INSERT_ALT)) {
                            action = KeyAction.COPY;
                        } else if (KeyCodes.matches(keyEvent11, KeyCodes.PASTE_SHORTCUT)) {
                            action = KeyAction.PASTE;
                        } else if (KeyCodes.matches(keyEvent11, KeyCodes.CUT_SHORTCUT)) {
                            action = KeyAction.CUT;
                        } else if (KeyCodes.matches(keyEvent11, KeyCodes.SELECT_ALL_SHORTCUT)) {
                            action = KeyAction.SELECT_ALL;
                        } else if (KeyCodes.matches(keyEvent11, KeyCodes.REDO_SHORTCUT)) {
                            action = KeyAction.REDO;
                        } else if (KeyCodes.matches(keyEvent11, KeyCodes.UNDO_SHORTCUT)) {
                            action = KeyAction.UNDO;
                        }
                    } else if (keyEvent10 == 8) {
                        long keyEvent12 = NativeKeys.keyOf(keyEvent.getKeyCode());
                        if (KeyCodes.matches(keyEvent12, KeyCodes.LEFT) || KeyCodes.matches(keyEvent12, KeyCodes.LEFT_ALT)) {
                            action = KeyAction.SELECT_LEFT_CHAR;
                        } else if (KeyCodes.matches(keyEvent12, KeyCodes.RIGHT) || KeyCodes.matches(keyEvent12, KeyCodes.RIGHT_ALT)) {
                            action = KeyAction.SELECT_RIGHT_CHAR;
                        } else if (KeyCodes.matches(keyEvent12, KeyCodes.UP) || KeyCodes.matches(keyEvent12, KeyCodes.UP_ALT)) {
                            action = KeyAction.SELECT_UP;
                        } else if (KeyCodes.matches(keyEvent12, KeyCodes.DOWN) || KeyCodes.matches(keyEvent12, KeyCodes.DOWN_ALT)) {
                            action = KeyAction.SELECT_DOWN;
                        } else if (KeyCodes.matches(keyEvent12, KeyCodes.PAGE_UP) || KeyCodes.matches(keyEvent12, KeyCodes.PAGE_UP_ALT)) {
                            action = KeyAction.SELECT_PAGE_UP;
                        } else if (KeyCodes.matches(keyEvent12, KeyCodes.PAGE_DOWN) || KeyCodes.matches(keyEvent12, KeyCodes.PAGE_DOWN_ALT)) {
                            action = KeyAction.SELECT_PAGE_DOWN;
                        } else if (KeyCodes.matches(keyEvent12, KeyCodes.HOME) || KeyCodes.matches(keyEvent12, KeyCodes.HOME_ALT)) {
                            action = KeyAction.SELECT_LINE_START;
                        } else if (KeyCodes.matches(keyEvent12, KeyCodes.END) || KeyCodes.matches(keyEvent12, KeyCodes.END_ALT)) {
                            action = KeyAction.SELECT_LINE_END;
                        } else if (KeyCodes.matches(keyEvent12, KeyCodes.INSERT) || KeyCodes.matches(keyEvent12, KeyCodes.INSERT_ALT)) {
                            action = KeyAction.PASTE;
                        }
                    } else if (keyEvent10 == 0) {
                        long keyEvent13 = NativeKeys.keyOf(keyEvent.getKeyCode());
                        if (KeyCodes.matches(keyEvent13, KeyCodes.LEFT) || KeyCodes.matches(keyEvent13, KeyCodes.LEFT_ALT)) {
                            action = KeyAction.LEFT_CHAR;
                        } else if (KeyCodes.matches(keyEvent13, KeyCodes.RIGHT) || KeyCodes.matches(keyEvent13, KeyCodes.RIGHT_ALT)) {
                            action = KeyAction.RIGHT_CHAR;
                        } else if (KeyCodes.matches(keyEvent13, KeyCodes.UP) || KeyCodes.matches(keyEvent13, KeyCodes.UP_ALT)) {
                            action = KeyAction.UP;
                        } else if (KeyCodes.matches(keyEvent13, KeyCodes.DOWN) || KeyCodes.matches(keyEvent13, KeyCodes.DOWN_ALT)) {
                            action = KeyAction.DOWN;
                        } else if (KeyCodes.matches(keyEvent13, KeyCodes.CENTER)) {
                            action = KeyAction.CENTER;
                        } else if (KeyCodes.matches(keyEvent13, KeyCodes.PAGE_UP) || KeyCodes.matches(keyEvent13, KeyCodes.PAGE_UP_ALT)) {
                            action = KeyAction.PAGE_UP;
                        } else if (KeyCodes.matches(keyEvent13, KeyCodes.PAGE_DOWN) || KeyCodes.matches(keyEvent13, KeyCodes.PAGE_DOWN_ALT)) {
                            action = KeyAction.PAGE_DOWN;
                        } else if (KeyCodes.matches(keyEvent13, KeyCodes.HOME) || KeyCodes.matches(keyEvent13, KeyCodes.HOME_ALT)) {
                            action = KeyAction.LINE_START;
                        } else if (KeyCodes.matches(keyEvent13, KeyCodes.END) || KeyCodes.matches(keyEvent13, KeyCodes.END_ALT)) {
                            action = KeyAction.LINE_END;
                        } else if (KeyCodes.matches(keyEvent13, KeyCodes.ENTER) || KeyCodes.matches(keyEvent13, KeyCodes.ENTER_ALT)) {
                            action = KeyAction.NEW_LINE;
                        } else if (KeyCodes.matches(keyEvent13, KeyCodes.BACKSPACE)) {
                            action = KeyAction.DELETE_PREV_CHAR;
                        } else if (KeyCodes.matches(keyEvent13, KeyCodes.DELETE)) {
                            action = KeyAction.DELETE_NEXT_CHAR;
                        } else if (KeyCodes.matches(keyEvent13, KeyCodes.PASTE_KEY)) {
                            action = KeyAction.PASTE;
                        } else if (KeyCodes.matches(keyEvent13, KeyCodes.CUT_KEY)) {
                            action = KeyAction.CUT;
                        } else if (KeyCodes.matches(keyEvent13, KeyCodes.COPY_KEY)) {
                            action = KeyAction.COPY;
                        } else if (KeyCodes.matches(keyEvent13, KeyCodes.TAB)) {
                            action = KeyAction.TAB;
                        }
                    }
                }
            }
        }
        return action;
    }

    /**
     * Item equality is plain equals, so it depends on how ListItem defines equals.
     */
    @Override
    public boolean equalsItem(ListItem oldItem, ListItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Codes 1 to 8, 10 and 11 have names; any other code, including 9, logs an empty message.
     * Codes 6, 7 and 8 log at error level with obj cast to Throwable, so obj must be a Throwable
     * or null for them. All other codes log at debug level and ignore obj.
     */
    @Override
    public void logResult(int i, Object obj) {
        String resultMessage;
        switch (i) {
            case 1:
                resultMessage = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultMessage = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultMessage = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultMessage = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultMessage = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultMessage = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultMessage = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultMessage = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultMessage = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultMessage = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                resultMessage = "";
                break;
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", resultMessage, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", resultMessage);
        }
    }
}
