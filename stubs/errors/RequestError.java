// Stand-in for the HTTP networking library's request error.
package errors;

public class RequestError extends Exception {
    public RequestError(String message, int code, String body) {
        super(message);
    }
}
