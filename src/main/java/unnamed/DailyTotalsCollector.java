/*
 * Combines one day's food and exercise logs into a DailySummary paired with the date. invoke,
 * called with the two lists and a continuation, builds a fresh collector holding the lists and
 * runs invokeSuspend on it directly. invokeSuspend has no suspension point: it sums calories,
 * calories burned, protein, carbs and fats in separate passes, then wraps them in a Pair keyed by
 * date.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.FoodLog;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.Iterator;
import java.util.List;

public final class DailyTotalsCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final String date;
    public List foodLogs;
    public List exerciseLogs;

    public DailyTotalsCollector(String date, Continuation completion) {
        // Arity 3 matches the Function3 invoke: the two lists plus the continuation.
        super(3, completion);
        this.date = date;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        List foodLogs = (List) arg1;
        List exerciseLogs = (List) arg2;
        Continuation completion = (Continuation) arg3;
        // Each call gets its own instance carrying the same date, so its lists are never written
        // onto the receiver.
        DailyTotalsCollector collector = new DailyTotalsCollector(this.date, completion);
        collector.foodLogs = foodLogs;
        collector.exerciseLogs = exerciseLogs;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List foodLogs = this.foodLogs;
        List exerciseLogs = this.exerciseLogs;
        // Rethrows before any summing if the resume value carries a failure.
        ResultKt.throwOnFailure(result);
        Iterator foodIter = foodLogs.iterator();
        // Totals are int: empty lists give 0 for every total, and a sum past Integer.MAX_VALUE
        // wraps around.
        int foodCalories = 0;
        while (foodIter.hasNext()) {
            foodCalories += ((FoodLog) foodIter.next()).getCalories();
        }
        Iterator exerciseIter = exerciseLogs.iterator();
        int exerciseCalories = 0;
        while (exerciseIter.hasNext()) {
            exerciseCalories += ((ExerciseLog) exerciseIter.next()).getCaloriesBurned();
        }
        // foodLogs is walked once per total, four passes in all.
        Iterator proteinIter = foodLogs.iterator();
        int totalProtein = 0;
        while (proteinIter.hasNext()) {
            totalProtein += ((FoodLog) proteinIter.next()).getProteinG();
        }
        Iterator carbsIter = foodLogs.iterator();
        int totalCarbs = 0;
        while (carbsIter.hasNext()) {
            totalCarbs += ((FoodLog) carbsIter.next()).getCarbsG();
        }
        Iterator fatsIter = foodLogs.iterator();
        int totalFats = 0;
        while (fatsIter.hasNext()) {
            totalFats += ((FoodLog) fatsIter.next()).getFatsG();
        }
        DailySummary summary = new DailySummary(foodLogs, exerciseLogs, foodCalories, exerciseCalories, totalProtein, totalCarbs, totalFats);
        return new Pair(this.date, summary);
    }
}
