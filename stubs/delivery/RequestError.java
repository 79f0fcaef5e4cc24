// Stand-in for the request-queue library's request error.
package delivery;

public class RequestError extends Exception {
    /** The HTTP status when the server answered, else 0. */
    public final int statusCode;

    public RequestError(String message, Throwable cause, int statusCode) {
        super(message, cause);
        this.statusCode = statusCode;
    }
}
