// Stands in for AndroidX ContentInfoCompat's builder implementation.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentInfoHolder build();

    void setLinkUri2(Uri linkUri);

    void setFlags2(int flags);

    void setExtras(Bundle extras);
}
