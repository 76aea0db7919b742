/*
 * Builds a picture from one or two lines of text over a square background and shares it as a PNG.
 * onCreate finds the views, hides seven option panels and wires listeners; each main button shows
 * or hides its own panel and hides the rest, and the public View-taking handlers apply colors,
 * fonts and sizes. Per-line switches pick which text line a change reaches, and their listeners
 * keep each line's switches in step. The background is a bundled image, a rounded color, or a
 * picture picked through ChoosePhoto and delivered to onActivityResult; sharing snapshots the
 * canvas into the cache, and back presses may show an interstitial ad.
 */
package com.torlavo.sadshayari;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * Serves as the touch listener that drags both text lines; each button that onCreate first points
 * at this activity as a click listener gets its own anonymous click listener further down, which
 * replaces this one.
 */
public class Txt_to_image extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {
/**
 * Request code 1 tags the storage request from verifyStoragePermissions;
 * onRequestPermissionsResult acts only on the ChoosePhoto camera code and passes every other code
 * to super alone.
 */
private static final int REQUEST_EXTERNAL_STORAGE = 1;
/**
 * Read and write storage are asked for together, though verifyStoragePermissions checks only the
 * write permission before asking.
 */
private static final String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
public static ImageView img_view_new = null;
private ImageButton _img_btn_txt_center_align;
private ImageButton _img_btn_txt_left_align;
private ImageButton _img_btn_txt_right_align;
private Button _main_btn_background_color;
private Button _main_btn_rotate_back_img;
private Button _main_btn_txt_align;
private Button _main_btn_txt_font_color;
private Button _main_btn_txt_font_face;
private Button _main_btn_txt_font_size;
RelativeLayout _relativ_lay_new;
private ImageButton _sub_btn_img_background;
private ImageButton _sub_btn_img_color_background;
LinearLayout _sub_txt_align;
private Switch _switch_btn_txt_align_1;
private Switch _switch_btn_txt_align_2;
ImageButton btn_add_text;
ImageButton btn_font_size_decrease;
ImageButton btn_font_size_increase;
ImageButton btn_rotate_anti_clck;
ImageButton btn_rotate_clck;
AlertDialog.Builder builder;
String[] cameraPermission;
LinearLayout sub_set_background;
LinearLayout sub_rotate_back_img;
LinearLayout subFontColorHorScrView;
LinearLayout subFontFaceHorScrView;
LinearLayout subFontSizeView;
LinearLayout sub_background_color;
private TextView first_line_txt;
private Switch switch_btn_chg_txt_font_line_1;
private Switch switch_btn_chg_txt_font_line_2;
private Switch switch_btn_txt_color_1;
private Switch switch_btn_txt_color_2;
private Switch switch_btn_txt_size_1;
private Switch switch_btn_txt_size_2;
private TextView second_line_txt;
private SharedPreferences prefs;
private double screenCenterX;
private double screenCenterY;
private TextView txt_size_lable;
private TextView txt_title_color_sub;
String[] storagePermission;
/**
 * Offset from the finger's raw screen position to the dragged view's x and y, recorded on
 * ACTION_DOWN and reused on each ACTION_MOVE; both text lines share it, which works because every
 * new touch resets it.
 */
float dX;
float dY;
private float xCoOrdinate, yCoOrdinate;
private LinearLayout lyt_switch_line;
/**
 * Running total of quarter turns in degrees, changed by 90 per tap with no wrap, so four clockwise
 * taps leave 360, which draws the same as 0.
 */
float rotationDegrees = 0.0f;
/**
 * One size in sp shared by both lines; the size buttons change it and copy it to each line whose
 * size switch is checked.
 */
private float ourFontsize = 18.0f;
private boolean set_color_back = true;
/**
 * The helper whose request codes and URIs onRequestPermissionsResult and onActivityResult read; it
 * stays null until the image background button runs or the activity is recreated.
 */
private ChoosePhoto choosePhoto = null;
String[] options = {"Crop Image", "orignal size"};

@Override
public void onClick(View v) {

}

/**
 * Order matters here: views are found before listeners are set, the switches get their starting
 * states before any change listener is attached so those first setChecked calls fire nothing, and
 * the switch listeners are registered last.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.txt_to_image);
    // Asks for storage only when write access is missing; the request a few lines below is made
    // either way, under request code 0.
    verifyStoragePermissions(this);
    if (getSupportActionBar() != null) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toolbar_color)));
    //----------Interstitial-------------------
    this.loadInterstitialAd();

    ButterKnife.bind(this);
    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
    this.cameraPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    this.storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    // widthPixels / 2 is integer division done before widening to double, so an odd width loses
    // the half: 1081 pixels gives 540.0. The height first drops 50 pixels, so 2000 gives (2000 -
    // 50) / 2 = 975.0.
    this.screenCenterX = displayMetrics.widthPixels / 2;
    this.screenCenterY = (displayMetrics.heightPixels - 50) / 2;
    Math.hypot(this.screenCenterX, this.screenCenterY);
    this.builder = new AlertDialog.Builder(this);
    this.builder.setTitle("Resize Image");
    // A pick or permission request that the earlier instance started still returns here.
    if (savedInstanceState != null) {
        choosePhoto = new ChoosePhoto(this, false);
    }
    subFontColorHorScrView = findViewById(R.id.sub_txt_font_color);
    sub_set_background = findViewById(R.id.sub_set_backgroud);
    subFontFaceHorScrView = findViewById(R.id.sub_txt_font_face);
    subFontSizeView = findViewById(R.id.sub_txt_font_size);
    sub_rotate_back_img = findViewById(R.id.sub_rotate_back_img);
    sub_background_color = findViewById(R.id.sub_background_color);
    _sub_txt_align = findViewById(R.id.sub_txt_align);
    _relativ_lay_new = findViewById(R.id.relativ_lay_new);
    _main_btn_background_color = findViewById(R.id.main_btn_background_chng);
    _main_btn_rotate_back_img = findViewById(R.id.main_btn_img_rotation);
    _main_btn_txt_font_color = findViewById(R.id.main_btn_txt_color);
    _main_btn_txt_align = findViewById(R.id.main_btn_txt_align);
    _main_btn_txt_font_size = findViewById(R.id.main_btn_txt_size);
    _main_btn_txt_font_face = findViewById(R.id.main_btn_txt_font_face);
    _sub_btn_img_background = findViewById(R.id.sub_btn_img_background);
    _sub_btn_img_color_background = findViewById(R.id.sub_btn_img_color_background);
    _img_btn_txt_left_align = findViewById(R.id.img_btn_txt_left_align);
    _img_btn_txt_center_align = findViewById(R.id.img_btn_txt_center_align);
    _img_btn_txt_right_align = findViewById(R.id.img_btn_txt_right_align);
    btn_font_size_decrease = findViewById(R.id.btn_font_decrease);
    btn_font_size_increase = findViewById(R.id.btn_font_size_increase);
    btn_rotate_anti_clck = findViewById(R.id.btn_rotate_anti_clck);
    btn_rotate_clck = findViewById(R.id.btn_rotate_clck);
    img_view_new = findViewById(R.id.img_view_new);
    first_line_txt = findViewById(R.id.first_line_txt);
    second_line_txt = findViewById(R.id.second_line_txt_add);
    // The bundled picture is the starting background; the color and photo handlers replace it, and
    // setImageViewCenter sizes the view while no layout pass has run yet.
    img_view_new.setImageResource(R.drawable.back_img_txt_to_img);
    setImageViewCenter();
    txt_size_lable = findViewById(R.id.txt_size_lbl);
    txt_title_color_sub = findViewById(R.id.txt_title_color_sub);
    // Both text lines use onTouch below, so each one can be dragged on its own.
    first_line_txt.setOnTouchListener(this);
    second_line_txt.setOnTouchListener(this);
    _main_btn_background_color.setOnClickListener(this);
    _main_btn_rotate_back_img.setOnClickListener(this);
    _main_btn_txt_font_color.setOnClickListener(this);
    _main_btn_txt_align.setOnClickListener(this);
    _main_btn_txt_font_size.setOnClickListener(this);
    _main_btn_txt_font_face.setOnClickListener(this);
    _sub_btn_img_background.setOnClickListener(this);
    _sub_btn_img_color_background.setOnClickListener(this);
    _img_btn_txt_center_align.setOnClickListener(this);
    _img_btn_txt_left_align.setOnClickListener(this);
    _img_btn_txt_right_align.setOnClickListener(this);
    _relativ_lay_new.setOnClickListener(this);
    btn_rotate_anti_clck.setOnClickListener(this);
    btn_rotate_clck.setOnClickListener(this);
// Hide the Layout...
    subFontColorHorScrView.setVisibility(View.GONE);
    // Every option panel starts hidden; the main buttons below open them one at a time.
    subFontSizeView.setVisibility(View.GONE);
    subFontFaceHorScrView.setVisibility(View.GONE);
    sub_background_color.setVisibility(View.GONE);
    sub_set_background.setVisibility(View.GONE);
    sub_rotate_back_img.setVisibility(View.GONE);
    _sub_txt_align.setVisibility(View.GONE);
    // Hide End
//Set the Text...
    first_line_txt.setText(LandingSplashScreen.massage);
    // The first line starts with the static LandingSplashScreen.massage text; both lines start at
    // the shared 18 sp in black, and the size label shows that value as "18.0".
    first_line_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.ourFontsize);
    first_line_txt.setTextColor(getResources().getColor(R.color.black));
    second_line_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.ourFontsize);
    second_line_txt.setTextColor(getResources().getColor(R.color.black));
    txt_size_lable.setText(String.valueOf(this.ourFontsize));
//Switch...
    switch_btn_chg_txt_font_line_1 = findViewById(R.id.switch_btn_cng_txt_font_line_1);
    switch_btn_chg_txt_font_line_2 = findViewById(R.id.switch_btn_cng_txt_font_line_2);
    switch_btn_txt_color_1 = findViewById(R.id.switch_btn_txt_color_1);
    switch_btn_txt_color_2 = findViewById(R.id.switch_btn_txt_color_2);
    switch_btn_txt_size_1 = findViewById(R.id.switch_btn_txt_size_1);
    switch_btn_txt_size_2 = findViewById(R.id.switch_btn_txt_size_2);
    _switch_btn_txt_align_1 = findViewById(R.id.switch_btn_txt_align_1);
    _switch_btn_txt_align_2 = findViewById(R.id.switch_btn_txt_align_2);
    switch_btn_chg_txt_font_line_1.setChecked(true);
    switch_btn_chg_txt_font_line_2.setChecked(false);
    switch_btn_txt_color_1.setChecked(true);
    switch_btn_txt_color_2.setChecked(false);
    switch_btn_txt_size_1.setChecked(true);
    switch_btn_txt_size_2.setChecked(false);
    _switch_btn_txt_align_1.setChecked(true);
    _switch_btn_txt_align_2.setChecked(false);

    switch_btn_chg_txt_font_line_2.setEnabled(false);
    switch_btn_txt_color_2.setEnabled(false);
    switch_btn_txt_size_2.setEnabled(false);
    _switch_btn_txt_align_2.setEnabled(false);
    lyt_switch_line = findViewById(R.id.lyt_switch_line);
    // MODE_PRIVATE gives a preferences file private to this activity.
    prefs = getPreferences(MODE_PRIVATE);

// Tapping the canvas hides all sub panels
_relativ_lay_new.setOnClickListener(new View.OnClickListener() {
// Unlike the main buttons, this leaves the per-line switch row lyt_switch_line as it is.
public void onClick(View v) {
    sub_set_background.setVisibility(View.GONE);
    sub_rotate_back_img.setVisibility(View.GONE);
    subFontColorHorScrView.setVisibility(View.GONE);
    _sub_txt_align.setVisibility(View.GONE);
    subFontSizeView.setVisibility(View.GONE);
    subFontFaceHorScrView.setVisibility(View.GONE);
    sub_background_color.setVisibility(View.GONE);
}
    });
    // Each alignment button reaches only the lines whose align switch is checked; with both
    // unchecked a tap changes nothing.
    _img_btn_txt_left_align.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
if (_switch_btn_txt_align_1.isChecked()) {
// Gravity moves text within the TextView's own bounds, so a view that wraps its text tightly shows
// no visible change.
first_line_txt.setGravity(Gravity.LEFT);
}
if (_switch_btn_txt_align_2.isChecked()) {
    second_line_txt.setGravity(Gravity.LEFT);
}
        }
    });
    _img_btn_txt_center_align.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
if (_switch_btn_txt_align_1.isChecked()) {
first_line_txt.setGravity(Gravity.CENTER);
}
if (_switch_btn_txt_align_2.isChecked()) {
    second_line_txt.setGravity(Gravity.CENTER);
}
        }
    });
    _img_btn_txt_right_align.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
if (_switch_btn_txt_align_1.isChecked()) {
     first_line_txt.setGravity(Gravity.RIGHT);
}
if (_switch_btn_txt_align_2.isChecked()) {
    second_line_txt.setGravity(Gravity.RIGHT);
}
        }
    });

    // MAIN BUTTON IMPLEMENTION..
    _main_btn_background_color.setOnClickListener(new View.OnClickListener() {

// Every main-button handler follows the same pattern: hide the six other panels, then flip its
// own, so a second tap on the same button closes its panel and at most one panel is open
// afterwards.
public void onClick(View v) {
subFontSizeView.setVisibility(View.GONE);
subFontFaceHorScrView.setVisibility(View.GONE);
subFontFaceHorScrView.setVisibility(View.GONE);
sub_background_color.setVisibility(View.GONE);
subFontColorHorScrView.setVisibility(View.GONE);
sub_rotate_back_img.setVisibility(View.GONE);
_sub_txt_align.setVisibility(View.GONE);
// Only the text-color button ever shows this switch row again; the alignment, size and font-face
// buttons leave it as they find it.
lyt_switch_line.setVisibility(View.GONE);

if (sub_set_background.getVisibility() == View.VISIBLE) {
  sub_set_background.setVisibility(View.GONE);
} else {
    sub_set_background.setVisibility(View.VISIBLE);
}
        }
    });

    _main_btn_rotate_back_img.setOnClickListener(new View.OnClickListener() {

public void onClick(View v) {
subFontColorHorScrView.setVisibility(View.GONE);
subFontSizeView.setVisibility(View.GONE);
subFontFaceHorScrView.setVisibility(View.GONE);
sub_background_color.setVisibility(View.GONE);
sub_set_background.setVisibility(View.GONE);
_sub_txt_align.setVisibility(View.GONE);

if (sub_rotate_back_img.getVisibility() == View.VISIBLE) {
  sub_rotate_back_img.setVisibility(View.GONE);
} else {
    sub_rotate_back_img.setVisibility(View.VISIBLE);
}
        }
    });


    _main_btn_txt_align.setOnClickListener(new View.OnClickListener() {

public void onClick(View v) {
subFontColorHorScrView.setVisibility(View.GONE);
subFontSizeView.setVisibility(View.GONE);
subFontFaceHorScrView.setVisibility(View.GONE);
sub_background_color.setVisibility(View.GONE);
sub_set_background.setVisibility(View.GONE);
sub_rotate_back_img.setVisibility(View.GONE);

if (_sub_txt_align.getVisibility() == View.VISIBLE) {
  _sub_txt_align.setVisibility(View.GONE);
} else {
    _sub_txt_align.setVisibility(View.VISIBLE);
}
        }
    });
    _main_btn_txt_font_color.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View v) {
subFontSizeView.setVisibility(View.GONE);
subFontFaceHorScrView.setVisibility(View.GONE);
sub_set_background.setVisibility(View.GONE);
sub_background_color.setVisibility(View.GONE);
sub_rotate_back_img.setVisibility(View.GONE);
_sub_txt_align.setVisibility(View.GONE);
// Shows the per-line switch row and titles it for text color; the title is set on every tap,
// including the one that closes the panel.
lyt_switch_line.setVisibility(View.VISIBLE);
             txt_title_color_sub.setText("Change text color");

if (subFontColorHorScrView.getVisibility() == View.VISIBLE) {
  subFontColorHorScrView.setVisibility(View.GONE);
} else {
    subFontColorHorScrView.setVisibility(View.VISIBLE);
}
        }
    });

    _main_btn_txt_font_size.setOnClickListener(new View.OnClickListener() {

public void onClick(View v) {
subFontColorHorScrView.setVisibility(View.GONE);
subFontFaceHorScrView.setVisibility(View.GONE);
sub_set_background.setVisibility(View.GONE);
sub_background_color.setVisibility(View.GONE);
sub_rotate_back_img.setVisibility(View.GONE);
_sub_txt_align.setVisibility(View.GONE);

if (subFontSizeView.getVisibility() == View.VISIBLE) {
  subFontSizeView.setVisibility(View.GONE);
} else {
    subFontSizeView.setVisibility(View.VISIBLE);
}
        }
    });
    _main_btn_txt_font_face.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
subFontColorHorScrView.setVisibility(View.GONE);
subFontSizeView.setVisibility(View.GONE);
sub_set_background.setVisibility(View.GONE);
sub_background_color.setVisibility(View.GONE);
sub_rotate_back_img.setVisibility(View.GONE);
_sub_txt_align.setVisibility(View.GONE);

if (subFontFaceHorScrView.getVisibility() == View.VISIBLE) {
   subFontFaceHorScrView.setVisibility(View.GONE);
} else {
    subFontFaceHorScrView.setVisibility(View.VISIBLE);
}
        }
    });
    _sub_btn_img_color_background.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View v) {
// Opening the color list also hides sub_set_background and the per-line switch row, so the color
// list is the only open panel afterwards.
subFontSizeView.setVisibility(View.GONE);
subFontFaceHorScrView.setVisibility(View.GONE);
subFontFaceHorScrView.setVisibility(View.GONE);
sub_set_background.setVisibility(View.GONE);
subFontColorHorScrView.setVisibility(View.GONE);
sub_rotate_back_img.setVisibility(View.GONE);
_sub_txt_align.setVisibility(View.GONE);
lyt_switch_line.setVisibility(View.GONE);

if (sub_background_color.getVisibility() == View.VISIBLE) {
   sub_background_color.setVisibility(View.GONE);
} else {
    sub_background_color.setVisibility(View.VISIBLE);
}
        }
    });

    _sub_btn_img_background.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View v) {

// The image and any color background are cleared before the pick starts, and onActivityResult sets
// nothing when the result is not RESULT_OK.
img_view_new.setImageDrawable(null);
img_view_new.setBackgroundColor(Color.TRANSPARENT);

subFontColorHorScrView.setVisibility(View.GONE);
subFontFaceHorScrView.setVisibility(View.GONE);
sub_set_background.setVisibility(View.GONE);
_sub_txt_align.setVisibility(View.GONE);
// This creates choosePhoto and starts a pick. The permission and activity-result handlers depend
// on it being set from here, or by onCreate after a recreation.
choosePhoto = new ChoosePhoto(Txt_to_image.this);
        }
    });


    btn_rotate_clck.setOnClickListener(new View.OnClickListener(){

public void onClick(View v) {
// Each tap adds a quarter turn to the running total kept in rotationDegrees.
rotate_Image_clock_wise(img_view_new);
        }
    });

    btn_rotate_anti_clck.setOnClickListener(new View.OnClickListener() {

public void onClick(View v) {
rotate_Image_anti_clock_wise(img_view_new);
        }
    });
//------------Set Align------------------------------------
_switch_btn_txt_align_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
// Detaching the listeners first stops each setChecked below from calling back into a listener and
// recursing; a CompoundButton calls its listener whenever setChecked changes the state, even from
// code.
switch_btn_chg_txt_font_line_1.setOnCheckedChangeListener(null);
switch_btn_txt_size_1.setOnCheckedChangeListener(null);
switch_btn_txt_color_1.setOnCheckedChangeListener(null);
_switch_btn_txt_align_1.setOnCheckedChangeListener(null);
        if (isChecked) {
switch_btn_chg_txt_font_line_1.setChecked(true);
switch_btn_txt_color_1.setChecked(true);
switch_btn_txt_size_1.setChecked(true);
_switch_btn_txt_align_1.setChecked(true);
        } else {
switch_btn_chg_txt_font_line_1.setChecked(false);
switch_btn_txt_color_1.setChecked(false);
switch_btn_txt_size_1.setChecked(false);
_switch_btn_txt_align_1.setChecked(false);
        }

// Here this is the anonymous listener, not the activity, so afterwards all four line-1 switches
// carry this listener and toggling any of them moves the other three with it.
switch_btn_chg_txt_font_line_1.setOnCheckedChangeListener(this);
switch_btn_txt_size_1.setOnCheckedChangeListener(this);
switch_btn_txt_color_1.setOnCheckedChangeListener(this);
_switch_btn_txt_align_1.setOnCheckedChangeListener(this);
        }
    });

    _switch_btn_txt_align_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
@Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
switch_btn_chg_txt_font_line_2.setOnCheckedChangeListener(null);
switch_btn_txt_size_2.setOnCheckedChangeListener(null);
switch_btn_txt_color_2.setOnCheckedChangeListener(null);
_switch_btn_txt_align_2.setOnCheckedChangeListener(null);
        if (isChecked) {
switch_btn_chg_txt_font_line_2.setChecked(true);
switch_btn_txt_color_2.setChecked(true);
switch_btn_txt_size_2.setChecked(true);
_switch_btn_txt_align_2.setChecked(true);
        } else {
switch_btn_chg_txt_font_line_2.setChecked(false);
switch_btn_txt_color_2.setChecked(false);
switch_btn_txt_size_2.setChecked(false);
_switch_btn_txt_align_2.setChecked(false);
        }
switch_btn_chg_txt_font_line_2.setOnCheckedChangeListener(this);
switch_btn_txt_size_2.setOnCheckedChangeListener(this);
switch_btn_txt_color_2.setOnCheckedChangeListener(this);
_switch_btn_txt_align_2.setOnCheckedChangeListener(this);
        }
    });
// -----------Font FACE ---------------------------
switch_btn_chg_txt_font_line_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
@Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

// Unlike the align listener, this one syncs only the font, color and size switches and leaves the
// align switch alone. It then installs itself on those three, replacing whichever listener they
// held, so until the align switch is toggled again they move without it.
switch_btn_chg_txt_font_line_1.setOnCheckedChangeListener(null);
switch_btn_txt_size_1.setOnCheckedChangeListener(null);
switch_btn_txt_color_1.setOnCheckedChangeListener(null);

        if (isChecked) {
switch_btn_chg_txt_font_line_1.setChecked(true);
switch_btn_txt_color_1.setChecked(true);
switch_btn_txt_size_1.setChecked(true);
        } else {
switch_btn_chg_txt_font_line_1.setChecked(false);
switch_btn_txt_color_1.setChecked(false);
switch_btn_txt_size_1.setChecked(false);
        }
switch_btn_chg_txt_font_line_1.setOnCheckedChangeListener(this);
switch_btn_txt_size_1.setOnCheckedChangeListener(this);
switch_btn_txt_color_1.setOnCheckedChangeListener(this);
        }
    });

switch_btn_chg_txt_font_line_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
switch_btn_chg_txt_font_line_2.setOnCheckedChangeListener(null);
switch_btn_txt_size_2.setOnCheckedChangeListener(null);
switch_btn_txt_color_2.setOnCheckedChangeListener(null);
        if (isChecked) {
switch_btn_chg_txt_font_line_2.setChecked(true);
switch_btn_txt_color_2.setChecked(true);
switch_btn_txt_size_2.setChecked(true);
        } else {
switch_btn_chg_txt_font_line_2.setChecked(false);
switch_btn_txt_color_2.setChecked(false);
switch_btn_txt_size_2.setChecked(false);
        }
switch_btn_chg_txt_font_line_2.setOnCheckedChangeListener(this);
switch_btn_txt_size_2.setOnCheckedChangeListener(this);
switch_btn_txt_color_2.setOnCheckedChangeListener(this);
        }
    });

//----------- Text Color and Size -------------------------
switch_btn_txt_color_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
// The color and size switch listeners repeat the font-face listener's body exactly, so whichever
// of the three is installed, the result is the same.
switch_btn_chg_txt_font_line_1.setOnCheckedChangeListener(null);
switch_btn_txt_size_1.setOnCheckedChangeListener(null);
switch_btn_txt_color_1.setOnCheckedChangeListener(null);
        if (isChecked) {
switch_btn_chg_txt_font_line_1.setChecked(true);
switch_btn_txt_color_1.setChecked(true);
switch_btn_txt_size_1.setChecked(true);
        } else {
switch_btn_chg_txt_font_line_1.setChecked(false);
switch_btn_txt_color_1.setChecked(false);
switch_btn_txt_size_1.setChecked(false);
        }
switch_btn_chg_txt_font_line_1.setOnCheckedChangeListener(this);
switch_btn_txt_size_1.setOnCheckedChangeListener(this);
switch_btn_txt_color_1.setOnCheckedChangeListener(this);
        }
    });

switch_btn_txt_color_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
switch_btn_chg_txt_font_line_2.setOnCheckedChangeListener(null);
switch_btn_txt_size_2.setOnCheckedChangeListener(null);
switch_btn_txt_color_2.setOnCheckedChangeListener(null);
        if (isChecked) {
switch_btn_chg_txt_font_line_2.setChecked(true);
switch_btn_txt_color_2.setChecked(true);
switch_btn_txt_size_2.setChecked(true);
        } else {
switch_btn_chg_txt_font_line_2.setChecked(false);
switch_btn_txt_color_2.setChecked(false);
switch_btn_txt_size_2.setChecked(false);
        }
switch_btn_chg_txt_font_line_2.setOnCheckedChangeListener(this);
switch_btn_txt_size_2.setOnCheckedChangeListener(this);
switch_btn_txt_color_2.setOnCheckedChangeListener(this);
        }
    });

switch_btn_txt_size_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
switch_btn_chg_txt_font_line_1.setOnCheckedChangeListener(null);
switch_btn_txt_size_1.setOnCheckedChangeListener(null);
switch_btn_txt_color_1.setOnCheckedChangeListener(null);

        if (isChecked) {
switch_btn_chg_txt_font_line_1.setChecked(true);
switch_btn_txt_color_1.setChecked(true);
switch_btn_txt_size_1.setChecked(true);
        } else {
switch_btn_chg_txt_font_line_1.setChecked(false);
switch_btn_txt_color_1.setChecked(false);
switch_btn_txt_size_1.setChecked(false);
        }
switch_btn_chg_txt_font_line_1.setOnCheckedChangeListener(this);
switch_btn_txt_size_1.setOnCheckedChangeListener(this);
switch_btn_txt_color_1.setOnCheckedChangeListener(this);
        }
    });
switch_btn_txt_size_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
switch_btn_chg_txt_font_line_2.setOnCheckedChangeListener(null);
switch_btn_txt_size_2.setOnCheckedChangeListener(null);
switch_btn_txt_color_2.setOnCheckedChangeListener(null);
        if (isChecked) {
switch_btn_chg_txt_font_line_2.setChecked(true);
switch_btn_txt_color_2.setChecked(true);
switch_btn_txt_size_2.setChecked(true);
        } else {
switch_btn_chg_txt_font_line_2.setChecked(false);
switch_btn_txt_color_2.setChecked(false);
switch_btn_txt_size_2.setChecked(false);
        }
switch_btn_chg_txt_font_line_2.setOnCheckedChangeListener(this);
switch_btn_txt_size_2.setOnCheckedChangeListener(this);
switch_btn_txt_color_2.setOnCheckedChangeListener(this);
        }
    });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is checked; an empty array, which the system sends when the request
        // is interrupted, counts as no grant.
        if (requestCode == ChoosePhoto.SELECT_PICTURE_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
choosePhoto.showAlertDialog();
            }
        }
    }

    private void rotate_Image_anti_clock_wise(ImageView view) {
        // Example: from 0 one tap here gives -90, and a later clockwise tap brings the total back
        // to 0, undoing the turn.
        this.rotationDegrees -= 90.0f;
        // RELATIVE_TO_SELF with 0.5/0.5 turns the image around its own centre. The
        // animation always starts at 0 and runs to the running total, so the result is absolute
        // rather than one step.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, this.rotationDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // A zero duration with setFillAfter(true) applies the end rotation at once and keeps it
        // after the animation ends. The turn is a drawing transform, so the view's layout bounds
        // and its rotation property stay unchanged.
        rotateAnimation.setDuration(0);
        rotateAnimation.setFillAfter(true);
        img_view_new.startAnimation(rotateAnimation);
        // FIT_CENTER scales the whole picture to fit inside the square view without cropping.
        img_view_new.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    private void rotate_Image_clock_wise(ImageView view) {
        // The clockwise counterpart adds 90 per tap, so three taps from 0 give 270.
        this.rotationDegrees += 90.0f;
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, this.rotationDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(0);
        rotateAnimation.setFillAfter(true);
        img_view_new.startAnimation(rotateAnimation);
        img_view_new.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public static void verifyStoragePermissions(Activity activity) {

// Only the write permission is checked; if it is already held, nothing is requested.
if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
   try {
ActivityCompat.requestPermissions(activity,PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
 } catch (Exception e) {
e.printStackTrace();
// The exception is printed and then rethrown, so the caller still receives it.
throw e;
        }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Returning true makes the inflated menu show; its add, delete and share items arrive in
// onOptionsItemSelected.
getMenuInflater().inflate(R.menu.more_item, menu);
return true;
    }

    public Bitmap loadBitmapFromView(View v) {
// The bitmap takes the view's current width and height, so the view must already be laid out,
// because createBitmap rejects a zero width or height. ARGB_8888 uses 4 bytes a pixel, so a 1080
// by 1080 canvas needs 4,665,600 bytes.
Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
Canvas canvas = new Canvas(bitmap);
// Laying the view out again at its current bounds keeps its position; draw then renders it and its
// children onto the bitmap's canvas instead of the screen.
v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
v.draw(canvas);
return bitmap;
    }

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // The Up arrow goes through onBackPressed, so it can show an ad and leave the screen; the id
    // checks below then match nothing and super still runs.
    if (item.getItemId() == android.R.id.home) {
    onBackPressed();
    }
int id = item.getItemId();
        if (id == R.id.add_scnd_line) {
addScndLine();
        } else if (id == R.id.del_scnd_line) {
delScndLine();
        } else if (id == R.id.share) {
share_txtTOimg(); //SHARE FUNCTION//
        }
// Every item, handled or not, falls through to super, whose result is returned.
return super.onOptionsItemSelected(item);
    }

    private void delScndLine() {
// Clearing the text leaves the view's visibility unchanged; addScndLine makes it visible again.
second_line_txt.setText("");
switch_btn_txt_color_1.setChecked(true);
switch_btn_txt_size_1.setChecked(true);
switch_btn_chg_txt_font_line_2.setEnabled(false);
switch_btn_txt_color_2.setEnabled(false);
switch_btn_txt_size_2.setEnabled(false);
_switch_btn_txt_align_2.setEnabled(false);
// setEnabled(false) blocks only the user; these setChecked calls still change the state and fire
// the line-2 listeners, and all four line-2 switches end unchecked.
switch_btn_chg_txt_font_line_2.setChecked(false);
switch_btn_txt_color_2.setChecked(false);
switch_btn_txt_size_2.setChecked(false);
_switch_btn_txt_align_2.setChecked(false);
    }

    private void addScndLine() {

AlertDialog.Builder alert = new AlertDialog.Builder(this);
alert.setTitle("Add New Line");
 final EditText input = new EditText(this);
LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
input.setLayoutParams(lp);
alert.setView(input);
// The box is empty here after delScndLine, since that clears the second line.
if (this.second_line_txt.getText() != null) {
input.setText(this.second_line_txt.getText().toString());
}
// Opening the dialog closes all seven option panels but leaves the per-line switch row as it is.
subFontColorHorScrView.setVisibility(View.GONE);
subFontSizeView.setVisibility(View.GONE);
subFontFaceHorScrView.setVisibility(View.GONE);
sub_set_background.setVisibility(View.GONE);
sub_background_color.setVisibility(View.GONE);
sub_rotate_back_img.setVisibility(View.GONE);
_sub_txt_align.setVisibility(View.GONE);

alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {

public void onClick(DialogInterface dialog, int whichButton) {
// The text is written even when empty, so YES with a blank box still shows the line and enables
// the line-2 switches.
second_line_txt.setVisibility(View.VISIBLE);
second_line_txt.setText(input.getText().toString());

//Set Switch buttons
switch_btn_chg_txt_font_line_2.setEnabled(true);
switch_btn_txt_color_2.setEnabled(true);
switch_btn_txt_size_2.setEnabled(true);
_switch_btn_txt_align_2.setEnabled(true);
switch_btn_chg_txt_font_line_1.setChecked(true);
switch_btn_chg_txt_font_line_2.setChecked(true);
switch_btn_txt_color_1.setChecked(true);
switch_btn_txt_color_2.setChecked(true);
switch_btn_txt_size_1.setChecked(true);
switch_btn_txt_size_2.setChecked(true);
_switch_btn_txt_align_2.setChecked(true);
// Hides the keyboard only when the activity window has a focused view to give a window token.
closeKeyboard();
        }
    });

alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int whichButton) {
    // Canceled.
dialog.cancel();
        }
    });
alert.show();
    }

    @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
  super.onActivityResult(requestCode, resultCode, data);

// Cancelled or failed results, and any other result code, are ignored.
if (resultCode == RESULT_OK) {

// choosePhoto is created by the image background button, or by onCreate after a recreation. These
// branches assume the request came through that object.
if (requestCode == ChoosePhoto.CHOOSE_PHOTO_INTENT) {
// A result with a content URI came from a gallery pick; with none, the photo is taken to be at the
// camera URI that choosePhoto prepared.
if (data != null && data.getData() != null) {
    this.choosePhoto.handleGalleryResult(data);
} else {
  this.choosePhoto.handleCameraResult(choosePhoto.getCameraUri());
}

} else if (requestCode == ChoosePhoto.SELECTED_IMG_CROP) {
      img_view_new.setScaleType(ImageView.ScaleType.FIT_CENTER);
      // The cropped picture is read from the URI choosePhoto reports, not from the result's own
      // data.
      img_view_new.setImageURI(this.choosePhoto.getCropImageUrl());
} else if (requestCode == ChoosePhoto.SELECT_IMG_ORIGINAL) {
          // This branch reads data without a null check, so it relies on the original-size request
          // returning an Intent that carries a URI.
          Uri uri = data.getData();
          img_view_new.setScaleType(ImageView.ScaleType.FIT_CENTER);
          img_view_new.setImageURI(uri);
     }
    }
}

//------------------SHARE FUNCTION------------------------
    private void share_txtTOimg() {
// The white background fills transparent areas in the snapshot. It stays until onResume puts the
// border drawable back, which happens when the chooser returns, or until a failed write below.
_relativ_lay_new.setBackgroundColor(getResources().getColor(R.color.white));// White background for the snapshot
// The snapshot covers the canvas layout, so both text lines and the background are in it; anything
// dragged outside the layout's bounds is cut off because the bitmap has the layout's size.
Bitmap b = loadBitmapFromView(_relativ_lay_new);//  Taking screenshot
try {
String APP_DIRECTORY = "imageview";
// mkdirs returns false when the folder already exists; its result is not checked, so an existing
// folder is simply reused.
File folder = new File(getCacheDir(), APP_DIRECTORY);
   folder.mkdirs();
 // Every share writes to the same cache file and replaces the previous one. If writing fails, the
 // border comes back, a toast says so and nothing is shared.
 FileOutputStream out = new FileOutputStream(folder + "/image.png");
   // PNG is lossless, so the quality argument of 100 is ignored.
   b.compress(Bitmap.CompressFormat.PNG, 100, out);
   out.close();
} catch (IOException e) {
   e.printStackTrace();
   _relativ_lay_new.setBackgroundResource(R.drawable.txt_to_image_back_border);
   Toast.makeText(this, "Could not save the image", Toast.LENGTH_SHORT).show();
   return;
 }
 String APP_DIRECTORY = "imageview";
File folder = new File(getCacheDir(), APP_DIRECTORY);
// The authority string must match a FileProvider declared in the app manifest whose paths cover
// the cache's imageview folder; otherwise getUriForFile throws IllegalArgumentException.
Uri imageUri = FileProvider.getUriForFile(Txt_to_image.this, "com.torlavo.sadshayari.provider", new File(folder, "image.png"));
 if (imageUri != null) {
   Intent intent = new Intent();
getPackageName();
   intent.setAction(Intent.ACTION_SEND);
   // The read grant lets the receiving app open the content URI, which it could not read through
   // the file path in this app's private cache.
   intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
ContentResolver cR = Txt_to_image.this.getContentResolver();
String mime = cR.getType(imageUri);
  intent.setDataAndType(imageUri, mime);
  intent.putExtra(Intent.EXTRA_STREAM, imageUri);
  // setType clears the data set by setDataAndType, so the receiver gets the picture through
  // EXTRA_STREAM, typed image/png.
  intent.setType("image/png");
// Wrapping the intent in a chooser shows the app list on each share instead of using a default
// app.
Intent intentAddImageMsg = Intent.createChooser(intent, "Choose an app");
  startActivity(intentAddImageMsg);
 }
 }

// ------------------- Text Font Face Color -------------------------------
  public void btn_redcolor(View v){
 // Every text-color handler has this shape: the color goes to each line whose color switch is
 // checked, so both, one or neither line changes. The public void method(View) signature is what a
 // layout's android:onClick attribute needs.
 if (switch_btn_txt_color_1.isChecked()) {
   first_line_txt.setTextColor(getResources().getColor(R.color.red));
  }
 if (switch_btn_txt_color_2.isChecked()) {
    second_line_txt.setTextColor(getResources().getColor(R.color.red));
 }
 }
 public void btn_yellowcolor(View v){
 if (switch_btn_txt_color_1.isChecked()) {
    first_line_txt.setTextColor(getResources().getColor(R.color.yellow));
 }
if (switch_btn_txt_color_2.isChecked()) {
  second_line_txt.setTextColor(getResources().getColor(R.color.yellow));
 }
 }
  public void btn_bluecolor(View v){
 if (switch_btn_txt_color_1.isChecked()) {
  first_line_txt.setTextColor(getResources().getColor(R.color.blue));
 }
if (switch_btn_txt_color_2.isChecked()) {
  second_line_txt.setTextColor(getResources().getColor(R.color.blue));
  }
 }
 public void btn_orangecolor(View v){
 if (switch_btn_txt_color_1.isChecked()) {
  first_line_txt.setTextColor(getResources().getColor(R.color.orange));
 }
if (switch_btn_txt_color_2.isChecked()) {
    second_line_txt.setTextColor(getResources().getColor(R.color.orange));
 }
 }
 public void btn_greencolor(View v){
 if (switch_btn_txt_color_1.isChecked()) {
    first_line_txt.setTextColor(getResources().getColor(R.color.green));
 }
if (switch_btn_txt_color_2.isChecked()) {
    second_line_txt.setTextColor(getResources().getColor(R.color.green));
  }
 }
  public void btn_ivorycolor(View v){
 if (switch_btn_txt_color_1.isChecked()) {
   first_line_txt.setTextColor(getResources().getColor(R.color.ivory));
  }
 if (switch_btn_txt_color_2.isChecked()) {
  second_line_txt.setTextColor(getResources().getColor(R.color.ivory));
 }
 }
 public void btn_blackcolor(View v){
 if (switch_btn_txt_color_1.isChecked()) {
   first_line_txt.setTextColor(getResources().getColor(R.color.black));

  }
 if (switch_btn_txt_color_2.isChecked()) {
   second_line_txt.setTextColor(getResources().getColor(R.color.black));

 }

 }
 public void btn_pinkcolor(View v){
 if (switch_btn_txt_color_1.isChecked()) {
   first_line_txt.setTextColor(getResources().getColor(R.color.pink));

 }
if (switch_btn_txt_color_2.isChecked()) {
   second_line_txt.setTextColor(getResources().getColor(R.color.pink));
  }
 }
  public void btn_goldcolor(View v){
 if (switch_btn_txt_color_1.isChecked()) {
  first_line_txt.setTextColor(getResources().getColor(R.color.gold));

 }
if (switch_btn_txt_color_2.isChecked()) {
  second_line_txt.setTextColor(getResources().getColor(R.color.gold));

  }

 }

  public void btn_light_red_color(View v){
    if (switch_btn_txt_color_1.isChecked()) {
        first_line_txt.setTextColor(getResources().getColor(R.color.light_red));

    }
    if (switch_btn_txt_color_2.isChecked()) {
        second_line_txt.setTextColor(getResources().getColor(R.color.light_red));

    }

}
 public void btn_torquoise_color(View v){
    if (switch_btn_txt_color_1.isChecked()) {
        first_line_txt.setTextColor(getResources().getColor(R.color.torques));

    }
    if (switch_btn_txt_color_2.isChecked()) {
        second_line_txt.setTextColor(getResources().getColor(R.color.torques));

    }
}
public void btn_olive_drab_color(View v){
    if (switch_btn_txt_color_1.isChecked()) {
        first_line_txt.setTextColor(getResources().getColor(R.color.olive_drab));

    }
    if (switch_btn_txt_color_2.isChecked()) {
        second_line_txt.setTextColor(getResources().getColor(R.color.olive_drab));

    }
}
public void btn_orchid_color(View v){
    if (switch_btn_txt_color_1.isChecked()) {
        first_line_txt.setTextColor(getResources().getColor(R.color.orchid));

    }
if (switch_btn_txt_color_2.isChecked()) {
        second_line_txt.setTextColor(getResources().getColor(R.color.orchid));

    }
}
 public void btn_brown_color(View v){
    if (switch_btn_txt_color_1.isChecked()) {
        first_line_txt.setTextColor(getResources().getColor(R.color.brown));

    }
    if (switch_btn_txt_color_2.isChecked()) {
        second_line_txt.setTextColor(getResources().getColor(R.color.brown));

    }
}

   public void btn_purpal_color(View v){
    if (switch_btn_txt_color_1.isChecked()) {
        first_line_txt.setTextColor(getResources().getColor(R.color.purple));

    }
    if (switch_btn_txt_color_2.isChecked()) {
        second_line_txt.setTextColor(getResources().getColor(R.color.purple));

    }
}

public void btn_golden_color(View v){
    if (switch_btn_txt_color_1.isChecked()) {
        first_line_txt.setTextColor(getResources().getColor(R.color.golden));

    }
    if (switch_btn_txt_color_2.isChecked()) {
        second_line_txt.setTextColor(getResources().getColor(R.color.golden));

    }
}

public void btn_light_blue_color(View v){
    if (switch_btn_txt_color_1.isChecked()) {
        first_line_txt.setTextColor(getResources().getColor(R.color.light_blue));

    }
    if (switch_btn_txt_color_2.isChecked()) {
        second_line_txt.setTextColor(getResources().getColor(R.color.light_blue));

    }
}

  public void btn_sandy_brown_color(View v){
    if (switch_btn_txt_color_1.isChecked()) {
        first_line_txt.setTextColor(getResources().getColor(R.color.sandy_brown));

    }
    if (switch_btn_txt_color_2.isChecked()) {
        second_line_txt.setTextColor(getResources().getColor(R.color.sandy_brown));

    }
}


    public void btn_sandy_green_color(View v){
    if (switch_btn_txt_color_1.isChecked()) {
        first_line_txt.setTextColor(getResources().getColor(R.color.sandy_green));

    }
     if (switch_btn_txt_color_2.isChecked()) {
        second_line_txt.setTextColor(getResources().getColor(R.color.sandy_green));

    }
}


public void btn_light_cyan_color(View v){
     if (switch_btn_txt_color_1.isChecked()) {
        first_line_txt.setTextColor(getResources().getColor(R.color.light_cyan));

    }
    if (switch_btn_txt_color_2.isChecked()) {
        second_line_txt.setTextColor(getResources().getColor(R.color.light_cyan));

    }
}


public void btn_choclate_color(View v){
     if (switch_btn_txt_color_1.isChecked()) {
        first_line_txt.setTextColor(getResources().getColor(R.color.chocolate));

    }
    if (switch_btn_txt_color_2.isChecked()) {
        second_line_txt.setTextColor(getResources().getColor(R.color.chocolate));

    }
}


/**
 * Salmon, like the other text colors here, also has a background handler below that paints the
 * image view instead of the text.
 */
public void btn_salmon_color(View v){
    if (switch_btn_txt_color_1.isChecked()) {
        first_line_txt.setTextColor(getResources().getColor(R.color.salmon));

    }
    if (switch_btn_txt_color_2.isChecked()) {
        second_line_txt.setTextColor(getResources().getColor(R.color.salmon));

    }
}


//----------------Text Font Style---------------
public void btn_bold_italic_font_style(View v){
     // Passing a null family keeps the default family. These four handlers change only the first
     // line.
     first_line_txt.setTypeface(null, Typeface.BOLD_ITALIC);
}
/**
 * With a null family, TextView falls back to the default typeface in the given style, so a face
 * set earlier by a font-face button is replaced.
 */
public void btn_italic_font_style(View v){
    first_line_txt.setTypeface(null, Typeface.ITALIC);
}
public void btn_bold_font_style(View v){
    first_line_txt.setTypeface(null, Typeface.BOLD);
}
public void btn_normal_font_style(View v){
    first_line_txt.setTypeface(null, Typeface.NORMAL);
}

public void btn_font_size_increase(View v){
   // The size moves in 2 sp steps with no upper bound. For example, 18 becomes 20.0, and
   // the label shows String.valueOf(float), such as "20.0".
   this.ourFontsize = ourFontsize + 2.0f;
    if (switch_btn_txt_size_1.isChecked()){
        this.first_line_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, ourFontsize);
    }
    if (switch_btn_txt_size_2.isChecked()) {
        this.second_line_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, ourFontsize);
    }
    // The label shows the shared value even when no line's size switch is checked.
    txt_size_lable.setText(String.valueOf(ourFontsize));

}

