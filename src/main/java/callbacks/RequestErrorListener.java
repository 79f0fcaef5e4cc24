package callbacks;

import android.app.Activity;
import android.widget.Toast;

import delivery.RequestError;
import delivery.ResponseResult;

/**
 * type 20 is the "more" list's request failure: the error is shown in a toast. It holds only the
 * activity, so the progress dialog is left for the user to cancel.
 */
public class RequestErrorListener implements ResponseResult.ErrorListener {

    public final int type;
    public final Activity activity;

    public RequestErrorListener(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(RequestError error) {
        switch (type) {
            case 20:
                Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
                break;
        }
    }
}
