// Stands in for Glide's ByteArrayLoader.Converter: wraps bytes into the loader's data type.
package loader;

public interface ByteArrayConverter {
    Class getBufferType();

    Object wrapBuffer(byte[] bytes);
}
