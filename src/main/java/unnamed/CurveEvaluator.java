/*
 * Evaluates one of eight curve formulas on x, chosen by the kind fixed at construction, with all
 * coefficients read from the shared CurveParams. Kinds 0, 1, 4 and 5 delegate to CurveMath, while
 * kinds 2, 3, 6 and the default compute piecewise power/linear curves inline. Kind 6 undoes kind 2
 * and the default undoes kind 3, so each pair maps values back and forth with the same parameters.
 */
package unnamed;

public final class CurveEvaluator implements Curve {
    public final int kind;
    public final CurveParams params;

    public CurveEvaluator(CurveParams params, int i) {
        this.kind = i;
        this.params = params;
    }

    @Override
    public final double evaluate(double x) {
        // Any kind outside 0 to 6 falls to the default branch, so kind 7 or any other value
        // evaluates the inverse of kind 3.
        switch (this.kind) {
            case 0: {
                float[] table = CurveMath.table;
                return CurveMath.evalPower(this.params, x);
            }
            case 1: {
                float[] table = CurveMath.table;
                return CurveMath.evalPowerInverse(this.params, x);
            }
            case 2: {
                CurveParams curveParams = this.params;
                double scale = curveParams.scale;
                double shift = curveParams.shift;
                double slope = curveParams.slope;
                double threshold = curveParams.threshold;
                double exponent = curveParams.exponent;
                // Power segment at or above threshold, straight line below it; for example, slope
                // 2, threshold 0.5 and x 0.25 gives 0.5.
                return x >= threshold ? Math.pow((scale * x) + shift, exponent) : slope * x;
            }
            case 3: {
                double scale = this.params.scale;
                double shift = this.params.shift;
                double slope = this.params.slope;
                double threshold = this.params.threshold;
                double upperOffset = this.params.upperOffset;
                double linearOffset = this.params.linearOffset;
                double exponent = this.params.exponent;
                // Same split as kind 2, but each segment adds its own offset, so the segments need
                // not meet at the threshold.
                return x >= threshold ? Math.pow((scale * x) + shift, exponent) + upperOffset : (slope * x) + linearOffset;
            }
            case 4: {
                float[] table = CurveMath.table;
                return CurveMath.evalSrgb(this.params, x);
            }
            case 5: {
                float[] table = CurveMath.table;
                return CurveMath.evalSrgbInverse(this.params, x);
            }
            case 6: {
                CurveParams curveParams = this.params;
                double scale = curveParams.scale;
                double shift = curveParams.shift;
                double slope = curveParams.slope;
                double threshold = curveParams.threshold;
                double exponent = curveParams.exponent;
                // The boundary is threshold times slope, the linear segment's output at the
                // threshold, because x here is an output of kind 2; tracing back, x 0.5 with slope
                // 2 and threshold 0.5 is below 1, so it returns 0.25.
                return x >= threshold * slope ? (Math.pow(x, 1.0d / exponent) - shift) / scale : x / slope;
            }
            default: {
                double scale = this.params.scale;
                double shift = this.params.shift;
                double slope = this.params.slope;
                double threshold = this.params.threshold;
                double upperOffset = this.params.upperOffset;
                double linearOffset = this.params.linearOffset;
                double exponent = this.params.exponent;
                // Subtracts the kind 3 offsets before inverting each segment; the boundary
                // compares x with threshold times slope without linearOffset.
                return x >= threshold * slope ? (Math.pow(x - upperOffset, 1.0d / exponent) - shift) / scale : (x - linearOffset) / slope;
            }
        }
    }
}
