/*
 * Decides for each key input whether the key event is consumed, and records that decision in a
 * shared FieldState. Fields named PrimaryEditable are handled apart from all others. On action 1,
 * modifier or select keys trigger the handler, and an editable primary field also consumes enter,
 * delete and backspace.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyFilter implements ey1 {
    public final String name;
    public final KeyHandler handler;
    public final boolean editable;
    public final FieldState state;

    public KeyFilter(String str, KeyHandler keyHandler, boolean z, FieldState state) {
        this.name = str;
        this.handler = keyHandler;
        this.editable = z;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyInput keyInput = (KeyInput) obj;
        KeyEvent event = keyInput.event;
        if (KeyUtils.getKeyAction(event) == 1 &&
                (MathHelper.isModifierKey(event) ||
                        KeyCodes.matches(KeyNormalizer.normalize(event.getKeyCode()), KeyCodes.SELECT_KEYS))) {
            // For any other name the handler runs and control falls through, so the result still
            // comes from the checks below. For the primary field only a modifier key runs the
            // handler, and it returns TRUE at once without touching the state.
            boolean isPrimary = this.name.equals("PrimaryEditable");
            KeyHandler keyHandler = this.handler;
            if (!isPrimary) {
                keyHandler.handle();
            } else if (MathHelper.isModifierKey(event)) {
                keyHandler.handle();
                return Boolean.TRUE;
            }
        }
        if (this.name.equals("PrimaryEditable") && this.editable &&
                (KeyCodes.matches(KeyNormalizer.normalize(event.getKeyCode()), KeyCodes.ENTER_KEYS) ||
                        KeyCodes.matches(KeyNormalizer.normalize(event.getKeyCode()), KeyCodes.DELETE_KEYS) ||
                        KeyCodes.matches(KeyNormalizer.normalize(event.getKeyCode()), KeyCodes.BACKSPACE_KEYS))) {
            Boolean value = Boolean.TRUE;
            this.state.setValue(value);
            return value;
        }
        // Every path that has not returned earlier stores FALSE, so apart from the early modifier
        // return the state ends up holding the returned value.
        Boolean value2 = Boolean.FALSE;
        this.state.setValue(value2);
        return value2;
    }
}