public void btn_font_size_decrease(View v){
    // The size stops at 2, so eight taps from the starting 18 reach the smallest size and the text
    // never vanishes.
    if (ourFontsize <= 2.0f) {
        return;
    }
    // Example: at 4 a tap gives 2, and the next tap returns early at the guard above with nothing
    // changed.
    ourFontsize = ourFontsize - 2.0f;
    if (switch_btn_txt_size_1.isChecked()){
        first_line_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP,ourFontsize);
    }
    if (switch_btn_txt_size_2.isChecked()) {
        second_line_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, ourFontsize);
    }
    txt_size_lable.setText(String.valueOf(ourFontsize));

}


@Override
public boolean onTouch(View view, MotionEvent event) {
    // The cast requires each dragged view's parent to give LinearLayout params; any other parent
    // makes it throw ClassCastException.
    view.setLayoutParams((LinearLayout.LayoutParams) view.getLayoutParams());
   switch (event.getAction()) {
           case MotionEvent.ACTION_DOWN:
                // Stores the gap between the view's position and the finger. Example: view x 100
                // and finger rawX 300 give dX = -200; a move to rawX 350 then puts the view at 350
                // - 200 = 150, keeping the finger on the same spot of the text.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;
           case MotionEvent.ACTION_MOVE:
                // animate().x() sets the translation so the view's x lands on the target, and the
                // zero duration makes it follow the finger without lag.
                view.animate().x(event.getRawX()+dX).y(event.getRawY()+dY).setDuration(0).start();
               break;
           case MotionEvent.ACTION_OUTSIDE:
                break;
          // Returning true for ACTION_DOWN keeps the MOVE events coming; ACTION_UP and other
          // actions return false.
          default:
                return false;
       }
       return true;
   }

 /**
  * setTextAppearance applies every text attribute the style defines, so a style that sets a size
  * or color also overrides the size and color chosen with the other buttons, and ourFontsize does
  * not follow it.
  */
 public void btn_font_face_Regular(View view) {
    if (switch_btn_chg_txt_font_line_1.isChecked()) {
        first_line_txt.setTextAppearance(this, R.style.Regular);
    }
    if (switch_btn_chg_txt_font_line_2.isChecked()) {
        second_line_txt.setTextAppearance(this, R.style.Regular);
    }
}

  public void btn_font_face_Italic(View view) {
    if (switch_btn_chg_txt_font_line_1.isChecked()) {
        first_line_txt.setTextAppearance(this, R.style.Italic);
    }
    if (switch_btn_chg_txt_font_line_2.isChecked()) {
        second_line_txt.setTextAppearance(this, R.style.Italic);
    }
}

 public void btn_font_face_Bold(View view){
    if (switch_btn_chg_txt_font_line_1.isChecked()) {
        first_line_txt.setTextAppearance(this, R.style.Bold);
    }
    if (switch_btn_chg_txt_font_line_2.isChecked()) {
        second_line_txt.setTextAppearance(this, R.style.Bold);
    }

}

 public void btn_font_face_BoldItalic(View view){
    if (switch_btn_chg_txt_font_line_1.isChecked()) {
        first_line_txt.setTextAppearance(this, R.style.BoldItalic);
    }
    if (switch_btn_chg_txt_font_line_2.isChecked()) {
        second_line_txt.setTextAppearance(this, R.style.BoldItalic);
    }
}
  public void btn_font_face_RegularCondensed(View view){
    if (switch_btn_chg_txt_font_line_1.isChecked()) {
        first_line_txt.setTextAppearance(this, R.style.RegularCondensed);
    }
    if (switch_btn_chg_txt_font_line_2.isChecked()) {
        second_line_txt.setTextAppearance(this, R.style.RegularCondensed);
    }
}
public void btn_font_face_ItalicCondensed(View view){
    if (switch_btn_chg_txt_font_line_1.isChecked()) {
        first_line_txt.setTextAppearance(this, R.style.ItalicCondensed);
    }
    if (switch_btn_chg_txt_font_line_2.isChecked()) {
        second_line_txt.setTextAppearance(this, R.style.ItalicCondensed);
    }

}

