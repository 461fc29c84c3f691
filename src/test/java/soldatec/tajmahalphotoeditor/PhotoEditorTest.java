/*
 * Drives the app's screens under Robolectric: the launcher's pick, the crop screen's rotate, crop,
 * load and permission paths, the frames screen, and Glob's preferences. Photos are blank PNGs
 * written to the cache and served by the Photos provider, which setUp registers under the
 * authority photos before each test. Each screen is built from the intent the previous one
 * started, and results are fed back through shadows, so the static bitmaps the screens share carry
 * the photo from one to the next.
 */
package soldatec.tajmahalphotoeditor;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.v7.widget.RecyclerView;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

import soldatec.tajmahalphotoeditor.Splashexit10.Activity.Splash2Activity;

/**
 * Native graphics mode makes bitmaps really encode, decode and keep their pixels, which the size
 * and pixel checks rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {

    /** The gallery: serves photos from the cache folder; one under locked/ fails to open, as a
     * denied read does, until the storage permission is granted. */
    public static class Photos extends ContentProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // A photo("locked/", ...) URI has a path such as /locked/300x300.png; the check reads
            // the live permission state, which the shadow application can change mid-test.
            if (uri.getPath().startsWith("/locked")
                    && getContext().checkCallingOrSelfPermission(READ_EXTERNAL_STORAGE) != PERMISSION_GRANTED) {
                // The EACCES errno is attached as the cause, the shape a denied read has.
                throw (FileNotFoundException) new FileNotFoundException().initCause(
                        new ErrnoException("open", OsConstants.EACCES));
            }
            // Only the last path segment names the file, so the locked and unlocked URIs for one
            // size open the same cached file.
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test so that photo URIs resolve to this provider.
        Robolectric.setupContentProvider(Photos.class, "photos");
    }

    /**
     * Writes a blank ARGB_8888 PNG; the tests only compare its width and height.
     */
    private static void save(File file, int width, int height) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private Uri photo(String folder, int width, int height) throws Exception {
        String name = width + "x" + height + ".png";
        save(new File(app.getCacheDir(), name), width, height);
        return Uri.parse("content://photos/" + folder + name);
    }

    /**
     * Pops the next started intent and checks that it is an image GET_CONTENT request;
     * receiveResult then answers that very intent.
     */
    private static Intent pickStarted(Activity activity) {
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        return pick;
    }

    /**
     * findViewsWithText matches contained text case-insensitively, so the first match in tree
     * order is clicked; no match throws from get(0).
     */
    private static void click(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /**
     * Assumes the view shows a BitmapDrawable; any other drawable fails the cast.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Picks a photo of 200x100 on the launcher and opens the crop screen that it starts. */
    private CropActivity cropScreen() throws Exception {
        Splash2Activity splash = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        splash.findViewById(R.id.pick).performClick();
        shadowOf(splash).receiveResult(pickStarted(splash), Activity.RESULT_OK, new Intent().setData(photo("", 200, 100)));
        return Robolectric.buildActivity(CropActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static void load(CropActivity crop, Uri photo, int resultCode) {
        click(crop, "Load");
        shadowOf(crop).receiveResult(pickStarted(crop), resultCode, new Intent().setData(photo));
    }

    private static Bitmap cropShown(CropActivity crop) {
        return shown(crop.findViewById(R.id.CropImageView));
    }

    @Test
    public void launcherPicksAPhotoAndOpensTheCropScreen() throws Exception {
        Splash2Activity splash = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        splash.findViewById(R.id.pick).performClick();
        Intent picked = new Intent().setData(photo("", 200, 100));
        // A cancelled pick must start nothing; the same intent is then accepted with RESULT_OK.
        shadowOf(splash).receiveResult(pickStarted(splash), Activity.RESULT_CANCELED, picked);
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.pick).performClick();
        shadowOf(splash).receiveResult(pickStarted(splash), Activity.RESULT_OK, picked);
        assertEquals(200, Splash2Activity.bitmap.getWidth());
        assertEquals(100, Splash2Activity.bitmap.getHeight());
        assertEquals(CropActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cropScreenShowsThePickedPhoto() throws Exception {
        CropActivity crop = cropScreen();
        // assertSame: the crop view shows the launcher's bitmap object itself, not a copy.
        assertSame(Splash2Activity.bitmap, cropShown(crop));
    }

    @Test
    public void rotateTurnsThePhotoAQuarter() throws Exception {
        CropActivity crop = cropScreen();
        crop.findViewById(R.id.ivRotate).performClick();
        // A quarter turn swaps 200x100 to 100x200.
        assertEquals(100, cropShown(crop).getWidth());
        assertEquals(200, cropShown(crop).getHeight());
    }

    @Test
    public void cropStoresTheCropOpensFramesAndReloadsTheAd() throws Exception {
        CropActivity crop = cropScreen();
        crop.findViewById(R.id.crop).performClick();
        // With the cropper in stubs, the centred 100x100 square of the 200x100 photo is scaled to
        // the 500x500 checked here.
        assertEquals(500, CropActivity.cropped.getWidth());
        assertEquals(500, CropActivity.cropped.getHeight());
        assertEquals(DisplayActivity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        // Read by reflection; in the stub, show clears the loaded flag, so true means loadAd ran
        // again after any show.
        assertTrue(ReflectionHelpers.<InterstitialAd>getField(crop, "mInterstitialAdMob").isLoaded());
    }

    @Test
    public void cropInPlaceReplacesThePhoto() throws Exception {
        CropActivity crop = cropScreen();
        click(crop, "Crop here");
        assertEquals(500, cropShown(crop).getWidth());
        assertEquals(500, cropShown(crop).getHeight());
    }

    @Test
    public void loadOnTheCropScreenShowsAnotherPhotoButNotACancelledOne() throws Exception {
        CropActivity crop = cropScreen();
        // A cancelled result leaves the 200-wide first photo shown; an accepted one shows the
        // 300-wide photo.
        load(crop, photo("", 300, 300), Activity.RESULT_CANCELED);
        assertEquals(200, cropShown(crop).getWidth());
        load(crop, photo("", 300, 300), Activity.RESULT_OK);
        assertEquals(300, cropShown(crop).getWidth());
    }

    @Test
    public void deniedReadAsksForThePermissionAndLoadsOnlyOnAGrant() throws Exception {
        CropActivity crop = cropScreen();
        // Without the permission, Photos refuses the locked file, so the screen asks for
        // READ_EXTERNAL_STORAGE and keeps the old photo.
        load(crop, photo("locked/", 300, 300), Activity.RESULT_OK);
        assertEquals(READ_EXTERNAL_STORAGE, shadowOf(crop).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(200, cropShown(crop).getWidth());

        String[] permissions = {READ_EXTERNAL_STORAGE};
        // A denial and an empty grant array, which Android passes when the request is interrupted,
        // must both give the same toast.
        crop.onRequestPermissionsResult(0, permissions, new int[]{PERMISSION_DENIED});
        assertEquals("Required permissions are not granted", ShadowToast.getTextOfLatestToast());
        // Cleared so that the second toast check cannot pass on the first toast.
        ShadowToast.reset();
        crop.onRequestPermissionsResult(0, permissions, new int[0]);
        assertEquals("Required permissions are not granted", ShadowToast.getTextOfLatestToast());
        assertEquals(200, cropShown(crop).getWidth());

        // The grant must come before the callback, since Photos checks the live permission state
        // when the retried read opens the file.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        crop.onRequestPermissionsResult(0, permissions, new int[]{PERMISSION_GRANTED});
        assertEquals(300, cropShown(crop).getWidth());
    }

    @Test
    public void resultWithoutDataLoadsTheCameraCaptureFromTheCache() throws Exception {
        CropActivity crop = cropScreen();
        // A result with no data makes the screen read pickImageResult.jpeg from the external
        // cache; the file holds PNG bytes, which decodeStream reads by their content, not by the
        // name.
        save(new File(crop.getExternalCacheDir(), "pickImageResult.jpeg"), 300, 300);
        load(crop, null, Activity.RESULT_OK);
        assertEquals(300, cropShown(crop).getWidth());
    }

    @Test
    public void framesScreenLaysTheTappedFrameOverTheCrop() throws Exception {
        CropActivity crop = cropScreen();
        crop.findViewById(R.id.crop).performClick();
        DisplayActivity display = Robolectric.buildActivity(DisplayActivity.class,
                shadowOf(crop).getNextStartedActivity()).setup().get();
        assertSame(CropActivity.cropped, shown(display.findViewById(R.id.photo)));
        RecyclerView frames = display.findViewById(R.id.frames);
        // One list child for each entry in frames.
        assertEquals(3, frames.getChildCount());

        ImageView frame = display.findViewById(R.id.frame);
        frames.getChildAt(1).performClick();
        // The top-left pixel tells the frame drawables apart: first the one at position 1, then
        // the one at position 2.
        assertEquals(0xFFF9A825, shown(frame).getPixel(0, 0));
        assertTrue(frames.getChildAt(2).performLongClick());
        assertEquals(0xFF6A1B9A, shown(frame).getPixel(0, 0));
    }

    @Test
    public void preferencesReadDefaultsUntilSet() {
        // Before anything is stored, count reads 1 and rated reads false.
        assertEquals(1, Glob.getPref(app, "count"));
        assertFalse(Glob.getBoolPref(app, "rated"));
        Glob.setPref(app, "count", 5);
        Glob.setBoolPref(app, "rated", true);
        assertEquals(5, Glob.getPref(app, "count"));
        assertTrue(Glob.getBoolPref(app, "rated"));
    }
}
