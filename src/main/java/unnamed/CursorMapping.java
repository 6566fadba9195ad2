/*
 * Pairs column indices with column names for a database object, and rejects arrays of different
 * lengths.
 */
package unnamed;

import java.util.Set;

public final class CursorMapping {
    public final SnapshotFlowBase database;
    public final int[] columnIndices;
    public final String[] columnNames;
    public final Set columnSet;

    public CursorMapping(SnapshotFlowBase snapshotFlowBase, int[] indexArr, String[] labelArr) {
        snapshotFlowBase.getClass();
        indexArr.getClass();
        labelArr.getClass();
        this.database = snapshotFlowBase;
        this.columnIndices = indexArr;
        this.columnNames = labelArr;
        // Every index must line up with a name. Unequal lengths, such as 2 indices and 3 names,
        // log "Check failed." and then throw null, which raises a NullPointerException.
        if (indexArr.length != labelArr.length) {
            Logger.checkFailed("Check failed.");
            throw null;
        }
        // Holds only the first name, or nothing when there are no names.
        this.columnSet = labelArr.length != 0 ? Utils.setOf(labelArr[0]) : EmptyValues.INSTANCE;
    }
}
