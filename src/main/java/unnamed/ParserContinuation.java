/*
 * Suspension state for SuspendParser.parse. Its fields keep parse's working values between
 * suspensions. On resume, the incoming result is stored in input, state is marked, and parse is
 * entered again with this object.
 */
package unnamed;

public final class ParserContinuation
extends Continuation2 {
    public final SuspendParser owner;
    public Object input;
    public int state;
    public char[] buffer;
    public UiState parser;
    public String name;
    public String value;
    public char[] chars;
    public String tag;
    public Object key;
    public int count;
    public Object first;
    public OptionSet options;
    public char[] digits;
    public BodyWriter bodyWriter;
    public String path;
    public String text;
    public Object second;

    public ParserContinuation(SuspendParser suspendParser, Continuation2 continuation) {
        super(continuation);
        this.owner = suspendParser;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.input = object;
        // The sign bit of state is set before parse is re-entered, and the lower bits are kept as
        // they were.
        this.state |= Integer.MIN_VALUE;
        return this.owner.parse(null, this);
    }
}
