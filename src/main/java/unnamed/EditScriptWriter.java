/*
 * Collects edits lazily and turns them into operations on buffer.operations. Skipped nodes become
 * a count or cancel a queued node, same-index removals merge into one run, and seeks advance a
 * forward-only position. Each emit pushes an operation and then writes its int arguments starting
 * at intArgCount minus that operation's intCount. flushRemoval calls flushPending before it
 * pushes, so a queued count and node array land ahead of the removal or move that follows them.
 */
package unnamed;

import java.util.ArrayList;

/** Buffers pending node moves, removals and slot advances and writes them out as operations. */
public final class EditScriptWriter {
    public final Composer encoder;
    public StreamWriter buffer;
    public final Tracker state;

    public boolean enabled;
    public boolean flagged;

    /**
     * Reader index that the emitted seeks have reached; seekTo only moves it forward.
     */
    public int position;

    public int pendingCopy;
    /**
     * Queued nodes; while any remain, skipOne pops the newest one instead of counting a skip.
     */
    public final ArrayList pending;

    /**
     * -1 means no open removal run. A value of 0 or more selects the remove branch of
     * flushRemoval; otherwise the move branch uses removeStart and removeEnd.
     */
    public int removeIndex;
    public int removeStart;
    public int removeEnd;
    public int pendingRemove;

    public EditScriptWriter(Composer encoder, StreamWriter buffer) {
        this.encoder = encoder;
        this.buffer = buffer;
        this.state = new Tracker();
        this.enabled = true;
        this.pending = new ArrayList();
        this.removeIndex = -1;
        this.removeStart = -1;
        this.removeEnd = -1;
    }

    public final void skipOne() {
        flushRemoval();
        ArrayList list = this.pending;
        // Example: pending [a, b] becomes [a]; with pending empty, pendingCopy goes from 2 to 3.
        if (!list.isEmpty()) {
            list.remove(list.size() - 1);
        } else {
            ++this.pendingCopy;
        }
    }

    public final void flushPending() {
        int count = this.pendingCopy;
        if (count > 0) {
            OperationQueue operations = this.buffer.operations;
            operations.push(PendingCountOperation.INSTANCE);
            // The pushed operation's int arguments start at its recorded int count below the end.
            operations.intArgs[operations.intArgCount - operations.opCodes[operations.opCodeCount - 1].intCount] = count;
            this.pendingCopy = 0;
        }

        ArrayList list = this.pending;
        if (!list.isEmpty()) {
            StreamWriter writer = this.buffer;
            int size = list.size();
            Object[] nodes = new Object[size];

            for (int index = 0; index < size; index++) {
                nodes[index] = list.get(index);
            }

            if (size != 0) {
                OperationQueue operations = writer.operations;
                operations.push(PendingNodesOperation.INSTANCE);
                OperationArgs.setObject(operations, 0, nodes);
            }
            list.clear();
        }
    }

    public final void flushRemoval() {
        int count = this.pendingRemove;
        if (count <= 0) {
            return;
        }
        if (this.removeIndex >= 0) {
            int index = this.removeIndex;
            this.flushPending();
            OperationQueue operations = this.buffer.operations;
            operations.push(RemoveOperation.INSTANCE);
            // Remove takes two ints, index then count.
            int argIndex = operations.intArgCount - operations.opCodes[operations.opCodeCount - 1].intCount;
            int[] intArgs = operations.intArgs;
            intArgs[argIndex] = index;
            intArgs[argIndex + 1] = count;
            this.removeIndex = -1;
        } else {
            int end = this.removeEnd;
            int start = this.removeStart;
            this.flushPending();
            OperationQueue operations = this.buffer.operations;
            operations.push(MoveOperation.INSTANCE);
            int argIndex = operations.intArgCount - operations.opCodes[operations.opCodeCount - 1].intCount;
            int[] intArgs = operations.intArgs;
            // Move arguments go in the order start, end, count, though end is written first.
            intArgs[argIndex + 1] = end;
            intArgs[argIndex] = start;
            intArgs[argIndex + 2] = count;
            this.removeStart = -1;
            this.removeEnd = -1;
        }
        this.pendingRemove = 0;
    }

    public final void seekTo(boolean isEnd) {
        GroupReader reader = this.encoder.reader;
        int target;
        // Example: position 3 and a target of 7 push one seek of 4 and set position to 7; a target
        // equal to position pushes nothing.
        if (isEnd) {
            target = reader.parentIndex;
        } else {
            target = reader.currentIndex;
        }
        int distance = target - this.position;
        if (distance < 0) {
            ErrorReporter.fail("Tried to seek backward");
        }

        if (distance > 0) {
            OperationQueue operations = this.buffer.operations;
            operations.push(SeekOperation.INSTANCE);
            operations.intArgs[operations.intArgCount - operations.opCodes[operations.opCodeCount - 1].intCount] = distance;
            this.position = target;
        }
    }

    public final void removeAt(int index, int count) {
        if (count <= 0) {
            return;
        }

        boolean valid = index >= 0 ? true : false;

        if (!valid) {
            ErrorReporter.fail("Invalid remove index " + index);
        }

        // Example: removeAt(4, 1) then removeAt(4, 2) leave one run of 3 at index 4; a following
        // removeAt(5, 1) first writes that run, then opens a new one.
        if (this.removeIndex == index) {
            this.pendingRemove += count;
        } else {
            this.flushRemoval();
            this.removeIndex = index;
            this.pendingRemove = count;
        }
    }
}
