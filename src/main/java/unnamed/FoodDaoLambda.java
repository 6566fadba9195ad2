/*
 * Bundles many unrelated one-argument callbacks into one class, with kind choosing the branch that
 * invoke runs. The branches include DAO query runners, observer notification, semantics setters,
 * scroll-state restorers, node helpers and property getters. Several branches only accept their
 * argument and return Unit. The argument must have the type that the chosen branch casts to, or a
 * ClassCastException follows.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.FoodLogDao_Impl;
import com.telritec.fitbuddy.data.database.MealFoodDao_Impl;
import com.telritec.fitbuddy.data.database.MealPreset;
import com.telritec.fitbuddy.data.database.MealPresetDao_Impl;
import com.telritec.fitbuddy.data.model.IngredientDraft;

import java.util.List;

public final class FoodDaoLambda implements Function1 {
    public final int kind;

    /**
     * Ignores both arguments and builds kind 14, whose branch accepts a PlacementScope and does
     * nothing with it.
     */
    public FoodDaoLambda(int index, EntryState entry) {
        this.kind = 14;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        // Null result used by case 18 when the parent is not a KeyValueNode.
        KeyValueNode noNode = null;
        switch(i) {
            case 0:
                // Cases 0 to 3, 25 and 26 hand the scope to a DAO query method and return its
                // result unchanged.
                return FoodLogDao_Impl.runGetNutritionConfirmations(((CoroutineScopeRef)p1));
            case 1:
                return FoodLogDao_Impl.runGetAllFoodDailySummaries(((CoroutineScopeRef)p1));
            case 2:
                return FoodLogDao_Impl.runGetAllFoodLogs(((CoroutineScopeRef)p1));
            case 3:
                return FoodLogDao_Impl.runCountFoodLogs(((CoroutineScopeRef)p1));
            case 4:
                // Notify every registered observer while holding the lock.
                synchronized(SnapshotObservers.lock) {
                    List list1 = SnapshotObservers.observers;
                    int size = list1.size();
                    for(int v = 0; v < size; ++v) {
                        ((Function1)list1.get(v)).invoke(p1);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                ScopeHelper.setRole(((ScopeBuilder)p1), 0);
                return Unit.INSTANCE;
            case 6: {
                GraphicsScope scope = (GraphicsScope)p1;
                return Unit.INSTANCE;
            }
            case 7: {
                GraphicsScope scope = (GraphicsScope)p1;
                return Unit.INSTANCE;
            }
            case 8: {
                List it = (List)p1;
                // Rebuilds a state from a saved two-element list, with element 0 as the first
                // argument and element 1 as the second, so [3, 120] gives GridScrollState(3, 120);
                // a shorter list throws IndexOutOfBoundsException.
                return new GridScrollState(((Number)it.get(0)).intValue(), ((Number)it.get(1)).intValue());
            }
            case 9:
                ((Integer)p1).getClass();
                // Cases 9 to 11 check that the argument is an Integer, then return a fixed value
                // whatever it holds.
                return EmptyCollection.INSTANCE;
            case 10:
                ((Integer)p1).getClass();
                return -1;
            case 11:
                ((Integer)p1).getClass();
                return null;
            case 12: {
                GraphicsScope scope = (GraphicsScope)p1;
                return Unit.INSTANCE;
            }
            case 13: {
                List it = (List)p1;
                return new ListScrollState(((Number)it.get(0)).intValue(), ((Number)it.get(1)).intValue());
            }
            case 14: {
                PlacementScope scope = (PlacementScope)p1;
                return Unit.INSTANCE;
            }
            case 15: {
                TextLayout layout = (TextLayout)p1;
                return Unit.INSTANCE;
            }
            case 16: {
                List details = (List)p1;
                return Unit.INSTANCE;
            }
            case 17: {
                FocusEvent event = (FocusEvent)p1;
                return Unit.INSTANCE;
            }
            case 18: {
                KeyValueNode node = (KeyValueNode)p1;
                // getClass() throws NullPointerException for a null node before the parent is
                // read.
                node.getClass();
                Node parent = node.parent;
                // Goes up one level only: a parent of any other type, or no parent, yields null.
                return parent instanceof KeyValueNode ? (KeyValueNode)parent : noNode;
            }
            case 19: {
                KeyValueNode node = (KeyValueNode)p1;
                node.getClass();
                // Joins the pair with an equals sign; for example, key size and value 3 give
                // size=3.
                return node.key + "=" + node.value;
            }
            case 20:
                ((Long)p1).getClass();
                return Unit.INSTANCE;
            case 21:
                ((ScopeBuilder)p1).getClass();
                return Unit.INSTANCE;
            case 22: {
                ScopeBuilder scope = (ScopeBuilder)p1;
                scope.getClass();
                ScopeHelper.setContentDescription(scope, "Add entry");
                return Unit.INSTANCE;
            }
            case 23:
                return AppSettings.copyWithDefaults((AppSettings)p1, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, null, null, false, false, null, null, null, false, false, null, 0L, false, false,
                        0, 0, false, 0L, 0L, 0L, 0, false, false, false, false, false, false, false, false, false,
                        false, -1, -2049);
            case 24: {
                IngredientDraft draft = (IngredientDraft)p1;
                draft.getClass();
                return draft.getName();
            }
            case 25:
                return MealFoodDao_Impl.runMealFoodQuery(((CoroutineScopeRef)p1));
            case 26:
                return MealPresetDao_Impl.runMealPresetQuery(((CoroutineScopeRef)p1));
            case 27: {
                MealPreset preset = (MealPreset)p1;
                preset.getClass();
                // Returns the preset's id; cases 24 and 28 return an ingredient draft's name the
                // same way.
                return preset.getId();
            }
            case 28: {
                IngredientDraft draft = (IngredientDraft)p1;
                draft.getClass();
                return draft.getName();
            }
            default: {
                SheetValue value = (SheetValue)p1;
                // For any kind outside 0 to 28, every sheet value is accepted.
                return Boolean.TRUE;
            }
        }
    }

    /**
     * Any kind outside 0 to 28 falls to the default sheet branch.
     */
    public FoodDaoLambda(int kind) {
        this.kind = kind;
    }
}
