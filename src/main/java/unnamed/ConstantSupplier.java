/*
 * Supplies the ValueSource given at construction. get returns it for every index, because both
 * switch arms return the same field.
 */
package unnamed;

public final class ConstantSupplier extends LambdaBase implements Action {

    public final int index;

    public final ValueSource value;

    public ConstantSupplier(ValueSource valueSource, int index) {
        super(0);
        this.index = index;
        this.value = valueSource;
    }

    @Override
    public final Object get() {

        switch (this.index) {

            case 0:

                return this.value;

            default:

                return this.value;

        }
    }
}
