/*
 * Takes a Number index, truncates it with intValue and calls ArrayList.get on the stored list,
 * discarding the element; every caseIndex, the default included, does the same.
 */
package unnamed;

import java.util.ArrayList;

// Reads the list element at the given index (throws if out of range) and returns null
public final class ListIndexReader implements SingleArgFunction {

    public final int caseIndex;
    public final ArrayList list;

    public ListIndexReader(int caseIndex, ArrayList list) {
        this.caseIndex = caseIndex;
        this.list = list;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.caseIndex) {
            case 0: {
                ArrayList lst = this.list;
                // A non-Number argument fails the cast, and a fractional value such as 2.9 becomes
                // index 2 before the range check in get.
                int index = ((Number) arg0).intValue();
                lst.get(index);
                return null;
            }
            case 1: {
                ArrayList lst = this.list;
                int index = ((Number) arg0).intValue();
                lst.get(index);
                return null;
            }
            case 2: {
                ArrayList lst = this.list;
                int index = ((Number) arg0).intValue();
                lst.get(index);
                return null;
            }
            default: {
                // Same lookup as the cases above, written inline.
                this.list.get(((Number) arg0).intValue());
                return null;
            }
        }
    }
}
