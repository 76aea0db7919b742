/*
 * Tests the Txt_to_image editor, opened the way a user reaches it: Home, the first category, then
 * a tap on the first verse's text. Tests cover per-line styling through each line's switch group,
 * adding and deleting a second line, dragging a line, rotating the image, and setting a photo
 * background through permissions, chooser and crop results. A share test checks that a PNG of the
 * canvas reaches a chooser under a FileProvider content URI. Native graphics mode makes bitmaps
 * really encode and decode, and the controller is kept so the editor can be recreated mid-flow.
 */
package com.torlavo.sadshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextToImageTest {
    /**
     * Kept so a test can recreate the editor and reach the new instance through get().
     */
    private ActivityController<Txt_to_image> controller;
    private Txt_to_image editor;
    /**
     * Text of the tapped verse, which the editor must show as its first line.
     */
    private String verse;
    private TextView first;
    private TextView second;
    private ImageView image;

    /**
     * Opens a category from Home and taps the text of its first verse.
     */
    @Before
    public void openFromAVerse() throws Exception {
        Home home = TestSupport.startHome();
        ListView categories = home.findViewById(R.id.listview_main);
        // Fires the item click for position 0 without a row view, so Home starts the category
        // screen.
        categories.performItemClick(null, 0, 0);
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        TextView text = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.coverTextView);
        verse = text.getText().toString();
        // Tapping the verse text starts the editor, with the intent picked up just below.
        text.performClick();
        controller = Robolectric.buildActivity(Txt_to_image.class, shadowOf(screen).getNextStartedActivity()).setup();
        editor = controller.get();
        first = editor.findViewById(R.id.first_line_txt);
        second = editor.findViewById(R.id.second_line_txt_add);
        image = editor.findViewById(R.id.img_view_new);
    }

    /**
     * Finds the view inside the given panel whose text equals word and clicks it; if none matches
     * this throws.
     */
    private void click(int panel, String word) {
        TestSupport.viewWithText(editor.findViewById(panel), word).performClick();
    }

    private Switch switchOf(int id) {
        return editor.findViewById(id);
    }

    /**
     * Opens the add-line dialog from the menu, types the text and confirms, then runs queued
     * main-thread work.
     */
    private void addSecondLine(String text) {
        shadowOf(editor).clickMenuItem(R.id.add_scnd_line);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theVerseIsStyledLineByLineThroughTheSwitches() {
        assertEquals(verse, first.getText().toString());
        // The canvas image is as wide as the screen in pixels.
        assertEquals(editor.getResources().getDisplayMetrics().widthPixels, image.getLayoutParams().width);

        click(R.id.sub_txt_font_color, "Red");
        click(R.id.sub_txt_font_face, "Bold");
        editor.findViewById(R.id.btn_font_size_increase).performClick();
        editor.findViewById(R.id.img_btn_txt_right_align).performClick();
        assertEquals(Color.RED, first.getCurrentTextColor());
        assertTrue(first.getTypeface().isBold());
        assertEquals(20f, first.getTextSize() / editor.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertEquals("20.0", ((TextView) editor.findViewById(R.id.txt_size_lbl)).getText().toString());
        // The mask keeps only the horizontal part of the gravity.
        assertEquals(Gravity.RIGHT, first.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        click(R.id.sub_txt_font_face, "I");
        // Picking italic after bold gives a style of exactly ITALIC, not BOLD_ITALIC.
        assertEquals(Typeface.ITALIC, first.getTypeface().getStyle());

        addSecondLine("second line");
        assertEquals(View.VISIBLE, second.getVisibility());
        assertEquals("second line", second.getText().toString());
        switchOf(R.id.switch_btn_txt_color_1).setChecked(false);
        click(R.id.sub_txt_font_color, "Green");
        editor.findViewById(R.id.btn_font_decrease).performClick();
        assertEquals(Color.RED, first.getCurrentTextColor());
        assertEquals(editor.getResources().getColor(R.color.green), second.getCurrentTextColor());
        assertEquals(18f, second.getTextSize() / editor.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertEquals(20f, first.getTextSize() / editor.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        click(R.id.sub_background_color, "Blue");
        // A background color clears any image and sets a GradientDrawable background of that
        // color.
        assertNull(image.getDrawable());
        assertEquals(Color.BLUE, ((GradientDrawable) image.getBackground()).getColor().getDefaultColor());
        click(R.id.sub_background_color, "Gold");
        assertEquals(editor.getResources().getColor(R.color.gold), ((GradientDrawable) image.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void theSwitchesOfALineMoveTogether() {
        Switch font1 = switchOf(R.id.switch_btn_cng_txt_font_line_1);
        Switch color1 = switchOf(R.id.switch_btn_txt_color_1);
        Switch size1 = switchOf(R.id.switch_btn_txt_size_1);
        Switch align1 = switchOf(R.id.switch_btn_txt_align_1);

        // Rules traced here: size off turns font and color off but leaves align on. Font on turns
        // color and size back on. Align off turns the other three off, and align on turns all
        // three on.
        size1.setChecked(false);
        assertFalse(font1.isChecked() || color1.isChecked());
        assertTrue(align1.isChecked());
        font1.setChecked(true);
        assertTrue(color1.isChecked() && size1.isChecked());
        align1.setChecked(false);
        assertFalse(font1.isChecked() || color1.isChecked() || size1.isChecked());
        align1.setChecked(true);
        assertTrue(font1.isChecked() && color1.isChecked() && size1.isChecked());
    }

    @Test
    public void aSecondLineCanBeAddedAndDeleted() {
        int[] line2 = {R.id.switch_btn_cng_txt_font_line_2, R.id.switch_btn_txt_color_2,
                R.id.switch_btn_txt_size_2, R.id.switch_btn_txt_align_2};
        for (int id : line2) {
            assertFalse(switchOf(id).isEnabled());
        }
        addSecondLine("more");
        for (int id : line2) {
            assertTrue(switchOf(id).isEnabled() && switchOf(id).isChecked());
        }
        switchOf(R.id.switch_btn_txt_color_1).setChecked(false);

        shadowOf(editor).clickMenuItem(R.id.del_scnd_line);
        assertEquals("", second.getText().toString());
        for (int id : line2) {
            assertFalse(switchOf(id).isEnabled() || switchOf(id).isChecked());
        }
        assertTrue(switchOf(R.id.switch_btn_txt_color_1).isChecked() && switchOf(R.id.switch_btn_txt_size_1).isChecked());
    }

    @Test
    public void aLineIsDraggedAndTheImageRotates() {
        long now = SystemClock.uptimeMillis();
        float x = first.getX();
        // Down at (10,10), then move to (60,40): the line's X must grow by the 50-pixel horizontal
        // step.
        first.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(x + 50, first.getX(), 0.01f);

        // Two clockwise steps and one anticlockwise leave one clockwise step. Read just after the
        // animation starts, its matrix maps (100,50) to (50,100): a 90° turn about the centre
        // (50,50) of the 100 by 100 box set by initialize.
        editor.findViewById(R.id.btn_rotate_clck).performClick();
        editor.findViewById(R.id.btn_rotate_clck).performClick();
        editor.findViewById(R.id.btn_rotate_anti_clck).performClick();
        Animation rotation = image.getAnimation();
        rotation.initialize(100, 100, 100, 100);
        Transformation t = new Transformation();
        rotation.getTransformation(rotation.getStartTime() + 1, t);
        float[] point = {100, 50};
        t.getMatrix().mapPoints(point);
        assertEquals(50, point[0], 0.01f);
        assertEquals(100, point[1], 0.01f);
    }

    /**
     * Writes an 8 by 8 PNG to file, creating its folders, and returns target unchanged so the
     * caller gets the URI paired with that file.
     */
    private Uri writeImage(Uri target, File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return target;
    }

    @Test
    public void eachPhotoPathEndsWithTheChosenImageShown() throws Exception {
        ShadowActivity shadow = shadowOf(editor);
        File folder = new File(editor.getCacheDir(), "imageview");
        // The picked image lives in the cache's imageview folder, the folder that also receives
        // the crop output.
        Uri picked = writeImage(Uri.fromFile(new File(folder, "picked.png")), new File(folder, "picked.png"));

        // The photo button first asks for the camera permission with code SELECT_PICTURE_CAMERA.
        // The grant is made in the shadow app and reported back so the flow goes on to the source
        // dialog.
        editor.findViewById(R.id.sub_btn_img_background).performClick();
        assertEquals(ChoosePhoto.SELECT_PICTURE_CAMERA, shadow.getLastRequestedPermission().requestCode);
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        editor.onRequestPermissionsResult(ChoosePhoto.SELECT_PICTURE_CAMERA,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});

        // Crop Image, from the gallery
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Choosing item 0 starts a chooser under CHOOSE_PHOTO_INTENT. A gallery result carrying
        // the picked URI makes the editor start a crop of that URI under SELECTED_IMG_CROP.
        ShadowActivity.IntentForResult choose = shadow.getNextStartedActivityForResult();
        assertEquals(ChoosePhoto.CHOOSE_PHOTO_INTENT, choose.requestCode);
        shadow.receiveResult(choose.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(ChoosePhoto.SELECTED_IMG_CROP, crop.requestCode);
        assertEquals(picked, crop.intent.getData());
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file for the crop's output URI is written into the same folder, so that output
        // exists when the crop result arrives with no data.
        writeImage(cropped, new File(folder, cropped.getLastPathSegment()));
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertNotNull(image.getDrawable());

        // Crop Image, from the camera: no data comes back, the photo is at the camera URI
        editor.findViewById(R.id.sub_btn_img_background).performClick();
        // Opening the photo flow again clears the image shown.
        assertNull(image.getDrawable());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        choose = shadow.getNextStartedActivityForResult();
        // The chooser's first initial intent is the camera capture. A result with no data makes
        // the editor crop the camera's output URI.
        Intent camera = ((Intent[]) choose.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS))[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadow.receiveResult(choose.intent, Activity.RESULT_OK, null);
        crop = shadow.getNextStartedActivityForResult();
        assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.intent.getData());
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertNotNull(image.getDrawable());

        // orignal size; a cancelled pick leaves the image as it is
        editor.findViewById(R.id.sub_btn_img_background).performClick();
        // Item 1 starts a pick under SELECT_IMG_ORIGINAL. A cancelled result leaves the image
        // empty, and an OK result with the picked URI shows it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult original = shadow.getNextStartedActivityForResult();
        assertEquals(ChoosePhoto.SELECT_IMG_ORIGINAL, original.requestCode);
        shadow.receiveResult(original.intent, Activity.RESULT_CANCELED, null);
        assertNull(image.getDrawable());
        shadow.receiveResult(original.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertNotNull(image.getDrawable());

        // the editor is recreated while the crop is open, and the result comes back to the new one
        controller.recreate();
        controller.get().onActivityResult(ChoosePhoto.SELECTED_IMG_CROP, Activity.RESULT_OK, null);
        assertNotNull(((ImageView) controller.get().findViewById(R.id.img_view_new)).getDrawable());
    }

    @Test
    public void shareHandsAnImageOfTheCanvasToTheChooser() {
        // The share menu item saves the canvas as imageview/image.png in the cache before starting
        // the chooser.
        shadowOf(editor).clickMenuItem(R.id.share);

        File file = new File(editor.getCacheDir(), "imageview/image.png");
        // decodeFile returns null unless the file holds a decodable image, so this proves a real
        // PNG was written.
        assertNotNull(BitmapFactory.decodeFile(file.getPath()));
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The wrapped intent sends a PNG through the app's FileProvider authority under the
        // imageview path.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertEquals(Uri.parse("content://com.torlavo.sadshayari.provider/imageview/image.png"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
