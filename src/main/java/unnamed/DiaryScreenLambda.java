/*
 * Renders one of four unrelated composable bodies from a single three-argument callback. The body
 * is chosen by captureKind, which is set by whichever of the four constructors built the instance:
 * an account screen, an action menu for a log entry, a filterable all-nutrients sheet, or a food
 * search item. Each constructor packs its nine arguments into the shared generic slots, and invoke
 * casts them back using that kind's slot layout before reading the scope, composer and change
 * flags from its own arguments. Every body runs a change-bit skip test, then emits nodes through
 * g0 with either l or p0, applies setters through fu5, adds child content and closes with q(true).
 * Callbacks handed to children are cached through composer.Q and m0, and are rebuilt only when the
 * wk0.a sentinel comes back or a captured value is reported changed.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import com.telritec.fitbuddy.FitBuddyApp;
import com.telritec.fitbuddy.data.model.NutrientDefinition;
import com.telritec.fitbuddy.data.model.NutrientGroups;
import com.telritec.fitbuddy.data.model.Nutrients;
import com.telritec.fitbuddy.data.model.NutritionWorkspace;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * captureKind is final and fixed at construction, so a given instance always renders the same
 * body. Its slots are only meaningful under that kind's cast layout.
 */
public final class DiaryScreenLambda implements ComposableFunction {

    // Selects which composable body invoke() renders
    public final int captureKind;
    /**
     * The generic slots change meaning by kind: primary holds the AccountInfo, the LogEntry, the
     * selection key String or the NutritionWorkspace for kinds 0 to 3. A cast under a different
     * kind's layout throws ClassCastException in invoke.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object septenary;
    public final Object octonary;
    /**
     * Despite its oy1 type, this is another per-kind slot. It holds the support, open-in-edit or
     * barcode cy1 callback, or the ey1 nutrient change handler for kind 2, and invoke casts it
     * back to the matching type.
     */
    public final oy1 onAction;

    /**
     * Kind 0, the account screen. Slot order differs from parameter order: scope goes to septenary
     * and context to octonary, while the three status holders fill quaternary to senary, matching
     * the casts in case 0.
     */
    public DiaryScreenLambda(AccountInfo uiState, AccountViewModel state, ne3 displayNameText, eq0 scope, Context context,
                             cy1 onOpenSupport, ne3 transientStatus, ne3 pendingAccountAction, ne3 pendingDeviceAction) {
        this.captureKind = 0;
        this.primary = uiState;
        this.secondary = state;
        this.tertiary = displayNameText;
        this.septenary = scope;
        this.octonary = context;
        this.onAction = onOpenSupport;
        this.quaternary = transientStatus;
        this.quinary = pendingAccountAction;
        this.senary = pendingDeviceAction;
    }

    /**
     * Kind 1, the log entry menu. currentHour lands in secondary, colors in septenary and
     * onDeleteMeal in octonary, and each is read back from exactly those slots in case 1.
     */
    public DiaryScreenLambda(LogEntry shell, eq0 colors, i15 currentHour, cy1 onOpenMealInEdit, cy1 onEditMealFoods,
                             cy1 onEditMealTime, cy1 onVerifyMealExercises, cy1 onDuplicateMealToToday, cy1 onDeleteMeal) {
        this.captureKind = 1;
        this.primary = shell;
        this.septenary = colors;
        this.secondary = currentHour;
        this.onAction = onOpenMealInEdit;
        this.tertiary = onEditMealFoods;
        this.quaternary = onEditMealTime;
        this.quinary = onVerifyMealExercises;
        this.senary = onDuplicateMealToToday;
        this.octonary = onDeleteMeal;
    }

    /**
     * Kind 2, the nutrients sheet. selectionKey and items take primary and secondary while the
     * filter and search holders take tertiary and quaternary, so any reorder here must be mirrored
     * in case 2.
     */
    public DiaryScreenLambda(ne3 groupFilter, ne3 searchQuery, String selectionKey, List items, Set selectedKeys,
                             NutritionWorkspace workspace, ne3 editingState, ey1 onNutrientChange, ne3 detailState) {
        this.captureKind = 2;
        this.tertiary = groupFilter;
        this.quaternary = searchQuery;
        this.primary = selectionKey;
        this.secondary = items;
        this.septenary = selectedKeys;
        this.octonary = workspace;
        this.quinary = editingState;
        this.onAction = onNutrientChange;
        this.senary = detailState;
    }

