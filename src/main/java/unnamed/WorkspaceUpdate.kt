package unnamed

import com.telritec.fitbuddy.data.model.NutritionWorkspace

// Sets a single boolean flag on the received object; kind selects which one.
class WorkspaceUpdate(val kind: Int, val flag: Boolean) : ey1 {
    /**
     * Kinds 0–6 and 8 return a modified copy and leave the received NutritionWorkspace unchanged.
     * p1 must match the type for its kind, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> with(p1 as NutritionWorkspace) { return copy(isSynced = flag) }
            1 -> with(p1 as NutritionWorkspace) { return copy(isCheatMeal = flag) }
            2 -> with(p1 as NutritionWorkspace) { return copy(showBodyStats = flag) }
            3 -> with(p1 as NutritionWorkspace) { return copy(showSupplements = flag) }
            4 -> with(p1 as NutritionWorkspace) { return copy(isCompleted = flag) }
            5 -> with(p1 as NutritionWorkspace) { return copy(showWater = flag) }
            6 -> with(p1 as NutritionWorkspace) { return copy(showWorkout = flag) }
            // Maps flag to 1f for true and 0f for false.
            7 -> {
                (p1 as uk4).b(if (flag) 1f else 0f); return Unit
            }

            8 -> with(p1 as NutritionWorkspace) { return copy(isSynced = flag) }
            9 -> with(p1 as AppSettings) { return copy(onboardingComplete = flag) }
            else -> {
                ru4.g(p1 as tu4, flag); return Unit
            }
        }
    }
}
