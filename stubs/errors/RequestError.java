// Stand-in for the HTTP networking library's request error (also reached as j2.a_2): the HTTP code
// (0 when no answer came) and the answer's body.
package errors;

public class RequestError extends Exception {
    public final int code;
    public final String body;

    public RequestError(String message, int code, String body) {
        super(message);
        this.code = code;
        this.body = body;
    }
}
