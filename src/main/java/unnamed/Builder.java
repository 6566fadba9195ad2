/*
 * Fluent builder interface in which every setter and toggle returns a Builder so calls can be
 * chained, and build produces the jz1 result; nothing in the interface enforces a call order.
 */
package unnamed;

import java.util.List;

public interface Builder {
    Builder setSource(fx0 source);

    Builder setFilter(jf3 filter);

    Builder setLimit(int limit);

    Builder clear();

    Builder addAll(List items);

    Builder setCount(int count);

    jz1 build();

    Builder setFormat(iq2 format);

    Builder reset();

    Builder enable();

    Builder disable();

    Builder setListener(uk listener);

    Builder setTransform(t11 transform);

    Builder freeze();

    Builder normalize();

    Builder setOrder(io2 order);

    Builder flush();
}
