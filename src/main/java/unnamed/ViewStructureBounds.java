/*
 * Adapts four Number edges to ViewStructure.setDimens: each is truncated to int, width and height
 * are right minus left and bottom minus top, and both scroll offsets are 0.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureBounds extends LambdaBase implements ItemContentFunction {
    public final ViewStructure structure;

    public ViewStructureBounds(ViewStructure structure) {
        super(4);
        this.structure = structure;
    }

    @Override
    public final Object invoke(Object left, Object top, Object right, Object bottom) {
        int l = ((Number) left).intValue();
        int t = ((Number) top).intValue();
        int r = ((Number) right).intValue();
        int b = ((Number) bottom).intValue();
        // For example, edges 10, 20, 110, 70 give left 10, top 20, width 100 and height 50.
        this.structure.setDimens(l, t, 0, 0, r - l, b - t);
        return Unit.a;
    }
}
