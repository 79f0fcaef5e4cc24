/*
 * Holds the card, poster and title of one game row, taken from the root, first and second views of
 * the given view group, with the card also serving as the item view. Each view is checked for
 * null, and the constructor throws if one is missing.
 */
package app.gamelist;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import compat.content.TaskExecutor;

import kotlin.jvm.internal.Intrinsics;

import recycler.RecyclerViewHolder;

public final class GameViewHolder extends RecyclerViewHolder {
	public final MaterialCardView root;
	public final ShapeableImageView poster;
	public final MaterialTextView title;

	public GameViewHolder(TaskExecutor views) {
		super((MaterialCardView) views.rootView);
		Intrinsics.checkNotNullExpressionValue(views.rootView, "itemView.root");
		root = (MaterialCardView) views.rootView;
		ShapeableImageView poster = (ShapeableImageView) views.firstView;
		Intrinsics.checkNotNullExpressionValue(views.firstView, "itemView.poster");
		this.poster = poster;
		MaterialTextView title = (MaterialTextView) views.secondView;
		Intrinsics.checkNotNullExpressionValue(views.secondView, "itemView.title");
		this.title = title;
	}
}
