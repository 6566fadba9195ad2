/*
 * Declares an encode and a decode operation, each taking a continuation.
 */
package unnamed;

public interface ResultCodec extends lk {
    Object encodeTo(z94 output, y84 writer, io2 continuation);

    Object decodeFrom(z94 input, y84 reader, io2 continuation);
}
