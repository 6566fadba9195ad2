/*
 * Holds a fixed table of static descriptors, each created once in the static initializer, plus a
 * helper that decodes a value or falls back to Boolean.FALSE. Each ValueDescriptor combines the
 * constant 1 with an int or byte accessor and a reader. Each PairDescriptor combines an accessor
 * with a reader. The numbers passed to accessors and readers are used as they stand.
 */
package unnamed;

public abstract class ValueDecoders {
    /**
     * Single-value descriptors; the letter suffix follows declaration order, not the accessor or
     * reader index each one uses.
     */
    public static final ValueDescriptor descriptorA;
    public static final ValueDescriptor descriptorB;
    public static final ValueDescriptor descriptorC;
    public static final ValueDescriptor descriptorD;
    public static final ValueDescriptor descriptorE;
    public static final ValueDescriptor descriptorF;
    public static final ValueDescriptor descriptorG;
    public static final ValueDescriptor descriptorH;
    public static final ValueDescriptor descriptorI;
    public static final ValueDescriptor descriptorJ;
    public static final ValueDescriptor descriptorK;
    public static final ValueDescriptor descriptorL;
    public static final ValueDescriptor descriptorM;
    public static final ValueDescriptor descriptorN;
    public static final ValueDescriptor descriptorO;
    public static final ValueDescriptor descriptorP;
    public static final ValueDescriptor descriptorQ;
    /**
     * PairDescriptor fields are interleaved with ValueDescriptor fields, so a field's type cannot
     * be inferred from its position.
     */
    public static final PairDescriptor descriptorR;
    public static final PairDescriptor descriptorS;
    public static final PairDescriptor descriptorT;
    public static final PairDescriptor descriptorU;
    public static final ValueDescriptor descriptorV;
    public static final ValueDescriptor descriptorW;
    public static final PairDescriptor descriptorX;
    public static final PairDescriptor descriptorY;
    public static final PairDescriptor descriptorZ;
    public static final ValueDescriptor descriptorAA;
    public static final ValueDescriptor descriptorAB;
    public static final ValueDescriptor descriptorAC;
    public static final PairDescriptor descriptorAD;
    public static final PairDescriptor descriptorAE;
    public static final PairDescriptor descriptorAF;

    static {
        descriptorA = new ValueDescriptor(1, new IntAccessor(8), new IndexReader(0));
        descriptorB = new ValueDescriptor(1, new IntAccessor(15), new IndexReader(12));
        descriptorC = new ValueDescriptor(1, new IntAccessor(27), new IndexReader(24));
        descriptorD = new ValueDescriptor(1, new ByteAccessor(4, (byte) 0), new IndexReader(26));
        descriptorE = new ValueDescriptor(1, new ByteAccessor(6, (byte) 0), new IndexReader(27));
        descriptorF = new ValueDescriptor(1, new IntAccessor(13), new IndexReader(9));
        descriptorG = new ValueDescriptor(1, new IntAccessor(24), new IndexReader(20));
        descriptorH = new ValueDescriptor(1, new ByteAccessor(5, (byte) 0), new IndexReader(28));
        descriptorI = new ValueDescriptor(1, new ByteAccessor(7, (byte) 0), new IndexReader(29));
        // descriptorJ is the only entry built with a ValueIndexReader. Its index 29 is also given
        // to descriptorI's IndexReader.
        descriptorJ = new ValueDescriptor(1, new ByteAccessor(8, (byte) 0), new ValueIndexReader(29));
        descriptorK = new ValueDescriptor(1, new IntAccessor(9), new IndexReader(1));
        descriptorL = new ValueDescriptor(1, new IntAccessor(10), new IndexReader(2));
        descriptorM = new ValueDescriptor(1, new IntAccessor(11), new IndexReader(3));
        descriptorN = new ValueDescriptor(1, new IntAccessor(12), new IndexReader(4));
        descriptorO = new ValueDescriptor(1, new IntAccessor(14), new IndexReader(5));
        descriptorP = new ValueDescriptor(1, new IntAccessor(16), new IndexReader(6));
        descriptorQ = new ValueDescriptor(1, new IntAccessor(17), new IndexReader(7));
        // descriptorR alone uses shared instances, Sentinels.NULL_INDEX and
        // IndexedFunction1.THREE, instead of a fresh accessor and reader.
        descriptorR = new PairDescriptor(Sentinels.NULL_INDEX, IndexedFunction1.THREE);
        descriptorS = new PairDescriptor(new IntAccessor(18), new IndexReader(8));
        descriptorT = new PairDescriptor(new IntAccessor(19), new IndexReader(10));
        descriptorU = new PairDescriptor(new IntAccessor(20), new IndexReader(11));
        descriptorV = new ValueDescriptor(1, new IntAccessor(21), new IndexReader(13));
        descriptorW = new ValueDescriptor(1, new IntAccessor(22), new IndexReader(14));
        descriptorX = new PairDescriptor(new IntAccessor(23), new IndexReader(15));
        descriptorY = new PairDescriptor(new IntAccessor(25), new IndexReader(16));
        descriptorZ = new PairDescriptor(new IntAccessor(26), new IndexReader(17));
        descriptorAA = new ValueDescriptor(1, new IntAccessor(28), new IndexReader(18));
        descriptorAB = new ValueDescriptor(1, new IntAccessor(29), new IndexReader(19));
        // Byte accessors always take a zero byte as their second argument. Across the table, byte
        // accessor indexes 0 through 8 are each used exactly once.
        descriptorAC = new ValueDescriptor(1, new ByteAccessor(0, (byte) 0), new IndexReader(21));
        descriptorAD = new PairDescriptor(new ByteAccessor(1, (byte) 0), new IndexReader(22));
        descriptorAE = new PairDescriptor(new ByteAccessor(2, (byte) 0), new IndexReader(23));
        descriptorAF = new PairDescriptor(new ByteAccessor(3, (byte) 0), new IndexReader(25));
    }

    /**
     * Returns the decoded value, or Boolean.FALSE when the input is null or the decoder returns
     * null. For example, decodeOrFalse(null, d, c) returns FALSE without calling d. The first
     * argument is passed to decode second, and the third argument is passed first.
     */
    public static final Object decodeOrFalse(Object decodeContext, Decoder decoder, DecodeContext selectionSnapshot) {
        if (decodeContext != null) {
            // The parameter is reused to hold the decoded result, so the original input is no
            // longer available after this line.
            decodeContext = decoder.decode(selectionSnapshot, decodeContext);
            if (decodeContext != null) {
                return decodeContext;
            }
        }
        return Boolean.FALSE;
    }
}
