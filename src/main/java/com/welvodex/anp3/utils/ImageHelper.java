/*
 * Copies a stream into a file, uploads a file as a multipart form part, and produces the app logo
 * either scaled for display or saved as a PNG on external storage. The static methods need no
 * instance; the logo methods reach the app resources through the context given to the constructor.
 */
package com.welvodex.anp3.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.listeners.UploadFileListener;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import logging.AppLogger;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class ImageHelper {
    public final Context context;

    public ImageHelper(Context context) {
        this.context = context;
    }

    /**
     * Overwrites any existing file and reads in 8 KiB chunks until end of stream; the output is
     * closed here, but the input stream is left open for the caller.
     */
    public static void copyStreamToFile(InputStream in, File outputFile) throws IOException {
        try (FileOutputStream out = new FileOutputStream(outputFile, false)) {
            byte[] buffer = new byte[8192];
            int bytesRead;
            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            AppLogger.log.e(e, "Failed to load file: " + e.getMessage(), new Object[0]);
            // Logged and then rethrown, so the caller still sees the failure.
            throw e;
        }
    }
    public static void uploadFile2(Context context, File screenshotFile,
                                   String title, UploadFileListener listener) {
        // Fired before the request is built and sent.
        listener.onUploadLoading();
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), screenshotFile);
        // The form field is named "file" and the part keeps the local file name; the title goes to
        // uploadFile as a separate argument.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file",
                screenshotFile.getName(), requestFile);

        ApiInterface apiInterface = RetrofitInstance.createService(ApiInterface.class);
        // Sent asynchronously; the response goes to a CardTokenizationCallback holding the
        // listener, title, context and 0.
        apiInterface.uploadFile(title, body).enqueue(new CardTokenizationCallback(listener, title, context, 0));
    }

    public final Bitmap getScaledLogo() {
        Bitmap originalLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.gax_logo);

        int maxWidth = 200;
        int maxHeight = 100;

        // When this preference equals the horizon base app package, the bounds grow to 250 by 150.
        if (SharedPrefUtil.getStringPref("BASE_APP").equals("com.globalaccelerex.horizonbaseapp")) {
            maxWidth = 250;
            maxHeight = 150;
        }

        int width = originalLogo.getWidth();
        int height = originalLogo.getHeight();

        // Fit the logo inside maxWidth x maxHeight while keeping its aspect ratio
        float scale = Math.min(maxWidth / (float) width, maxHeight / (float) height);

        // The scale can exceed 1, so small logos are enlarged: a 400x100 logo in 200x100 bounds
        // gives min(0.5, 1.0) = 0.5 and comes out 200x50, while a 100x50 logo gets scale 2 and
        // comes out 200x100.
        return Bitmap.createScaledBitmap(originalLogo, Math.round(width * scale), Math.round(height * scale), true);
    }

    public final void saveLogoToStorage() {
        Bitmap bitmap1 = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.gax_logo)).getBitmap();

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output.
        bitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream);
        InputStream is1 = new ByteArrayInputStream(stream.toByteArray());

        final int BUFFER_SIZE = 1024;
        File sd = Environment.getExternalStorageDirectory();
        String fullPath = sd.getAbsolutePath() + "/ANP3LOGO";
        File anp3 = new File(fullPath);

        // The result of mkdir is ignored, so an existing folder is reused and the file in it is
        // replaced.
        anp3.mkdir();

        File image = new File(anp3, "anp3Logo.png");
        FileOutputStream fos1 = null;
        byte[] data = new byte[BUFFER_SIZE];
        int x;

        try {
            fos1 = new FileOutputStream(image);
            while ((x = is1.read(data)) != -1) {
                fos1.write(data, 0, x);
            }
            fos1.flush();
            fos1.close();
            is1.close();
        } catch (IOException e) {
           AppLogger.e(e);
        } finally {
            if (fos1 != null) {
                try {
                    fos1.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

}
