package unnamed;

import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.model.Nutrients;

// Passes the food log, or nutrients built from it, to the consumer
public final class FoodLogDispatcher implements Action {
    public final int caseIndex;
    public final SingleArgFunction consumer;
    public final FoodLog log;

    /**
     * The parameter order (consumer, log, caseIndex) differs from the field order, so check
     * argument positions at call sites.
     */
    public FoodLogDispatcher(SingleArgFunction consumer, FoodLog log, int caseIndex) {
        this.caseIndex = caseIndex;
        this.consumer = consumer;
        this.log = log;
    }

    @Override
    public final Object run() {
        // Only cases 1 and 2 convert the log with Nutrients.INSTANCE.fromLog. Cases 0, 3 and any
        // other index pass the FoodLog unchanged. The consumer's return value is always discarded.
        switch (this.caseIndex) {
            case 0: {
                SingleArgFunction $action = consumer;
                FoodLog log = this.log;
                $action.invoke(log);
                return VoidResult.INSTANCE;
            }
            case 1: {
                SingleArgFunction $action = consumer;
                FoodLog log = this.log;
                $action.invoke(Nutrients.INSTANCE.fromLog(log));
                return VoidResult.INSTANCE;
            }
            case 2: {
                SingleArgFunction $action = consumer;
                FoodLog log = this.log;
                $action.invoke(Nutrients.INSTANCE.fromLog(log));
                return VoidResult.INSTANCE;
            }
            case 3: {
                SingleArgFunction $action = consumer;
                FoodLog log = this.log;
                $action.invoke(log);
                return VoidResult.INSTANCE;
            }
            default: {
                SingleArgFunction $action = consumer;
                FoodLog log = this.log;
                $action.invoke(log);
                return VoidResult.INSTANCE;
            }
        }
    }
}
