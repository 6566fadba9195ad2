/*
 * List view over one of two sources, chosen by constructor. Kind 0 exposes a MatchResult's groups,
 * from group 0 up to groupCount. Kind 1 wraps a plain List. Size and get read from the stored
 * source on each call, and no elements are copied into this object. In kind 0, searches reject
 * non-String arguments early and groups that did not match read as empty strings. Kind 1 returns
 * its own MatchIterator for iteration, while kind 0 uses the base class's iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroupList extends AbstractIndexedList {

    public final int kind;
    public final Object source;

    public MatchGroupList(List list) {
        this.kind = 1;
        super(0);
        // Throws NullPointerException here if the list is null.
        list.getClass();
        this.source = list;
    }

    @Override
    public final int getSize() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // The +1 counts group 0, the whole match; for example, a pattern with 2 capturing
                // groups gives a size of 3.
                return ((MatchResult) source).matcher.groupCount() + 1;
            default:
                return ((List) source).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Every element in this mode is a String, so any other argument cannot match and
                // returns false without a search.
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                String group = ((MatchResult) source).matcher.group(i);
                // A group that took no part in the match comes back from the matcher as null and
                // is reported as "", so this branch never returns null.
                if (group == null) {
                    return "";
                }
                return group;
            default:
                // The index passes through ListUtils.checkIndex, given this list, before the
                // wrapped list is read.
                return ((List) source).get(ListUtils.checkIndex(i, this));
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-String cannot be an element in this mode, so -1 is returned without a
                // search.
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                // Kind 1 iterates with MatchIterator starting at index 0; kind 0 falls through to
                // the base iterator.
                return new MatchIterator(this, 0);
            default:
                break;
        }
        return super.iterator();
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new MatchIterator(this, 0);
            default:
                break;
        }
        return super.listIterator();

    }

    public MatchGroupList(MatchResult matchResult) {
        this.kind = 0;
        super(0);
        this.source = matchResult;
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                // Kind 1 starts its MatchIterator at the caller's index i.
                return new MatchIterator(this, i);
            default:
                break;
        }
        return super.listIterator(i);
    }

}
