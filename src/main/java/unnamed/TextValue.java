package unnamed;

public final class TextValue extends BaseValue {
    public final String text;

    /**
     * Stores the string as given; a null value is accepted unchecked.
     */
    public TextValue(String text) {
        this.text = text;
    }

}
