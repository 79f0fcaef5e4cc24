/*
 * Shows a three-column grid of "more" items. With an active network it builds a request scheduler
 * from a file cache and a URL-connection stack, restarts its cache and network worker threads, and
 * queues one text request for a download URL built from a string resource, handing the progress
 * dialog to the response handler. Offline, it reads a bundled JSON asset, turns each entry of its
 * "More" array into an item and attaches the adapter directly. onDestroy stops the workers that
 * the online path started.
 */
package com.privobex.Find.Markers.uiMadoka.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.TaskHandler;
import app.resource.RequestCacheDir;
import app.ui.GameAdapter;
import app.ui.MoreItem;

import callbacks.RequestErrorListener;

import com.privobex.Find.Markers.R;

import compat.content.BackClickListener;
import compat.content.ContentDelegate;
import compat.content.AdConfig2;

import dispatch.CacheWorker;
import dispatch.NetworkWorker;
import dispatch.RequestScheduler;

import http.FileCache;
import http.TextRequest;
import http.UrlConnectionStack;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListMoreActivityMadoka extends AdConfig2 {

    public RecyclerView recyclerView;
    /**
     * Raw list that the offline path fills with MoreItem objects before passing it to the adapter.
     */
    public List items;
    public GameAdapter adapter;
    /**
     * Left null on the offline path, which is how onDestroy tells whether any workers were
     * started.
     */
    public RequestScheduler requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moremadoka);

        recyclerView = findViewById(R.id.recyclerView);
        // Fixed size lets RecyclerView skip re-measuring itself when its item contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        ImageView imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new BackClickListener(ListMoreActivityMadoka.this,7));
        items = new ArrayList<>();

        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Online only if an active network exists and reports itself both connected and available;
        // getActiveNetworkInfo returns null when no network is active.
        if(networkInfo!=null && networkInfo.isConnected() && networkInfo.isAvailable()) {
            connected = true;
        }
        if(connected) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            final String DRIVE_URL = "https://drive.google.com/uc?export=download&id=";
            // The file id comes from the DRIVE string resource and is appended to the
            // export-download base URL.
            final String FILE_DRIVE_URL = DRIVE_URL + getResources().getString(R.string.DRIVE);
            // The progress dialog is passed to the success handler and is not dismissed anywhere
            // in this class.
            TaskHandler stringRequest = new TaskHandler(this, progressDialog, 7, null);
            RequestErrorListener errorListener = new RequestErrorListener(this, 20);
            TextRequest stringRequest1 = new TextRequest(0, FILE_DRIVE_URL, stringRequest, errorListener);
            ContentDelegate network = new ContentDelegate(new UrlConnectionStack());
            Context applicationContext = getApplicationContext();
            FileCache cache = new FileCache(new RequestCacheDir(applicationContext));
            requestQueue = new RequestScheduler(cache, network);

            // stop any running workers before starting a fresh set
            CacheWorker cacheWorker = requestQueue.cacheWorker;
            if (cacheWorker != null) {
                cacheWorker.quit = true;
                cacheWorker.interrupt();
            }
            for (NetworkWorker worker : requestQueue.networkWorkers) {
                if (worker != null) {
                    worker.quit = true;
                    worker.interrupt();
                }
            }
            (requestQueue.cacheWorker = new CacheWorker(requestQueue.cacheQueue, requestQueue.networkQueue, requestQueue.cache, requestQueue.delivery)).start();
            // One new network worker fills each slot of the array, and each shares the network
            // queue, stack, cache and delivery with the cache worker.
            for (int i = 0; i < requestQueue.networkWorkers.length; i++) {
                NetworkWorker worker = new NetworkWorker(requestQueue.networkQueue, requestQueue.network, requestQueue.cache, requestQueue.delivery);
                requestQueue.networkWorkers[i] = worker;
                worker.start();
            }

            // Enqueuing: the request is linked to the scheduler, recorded under the
            // currentRequests lock, given the next number from an atomic counter and marked before
            // it is routed.
            stringRequest1.queue = requestQueue;
            synchronized (requestQueue.currentRequests) {
                requestQueue.currentRequests.add(stringRequest1);
            }
            stringRequest1.sequence = requestQueue.sequenceGenerator.incrementAndGet();
            stringRequest1.addMarker("add-to-queue");
            requestQueue.notifyRequestEvent(stringRequest1, 0);
            // requests that skip the cache go straight to the network workers
            if (!stringRequest1.shouldCache) {
                requestQueue.networkQueue.add(stringRequest1);
            } else {
                // Cacheable requests go to the cache worker first.
                requestQueue.cacheQueue.add(stringRequest1);
            }
        }else {
            String json = null;
            try
            {
                // Offline fallback: the whole bundled asset is read into memory.
                InputStream input = getAssets().open("skin_craft.json");
                int size = input.available();
                byte[] buffer = new byte[size];
                input.read(buffer);
                input.close();
                json = new String(buffer,"UTF-8");
            }
            catch(IOException e)
            {
                // If the asset can't be read, json stays null.
                e.printStackTrace();
            }
            try
            {
            // Each entry of the "More" array needs id, title, image and link; a missing key or
            // wrong type throws JSONException, which shows the error as a toast and leaves the
            // grid with no adapter.
            JSONArray jsonArray = new JSONObject(json).getJSONArray("More");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject o = jsonArray.getJSONObject(i);
                    MoreItem item = new MoreItem();
                    item.id = o.getInt("id");
                    item.title = o.getString("title");
                    item.image = o.getString("image");
                    item.link = o.getString("link");
                    items.add(item);
                }
                // The adapter is set only after every entry has parsed; on the online path no
                // adapter is set in this class.
                adapter = new GameAdapter(items, this);
                recyclerView.setAdapter(adapter);
        }catch (JSONException e){
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the online list's workers stop with the screen that started them
        if (requestQueue != null) {
            // A non-null requestQueue means the online path ran, and that path filled the cache
            // worker and every network worker slot before returning.
            requestQueue.cacheWorker.quit = true;
            requestQueue.cacheWorker.interrupt();
            for (NetworkWorker worker : requestQueue.networkWorkers) {
                worker.quit = true;
                worker.interrupt();
            }
        }
    }

}
