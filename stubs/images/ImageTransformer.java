// Stands in for Picasso's RequestTransformer: may change a request before it runs.
package images;

public interface ImageTransformer {
    ImageTransformer DEFAULT = request -> request;

    ImageRequest transformRequest(ImageRequest request);
}
