/*
 * SlotBase subclass that adds no fields or methods of its own.
 */
package unnamed;

public final class ExtraSlot extends SlotBase {}
