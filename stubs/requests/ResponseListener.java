// Stand-in for the HTTP networking library's string response listener.
package requests;

import errors.RequestError;

public interface ResponseListener {
    void onResponse(String response);

    void onError(RequestError error);
}
