/*
 * Wraps another Action and post-processes its result according to caseIndex. Case 0 returns the
 * list, or EmptyList.G when SSLPeerUnverifiedException is thrown. Cases 1 and 2 discard the result
 * and return true, cases 3 and 5 return Unit.a, case 4 clamps a number into 0 to 1, and any other
 * index returns the result cast to Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ProviderFunction implements Action {
    public final Action source;
    public final int caseIndex;

    public ProviderFunction(int caseIndex, Action source) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object get() {
        List orDefault;
        switch (this.caseIndex) {
            case 0:
                try {
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    orDefault = (List) this.source.get();
                } catch (SSLPeerUnverifiedException e) {
                    orDefault = EmptyList.G;
                }
                return orDefault;
            case 1:
                this.source.get();
                return Boolean.TRUE;
            case 2:
                this.source.get();
                return Boolean.TRUE;
            case 3:
                this.source.get();
                return Unit.a;
            case 4:
                // For example, 1.4 gives 1.0, -0.2 gives 0.0 and 0.3 is unchanged; NaN fails both
                // comparisons and passes through as NaN.
                float clamped = ((Number) this.source.get()).floatValue();
                if (clamped < 0.0f) {
                    clamped = 0.0f;
                }
                if (clamped > 1.0f) {
                    clamped = 1.0f;
                }
                return clamped;
            case 5:
                this.source.get();
                return Unit.a;
            default:
                // A non-Handler result throws ClassCastException, while null passes through.
                return (Handler) this.source.get();
        }
    }
}
