/*
 * Holds the poster and play icon of one slide row: the play icon comes from the first view, the
 * poster from the second, matching the order GameListAdapter uses, and the root layout becomes the
 * item view.
 */
package app.gamelist;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import compat.content.TaskExecutor;

import kotlin.jvm.internal.Intrinsics;

import recycler.RecyclerViewHolder;

public final class SlideViewHolder extends RecyclerViewHolder {
	public final ShapeableImageView poster;
	public final ShapeableImageView playIcon;

	public SlideViewHolder(TaskExecutor views) {
		super((ConstraintLayout)views.rootView);
		Intrinsics.checkNotNullExpressionValue(views.secondView, "itemView.poster");
		poster = (ShapeableImageView) views.secondView;
		Intrinsics.checkNotNullExpressionValue(views.firstView, "itemView.playIcon");
		playIcon = (ShapeableImageView) views.firstView;
	}
}
