/*
 * Holds one pending load: the asset path, the callback to notify and the owning loader.
 */
package me.mivorio.dev260931.app290132;

final class ImageRequest {

    final ImageCallback callback;
    final String path;
    final ImageLoader loader;

    public ImageRequest(ImageLoader loader, String path, ImageCallback callback) {
        this.loader = loader;
        this.path = path;
        this.callback = callback;
    }
}