public void btn_font_face_BoldCondensed(View view){
    if (switch_btn_chg_txt_font_line_1.isChecked()) {
        first_line_txt.setTextAppearance(this, R.style.BoldCondensed);
    }
    if (switch_btn_chg_txt_font_line_2.isChecked()) {
        second_line_txt.setTextAppearance(this, R.style.BoldCondensed);
    }
}

public void btn_font_face_Casual(View view) {
    if (switch_btn_chg_txt_font_line_1.isChecked()) {
        first_line_txt.setTextAppearance(this, R.style.Casual);
    }
    if (switch_btn_chg_txt_font_line_2.isChecked()) {
        second_line_txt.setTextAppearance(this, R.style.Casual);
    }
}

public void btn_font_face_Cursive(View view){
    if (switch_btn_chg_txt_font_line_1.isChecked()) {
        first_line_txt.setTextAppearance(this, R.style.Cursive);
    }
    if (switch_btn_chg_txt_font_line_2.isChecked()) {
        second_line_txt.setTextAppearance(this, R.style.Cursive);
    }
}

public void btn_font_face_RegularMono(View view){
    if (switch_btn_chg_txt_font_line_1.isChecked()) {
        first_line_txt.setTextAppearance(this, R.style.RegularMono);
    }
    if (switch_btn_chg_txt_font_line_2.isChecked()) {
        second_line_txt.setTextAppearance(this, R.style.RegularMono);
    }
}
public void btn_font_face_ItalicMono(View view){
    if (switch_btn_chg_txt_font_line_1.isChecked()) {
        first_line_txt.setTextAppearance(this, R.style.ItalicMono);
    }
    if (switch_btn_chg_txt_font_line_2.isChecked()) {
        second_line_txt.setTextAppearance(this, R.style.ItalicMono);
    }
}

