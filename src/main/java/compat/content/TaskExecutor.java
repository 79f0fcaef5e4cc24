package compat.content;

import android.content.ClipDescription;
import android.net.Uri;

import inputcompat.InputContentInfoImpl;

/**
 * Three parts held in order, read by type: 22 the game card (root card, poster, title), 23 the
 * slide (root, play icon, poster), 6 input content below API 25 (content URI, description, link
 * URI). The last constructor argument is unused.
 */
public class TaskExecutor implements InputContentInfoImpl {
    public final int type;
    public final Object rootView;
    public final Object firstView;
    public final Object secondView;

    public TaskExecutor(Object rootView, Object firstView, Object secondView, int type, Object unused) {
        this.type = type;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public Object getInputContentInfo() {
        return null;
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) firstView;
    }

    @Override
    public Uri getContentUri2() {
        return (Uri) rootView;
    }

    @Override
    public void requestPermission2() {
        // Below API 25 there is no permission to request.
    }

    @Override
    public Uri getLinkUri2() {
        return (Uri) secondView;
    }
}
