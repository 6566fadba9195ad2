/*
 * Wraps one measurement and its DAO as a single-argument function: kind 0 inserts the measurement,
 * and every other kind deletes it, each passing the caller's argument through as a
 * CoroutineScopeRef.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.BodyMeasurementDao_Impl;

public final class BodyMeasurementAction implements UnaryFunction {

    public final int kind;

    public final BodyMeasurementDao_Impl dao;

    public final BodyMeasurement measurement;

    public BodyMeasurementAction(BodyMeasurementDao_Impl bodyMeasurementDao_Impl, BodyMeasurement bodyMeasurement, int i) {
        this.kind = i;
        this.dao = bodyMeasurementDao_Impl;
        this.measurement = bodyMeasurement;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0, negatives included, falls to the delete branch.
        switch (this.kind) {
            case 0:
                return BodyMeasurementDao_Impl.insertMeasurement(this.dao, this.measurement, (CoroutineScopeRef) obj);
            default:
                return BodyMeasurementDao_Impl.deleteMeasurement(this.dao, this.measurement, (CoroutineScopeRef) obj);
        }
    }
}
