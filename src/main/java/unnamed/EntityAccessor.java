/*
 * Implements a one-argument function whose behaviour is picked by the integer kind fixed at
 * construction, so one class serves as many small callbacks. invoke switches on kind. Some kinds
 * null-check or ignore the argument and return the shared unit value xs5.a. One turns a provider
 * code into a display label. Several read a numeric field or the id of a database entity, and
 * kinds 11 to 20 each hand an sa5 to one AppDatabase static helper.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.AppDatabase;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.ExercisePreset;
import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.MealFood;
import com.telritec.fitbuddy.data.database.MealPreset;
import com.telritec.fitbuddy.data.database.SavedFood;

public final class EntityAccessor implements ey1 {

    /**
     * Selects the branch taken by invoke; it is final, so one instance keeps a single behaviour.
     */
    public final int kind;

    public EntityAccessor(int kind) {
        this.kind = kind;
    }

    /**
     * Casts obj to the type the kind expects, so an argument of another type throws
     * ClassCastException. The getClass() calls on the cast value act as null checks: a null
     * argument throws NullPointerException before any getter runs.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        xs5 unit = xs5.a;
        switch (i) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                // Maps the two known codes to fixed labels and otherwise rewrites only the first
                // character through hw5.c. For example, "google" gives "Google" and "email" gives
                // "Email code". An empty string is returned as is because of the length check.
                String str = (String) obj;
                str.getClass();
                if (str.equals("google")) {
                    str = "Google";
                } else if (str.equals("email")) {
                    str = "Email code";
                } else if (str.length() > 0) {
                    str = hw5.c(str.charAt(0)) + str.substring(1);
                }
                return str;
            case 3:
                tu4 receiver = (tu4) obj;
                receiver.getClass();
                em2[] properties = ru4.a;
                receiver.a(pu4.h, unit);
                return unit;
            case 4:
                tu4 receiver2 = (tu4) obj;
                receiver2.getClass();
                ru4.d(receiver2, 0);
                return unit;
            case 5:
                BodyMeasurement bodyMeasurement = (BodyMeasurement) obj;
                bodyMeasurement.getClass();
                return bodyMeasurement.getWeightKg();
            case 6:
                BodyMeasurement bodyMeasurement2 = (BodyMeasurement) obj;
                bodyMeasurement2.getClass();
                return bodyMeasurement2.getBodyFatPct();
            case 7:
                BodyMeasurement bodyMeasurement3 = (BodyMeasurement) obj;
                bodyMeasurement3.getClass();
                // The BMR is stored as an Integer but is returned as a Double, the same type the
                // weight, body-fat and muscle kinds return. A missing value stays null; 1650
                // becomes 1650.0.
                Integer bmr = bodyMeasurement3.getBmr();
                return bmr != null ? Double.valueOf(bmr.intValue()) : null;
            case 8:
                BodyMeasurement bodyMeasurement4 = (BodyMeasurement) obj;
                bodyMeasurement4.getClass();
                return bodyMeasurement4.getMuscleMassKg();
            case 9:
                ((Long) obj).getClass();
                return unit;
            case 10:
                // True for every item except a HeaderItem; a null item also gives true, because
                // instanceof is false for null.
                return Boolean.valueOf(true ^ (((ListItem) obj) instanceof HeaderItem));
            case 11:
                // Kinds 11 to 20 each pass the sa5 to a different AppDatabase static helper and
                // return its result unchanged.
                return AppDatabase.c((sa5) obj);
            case 12:
                return AppDatabase.j((sa5) obj);
            case 13:
                return AppDatabase.i((sa5) obj);
            case 14:
                return AppDatabase.h((sa5) obj);
            case 15:
                return AppDatabase.e((sa5) obj);
            case 16:
                return AppDatabase.d((sa5) obj);
            case 17:
                return AppDatabase.b((sa5) obj);
            case 18:
                return AppDatabase.f((sa5) obj);
            case 19:
                return AppDatabase.g((sa5) obj);
            case 20:
                return AppDatabase.k((sa5) obj);
            case 21:
                return unit;
            case 22:
                // Identity: the argument is returned as given.
                return obj;
            case 23:
                // Kinds 23 to 28 and the default each return the id of one entity type.
                FoodLog foodLog = (FoodLog) obj;
                foodLog.getClass();
                return foodLog.getId();
            case 24:
                MealFood mealFood = (MealFood) obj;
                mealFood.getClass();
                return mealFood.getId();
            case 25:
                ExerciseLog exerciseLog = (ExerciseLog) obj;
                exerciseLog.getClass();
                return exerciseLog.getId();
            case 26:
                BodyMeasurement bodyMeasurement5 = (BodyMeasurement) obj;
                bodyMeasurement5.getClass();
                return bodyMeasurement5.getId();
            case 27:
                SavedFood savedFood = (SavedFood) obj;
                savedFood.getClass();
                return savedFood.getId();
            case 28:
                MealPreset mealPreset = (MealPreset) obj;
                mealPreset.getClass();
                return mealPreset.getId();
            default:
                // Reached for kind 29 and for any value outside 0 to 28, including negatives, so a
                // wrong kind shows up here as a ClassCastException unless obj is an
                // ExercisePreset.
                ExercisePreset exercisePreset = (ExercisePreset) obj;
                exercisePreset.getClass();
                return exercisePreset.getId();
        }
    }
}
