/*
 * A no-argument callback that, when invoked, hands data from one FoodLog to a one-argument
 * consumer and returns Unit.INSTANCE. caseIndex picks the form: 1 and 2 pass
 * Nutrients.INSTANCE.fromLog(log), while 0, 3 and any other index pass the FoodLog itself.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.model.Nutrients;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the food log, or nutrients built from it, to the consumer
public final class FoodLogDispatcher implements Function0 {
    /**
     * Fixed at construction; values outside 0 to 3 behave like 0 and 3.
     */
    public final int caseIndex;
    public final Function1 consumer;
    public final FoodLog log;

    public FoodLogDispatcher(Function1 consumer, FoodLog log, int caseIndex) {
        this.caseIndex = caseIndex;
        this.consumer = consumer;
        this.log = log;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                Function1 $action = consumer;
                FoodLog log = this.log;
                $action.invoke(log);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 $action = consumer;
                FoodLog log = this.log;
                // The nutrients are not cached, so every invocation calls fromLog again.
                $action.invoke(Nutrients.INSTANCE.fromLog(log));
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 $action = consumer;
                FoodLog log = this.log;
                $action.invoke(Nutrients.INSTANCE.fromLog(log));
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 $action = consumer;
                FoodLog log = this.log;
                $action.invoke(log);
                return Unit.INSTANCE;
            }
            default: {
                Function1 $action = consumer;
                FoodLog log = this.log;
                $action.invoke(log);
                return Unit.INSTANCE;
            }
        }
    }
}
