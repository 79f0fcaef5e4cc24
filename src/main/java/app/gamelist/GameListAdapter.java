/*
 * Feeds a RecyclerView with one of two row kinds, chosen once by the constructor: game cards with
 * poster and title, or image slides with an optional play button. onCreateViewHolder inflates the
 * matching layout, finds the required child views and wraps them in a holder, throwing when one is
 * absent. onBindViewHolder fills that holder from the item at the position. Images load through
 * Glide against the host activity, with the item's color as placeholder and error drawable, and
 * clicks go to an ItemClickListener carrying this adapter and the item.
 */
package app.gamelist;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.ActivityHolder;
import app.ui.GameInfoLoader;

import cache.CacheStrategy;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.privobex.Find.Markers.R;
import com.privobex.Find.modelexomom.content.Game;
import com.privobex.Find.modelexomom.content.SlideData;

import compat.content.AdConfig2;
import compat.content.TaskExecutor;

import core.AppInit;
import core.GlideRequests;
import core.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GameListAdapter extends RecyclerAdapter {
	
	/**
	 * An ActivityHolder for game lists and a GameInfoLoader for slide lists; ItemClickListener
	 * casts it back by item kind.
	 */
	public final Object presenter;
	public final AppInit init;
	/**
	 * The slide constructor keeps the caller's list itself, so changes to it show here; the game
	 * constructor starts with an empty list.
	 */
	public final List items;
	// 0 lists games, 1 lists slides
	public final int viewType;

	public GameListAdapter(AppInit init, ActivityHolder presenter) {
		super();
		this.viewType = 0;
		
		this.init = init;
		this.presenter = presenter;
		this.items = new ArrayList<>();
	}
	
	public GameListAdapter(AppInit init, List list, GameInfoLoader presenter) {
		super();
		this.viewType = 1;
		
		Intrinsics.checkNotNullParameter(list, "list");
		this.init = init;
		this.items = list;
		this.presenter = presenter;
	}

	@Override
	public int getItemCount() {
		switch (viewType) {
			case 0:
				return items.size();
			default:
				return items.size();
		}
	}

	@Override
	public void onBindViewHolder(RecyclerViewHolder holder, int position) {
		switch (viewType) {
			case 0: {
					GameViewHolder viewHolder = (GameViewHolder)holder;
					Intrinsics.checkNotNullParameter(viewHolder, "holder");
					// Every item must be a Game in this mode, or the cast throws
					// ClassCastException.
					Game game = (Game)items.get(position);
					AppInit appInit = this.init;
					String icon = game.getIcon();
					AppCompatImageView imageView = viewHolder.poster;
					// The int cast keeps the color's low 32 bits, so 0xFF3366CCL becomes the ARGB
					// int 0xFF3366CC.
					long color = game.getColor();
					
					Intrinsics.checkNotNullParameter(appInit, "init");
					Intrinsics.checkNotNullParameter(icon, "url");
					Intrinsics.checkNotNullParameter(imageView, "view");
					
					AdConfig2 compatActivity = (AdConfig2) appInit.activity;
					// No load starts for a finishing activity; the poster keeps its drawable while
					// title and click listener are still set.
					if (!compatActivity.isFinishing()) {
						boolean isEmpty = icon.length() == 0;
						if (isEmpty) {
							ColorDrawable colorDrawable = new ColorDrawable((int)color);
							imageView.setImageDrawable(colorDrawable);
						}
						else {
							// Any exception thrown while starting the load is ignored, leaving the
							// poster as it was.
							try {
								ColorDrawable colorDrawable = new ColorDrawable((int)color);
								ColorDrawable colorDrawable2 = new ColorDrawable((int)color);
								AdConfig2 activity = (AdConfig2)appInit.activity;
								Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
								// The request is tied to the activity's lifecycle; the color shows
								// while loading and again if loading fails.
								ImageRequest imageRequest = Glide.get(activity).requestManagerRetriever.get(activity).newRequest();
								ImageRequest request = (ImageRequest) imageRequest.load(icon);
								request.cacheStrategy(CacheStrategy.IMAGES).placeholder(colorDrawable).error(colorDrawable2).into(imageView);
							}
							catch (Exception unused) {}
						}
					}
					
					MaterialTextView materialTextView = viewHolder.title;
					String name = game.getName();
					materialTextView.setText(name);
					MaterialCardView materialCardView = viewHolder.root;
					
					// Kind 0 makes the listener open this game's details.
					materialCardView.setOnClickListener(new ItemClickListener(this, game, 0));
					return;
				}
			default: {
					SlideViewHolder viewHolder = (SlideViewHolder)holder;
					Intrinsics.checkNotNullParameter(viewHolder, "holder");
					// Every item must be a SlideData in this mode.
					SlideData slideData = (SlideData)items.get(position);
					
					// A slide without an image shows only its color and hides the play button, and
					// no listener is attached.
					if (slideData.getImageUrl().length() == 0) {
						AppCompatImageView imageView = viewHolder.poster;
						long color = slideData.getColor();
						
						Intrinsics.checkNotNullParameter(imageView, "view");
						imageView.setImageDrawable(new ColorDrawable((int)color));
						viewHolder.playIcon.setVisibility(View.GONE);
					} else {
						AppInit appInit = this.init;
						String imageUrl = slideData.getImageUrl();
						AppCompatImageView imageView = viewHolder.poster;
						long color = slideData.getColor();
						
						Intrinsics.checkNotNullParameter(appInit, "init");
						Intrinsics.checkNotNullParameter(imageUrl, "url");
						Intrinsics.checkNotNullParameter(imageView, "view");
						
						if (!((AdConfig2) appInit.activity).isFinishing()) {
							boolean isEmpty = imageUrl.length() == 0;
							if (isEmpty) {
								imageView.setImageDrawable(new ColorDrawable((int)color));
							} else {
								try {
									AdConfig2 activity = (AdConfig2)appInit.activity;
									Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
									GlideRequests glideRequests = Glide.get(activity).requestManagerRetriever.get(activity);
									ImageRequest imageRequest = (ImageRequest)glideRequests.newRequest();
									ImageRequest request = (ImageRequest) imageRequest.load(imageUrl);
									request.cacheStrategy(CacheStrategy.IMAGES).placeholder(new ColorDrawable((int)color)).error(new ColorDrawable((int)color)).into(imageView);
								} catch (Exception exception) {}
							}
						}
						
						// The play button is shown and clickable only when the slide has a video
						// id; kind 1 makes the listener play it.
						boolean hasVideo = slideData.getYtId().length() > 0;
						if (hasVideo) {
							viewHolder.playIcon.setVisibility(View.VISIBLE);
							ShapeableImageView shapeableImageView = viewHolder.playIcon;
							ItemClickListener listener = new ItemClickListener(this, slideData, 1);
							shapeableImageView.setOnClickListener(listener);
						} else viewHolder.playIcon.setVisibility(View.GONE);
						
					}
				}
		}
		
		
	}

	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Id of the view reported when a required view is missing
		int missingId = R.id.poster;
		// Switches on the adapter's own mode, not the viewType argument, so every row of one
		// adapter uses the same layout.
		switch (this.viewType) {
			case 0: {
					Intrinsics.checkNotNullParameter(parent, "parent");
					final View inflate = LayoutInflater.from((AdConfig2) init.activity).inflate(R.layout.adapter_gamemadoka, parent, false);
					
					ShapeableImageView poster = (ShapeableImageView)ViewBindings.findChildViewById(inflate, R.id.poster);
					if (poster != null) {
						// Once the poster is found, a failure can only be the title, so the
						// reported id moves on.
						missingId = com.unity3d.ads.R.id.title;
						MaterialTextView title = (MaterialTextView)ViewBindings.findChildViewById(inflate, com.unity3d.ads.R.id.title);
						if (title != null) {
							// The layout's root must be a MaterialCardView, or the cast throws.
							MaterialCardView root = (MaterialCardView)inflate;
							// Poster and title go in as first and second view, the order
							// GameViewHolder reads them.
							TaskExecutor views = new TaskExecutor(root, poster, title, 22, null);
							return new GameViewHolder(views);
						}
					}
					// Reached only after a failed lookup; the message names the missing view's
					// resource.
					String resourceName = inflate.getResources().getResourceName(missingId);
					String s = "Missing required view with ID: ".concat(resourceName);
					throw new NullPointerException(s);
				}
			default: {
					Intrinsics.checkNotNullParameter(parent, "parent");
					final View inflate = LayoutInflater.from((AdConfig2) init.activity).inflate(R.layout.adapter_image_slidermadoka, parent, false);
					
					// The play icon is looked up first; a missing play icon reports its own id, a
					// missing poster keeps the poster id.
					ShapeableImageView shapeableImageView = (ShapeableImageView)ViewBindings.findChildViewById(inflate, R.id.playIcon);
					TaskExecutor views = null;
					if (shapeableImageView != null) {
						ShapeableImageView shapeableImageView2 = (ShapeableImageView)ViewBindings.findChildViewById(inflate, R.id.poster);
						if (shapeableImageView2 != null) {
							ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
							// Play icon first, poster second, the order SlideViewHolder reads
							// them.
							views = new TaskExecutor(constraintLayout, shapeableImageView, shapeableImageView2, 23, null);
							return new SlideViewHolder(views);
						}
					}
					else {
						missingId = R.id.playIcon;
					}
					String resourceName = inflate.getResources().getResourceName(missingId);
					String s = "Missing required view with ID: ".concat(resourceName);
					throw new NullPointerException(s);
				}
		}
		
		
	}

}