public void btn_font_face_BoldMono(View view){
     if (switch_btn_chg_txt_font_line_1.isChecked()) {
        first_line_txt.setTextAppearance(this, R.style.BoldMono);
    }
    if (switch_btn_chg_txt_font_line_2.isChecked()) {
        second_line_txt.setTextAppearance(this, R.style.BoldMono);
    }
}

public void btn_font_face_RegularMonoSerif(View view){
    if (switch_btn_chg_txt_font_line_1.isChecked()) {
        first_line_txt.setTextAppearance(this, R.style.RegularMonoSerif);
    }
    if (switch_btn_chg_txt_font_line_2.isChecked()) {
        second_line_txt.setTextAppearance(this, R.style.RegularMonoSerif);
    }
}

public void btn_font_face_ItalicMonoSerif(View view){
     if (switch_btn_chg_txt_font_line_1.isChecked()) {
        first_line_txt.setTextAppearance(this, R.style.ItalicMonoSerif);
    }
    if (switch_btn_chg_txt_font_line_2.isChecked()) {
        second_line_txt.setTextAppearance(this, R.style.ItalicMonoSerif);
    }
}

public void btn_font_face_BoldMonoSerif(View view){
    if (switch_btn_chg_txt_font_line_1.isChecked()) {
    first_line_txt.setTextAppearance(this, R.style.BoldMonoSerif);
    }
if (switch_btn_chg_txt_font_line_2.isChecked()) {
    second_line_txt.setTextAppearance(this, R.style.BoldMonoSerif);
    }
}


