/*
 * Opens QuoteEditActivity with a "text" extra and exercises it under Robolectric. open builds the
 * activity through setup and drains the main looper. v and tag fetch views and fragments from the
 * editor held in a, and click requires that a listener handled the click before idling. Each test
 * then reads its results from views, dialogs, started intents, toasts, the clipboard or the
 * content resolver's record of inserts.
 */
package com.belnotix.quotewriter;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.karumi.dexter.DexterActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.popup.AlertDialogFragment;
import app.popup.EditQuoteDialog;

/** The editor's jobs, driven through its own views, dialogs and listeners. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * The editor under test; open replaces it, so every helper acts on the most recently opened
     * editor.
     */
    private QuoteEditActivity a;

    private QuoteEditActivity open(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuoteEditActivity.class).putExtra("text", text);
        a = Robolectric.buildActivity(QuoteEditActivity.class, intent).setup().get();
        // Idling runs work posted during setup, so fragments and dialogs from posted tasks are in
        // place before the test looks for them.
        idle();
        return a;
    }

    private static void idle() {
        // Runs only tasks that are already due; delayed work needs idleFor, as the save and share
        // tests use.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T v(int id) {
        return a.findViewById(id);
    }

    private void click(int id) {
        // performClick returns true only when a click listener ran, so a view left without one
        // fails here.
        assertTrue(v(id).performClick());
        idle();
    }

    private String quote() {
        return ((TextView) v(R.id.quoteTextTv)).getText().toString();
    }

    /**
     * Unchecked cast to whatever type the caller assigns; gives null when no fragment has that
     * tag.
     */
    private <T> T tag(String tag) {
        return (T) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The dialog shown most recently anywhere, which the tests take to be the one the last click
     * opened.
     */
    private static AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void grant() {
        // Grants both storage permissions up front, so save and share skip the permission screen;
        // the denial test leaves them ungranted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void editDialogOpensAndSavesText() {
        // The placeholder "Type Something..." opens the edit popup on start, while other text such
        // as "Hello" does not, as the second open checks.
        open("Type Something...");
        assertEquals("Type Something...", quote());
        EditQuoteDialog d = tag("edit_popup");
        // binding is the field set in onCreateDialog; typing into its EditText and clicking save
        // acts as a user edit.
        d.binding.editText.setText("First");
        d.binding.saveBtn.performClick();
        idle();
        assertEquals("First", quote());
        assertFalse(d.getAlertDialog().isShowing());

        open("Hello");
        assertEquals("Hello", quote());
        assertNull(tag("edit_popup"));
        // Both the quote area and the edit icon open the popup filled with the current quote; on
        // the second pass that is "Text " plus the first id.
        for (int id : new int[] {R.id.quoteRelativeLayoutId, R.id.editTextIv}) {
            String before = quote();
            click(id);
            d = tag("edit_popup");
            assertEquals(before, d.binding.editText.getText().toString());
            d.binding.editText.setText("Text " + id);
            d.binding.saveBtn.performClick();
            idle();
            assertEquals("Text " + id, quote());
            assertFalse(d.getAlertDialog().isShowing());
        }
    }

    @Test
    public void textSizeAndLineSpacingDialogs() {
        open("Hi");
        TextView tv = v(R.id.quoteTextTv);
        // linearLayout1 opens the size dialog; the size is checked while the seekbar moves, before
        // OK is pressed.
        click(R.id.linearLayout1);
        AlertDialog d = latest();
        ((SeekBar) d.findViewById(R.id.seekbarId)).setProgress(50);
        // Progress 50 is expected to give 24 sp, converted to pixels with the display metrics
        // because getTextSize reports pixels.
        float sp24 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, a.getResources().getDisplayMetrics());
        assertEquals(sp24, tv.getTextSize(), 0.01f);
        d.findViewById(R.id.okBtnId).performClick();
        assertFalse(d.isShowing());

        click(R.id.linearLayout9);
        d = latest();
        ((SeekBar) d.findViewById(R.id.seekbarId)).setProgress(40);
        // Progress 40 gives an extra line spacing of 14 while the earlier text size stays, so the
        // two dialogs change separate properties.
        assertEquals(14f, tv.getLineSpacingExtra(), 0.01f);
        assertEquals(sp24, tv.getTextSize(), 0.01f);
        d.findViewById(R.id.okBtnId).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void colourPickersColourTextAndBackground() {
        open("Hi");
        int[] picked = new int[2];
        // Each row holds the button to click, the id the picker dialog must carry, and the swatch
        // to pick. Id 0 stands for the text colour and id 1 for the background colour.
        int[][] cases = {{R.id.linearLayout2, 0, 3}, {R.id.linearLayout4, 1, 5}};
        for (int[] c : cases) {
            click(c[0]);
            ColorPickerDialog picker = tag("color-picker-dialog");
            assertEquals(c[1], picker.getArguments().getInt("id"));
            AlertDialog d = (AlertDialog) picker.getDialog();
            ColorPanelView panel = ((GridView) d.findViewById(R.id.gridView)).getChildAt(c[2]).findViewById(R.id.cpv_color_panel_view);
            picked[c[1]] = panel.getColor();
            assertTrue(panel.performClick());
            // The positive button hands the chosen colour to the activity, and idling lets it
            // apply.
            d.getButton(BUTTON_POSITIVE).performClick();
            idle();
        }
        // Distinct picks make sure the text and the background were each set from their own
        // dialog.
        assertNotEquals(picked[0], picked[1]);
        assertEquals(picked[0], ((TextView) v(R.id.quoteTextTv)).getCurrentTextColor());
        assertEquals(picked[1], ((ColorDrawable) v(R.id.quoteRelativeLayoutId).getBackground()).getColor());
    }

    @Test
    public void opacityDialogSetsOverlayAlpha() {
        open("Hi");
        click(R.id.linearLayout3);
        AlertDialog d = latest();
        SeekBar seek = d.findViewById(R.id.seekbarId);
        // The overlay starts at progress 0.
        assertEquals(0, seek.getProgress());
        seek.setProgress(70);
        // Progress 70 matches an alpha of 70 * 255 / 100 = 178 in integer division.
        assertEquals(178, v(R.id.alphaViewId).getBackground().getAlpha());
        // The overlay fades alone: the editor's own white root keeps its background.
        assertEquals(255, ((ViewGroup) v(android.R.id.content)).getChildAt(0).getBackground().getAlpha());
        d.findViewById(R.id.okBtnId).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void imageBackgroundFromCropScreen() throws Exception {
        open("Hi");
        click(R.id.linearLayout5);
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        View area = v(R.id.quoteRelativeLayoutId);
        Object before = area.getBackground();
        // A cancelled crop leaves the very same background object in place.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertSame(before, area.getBackground());

        // A 7 by 5 PNG in the cache directory is what the crop screen's picker will return; its
        // unusual size lets the check below tie the background to this file.
        File png = new File(a.getCacheDir(), "bg.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The crop screen runs for real with the editor's intent. It first starts its own picker,
        // and the picker's result is given the PNG's file Uri.
        CropImageActivity screen = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The crop screen's result goes back to the editor, which must end up with a bitmap
        // background of the same 7 by 5 size.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        Bitmap bg = ((BitmapDrawable) area.getBackground()).getBitmap();
        assertEquals(7, bg.getWidth());
        assertEquals(5, bg.getHeight());
    }

    @Test
    public void alignBoldAndFont() {
        open("Hi");
        TextView tv = v(R.id.quoteTextTv);
        TextView align = v(R.id.alignTvId);
        // Each tap moves to the next alignment, Left, Right, Center and back to Left, and the
        // label names the current one.
        click(R.id.linearLayout6);
        // Masking with 7 keeps the horizontal gravity bits, where 3 is LEFT and 5 is RIGHT; the
        // full gravity 17 is CENTER, both horizontal 1 and vertical 16.
        assertEquals(3, tv.getGravity() & 7);
        assertEquals("Left", align.getText().toString());
        click(R.id.linearLayout6);
        assertEquals(5, tv.getGravity() & 7);
        assertEquals("Right", align.getText().toString());
        click(R.id.linearLayout6);
        assertEquals(17, tv.getGravity());
        assertEquals("Center", align.getText().toString());
        click(R.id.linearLayout6);
        assertEquals("Left", align.getText().toString());

        Typeface start = tv.getTypeface();
        // The bold label names what the next tap will do: "Default" after bolding and "Bold" after
        // undoing.
        click(R.id.linearLayout7);
        assertEquals(Typeface.BOLD, tv.getTypeface().getStyle());
        assertEquals("Default", ((TextView) v(R.id.boldTvId)).getText().toString());
        click(R.id.linearLayout7);
        // Undoing bold restores the exact Typeface object the view started with.
        assertSame(start, tv.getTypeface());
        assertEquals("Bold", ((TextView) v(R.id.boldTvId)).getText().toString());

        click(R.id.linearLayout8);
        AlertDialogFragment popup = tag("font_popup");
        RecyclerView rv = popup.getDialog().findViewById(R.id.fontRv);
        // The adapter lists 61 fonts, and the last one, at position 60, is scrolled into view so
        // that its holder exists.
        assertEquals(61, rv.getAdapter().getItemCount());
        rv.scrollToPosition(60);
        idle();
        TextView row = (TextView) rv.findViewHolderForAdapterPosition(60).itemView;
        // Tapping a row gives the quote that row's own Typeface, compared by identity.
        assertTrue(row.performClick());
        assertSame(row.getTypeface(), tv.getTypeface());
    }

    private static void touch(View view, int action, float x, float y) {
        // The event carries the given x and y with no offset, so its raw coordinates are the same
        // numbers; the assertion requires the view to consume it.
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        assertTrue(view.dispatchTouchEvent(e));
        // Returns the event to the pool once it has been dispatched.
        e.recycle();
    }

    @Test
    public void tagDragCopyAndRatio() {
        open("Drag me");
        View tag = v(R.id.quoteTag);
        // linear toggles quoteTag between invisible and visible.
        click(R.id.linear);
        assertEquals(View.INVISIBLE, tag.getVisibility());
        click(R.id.linear);
        assertEquals(View.VISIBLE, tag.getVisibility());

        TextView tv = v(R.id.quoteTextTv);
        View area = v(R.id.quoteRelativeLayoutId);
        float x = tv.getX(), y = tv.getY();
        // Down at (100, 100) and a move to (110, 95) shift the view by +10 and -5 from where it
        // was, because the offset between finger and view is kept from the down event.
        touch(tv, MotionEvent.ACTION_DOWN, 100, 100);
        touch(tv, MotionEvent.ACTION_MOVE, 110, 95);
        assertEquals(x + 10, tv.getX(), 0.01f);
        assertEquals(y - 5, tv.getY(), 0.01f);
        // A far move stops at the area's size minus the view's size, and a far negative move stops
        // at 0, so the drag stays inside quoteRelativeLayoutId.
        touch(tv, MotionEvent.ACTION_MOVE, 5000, 5000);
        assertEquals(area.getWidth() - tv.getWidth(), tv.getX(), 0.01f);
        assertEquals(area.getHeight() - tv.getHeight(), tv.getY(), 0.01f);
        touch(tv, MotionEvent.ACTION_MOVE, -5000, -5000);
        assertEquals(0, tv.getX(), 0.01f);
        assertEquals(0, tv.getY(), 0.01f);

        // linearLayout10 copies the displayed text, and the clip's first item holds it.
        click(R.id.linearLayout10);
        ClipboardManager cm = a.getSystemService(ClipboardManager.class);
        assertEquals("Drag me", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        click(R.id.ratio_tv_id);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Media store rows get ids 1, 2, ...: their streams are kept, since the real ones do not work under Robolectric. */
    private ByteArrayOutputStream capture() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Registering one buffer under both row Uris means the first and second inserts both write
        // into it.
        for (int i = 1; i <= 2; i++) {
            shadowOf(a.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + i), out);
        }
        return out;
    }

    @Test
    public void saveWithAdThenWithout() {
        grant();
        open("Save me");
        ShadowContentResolver cr = shadowOf(a.getContentResolver());
        ByteArrayOutputStream png = capture();
        // A loaded interstitial exists when the editor opens, so the first save goes through the
        // ad path.
        assertNotNull(a.getInterstitialAd());
        click(R.id.linearLayout12);
        // The "Category" fragment appears and nothing is inserted yet; the save waits for a delay,
        // which idling 1.6 seconds gets past.
        assertNotNull(tag("Category"));
        assertTrue(cr.getInsertStatements().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(1, cr.getInsertStatements().size());
        // The row is filed under Pictures/Hindi Quotes as image/png.
        assertEquals("Pictures/Hindi Quotes", cr.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("image/png", cr.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // A PNG file's signature holds "PNG" at bytes 1 to 3, so this checks that the stream
        // received a PNG.
        assertEquals("PNG", new String(png.toByteArray(), 1, 3));
        assertEquals("Successfully Saved", ShadowToast.getTextOfLatestToast());
        // The ad is used up: its field is cleared and the fragment is removed.
        assertNull(a.getInterstitialAd());
        assertNull(tag("Category"));

        // With no ad left, the second save inserts at once, without idling, and adds no fragment.
        click(R.id.linearLayout12);
        assertEquals(2, cr.getInsertStatements().size());
        assertNull(tag("Category"));

        // An ad that fails to show still lets the save through.
        open("Save me");
        cr = shadowOf(a.getContentResolver());
        a.getInterstitialAd().show(a);
        click(R.id.linearLayout12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // The count continues from the first editor's two inserts, so the record of inserts is
        // shared across both opens.
        assertEquals(3, cr.getInsertStatements().size());
        assertNull(a.getInterstitialAd());
    }

    private void assertShared() {
        // A chooser wraps an ACTION_SEND of an image with a stream Uri; taking it off the queue
        // means each check sees one share.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareWithAdThenWithout() {
        grant();
        open("Share me");
        capture();
        click(R.id.linearLayout11);
        assertNotNull(tag("Category"));
        // Nothing is started until the delay passes.
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertShared();
        assertNull(a.getInterstitialAd());

        // Without an ad, the second share starts at once.
        click(R.id.linearLayout11);
        assertShared();
        assertNull(tag("Category"));

        open("Share me");
        a.getInterstitialAd().show(a);
        click(R.id.linearLayout11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertShared();
    }

    @Test
    public void permanentDenialLeadsToSettings() {
        // Permissions are not granted here, so save opens the permission screen first.
        open("Hi");
        click(R.id.linearLayout12);
        Intent dexter = shadowOf(a).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        DexterActivity screen = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        ShadowActivity.PermissionsRequest req = shadowOf(screen).getLastRequestedPermission();
        // -1 is PERMISSION_DENIED, given for both requested permissions.
        screen.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[] {-1, -1});
        idle();
        assertTrue(screen.isFinishing());
        AlertDialog d = latest();
        assertEquals("Need Permissions", ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The positive button opens this app's details page in the system settings, and no image
        // is inserted.
        d.getButton(BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.belnotix.quotewriter", settings.getDataString());
        assertTrue(shadowOf(a.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void closeAndBackAskFirst() {
        open("Hi");
        // closeIv asks before leaving, and the negative button keeps the editor open.
        click(R.id.closeIv);
        AlertDialog d = latest();
        assertEquals("Want to back?", ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        d.getButton(BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());

        // Back asks in the same way; this time the positive button, labelled "back", finishes the
        // editor.
        a.onBackPressed();
        idle();
        d = latest();
        assertEquals("back", d.getButton(BUTTON_POSITIVE).getText().toString());
        d.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }
}
