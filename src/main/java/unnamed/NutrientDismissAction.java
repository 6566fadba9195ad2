/*
 * Runs through a(): passes the nutrient's key to onConfirm, then sets showDialog to false and
 * clears inputText, returning xs5.a. Both state holders are written only after the callback
 * returns, so a throwing callback leaves them unchanged.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.NutrientDefinition;

public final class NutrientDismissAction implements cy1 {
    public final ey1 onConfirm;
    public final NutrientDefinition nutrient;
    public final ne3 showDialog;
    public final ne3 inputText;

    public NutrientDismissAction(ey1 onConfirm, NutrientDefinition nutrient, ne3 fieldState, ne3 inputText) {
        this.onConfirm = onConfirm;
        this.nutrient = nutrient;
        this.showDialog = fieldState;
        this.inputText = inputText;
    }

    @Override
    public final Object a() {
        String key = this.nutrient.getKey();
        this.onConfirm.invoke(key);
        this.showDialog.setValue(Boolean.FALSE);
        this.inputText.setValue("");
        return xs5.a;
    }
}
