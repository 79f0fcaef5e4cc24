/*
 * Binds a list of MoreItem rows into the more_listmadoka layout. Each row shows the item's title,
 * loads its image through a lazily built shared ImageLoader and gets a click listener for that
 * item. The list is held in a static field, so constructing another adapter replaces the list
 * every instance reads.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.privobex.Find.Markers.R;
import com.squareup.picasso.PicassoProvider;

import java.util.List;

import cache.MemoryCache;
import download.DownloadClient;
import images.ImageLoader;
import images.ImageRequest;
import images.ImageTransformer;
import images.LoaderDispatcher;
import images.LoaderExecutorService;
import images.LoaderStats;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

public class GameAdapter extends RecyclerAdapter {
	public Context context;
	public static List items;
	
	public GameAdapter(List items, Context context) {
		this.items = items;
		this.context = context;
	}
	
	@Override
	public int getItemCount() {
		return items.size();
	}
	
	@Override
	public void onBindViewHolder(RecyclerViewHolder holder, int position) {
		if (holder instanceof GameViewHolder) {
			GameViewHolder h = (GameViewHolder) holder;
			// The list is raw, so each element must be a MoreItem or this cast throws.
			MoreItem item = (MoreItem) items.get(position);
	    	h.username.setText(item.title);
			// Lazily creates the shared image loader
			if (ImageLoader.singleton == null) {
				synchronized (ImageLoader.class) {
					// The null check is repeated inside the lock so that two threads passing the
					// first check build only one loader.
					if (ImageLoader.singleton == null) {
						Context providerContext = PicassoProvider.context;
						// PicassoProvider.context must be set before the first bind, otherwise
						// binding throws.
						if (providerContext == null) {
							throw new IllegalStateException("context == null");
						}
						// The application context keeps the long-lived singleton from holding an
						// activity.
						Context applicationContext = providerContext.getApplicationContext();
						DownloadClient downloader = new DownloadClient(applicationContext, 3);
						MemoryCache cache = new MemoryCache(applicationContext);
						LoaderExecutorService service = new LoaderExecutorService();
						ImageTransformer transformer = ImageTransformer.DEFAULT;
						LoaderStats stats = new LoaderStats(cache);
						LoaderDispatcher dispatcher = new LoaderDispatcher(applicationContext, service, ImageLoader.handler, downloader, cache, stats);
						ImageLoader.singleton = new ImageLoader(applicationContext, dispatcher, cache, null, transformer, null, stats, null, false, false);
					}
				}
			}
			ImageLoader loader = ImageLoader.singleton;
			String url = item.image;
			ImageRequest request;
			// A null URL still makes a request, with a null uri.
			if (url == null) {
				request = new ImageRequest(loader, null, 0);
			} else {
				// A blank URL such as "   " throws IllegalArgumentException and aborts the bind.
				if (url.trim().length() == 0) {
					throw new IllegalArgumentException("Path must not be empty.");
				}
				Uri uri = Uri.parse(url);
				request = new ImageRequest(loader, uri, 0);
			}
			request.into(h.imageView, null);
			// The listener is set on every bind because recycled holders would otherwise keep the
			// previous item's listener.
			h.layout.setOnClickListener(new MoreRowClickListener(this, item, 2));
	    }
	}

	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		// With attachToRoot false, the RecyclerView attaches the row itself; the parent is passed
		// only so that layout params resolve.
		view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_listmadoka, parent, false);
		return new GameViewHolder(this, view);
	}
}