private void openKeyboard() {
    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
}

private void closeKeyboard(){
    // Hiding needs a window token, so nothing happens when no view in the activity window has
    // focus.
    View view = this.getCurrentFocus();
    if (view != null){
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    }

    @Override
    public void onResume() {
super.onResume();
// This runs on first start too, so the border drawable is the canvas background from the
// beginning, not only after a share.
_relativ_lay_new.setBackgroundResource(R.drawable.txt_to_image_back_border);
}

// changing the Background Color ------------------------
public void background_btn_choclate_color(View v) {
    // Clearing the image lets the rounded background show through; every background color handler
    // below repeats this and builds a new drawable on each tap.
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.chocolate)));

}

public void background_btn_light_cyan_color(View v) {
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.light_cyan)));

}

public void background_btn_sandy_green_color(View v){
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.sandy_green)));

}

public void background_btn_sandy_brown_color(View v){
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.sandy_brown)));

}

public void background_btn_light_blue_color(View v){
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.light_blue)));
}
public void background_btn_salmon_color(View v){
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.salmon)));
}

public void background_btn_golden_color(View v){
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.golden)));
}

public void background_btn_purpal_color(View v){
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.purple)));
}

public void background_btn_brown_color(View v){
   img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.brown)));
}

public void background_btn_orchid_color(View v){
   img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.orchid)));
}
public void background_btn_olive_drab_color(View v){
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.olive_drab)));
}

