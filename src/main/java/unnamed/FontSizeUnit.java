/*
 * Wraps a long and names it by exact value: 0 is Unspecified, 4294967296 (1L << 32) is Sp,
 * 8589934592 (2L << 32) is Em, and anything else, such as 1, is Invalid.
 */
package unnamed;

public final class FontSizeUnit{

    public final long value;

    public FontSizeUnit(long value){
        this.value = value;
    }

    public static final boolean sameBits(long a, long b){
        return a == b;
    }
    public static String typeLabel(long value){
        if (sameBits(value, 0L)){
            return "Unspecified";
        }
        if (sameBits(value, 4294967296L)){
            return "Sp";
        }
        if (sameBits(value, 8589934592L)){
            return "Em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object other){
        // Equality and hashCode use only value, so two units holding the same long are
        // interchangeable as map keys.
        return (other instanceof FontSizeUnit) && value == ((FontSizeUnit) other).value;
    }

    @Override
    public final int hashCode(){
        return Long.hashCode(value);
    }

    @Override
    public final String toString(){
        return typeLabel(value);
    }
}
