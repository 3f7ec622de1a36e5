package com.welvodex.anp3.ui.createAccount;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.ui.ImagePickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A person picking a picture: the choice in the app's "gallery or camera" list, then the app's own
 * ImagePickerActivity, whose hand-off to the gallery or camera is answered with a small image file.
 */
public final class PickImage {

    private PickImage() {
    }

    /** An 8 x 8 brown PNG. */
    private static final String PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM44KCAFTEMLQkASmxIAVhuqSoAAAAASUVORK5CYII=";

    /** A small PNG (or, when empty, a file of no bytes) written to the app's files folder. */
    public static File write(Activity activity, String name, boolean empty) throws Exception {
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!empty) {
                out.write(java.util.Base64.getDecoder().decode(PNG));
            }
        }
        return file;
    }

    /** Taps an item of the shown source list ("Choose from gallery" / "Take a picture"). */
    public static void choose(String item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                AgentSession.idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /**
     * Runs the ImagePickerActivity the caller started for a result: the gallery (or camera) it asks
     * answers with the image, and the picker's own result goes back to the caller.
     */
    public static void answer(Activity caller, File image) {
        ShadowActivity.IntentForResult forPicker = shadowOf(caller).getNextStartedActivityForResult();
        if (forPicker == null || !forPicker.intent.getComponent().getClassName().equals(ImagePickerActivity.class.getName())) {
            throw new AssertionError("the image picker was not started");
        }
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, forPicker.intent).setup().get();
        ShadowActivity.IntentForResult handOff = shadowOf(picker).getNextStartedActivityForResult();
        Intent data = new Intent();
        if (MediaStore_ACTION_IMAGE_CAPTURE.equals(handOff.intent.getAction())) {
            Uri output = handOff.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            // the camera writes the shot where it is told to: the picker's cache folder "camera"
            // (res/xml/image_picker_paths.xml) behind the FileProvider address
            File shot = new File(new File(picker.getCacheDir(), "camera"), output.getLastPathSegment());
            try {
                java.nio.file.Files.copy(image.toPath(), shot.toPath());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        } else {
            data.setData(Uri.fromFile(image));
        }
        shadowOf(picker).receiveResult(handOff.intent, Activity.RESULT_OK, data);
        AgentSession.idle();
        shadowOf(caller).receiveResult(forPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AgentSession.idle();
    }

    private static final String MediaStore_ACTION_IMAGE_CAPTURE = android.provider.MediaStore.ACTION_IMAGE_CAPTURE;
}
