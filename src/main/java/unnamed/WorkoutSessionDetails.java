/*
 * Value object that pairs a workout session with its list of exercises; equality, hashing and text
 * are all built from both fields.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.WorkoutSession;

import java.util.List;
import java.util.Objects;

/**
 * A pairing of a saved [WorkoutSession] and all of its exercise entries.
 */
public final class WorkoutSessionDetails {
    public final WorkoutSession session;
    public final List exercises;

    /**
     * Both arguments are null-checked through getClass, so a null throws NullPointerException at
     * construction.
     */
    public WorkoutSessionDetails(WorkoutSession session, List exercises) {
        session.getClass();
        exercises.getClass();
        this.session = session;
        this.exercises = exercises;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkoutSessionDetails)) {
            return false;
        }
        WorkoutSessionDetails workoutSessionDetails = (WorkoutSessionDetails) other;

        if (!Objects.equals(this.session, workoutSessionDetails.session)) {
            return false;
        }

        return Objects.equals(this.exercises, workoutSessionDetails.exercises);
    }

    @Override
    public final int hashCode() {
        WorkoutSession workoutSession = this.session;
        // Hash is the session hash times 31 plus the exercises hash, which agrees with equals
        // because both fields take part.
        return this.exercises.hashCode() + workoutSession.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "WorkoutSessionDetails(session=" + this.session + ", exercises=" + this.exercises + ")";
    }
}
