/*
 * Unchecked exception built from a response holder. It copies the raw status code and message into
 * its fields and into a message of the form "HTTP code message".
 */
package unnamed;

public final class HttpException extends RuntimeException {
    public final int code;
    public final String statusText;
    /**
     * Because the field is transient, Java serialization drops it, so a deserialized copy holds
     * null here.
     */
    public final transient HttpResponseHolder response;

    public HttpException(HttpResponseHolder response) {
        super("HTTP " + response.raw.code + " " + response.raw.message);
        this.code = response.raw.code;
        this.statusText = response.raw.message;
        this.response = response;
    }
}
