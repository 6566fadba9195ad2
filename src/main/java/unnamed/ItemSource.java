/*
 * Read-only view of a typed, named, flagged sequence of integers read by index.
 */
package unnamed;

public interface ItemSource {
    ItemType getType();

    int getCount();

    int getFlags();

    String getName();

    int getValueAt(int index);
}
