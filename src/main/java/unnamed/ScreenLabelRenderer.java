/*
 * Emits one fixed piece of UI, chosen by kind, each time it is invoked with a Composer and an
 * Integer flag value. There are thirty branches: kinds 0 to 28 each have a case, and every other
 * value falls to the default. Most branches show a single text label through TextLabel.show, some
 * show an icon or a spinner, and kind 11 builds a box node around an icon. Every branch applies
 * the same flag test first and calls skipToGroupEnd when it fails, and every call returns
 * Unit.INSTANCE.
 */
package unnamed;

public final class ScreenLabelRenderer implements Function2
{
    /**
     * Selects the branch. It is fixed at construction, so a given instance renders the same
     * content on every call.
     */
    public final int kind;

    /**
     * The value is not range-checked: a kind above 28 or below 0 is accepted and later rendered by
     * the default branch.
     */
    public ScreenLabelRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg)
    {
        // Each case repeats the two argument casts and the same gate, so adding a kind means
        // copying that whole pattern, not only the body.
        switch(kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flag = (Integer) flagsArg;
                // The gate passes flag & 1 and whether the two low bits differ from 2. Traced:
                // flag 2 gives 0 and false, flag 3 gives 1 and true, and flag 0 gives 0 and true.
                // Only the composer's answer decides whether the content is emitted.
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Only the string varies between the text branches. The trailing arguments are
                    // identical in each, so restyling one label means editing just that call.
                    TextLabel.show("Log at this time", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When the gate fails, this branch emits nothing and calls skipToGroupEnd
                    // instead.
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // The spinner takes no text; apart from the composer and the final value, its
                    // arguments are defaults.
                    Spinner.INSTANCE.show(null, 0, 0, null, 0, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
        break;
            case 2:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextLabel.show("Settings", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 3:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Shows an arrow-back icon with the content description "Back"; kind 25
                    // renders the same icon.
                    Icon.icon(ArrowBackIcon.create(), "Back", null, 0, composer, 48, 0xC);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 4:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextLabel.show("Share backup", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 5:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Kinds 5 to 8 are password labels. Kind 8's text repeats in kind 12, and kind
                    // 7's text repeats in kind 10.
                    TextLabel.show("Password (optional)", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 6:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextLabel.show("Confirm password", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 7:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextLabel.show("Password required", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 8:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextLabel.show("Password", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 9:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // The long instruction is passed as a single string, exactly like the short
                    // labels.
                    TextLabel.show("Use a clear close-up showing the serving basis and nutrient amounts. Your AI provider reads the values; review them against the pack before logging.", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 10:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Same text as kind 7; the two kinds differ only by number.
                    TextLabel.show("Password required", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 11:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Centered box layout node holding a 26dp icon.
                    BoxMeasurePolicy measurePolicy = BoxKt.measurePolicy(AppHelper.CenterAlignment, false);
                    // The key hash, the local scope and the materialized modifier are read before
                    // the node starts, and are then written into it below.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalScope localScope = composer.currentCompositionLocalScope();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Materializing ModifierCompanion against the composer gives the modifier
                    // value that is set on this node further down.
                    ComposeModifier materialized = ListsKt.materialize(composer, companion);
                    ComposeNodeFactory constructor = ComposeNode.constructor;
                    // startReusableNode must come before the create-or-reuse choice. A composer
                    // that is inserting builds a new node from the constructor; otherwise the
                    // existing node is taken up again with useNode.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    // These setters run after the node is in place, so they update that node's
                    // measure policy, local map, key hash and modifier.
                    ComposeNodeUpdate.set(ComposeNode.SetMeasurePolicy, composer, measurePolicy);
                    ComposeNodeUpdate.set(ComposeNode.SetCompositionLocalMap, composer, localScope);
                    ComposeNodeUpdate.set(ComposeNode.SetCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    ComposeNodeUpdate.updateNode(composer, ComposeNode.SetNoop);
                    ComposeNodeUpdate.set(ComposeNode.SetModifier, composer, materialized);

                    // The icon is emitted between the node setup and end, which makes it the box's
                    // content.
                    Icon.icon(ObjectUtils.icon(), null, androidx.compose.foundation.layout.b.n(companion, 26.0F), 0, composer, 432, 8);
                    // end(true) pairs with startReusableNode above. Both sit inside the gated
                    // branch, so the skip path opens no node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 12:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Same text as kind 8.
                    TextLabel.show("Password", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 13:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Shows a credit-card icon with no content description; kind 15 is identical.
                    Icon.icon(CreditCardIcon.icon(), null, null, 0, composer, 48, 0xC);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 14:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextLabel.show("Product not found", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 15:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    Icon.icon(CreditCardIcon.icon(), null, null, 0, composer, 48, 0xC);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 16:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Kinds 16 to 20 hold the food-logging prompts, headings and hints.
                    TextLabel.show("What did you eat?", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 17:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextLabel.show("Week history", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 18:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextLabel.show("Your meal", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 19:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // This label is a sample entry with quantities and a time, in line with the
                    // hint shown by kind 20.
                    TextLabel.show("e.g. At 1 pm I had 2 eggs and 2 slices of toast", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 20:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextLabel.show("Include quantities, oils or sauces, and a time if it wasn\u2019t just now.", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 21:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Kinds 21 to 24 and 26 hold question and name-entry text. Kind 25, which sits
                    // between them, is the Back icon again, not a label.
                    TextLabel.show("Quick question", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 22:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextLabel.show("Your answer", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 23:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // The curly apostrophe is written as a Unicode escape inside the literal and
                    // displays as an ordinary apostrophe.
                    TextLabel.show("What\u2019s your name?", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 24:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextLabel.show("First name", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 25:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    Icon.icon(ArrowBackIcon.create(), "Back", null, 0, composer, 48, 0xC);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 26:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextLabel.show("Last name", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
        break;
            case 27:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Kind 27 is the short action text "Log", while kind 0 uses a longer log
                    // prompt.
                    TextLabel.show("Log", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
        break;
            case 28:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Uses the same icon source as kind 11, but draws it directly, with no box and
                    // without the modifier that kind 11 passes.
                    Icon.icon(ObjectUtils.icon(), null, null, 0, composer, 48, 0xC);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            // Any kind outside 0 to 28, including negatives, lands here and shows the raw-JSON
            // label.
            default:
                composer = (Composer) composerArg;
                flag = (Integer) flagsArg;
                if(composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextLabel.show("Raw AI JSON", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
        }

        // Every branch ends at this single return, so the function's value is always Unit.
        return Unit.INSTANCE;
    }
}
