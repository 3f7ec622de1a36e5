/*
 * Acts as a short-lived relay: a caller starts it through one of the static launchers, onCreate
 * starts the camera or gallery once, and onActivityResult turns that answer into the caller's
 * result and finishes. The camera target file is its only instance state, and it is kept across
 * recreation through the saved-instance bundle. The source dialog and cache clearing are static
 * helpers that need no running instance.
 */
package com.welvodex.anp3.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.callbacks.DialogClickListener;
import app.splash.ActionCallback;

import java.io.File;

import base.BaseActivity;

/**
 * Picks one image, from the camera (option 0) or from the gallery (option 1), and returns its URI
 * to the caller in the "path" extra of an OK result. Camera shots are written to the cache folder
 * "camera", shared through the app's FileProvider (authority: package name + ".provider"). The
 * aspect ratio the callers pass travels with the request; the image comes back uncropped.
 */
public class ImagePickerActivity extends BaseActivity {
    public static final String TAG = "ImagePickerActivity";
    /**
     * Extra keys written by openImagePicker. The Y key's value ends in a capital letter, so
     * readers should use the constant rather than retype the text.
     */
    public static final String INTENT_IMAGE_PICKER_OPTION = "image_picker_option";
    public static final String INTENT_ASPECT_RATIO_X = "aspect_ratio_x";
    public static final String INTENT_ASPECT_RATIO_Y = "aspect_ratio_Y";
    /**
     * These values serve both as the option a caller passes and as the request code of the inner
     * camera or gallery launch, so 0 means camera and 1 means gallery in both roles.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_GALLERY_IMAGE = 1;
    /**
     * Cache subfolder for camera shots; clearCache empties this same folder.
     */
    private static final String CAMERA_DIR = "camera";
    /**
     * Bundle key under which the camera file's absolute path survives recreation.
     */
    private static final String KEY_CAMERA_FILE = "camera_file";

    /**
     * Where the camera writes its shot. It is null on gallery picks and is restored from the
     * bundle when the activity is recreated while the camera app is open.
     */
    private File cameraFile;

    // ---- starting the picker -----------------------------------------------------------------

    public static void openImagePicker(Activity activity, int option, int requestCode, int aspectX, int aspectY) {
        // The caller's requestCode is separate from the inner request codes; the caller's
        // onActivityResult receives this picker's answer under its own code.
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(INTENT_IMAGE_PICKER_OPTION, option);
        intent.putExtra(INTENT_ASPECT_RATIO_X, aspectX);
        intent.putExtra(INTENT_ASPECT_RATIO_Y, aspectY);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Forwards unchanged to openImagePicker, like the four launchers below.
     */
    public static void openPicker(Activity activity, int option, int requestCode, int aspectX, int aspectY) {
        openImagePicker(activity, option, requestCode, aspectX, aspectY);
    }

    public static void launch(Activity activity, int option, int requestCode, int aspectX, int aspectY) {
        openImagePicker(activity, option, requestCode, aspectX, aspectY);
    }

    public static void launchImagePicker(Activity activity, int option, int requestCode, int aspectX, int aspectY) {
        openImagePicker(activity, option, requestCode, aspectX, aspectY);
    }

    public static void launchPicker(Activity activity, int option, int requestCode, int aspectX, int aspectY) {
        openImagePicker(activity, option, requestCode, aspectX, aspectY);
    }

    public static void startPicker(Activity activity, int option, int requestCode, int aspectX, int aspectY) {
        openImagePicker(activity, option, requestCode, aspectX, aspectY);
    }

    // ---- the source dialog -------------------------------------------------------------------

    /**
     * Asks where the image comes from. The first item calls onReject (gallery), the second onAccept
     * (camera); see DialogClickListener kind 3.
     */
    public static void showImagePickerOptions(Context context, String title, ActionCallback callback) {
        // Item positions decide the callback through DialogClickListener, so reordering these
        // labels swaps gallery and camera.
        String[] items = {"Choose from gallery", "Take a picture"};
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, new DialogClickListener(3, callback))
                .create()
                .show();
    }

    /**
     * Forwards to showImagePickerOptions, as do the next two methods.
     */
    public static void showPickerOptions(Context context, String title, ActionCallback callback) {
        showImagePickerOptions(context, title, callback);
    }

    public static void showImagePicker(Context context, String title, ActionCallback callback) {
        showImagePickerOptions(context, title, callback);
    }

    public static void openPicker(Context context, String title, ActionCallback callback) {
        showImagePickerOptions(context, title, callback);
    }

    // ---- camera cache ------------------------------------------------------------------------

    /** Deletes the camera shots kept in the cache folder. */
    public static void clearCache(Context context) {
        File dir = new File(context.getCacheDir(), CAMERA_DIR);
        // listFiles returns null when the folder was never created, and then the loop is skipped.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // The delete result is ignored, and the folder itself stays.
                file.delete();
            }
        }
    }

    public static void resetPicker(Context context) {
        clearCache(context);
    }

    // ---- the activity ------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation only the camera file is restored and nothing is relaunched, because the
        // camera or gallery opened earlier still delivers its result to onActivityResult.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(KEY_CAMERA_FILE);
            cameraFile = path != null ? new File(path) : null;
            return;
        }
        // A missing option extra falls back to the gallery.
        int option = getIntent().getIntExtra(INTENT_IMAGE_PICKER_OPTION, REQUEST_GALLERY_IMAGE);
        if (option == REQUEST_IMAGE_CAPTURE) {
            File dir = new File(getCacheDir(), CAMERA_DIR);
            // mkdirs does nothing when the folder already exists.
            dir.mkdirs();
            // Named by the current millisecond count, for example 1700000000000.jpg, so each
            // launch gets a new file.
            cameraFile = new File(dir, System.currentTimeMillis() + ".jpg");
            // The camera app runs outside this app, so it gets a content URI through the
            // FileProvider; the authority must match the provider declared for the package.
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            // Lets the camera app write to that URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        } else {
            // The chosen image's URI comes back in the result intent's data.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_GALLERY_IMAGE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only camera picks have a file to remember.
        if (cameraFile != null) {
            outState.putString(KEY_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null when the user cancels, the camera file is unknown, or the gallery returns no
        // data.
        Uri picked = null;
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE && cameraFile != null) {
                // Returns a file URI to the cache copy, not the content URI given to the camera.
                picked = Uri.fromFile(cameraFile);
            } else if (requestCode == REQUEST_GALLERY_IMAGE && data != null) {
                picked = data.getData();
            }
        }
        if (picked != null) {
            Intent result = new Intent();
            // Stored as a Parcelable Uri, so the caller reads it with getParcelableExtra, not as a
            // string path.
            result.putExtra("path", picked);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        // Finishing on every outcome means one launch gives exactly one result.
        finish();
    }
}
