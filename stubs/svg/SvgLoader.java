// Stand-in for the SVG image loader library the app used (no registry serves it): loads an SVG from a URL into an ImageView.
package svg;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Shared loader: the caller sets the context and the placeholder and error images on the instance,
 * then asks it to load a URL; the SVG is fetched off the main thread, parsed and shown as a picture
 * drawable, or the error image is shown when fetching or parsing fails.
 */
public final class SvgLoader {
    public static final SvgLoader loader = new SvgLoader();

    private static final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Context context;
    public int placeholderRes;
    public int errorRes;

    private SvgLoader() {
    }

    public static SvgLoader getInstance() {
        return loader;
    }

    public SvgLoader withContext(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public void load(Uri uri, final ImageView imageView) {
        final int error = errorRes;
        if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
        Request request = new Request.Builder().url(uri.toString()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showError(imageView, error);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        showError(imageView, error);
                        return;
                    }
                    InputStream stream = body.byteStream();
                    final PictureDrawable drawable = new PictureDrawable(SVG.getFromInputStream(stream).renderToPicture());
                    mainHandler.post(() -> {
                        // Pictures are drawn in software; hardware layers may not draw them.
                        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        imageView.setImageDrawable(drawable);
                    });
                } catch (Exception e) {
                    showError(imageView, error);
                }
            }
        });
    }

    private void showError(final ImageView imageView, final int error) {
        if (error != 0) {
            mainHandler.post(() -> imageView.setImageResource(error));
        }
    }
}