public void background_btn_goldcolor(View v){
   img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.gold)));
}

public void background_btn_light_red_color(View v){
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.light_red)));
}
public void background_btn_torquoise_color(View v){
  img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.torques)));
}


public void background_btn_pinkcolor(View v) {
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.pink)));

}

public void background_btn_ivorycolor(View v) {
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.ivory)));

}

public void background_btn_orangecolor(View v) {
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.orange)));

}

public void background_btn_bluecolor(View v) {
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.blue)));

}

public void background_btn_yellowcolor(View v) {
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.yellow)));

}

public void background_btn_blackcolor(View v) {
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.black)));

}

public void background_btn_greencolor(View v) {
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.green)));

}

public void background_btn_redcolor(View v) {
    img_view_new.setImageDrawable(null);
    img_view_new.setBackgroundDrawable(roundedColorDrawable(getResources().getColor(R.color.red)));

}


/**
 * Each call returns a fresh drawable, so views never share one drawable's state.
 */
public Drawable roundedColorDrawable(int color) {
    GradientDrawable gd = new GradientDrawable();
    gd.setColor(color); // Changes this drawbale to use a single color instead of a gradient
    // The corner radius of 40 is in pixels, so the rounding looks smaller on denser screens.
    gd.setCornerRadius(40);
    return gd;
}
    public void setImageViewCenter() {
Display display = getWindowManager().getDefaultDisplay();
DisplayMetrics outMetrics = new DisplayMetrics();
display.getMetrics(outMetrics);

int height = outMetrics.heightPixels;
int width = outMetrics.widthPixels;
// Both sides take the screen width, giving a square: a 1080 by 2400 screen makes the view 1080 by
// 1080. The params are changed in place, which takes effect because this runs from onCreate before
// the first layout pass.
this.img_view_new.getLayoutParams().height = width;
this.img_view_new.getLayoutParams().width = width;
// Centering gravity places the layout's children that have no position rules of their own in its
// middle.
this._relativ_lay_new.setGravity(Gravity.CENTER);
this.img_view_new.setScaleType(ImageView.ScaleType.FIT_CENTER);  // FIT_CENTER||CENTER||CENTER_CROP||CENTER_INSIDE
}

