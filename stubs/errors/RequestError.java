// Stand-in for the HTTP networking library's request error (also reached as j2.a_2).
package errors;

public class RequestError extends Exception {
    public RequestError(String message, int code, String body) {
        super(message);
    }
}
