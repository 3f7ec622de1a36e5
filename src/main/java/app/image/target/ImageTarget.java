/*
 * Defines the contract for an image load target: it holds its request, shows the loaded resource
 * or a clear, fallback or loading drawable, registers callbacks waiting for its size, and receives
 * lifecycle events.
 */
package app.image.target;

import app.image.lifecycle.LifecycleListener;
import app.image.request.RequestHolder;
import app.image.request.SizeReadyCallback;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends LifecycleListener {
    RequestHolder getRequest();

    void setRequest(SizeReadyCallback sizeReadyCallback);

    void showResource(Object obj);

    void addSizeCallback(SizeCallback sizeCallback);

    void removeSizeCallback(SizeCallback sizeCallback);

    void clearImage(Drawable drawable);

    void showFallback(Drawable drawable);

    void showLoading(Drawable drawable);
}
