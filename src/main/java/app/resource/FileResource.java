/*
 * Wraps a non-null File as a Glide Resource, where get() hands back that same File, the reported
 * size is always 1 and recycling does nothing.
 */
package app.resource;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class FileResource implements Resource {

    /**
     * Held as Object but only ever set to a File by the constructor.
     */
    public final Object file;

    public FileResource(File file) {
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public Class getResourceClass() {
        // Reports the runtime class of the wrapped object, which is File or a subclass of it.
        Class clazz = this.file.getClass();
        return clazz;
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        // A fixed size of 1, whatever the file's length on disk.
        return 1;
    }

    @Override
    public void recycle() {

    }
}