//----------Admob Ads ---------------------
    private InterstitialAd interstitialAd;

public void loadInterstitialAd() {
     // The load is asynchronous: the ad arrives later in onAdLoaded, so interstitialAd stays null
     // until then and showInterstitial falls back to starting another load.
     String adUnitId = getResources().getString(R.string.admob_key_interstitial);
    AdRequest adRequest  = new AdRequest.Builder().build();
    InterstitialAd
            .load(
                    this,
                    adUnitId,
                    adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd ad) {
                            interstitialAd = ad;
                            Log.i("ContentValues", "onAdLoaded");

                            // The field is cleared once the ad is dismissed or fails to show, so a
                            // shown ad is not shown again; no new load starts until
                            // showInterstitial runs again.
                            interstitialAd.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            interstitialAd = null;
                                            Log.d("TAG", "The ad was dismissed.");
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                            interstitialAd = null;
                                            Log.d("TAG", "The ad failed to show.");
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            Log.d("TAG", "The ad was shown.");
                                        }
                                    });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error
                            Log.i("ContentValues", loadAdError.getMessage());
                            // Clearing the field on failure makes the next showInterstitial call
                            // retry the load instead of showing.
                            interstitialAd = null;

                            String error =
                                    String.format(
                                            "domain: %s, code: %d, message: %s",
                                            loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                        }
                    });
}

   /**
    * Shows the cached ad when one is loaded; otherwise it only starts a load, and this call shows
    * nothing.
    */
   public void showInterstitial() {
    if (interstitialAd != null) {
        interstitialAd.show(this);
    }else {
        loadInterstitialAd();
    }
}
 private int randomcheckforaddisplay() {
        Random random = new Random();
        // nextInt(8) yields 0 to 7, so the result runs from 1 to 8.
        int randomNumber = random.nextInt(8) + 1;
        return randomNumber;
    }

    @Override
    public void onBackPressed() {
        // Values 2, 4 and 6 and the default case, reached only by 8, show the ad: 4 of 8 values,
        // an even chance on each back press, and only when an ad is loaded.
        switch (randomcheckforaddisplay()) {
            case 1:
                break;
            case 2:
                showInterstitial();
                break;
            case 3:
                break;
            case 4:

                showInterstitial();
                break;
            case 5:
                break;
            case 6:

                showInterstitial();
                break;
            case 7:
                break;
            default:

                showInterstitial();
        }
        // super runs on every path after the switch, so the back press proceeds whether or not an
        // ad was shown.
        super.onBackPressed();
    }

}