    /**
     * Kind 3, the food search item, which is handled by the default branch of invoke. Because
     * captureKind is assigned only in these four constructors, that branch only ever sees value 3.
     */
    public DiaryScreenLambda(NutritionWorkspace workspace, k31 difficultFoodSearchState, ut0 foodSearchResults, cy1 onOpenBarcodeScanner,
                             String query, List submittedDifficultFoodTerms, ey1 onTermSearch, ey1 onImportOpenFood, ey1 onOpenFullPage) {
        this.captureKind = 3;
        this.primary = workspace;
        this.secondary = difficultFoodSearchState;
        this.tertiary = foodSearchResults;
        this.onAction = onOpenBarcodeScanner;
        this.quaternary = query;
        this.quinary = submittedDifficultFoodTerms;
        this.senary = onTermSearch;
        this.septenary = onImportOpenFood;
        this.octonary = onOpenFullPage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.captureKind;
        tm topArrangement = xm.c;
        xs5 unit = xs5.a;
        // Each cache check below compares a composer.Q result with this value by reference. On a
        // match, the code builds a new callback and stores it with m0.
        tg empty = wk0.a;
        sa3 modifierCompanion = sa3.a;
        switch (i) {
            case 0: {
                AccountInfo uiState = (AccountInfo) this.primary;
                AccountViewModel state = (AccountViewModel) this.secondary;
                ne3 displayNameText = (ne3) this.tertiary;
                eq0 scope = (eq0) this.septenary;
                Context context = (Context) this.octonary;
                cy1 onOpenSupport = (cy1) this.onAction;
                p75 transientStatus = (ne3) this.quaternary;
                ne3 pendingAccountAction = (ne3) this.quinary;
                ne3 pendingDeviceAction = (ne3) this.senary;
                cv3 padding = (cv3) obj;
                g02 composer = (g02) obj2;
                int changed = (Integer) obj3;
                // getClass throws NullPointerException for a null padding before padding is used
                // anywhere.
                padding.getClass();
                // If the caller left bits 2 and 4 clear, they are filled from composer.g(padding):
                // 4 when it reports true and 2 otherwise, so the skip test below sees a decided
                // state for padding.
                if ((changed & 6) == 0) {
                    changed |= composer.g(padding) ? 4 : 2;
                }
                // The skip test masks 19 (bits 16, 2 and 1). For example, changed 16 plus the 2
                // set above gives 18, so false is passed. If g reported padding changed, the
                // result is 20, and 20 & 19 = 16, so true is passed.
                if (composer.T(changed & 1, (changed & 19) != 18)) {
                    // Outer box filling the screen
                    FillElement fillElement = androidx.compose.foundation.layout.b.c;
                    // The box starts from the fill element with padding applied through cg0.X, and
                    // bw.c(bc4.Z, false) supplies its measure policy.
                    va3 boxModifier = cg0.X(fillElement, padding);
                    u73 boxPolicy = bw.c(bc4.Z, false);
                    // The hash, the locals from m and the materialized modifier are all captured
                    // before g0 opens the node, then written into it by the fu5 calls below.
                    int boxHash = Long.hashCode(composer.T);
                    lz3 boxLocals = composer.m();
                    va3 boxMaterialized = cg0.T(composer, boxModifier);
                    pk0.i.getClass();
                    ml0 nodeConstructor = ok0.b;
                    composer.g0();
                    // S decides between building a fresh node through l with ok0.b and calling p0
                    // instead. The same choice is repeated for every node in this file.
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.p0();
                    }
                    // Setters run in a fixed order: measure policy, locals, hash (e with g, then d
                    // with h) and modifier last.
                    o setPolicy = ok0.f;
                    fu5.e(setPolicy, composer, boxPolicy);
                    o setLocals = ok0.e;
                    fu5.e(setLocals, composer, boxLocals);
                    Integer boxHashValue = boxHash;
                    o setHash = ok0.g;
                    fu5.e(setHash, composer, boxHashValue);
                    ac applyHash = ok0.h;
                    fu5.d(composer, applyHash);
                    o setModifier = ok0.d;
                    fu5.e(setModifier, composer, boxMaterialized);

                    // Scrollable, width-limited column with the account content
                    va3 columnModifier = cg0.Z(s63.L(cx0.u0(androidx.compose.foundation.layout.b.s(640.0f, 1, modifierCompanion).d(fillElement),
                            cx0.q0(composer), true)), 24.0f, 16.0f);
                    // Children are spaced 16 apart through vm; the row below uses the same vm form
                    // with 16.
                    vm columnSpacing = new vm(16.0f, true, new g(4));
                    cu startAlignment = bc4.m0;
                    xg0 columnPolicy = wg0.a(columnSpacing, startAlignment, composer, 6);
                    int columnHash = Long.hashCode(composer.T);
                    lz3 columnLocals = composer.m();
                    va3 columnMaterialized = cg0.T(composer, columnModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.p0();
                    }
                    fu5.e(setPolicy, composer, columnPolicy);
                    fu5.e(setLocals, composer, columnLocals);
                    // a60.u takes the place of the separate hash steps used for the box, using the
                    // same setHash and applyHash.
                    a60.u(columnHash, composer, setHash, composer, applyHash);
                    fu5.e(setModifier, composer, columnMaterialized);
                    // With a null uiState, the body shows only a sign-in heading, a note and
                    // cg0.q(state). The account-only sections are skipped here and again by the
                    // second null check further down.
                    if (uiState == null) {
                        // Each branch opens a group with its own integer key through c0 and closes
                        // it with q(false), so both sides of every if emit a balanced group even
                        // when one side is empty.
                        composer.c0(795943886);
                        cg0.c("Keep your diary private", composer, 6);
                        ui5.b("Sign in to save and load your private account data.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        cg0.q(state, composer, 8);
                        composer.q(false);
                    } else {
                        // displayName feeds both the heading fallback and the unchanged-name test
                        // in canSave.
                        String displayName = uiState.displayName;
                        composer.c0(796276857);
                        du centerVertically = bc4.k0;
                        // The row uses vertical alignment bc4.k0 with 16 spacing, and its modifier
                        // is the bare companion.
                        xm4 rowPolicy = wm4.a(new vm(16.0f, true, new g(4)), centerVertically, composer, 54);
                        int rowHash = Long.hashCode(composer.T);
                        lz3 rowLocals = composer.m();
                        va3 rowMaterialized = cg0.T(composer, modifierCompanion);
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        fu5.e(setPolicy, composer, rowPolicy);
                        fu5.e(setLocals, composer, rowLocals);
                        a60.u(rowHash, composer, setHash, composer, applyHash);
                        fu5.e(setModifier, composer, rowMaterialized);
                        nm4 avatarShape = om4.a(18.0f);
                        zb1 colorSchemeLocal = pg0.a;
                        // The avatar surface gets the om4.a(18) shape and field c of the pg0.a
                        // color scheme, and its content comes from s63.f0 wrapping a z3 that holds
                        // uiState.
                        ec5.a(null, avatarShape, ((ng0) composer.k(colorSchemeLocal)).c, 0L, 0.0f, 0.0f, s63.f0(15041589, new z3(0, uiState), composer), composer, 12582912, 121);
                        fq2 weight = new fq2(1.0f, true);
                        xg0 textColumnPolicy = wg0.a(topArrangement, startAlignment, composer, 0);
                        int textColumnHash = Long.hashCode(composer.T);
                        lz3 textColumnLocals = composer.m();
                        va3 textColumnMaterialized = cg0.T(composer, weight);
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        fu5.e(setPolicy, composer, textColumnPolicy);
                        fu5.e(setLocals, composer, textColumnLocals);
                        a60.u(textColumnHash, composer, setHash, composer, applyHash);
                        fu5.e(setModifier, composer, textColumnMaterialized);
                        // If h95.s0 flags the display name, the heading falls back to Your
                        // account.
                        String account = h95.s0(displayName) ? "Your account" : displayName;
                        zb1 typographyLocal = mr5.a;
                        mj5 titleStyle = ((kr5) composer.k(typographyLocal)).g;
                        ui5.b(account, null, 0L, 0L, iv1.f0, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        mj5 captionStyle = ((kr5) composer.k(typographyLocal)).l;
                        ui5.b("Signed in on this device", null, ((ng0) composer.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                        // These two q(true) calls close the text column and then the row, in
                        // reverse order of opening.
                        composer.q(true);
                        composer.q(true);
                        // Each cg0.a call shows a label and a value; the email status maps the
                        // boolean to one of two fixed strings.
                        cg0.a("Email address", uiState.email, composer, 6);
                        cg0.a("Email status", uiState.emailVerified ? "Verified" : "Not confirmed", composer, 6);
                        ArrayList signInMethods = uiState.signInMethods;
                        // The a3 mapper captures nothing, so it is built once and reused from the
                        // cache with no change check.
                        Object methodLabel = composer.Q();
                        if (methodLabel == empty) {
                            methodLabel = new a3(2);
                            composer.m0(methodLabel);
                        }
                        // bg0.Q0 joins the methods with the separator string and the cached
                        // mapper. If h95.s0 flags the joined text, Account sign-in is shown
                        // instead.
                        String methods = bg0.Q0(signInMethods, " \u00b7 ", null, null, (ey1) methodLabel, 30);
                        cg0.a("Connected sign-in methods", h95.s0(methods) ? "Account sign-in" : methods, composer, 6);
                        // The reconnect notice and button appear only while needsReconnect is set;
                        // the else group keeps the group structure balanced.
                        if (((AccountStatus) transientStatus.getValue()).needsReconnect) {
                            composer.c0(797908728);
                            ui5.b("Reconnect your account to save changes. Your pending changes are safe.", null, ((ng0) composer.k(colorSchemeLocal)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                            // The reconnect button is disabled while busy is set.
                            boolean reconnectEnabled = !((AccountStatus) transientStatus.getValue()).busy;
                            va3 reconnectModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
                            Object onReconnect = composer.Q();
                            if (onReconnect == empty) {
                                // u3 with index 1 wraps pendingAccountAction. It is built only
                                // when the slot holds the sentinel, with no change check on the
                                // holder.
                                onReconnect = new u3(1, pendingAccountAction);
                                composer.m0(onReconnect);
                            }
                            tc.c((cy1) onReconnect, reconnectModifier, reconnectEnabled, null, null, null, null, null, if3.h, composer, 805306422, 504);
                            composer.q(false);
                        } else {
                            composer.c0(798264298);
                            composer.q(false);
                        }
                        // The field shows the current value of displayNameText and is disabled
                        // while busy is set.
                        String text = (String) displayNameText.getValue();
                        boolean fieldEnabled = !((AccountStatus) transientStatus.getValue()).busy;
                        va3 fieldModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
                        // The a4 change handler is rebuilt when composer.g reports a different
                        // displayNameText holder.
                        boolean textChanged = composer.g(displayNameText);
                        Object onTextChange = composer.Q();
                        if (textChanged || onTextChange == empty) {
                            onTextChange = new a4(0, displayNameText);
                            composer.m0(onTextChange);
                        }
                        oj1.h(text, (ey1) onTextChange, fieldModifier, fieldEnabled, false, null, if3.i, null, null, null, if3.j, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8253360);
                        // Save needs all four conditions: not busy, no reconnect pending, text
                        // after h95.Q0 not flagged by h95.s0, and text that ve2.g finds different
                        // from the current name. For example, busy false, reconnect false, field
                        // Sam and name Sam gives false because the last test fails.
                        boolean canSave = !((AccountStatus) transientStatus.getValue()).busy && !((AccountStatus) transientStatus.getValue()).needsReconnect
                                && !h95.s0(h95.Q0((String) displayNameText.getValue()).toString())
                                && !ve2.g(h95.Q0((String) displayNameText.getValue()).toString(), displayName);
                        va3 saveModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
                        // Bitwise | evaluates every check rather than stopping at the first true
                        // result.
                        boolean saveChanged = composer.i(scope) | composer.i(state) | composer.g(displayNameText);
                        Object onSave = composer.Q();
                        if (saveChanged || onSave == empty) {
                            // c4 captures scope, state and the text holder, and is rebuilt when
                            // any of the three is reported changed.
                            onSave = new c4(scope, state, displayNameText, 0);
                            composer.m0(onSave);
                        }
                        tc.k((cy1) onSave, saveModifier, canSave, null, null, null, null, if3.k, composer, 805306416, 504);
                        boolean refreshChanged = composer.i(scope) | composer.i(state);
                        Object onRefresh = composer.Q();
                        if (refreshChanged || onRefresh == empty) {
                            onRefresh = new d4(scope, state, 0);
                            composer.m0(onRefresh);
                        }
                        // Refresh is enabled under the same busy and reconnect conditions as save,
                        // without the name tests.
                        tc.m((cy1) onRefresh, null, !((AccountStatus) transientStatus.getValue()).busy && !((AccountStatus) transientStatus.getValue()).needsReconnect, null, null, null, if3.l, composer, 805306368, 506);
                        cg0.e(state, composer, 8);
                        // A cq5.b call with default arguments is placed between the sections that
                        // follow.
                        cq5.b(null, 0.0f, 0L, composer, 0, 7);
                        cg0.c("Your account data", composer, 6);
                        // getClass throws NullPointerException on a null application context, and
                        // the cast throws ClassCastException for any Application that is not
                        // FitBuddyApp.
                        Context applicationContext = context.getApplicationContext();
                        applicationContext.getClass();
                        FitBuddyApp app = (FitBuddyApp) applicationContext;
                        int appStability = FitBuddyApp.$stable;
                        // j66.a receives the app instance and builds the account data section.
                        j66.a(app, composer, 8);
                        cq5.b(null, 0.0f, 0L, composer, 0, 7);
                        cg0.c("App and support", composer, 6);
                        ui5.b("Installed 3.3.10-refresh", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((kr5) composer.k(typographyLocal)).k, composer, 0, 0, 131070);
                        tc.k(onOpenSupport, androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f), false, null, null, null, null, if3.m, composer, 805306416, 508);
                        composer.q(false);
                    }
                    // The profile button and cg0.d(state) come after the if/else, so they render
                    // both with and without a uiState.
                    boolean profileChanged = composer.i(context) | composer.i(state);
                    Object onOpenProfile = composer.Q();
                    if (profileChanged || onOpenProfile == empty) {
                        // x2 with index 1 captures context and state and is rebuilt when either is
                        // reported changed.
                        onOpenProfile = new x2(1, context, state);
                        composer.m0(onOpenProfile);
                    }
                    tc.m((cy1) onOpenProfile, null, false, null, null, null, if3.n, composer, 805306368, 510);
                    cg0.d(state, composer, 8);
                    // The uiState check is repeated because this section sits after the shared
                    // profile content.
                    if (uiState != null) {
                        composer.c0(800386806);
                        cq5.b(null, 0.0f, 0L, composer, 0, 7);
                        cg0.c("On this device", composer, 6);
                        mj5 noteStyle = ((kr5) composer.k(mr5.a)).l;
                        ui5.b("Signing out hides this account's diary. Saved account data stays in Supabase. Pending changes are kept safely until uploaded.", null, ((ng0) composer.k(pg0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131066);
                        // Both account actions and the device action below are disabled while busy
                        // is set.
                        boolean firstActionEnabled = !((AccountStatus) transientStatus.getValue()).busy;
                        va3 firstActionModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
                        Object onFirstAction = composer.Q();
                        if (onFirstAction == empty) {
                            // u3 indexes 2 and 3 both wrap pendingAccountAction, and index 4 wraps
                            // pendingDeviceAction. Each is cached with no change check, as with
                            // the reconnect callback.
                            onFirstAction = new u3(2, pendingAccountAction);
                            composer.m0(onFirstAction);
                        }
                        tc.k((cy1) onFirstAction, firstActionModifier, firstActionEnabled, null, null, null, null, if3.o, composer, 805306422, 504);
                        boolean secondActionEnabled = !((AccountStatus) transientStatus.getValue()).busy;
                        va3 secondActionModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
                        Object onSecondAction = composer.Q();
                        if (onSecondAction == empty) {
                            onSecondAction = new u3(3, pendingAccountAction);
                            composer.m0(onSecondAction);
                        }
                        tc.k((cy1) onSecondAction, secondActionModifier, secondActionEnabled, null, null, null, null, if3.p, composer, 805306422, 504);
                        Object onDeviceAction = composer.Q();
                        if (onDeviceAction == empty) {
                            onDeviceAction = new u3(4, pendingDeviceAction);
                            composer.m0(onDeviceAction);
                        }
                        tc.m((cy1) onDeviceAction, null, !((AccountStatus) transientStatus.getValue()).busy, null, null, null, if3.q, composer, 805306374, 506);
                        composer.q(false);
                    } else {
                        composer.c0(801267082);
                        composer.q(false);
                    }
                    // An if1.l element with b.g(16) ends the column; the two q(true) calls then
                    // close the column and the outer box.
                    if1.l(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, 16.0f));
                    composer.q(true);
                    composer.q(true);
                } else {
                    // When T returns false, W is the only call made on this pass.
                    composer.W();
                }
                return unit;
            }
            case 1: {
                LogEntry shell = (LogEntry) this.primary;
                eq0 colors = (eq0) this.septenary;
                i15 currentHour = (i15) this.secondary;
                cy1 onOpenMealInEdit = (cy1) this.onAction;
                cy1 onEditMealFoods = (cy1) this.tertiary;
                cy1 onEditMealTime = (cy1) this.quaternary;
                cy1 onVerifyMealExercises = (cy1) this.quinary;
                cy1 onDuplicateMealToToday = (cy1) this.senary;
                cy1 onDeleteMeal = (cy1) this.octonary;
                // columnScope is only null-checked through getClass; no bits are filled for it,
                // unlike padding in case 0.
                yg0 columnScope = (yg0) obj;
                g02 composer = (g02) obj2;
                int changed = (Integer) obj3;
                columnScope.getClass();
                // The mask is 17 against 16 here. For example, changed 16 gives 16 & 17 = 16, so
                // false is passed, while changed 17 gives 17, so true is passed.
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    // The menu is full width with 24 passed to cg0.c0 as its fourth value, and its
                    // children stack with xm.c.
                    va3 menuModifier = cg0.c0(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    xg0 menuPolicy = wg0.a(topArrangement, bc4.m0, composer, 0);
                    int menuHash = Long.hashCode(composer.T);
                    lz3 menuLocals = composer.m();
                    va3 menuMaterialized = cg0.T(composer, menuModifier);
                    pk0.i.getClass();
                    ml0 nodeConstructor = ok0.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.p0();
                    }
                    fu5.e(ok0.f, composer, menuPolicy);
                    fu5.e(ok0.e, composer, menuLocals);
                    Integer menuHashValue = menuHash;
                    fu5.e(ok0.g, composer, menuHashValue);
                    fu5.d(composer, ok0.h);
                    fu5.e(ok0.d, composer, menuMaterialized);
                    String title = shell.title;
                    mj5 titleStyle = ((kr5) composer.k(mr5.a)).g;
                    // The entry title is padded through cg0.Z with 24 and 8 and takes style g of
                    // the typography.
                    ui5.b(title, cg0.Z(modifierCompanion, 24.0f, 8.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131068);
                    // Meals get an edit action and an optional time action; other entries get an
                    // exercises action instead. Clone and remove follow for every entry.
                    if (shell.isMeal) {
                        composer.c0(1339105239);
                        l92 editIcon = zl4.w();
                        // Each it0 captures one callback plus colors, currentHour and
                        // onOpenMealInEdit, with a trailing index from 0 to 4 that differs per
                        // action. A new one is built when any captured value is reported changed.
                        boolean editChanged = composer.i(colors) | composer.g(currentHour) | composer.g(onOpenMealInEdit) | composer.g(onEditMealFoods);
                        Object onEdit = composer.Q();
                        if (editChanged || onEdit == empty) {
                            onEdit = new it0(onEditMealFoods, colors, currentHour, onOpenMealInEdit, 0);
                            composer.m0(onEdit);
                        }
                        tt0.a(editIcon, "Edit meal / foods", (cy1) onEdit, 0L, composer, 48, 8);
                        // A null onEditMealTime hides the time action, but that branch still opens
                        // and closes its own group.
                        if (onEditMealTime == null) {
                            composer.c0(1339233578);
                            composer.q(false);
                        } else {
                            composer.c0(1339233579);
                            l92 timeIcon = zl4.w();
                            boolean timeChanged = composer.i(colors) | composer.g(currentHour) | composer.g(onOpenMealInEdit) | composer.g(onEditMealTime);
                            Object onChangeTime = composer.Q();
                            if (timeChanged || onChangeTime == empty) {
                                onChangeTime = new it0(onEditMealTime, colors, currentHour, onOpenMealInEdit, 1);
                                composer.m0(onChangeTime);
                            }
                            tt0.a(timeIcon, "Change meal time", (cy1) onChangeTime, 0L, composer, 48, 8);
                            composer.q(false);
                        }
                        composer.q(false);
                    } else {
                        composer.c0(1339358137);
                        l92 exerciseIcon = wi1.A();
                        boolean exerciseChanged = composer.i(colors) | composer.g(currentHour) | composer.g(onOpenMealInEdit) | composer.g(onVerifyMealExercises);
                        Object onExercises = composer.Q();
                        if (exerciseChanged || onExercises == empty) {
                            onExercises = new it0(onVerifyMealExercises, colors, currentHour, onOpenMealInEdit, 2);
                            composer.m0(onExercises);
                        }
                        tt0.a(exerciseIcon, "View / edit exercises", (cy1) onExercises, 0L, composer, 48, 8);
                        composer.q(false);
                    }
                    // The clone action sits in its own c0/q(false) group even though it has no
                    // alternate branch.
                    composer.c0(1339599689);
                    l92 cloneIcon = ue2.l();
                    boolean cloneChanged = composer.i(colors) | composer.g(currentHour) | composer.g(onOpenMealInEdit) | composer.g(onDuplicateMealToToday);
                    Object onClone = composer.Q();
                    if (cloneChanged || onClone == empty) {
                        onClone = new it0(onDuplicateMealToToday, colors, currentHour, onOpenMealInEdit, 3);
                        composer.m0(onClone);
                    }
                    tt0.a(cloneIcon, "Clone to today", (cy1) onClone, 0L, composer, 48, 8);
                    composer.q(false);
                    l92 removeIcon = jr5.A();
                    boolean removeChanged = composer.i(colors) | composer.g(currentHour) | composer.g(onOpenMealInEdit) | composer.g(onDeleteMeal);
                    Object onRemove = composer.Q();
                    if (removeChanged || onRemove == empty) {
                        onRemove = new it0(onDeleteMeal, colors, currentHour, onOpenMealInEdit, 4);
                        composer.m0(onRemove);
                    }
                    // Remove is tinted with field w of the color scheme, the same field used for
                    // the reconnect notice text.
                    tt0.a(removeIcon, "Remove from log", (cy1) onRemove, ((ng0) composer.k(pg0.a)).w, composer, 48, 0);
                    // q(true) closes the menu column opened above.
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 2: {
                ne3 groupFilter = (ne3) this.tertiary;
                ne3 searchQuery = (ne3) this.quaternary;
                String selectionKey = (String) this.primary;
                List items = (List) this.secondary;
                Set selectedKeys = (Set) this.septenary;
                NutritionWorkspace workspace = (NutritionWorkspace) this.octonary;
                ne3 editingState = (ne3) this.quinary;
                ey1 onNutrientChange = (ey1) this.onAction;
                ne3 detailState = (ne3) this.senary;
                yg0 columnScope = (yg0) obj;
                g02 composer = (g02) obj2;
                int changed = (Integer) obj3;
                columnScope.getClass();
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    // The wrapping order is full width, then b.c with 0.85, then cg0.a0 with 20;
                    // children are spaced 14 apart.
                    va3 sheetModifier = cg0.a0(androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.e(modifierCompanion,
                            1.0f), 0.85f), 20.0f, 0.0f, 2);
                    xg0 sheetPolicy = wg0.a(new vm(14.0f, true, new g(4)), bc4.m0, composer, 6);
                    int sheetHash = Long.hashCode(composer.T);
                    lz3 sheetLocals = composer.m();
                    va3 sheetMaterialized = cg0.T(composer, sheetModifier);
                    pk0.i.getClass();
                    ml0 nodeConstructor = ok0.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.p0();
                    }
                    fu5.e(ok0.f, composer, sheetPolicy);
                    fu5.e(ok0.e, composer, sheetLocals);
                    Integer sheetHashValue = sheetHash;
                    fu5.e(ok0.g, composer, sheetHashValue);
                    fu5.d(composer, ok0.h);
                    fu5.e(ok0.d, composer, sheetMaterialized);
                    ui5.b("All nutrients", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((kr5) composer.k(mr5.a)).f, composer, 6, 0, 131070);
                    // group is read once for the chips, while the filter loop below reads
                    // groupFilter again for each item.
                    String group = (String) groupFilter.getValue();
                    boolean groupChanged = composer.g(groupFilter);
                    Object onGroupChange = composer.Q();
                    if (groupChanged || onGroupChange == empty) {
                        // w63 indexes 6 and 7 wrap the group and search holders, and each is
                        // rebuilt when composer.g reports its holder changed.
                        onGroupChange = new w63(6, groupFilter);
                        composer.m0(onGroupChange);
                    }
                    // qg1.g receives the current group, the cached handler and the flag true.
                    qg1.g(384, 0, (ey1) onGroupChange, composer, group, true);
                    String query = (String) searchQuery.getValue();
                    va3 searchModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
                    boolean queryChanged = composer.g(searchQuery);
                    Object onQueryChange = composer.Q();
                    if (queryChanged || onQueryChange == empty) {
                        onQueryChange = new w63(7, searchQuery);
                        composer.m0(onQueryChange);
                    }
                    oj1.h(query, (ey1) onQueryChange, searchModifier, false, false, null, tx.l0, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    // Nutrients in the selected group whose title matches the search text
                    Iterable all = Nutrients.INSTANCE.getAll();
                    ArrayList visible = new ArrayList<>();
                    for (Object item : all) {
                        NutrientDefinition definition = (NutrientDefinition) item;
                        // When ve2.g finds the filter equal to all, the || short-circuits, so
                        // NutrientGroups.find is only consulted for a specific group. The title
                        // must then pass h95.h0 against the search text with flag true.
                        if ((ve2.g((String) groupFilter.getValue(), "all")
                                || NutrientGroups.INSTANCE.find((String) groupFilter.getValue()).getKeys()
                                .contains(definition.getKey()))
                                && h95.h0(definition.getTitle(), (String) searchQuery.getValue(), true)) {
                            visible.add(item);
                        }
                    }
                    fq2 weight = new fq2(1.0f, true);
                    // cg0.o gives the list 24 as its fourth padding value, and fq2(1, true) is the
                    // list's modifier.
                    ev3 listPadding = cg0.o(0.0f, 0.0f, 0.0f, 24.0f, 7);
                    // All nine values captured by lw0 are checked. Since visible is rebuilt each
                    // pass, lw0 depends on what composer.i reports for the new list.
                    boolean listChanged = composer.i(visible) | composer.g(selectionKey) | composer.i(items) | composer.i(selectedKeys) | composer.i(workspace) | composer.g(editingState)
                            | composer.g(onNutrientChange) | composer.g(detailState) | composer.g(searchQuery);
                    Object listContent = composer.Q();
                    if (listChanged || listContent == empty) {
                        listContent = new lw0(visible, selectionKey, items, selectedKeys, workspace, onNutrientChange, detailState, searchQuery, editingState);
                        composer.m0(listContent);
                    }
                    // be1.e renders the list, with the cached lw0 as its content.
                    be1.e(weight, null, listPadding, null, null, null, false, null, (ey1) listContent, composer, 384, 506);
                    // q(true) closes the sheet column.
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            default: {
                // This branch is reached only for captureKind 3.
                NutritionWorkspace workspace = (NutritionWorkspace) this.primary;
                k31 difficultFoodSearchState = (k31) this.secondary;
                ut0 foodSearchResults = (ut0) this.tertiary;
                cy1 onOpenBarcodeScanner = (cy1) this.onAction;
                String query = (String) this.quaternary;
                List submittedDifficultFoodTerms = (List) this.quinary;
                ey1 onTermSearch = (ey1) this.senary;
                ey1 onImportOpenFood = (ey1) this.septenary;
                ey1 onOpenFullPage = (ey1) this.octonary;
                kr2 itemScope = (kr2) obj;
                g02 composer = (g02) obj2;
                int changed = (Integer) obj3;
                // itemScope is only null-checked here; the skip test below uses the same 17
                // against 16 mask as cases 1 and 2.
                itemScope.getClass();
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    // cg0.a0 applies 20 to the bare companion, and the children stack with xm.c.
                    va3 safeModifier = cg0.a0(modifierCompanion, 20.0f, 0.0f, 2);
                    xg0 contentPolicy = wg0.a(topArrangement, bc4.m0, composer, 0);
                    int contentHash = Long.hashCode(composer.T);
                    lz3 contentLocals = composer.m();
                    va3 contentMaterialized = cg0.T(composer, safeModifier);
                    pk0.i.getClass();
                    ml0 nodeConstructor = ok0.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.p0();
                    }
                    fu5.e(ok0.f, composer, contentPolicy);
                    fu5.e(ok0.e, composer, contentLocals);
                    Integer contentHashValue = contentHash;
                    fu5.e(ok0.g, composer, contentHashValue);
                    fu5.d(composer, ok0.h);
                    fu5.e(ok0.d, composer, contentMaterialized);
                    // A dashboard view that ve2.g finds equal to FOOD shows a heading colored by
                    // difficultFoodSearchState.f, followed by di1.a with the results and barcode
                    // callback. Any other view shows the gk3.a search instead.
                    if (ve2.g(workspace.getDashboardView(), "FOOD")) {
                        composer.c0(742907739);
                        mj5 headingStyle = ((kr5) composer.k(mr5.a)).g;
                        ui5.b("Food Log Focus", null, difficultFoodSearchState.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 6, 0, 131066);
                        di1.a(foodSearchResults, onOpenBarcodeScanner, composer, 0);
                        composer.q(false);
                    } else {
                        composer.c0(743098792);
                        boolean importChanged = composer.g(onImportOpenFood);
                        Object onImport = composer.Q();
                        if (importChanged || onImport == empty) {
                            // q9 with index 17 wraps onImportOpenFood into the cy1 form that gk3.a
                            // takes, and is rebuilt when the wrapped handler is reported changed.
                            onImport = new q9(17, onImportOpenFood);
                            composer.m0(onImport);
                        }
                        // gk3.a also receives the term list, the term search handler and the full
                        // page callback directly, with NutritionWorkspace.$stable shifted left by
                        // 9 as its flag argument.
                        gk3.a(query, foodSearchResults, submittedDifficultFoodTerms, workspace, onTermSearch, (cy1) onImport, onOpenFullPage, composer, NutritionWorkspace.$stable << 9);
                        composer.q(false);
                    }
                    // q(true) closes the content column.
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }
}
