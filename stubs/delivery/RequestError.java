// Stand-in for the request-queue library's request error.
package delivery;

public class RequestError extends Exception {
    public RequestError(String message, Throwable cause, int statusCode) {
        super(message, cause);
    }
}
