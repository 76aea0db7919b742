package com.torlavo.sadshayari;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Picks a background image for Txt_to_image. It asks for the camera permission first when it is
 * missing; the editor's onRequestPermissionsResult then opens the dialog. "Crop Image" takes a
 * gallery pick or a camera photo and crops it; "orignal size" shows a gallery pick as it is. The
 * results come back to the editor's onActivityResult.
 */
public class ChoosePhoto {
    public static final int CHOOSE_PHOTO_INTENT = 101;
    public static final int SELECTED_IMG_CROP = 102;
    public static final int SELECT_PICTURE_CAMERA = 103;
    public static final int SELECT_IMG_ORIGINAL = 104;

    private final Txt_to_image activity;

    public ChoosePhoto(Txt_to_image activity) {
        this(activity, true);
    }

    /**
     * With start false, nothing is asked or opened: the object only takes the results of a pick
     * that an earlier instance of the editor started.
     */
    ChoosePhoto(Txt_to_image activity, boolean start) {
        this.activity = activity;
        if (!start) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, SELECT_PICTURE_CAMERA);
        } else {
            showAlertDialog();
        }
    }

    public void showAlertDialog() {
        activity.builder.setItems(activity.options, (dialog, which) -> {
            Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            if (which == 0) {
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, getCameraUri())
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Intent chooser = Intent.createChooser(gallery, "Select Image")
                        .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
                activity.startActivityForResult(chooser, CHOOSE_PHOTO_INTENT);
            } else {
                activity.startActivityForResult(gallery, SELECT_IMG_ORIGINAL);
            }
        });
        activity.builder.show();
    }

    public void handleGalleryResult(Intent data) {
        cropImage(data.getData());
    }

    public void handleCameraResult(Uri cameraUri) {
        cropImage(cameraUri);
    }

    /**
     * The system crop writes its result to getCropImageUrl().
     */
    private void cropImage(Uri source) {
        Intent crop = new Intent("com.android.camera.action.CROP")
                .setDataAndType(source, "image/*")
                .putExtra("crop", "true")
                .putExtra(MediaStore.EXTRA_OUTPUT, getCropImageUrl())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(crop, SELECTED_IMG_CROP);
    }

    public Uri getCameraUri() {
        return imageUri("camera.jpg");
    }

    public Uri getCropImageUrl() {
        return imageUri("crop.jpg");
    }

    /**
     * A content URI of the FileProvider for a file in the cache folder "imageview".
     */
    private Uri imageUri(String name) {
        File folder = new File(activity.getCacheDir(), "imageview");
        folder.mkdirs();
        return FileProvider.getUriForFile(activity, "com.torlavo.sadshayari.provider", new File(folder, name));
    }
}
