/*
 * Wraps one DAO call as a one-argument function. Invoking it casts the argument to
 * CoroutineScopeRef and runs either the insert or the delete of the captured exercise log on the
 * captured DAO, returning what that call returns.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.ExerciseLogDao_Impl;

public final class ExerciseLogDaoCall implements Function1 {
    public final int kind;

    public final ExerciseLog $exerciseLog;

    public final ExerciseLogDao_Impl $dao;

    public ExerciseLogDaoCall(ExerciseLogDao_Impl dao, ExerciseLog exerciseLog, int kind) {
        this.kind = kind;
        this.$dao = dao;
        this.$exerciseLog = exerciseLog;
    }

    @Override
    public final Object invoke(Object arg) {
        ExerciseLog exerciseLog = this.$exerciseLog;
        ExerciseLogDao_Impl dao = this.$dao;
        CoroutineScopeRef scopeRef = (CoroutineScopeRef) arg;

        // Only kind 0 inserts; every other value, including negatives, deletes.
        switch(kind) {
            case 0:
                return ExerciseLogDao_Impl.runInsertExerciseLog(dao, exerciseLog, scopeRef);
            default:
                return ExerciseLogDao_Impl.runDeleteExerciseLog(dao, exerciseLog, scopeRef);
        }
    }
}
