/*
 * Abstract base for a node type: subclasses must supply attaching, measuring, updating, detaching,
 * flushing and a set of state queries. The lifecycle hooks are optional and do nothing by default.
 */
package unnamed;

import java.util.Set;

public abstract class LayoutNode2 {
    public abstract void attach(LayoutContext recomposeScope, sy1 functionN);

    public Composer2 getScope() {
        // The default scope is the shared Defaults.DEFAULT_DIRECTION constant, and subclasses
        // override this to supply their own.
        return Defaults.DEFAULT_DIRECTION;
    }

    public abstract long getPriority();

    public abstract PolicyType getPolicy();

    public abstract DispatcherContext getSource();

    public abstract boolean isDirty();

    public abstract void detach(LayoutContext recomposeScope);

    public abstract he3 update(LayoutContext recomposeScope, o15 constraints, he3 placeable);

    public abstract void collect(Set set);

    public abstract void visit(Visitor visitor);

    public abstract void flush(LayoutContext recomposeScope);

    public abstract boolean isFixed();

    public abstract Selection select(Disposable disposable);

    public abstract boolean isSkipped();

    /**
     * Empty hook, so subclasses override only the hooks they need.
     */
    public void onBegin(g02 composer) {
    }

    public void onDispose() {
    }

    public void onEnd() {
    }

    public abstract he3 measure(LayoutContext recomposeScope, o15 constraints, sy1 functionN);

    public abstract Handle createHandle(HandleKey handleKey);

    public void onUpdate(g02 composer) {
    }

    public abstract boolean isEnabled();

    public abstract void release(LayoutContext recomposeScope);
}
