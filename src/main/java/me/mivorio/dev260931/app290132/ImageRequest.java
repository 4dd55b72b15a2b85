package me.mivorio.dev260931.app290132;

/**
 * One queued load. When callback is null, the image is still cached but not delivered.
 */
final class ImageRequest {

    final ImageCallback callback;
    final String url;
    final ImageLoader loader;

    public ImageRequest(ImageLoader loader, String url, ImageCallback callback) {
        this.loader = loader;
        this.url = url;
        this.callback = callback;
    }
}
