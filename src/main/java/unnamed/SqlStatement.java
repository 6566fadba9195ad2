/*
 * Prepared SQL statement interface: bind parameters by index, step through rows, read columns by
 * index, then reset or close it.
 */
package unnamed;

public interface SqlStatement extends AutoCloseable {
  void bindBlob(int index, byte[] value);

  void bindLong(int index, long value);

  void bindNull(int index);

  void bindText(int index, String value);

  void clearBindings();

  byte[] getBlob(int index);

  int getColumnCount();

  String getColumnName(int index);

  /**
   * Reads column 0 of the current row as a boolean: any non-zero long is true.
   */
  default boolean getFirstBoolean() {
    return getLong(0) != 0L;
  }

  double getDouble(int index);

  long getLong(int index);

  String getText(int index);

  boolean isNull(int index);

  void reset();

  boolean step();

  /**
   * Unlike the other binders, this one takes the value before the index.
   */
  void bindDouble(double value, int index);
}
