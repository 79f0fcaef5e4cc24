package app.ads;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.ui.GameAdapter;
import app.ui.MoreItem;

import com.privobex.Find.Markers.uiMadoka.activity.ListMoreActivityMadoka;

import delivery.ResponseResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * type 7 takes the "more" list's body: every "More" entry (id, title, image, link) becomes a row of
 * the grid, as the bundled asset does, and the progress dialog goes away.
 */
public class TaskHandler implements ResponseResult.Listener {

    public final int type;
    public final ListMoreActivityMadoka activity;
    public final ProgressDialog dialog;

    public TaskHandler(ListMoreActivityMadoka activity, ProgressDialog dialog, int type, Object extra) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Object response) {
        switch (type) {
            case 7:
                try {
                    JSONArray jsonArray = new JSONObject((String) response).getJSONArray("More");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject o = jsonArray.getJSONObject(i);
                        MoreItem item = new MoreItem();
                        item.id = o.getInt("id");
                        item.title = o.getString("title");
                        item.image = o.getString("image");
                        item.link = o.getString("link");
                        activity.items.add(item);
                    }
                    activity.adapter = new GameAdapter(activity.items, activity);
                    activity.recyclerView.setAdapter(activity.adapter);
                } catch (JSONException e) {
                    // As with the asset, a bad body is shown in a toast and no adapter is set.
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
                dialog.dismiss();
                break;
        }
    }
}
