// Stands in for AndroidX ContentInfoCompat: one content payload, held by its implementation.
package viewcompat;

public class ContentInfoHolder {
    public final ContentInfoImpl impl;

    public ContentInfoHolder(ContentInfoImpl impl) {
        this.impl = impl;
    }
}
