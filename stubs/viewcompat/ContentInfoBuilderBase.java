// Stands in for AndroidX ContentInfoCompat's builder below API 31: keeps the parts itself.
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class ContentInfoBuilderBase implements ContentInfoBuilder, ContentInfoImpl {
    public final ClipData clip;
    public final int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    public ContentInfoBuilderBase(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public ContentInfoHolder build() {
        // The payload is this builder itself, so later setters change it, where AndroidX copies
        // the parts and checks the clip, source and flags.
        return new ContentInfoHolder(this);
    }

    @Override
    public void setLinkUri2(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setFlags2(int flags) {
        this.flags = flags;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ClipData getClip() {
        return clip;
    }

    @Override
    public int getFlags2() {
        return flags;
    }

    @Override
    public int getSource2() {
        return source;
    }

    @Override
    public ContentInfo getContentInfo() {
        return null;
    }
}
