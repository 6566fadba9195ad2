/*
 * Names two picker modes, Selector and InnerCircle, with no behavior attached.
 */
package unnamed;

public enum PickerMode {
    Selector,
    InnerCircle;
}
