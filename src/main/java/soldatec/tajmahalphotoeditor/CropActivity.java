/*
 * Shows the bitmap left in Splash2Activity.bitmap in a crop view and turns it by 90 degrees on
 * each rotate tap. The crop button publishes a 500 by 500 crop through the static cropped field,
 * then starts DisplayActivity. onClick can start a content picker instead, and onActivityResult
 * loads the returned Uri at once or first asks for storage read permission. In that case
 * onRequestPermissionsResult finishes the load from the saved mCropImageUri. An interstitial ad is
 * created and requested in onCreate, shown after the crop hands off, and requested again whenever
 * it is closed.
 */
package soldatec.tajmahalphotoeditor;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.system.ErrnoException;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import soldatec.tajmahalphotoeditor.Splashexit10.Activity.Splash2Activity;

public class CropActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView crop;
    /**
     * Static so DisplayActivity can read the result after this activity starts it; each crop
     * overwrites the previous one.
     */
    public static Bitmap cropped;
    /**
     * Set only while a permission request is pending, so onRequestPermissionsResult knows which
     * Uri to load once access is granted.
     */
    private Uri mCropImageUri;
    private CropImageView mCropImageView;
    /**
     * Working bitmap; each rotation replaces it with a new rotated copy, so turns accumulate.
     */
    private Bitmap bit;
    private ImageView ivRotate;
    /**
     * Kept at 90 rather than incremented, because each rotation applies to the already rotated
     * bitmap: four taps return the image to its start.
     */
    private int angle=0;
    private InterstitialAd mInterstitialAdMob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cropimg);

        // The ad must exist before loadAdmobAd runs, since that method calls loadAd on this field.
        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();

        bit = Splash2Activity.bitmap;

        mCropImageView = findViewById(R.id.CropImageView);

        mCropImageView.setImageBitmap(bit);

        crop = findViewById(R.id.crop);
        ivRotate=findViewById(R.id.ivRotate);

        ivRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                angle=90;
                bit= rotateImage(bit, angle);

                mCropImageView.setImageBitmap(bit);
            }
        });

        crop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Stored in the static field before the intent is built, so DisplayActivity finds
                // the new crop when it starts.
                cropped = mCropImageView.getCroppedImage(500, 500);
                Intent i = new Intent(CropActivity.this, DisplayActivity.class);

                startActivity(i);
                // Runs after startActivity and shows the ad only if one has finished loading;
                // otherwise the tap just moves on.
                showAdmobInterstitial();

            }
        });

    }

    /**
     * Rotates about the origin, and createBitmap fits the result to its new bounds, so at 90
     * degrees a 400 by 300 source becomes 300 by 400; true turns on filtering for smoother pixels.
     */
    public Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // requestCode is not checked, so any OK result is treated as an image pick; cancelled
        // results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            Uri imageUri = getPickImageResultUri(data);

            boolean requirePermissions = false;
            // Asks only on API 23 or later, only when read access is not yet granted, and only
            // when a trial open of the Uri fails with an errno cause.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                    isUriRequiresPermissions(imageUri)) {

                requirePermissions = true;
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            }

            // No permission is needed, so the crop view loads the Uri in the background at once.
            if (!requirePermissions) {
                mCropImageView.setImageUriAsync(imageUri);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Loads only if a Uri was saved and the first result is a grant; an empty grantResults
        // from an interrupted request also ends in the toast.
        if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mCropImageView.setImageUriAsync(mCropImageUri);
        } else {
            Toast.makeText(this, "Required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Points at a fixed file name in the app's external cache, or returns null when that cache is
     * unavailable.
     */
    private Uri getCaptureImageOutputUri() {
        Uri outputFileUri = null;
        File cacheDir = getExternalCacheDir();
        if (cacheDir != null) {
            outputFileUri = Uri.fromFile(new File(cacheDir.getPath(), "pickImageResult.jpeg"));
        }
        return outputFileUri;
    }

    /**
     * A camera capture is assumed when data or its Uri is null, or when its action is
     * ACTION_IMAGE_CAPTURE; that case returns the cache file Uri, and every other case returns the
     * picked content Uri.
     */
    public Uri getPickImageResultUri(Intent data) {
        boolean isCamera = true;
        if (data != null && data.getData() != null) {
            String action = data.getAction();
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return isCamera ? getCaptureImageOutputUri() : data.getData();
    }

    @Override
    public void onClick(View v) {
        // The layout's load view calls this; onActivityResult loads the picked photo.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean isUriRequiresPermissions(Uri uri) {
        // Probes access by opening and closing a stream. Only a FileNotFoundException caused by
        // ErrnoException counts as needing permission, and every other failure returns false.
        try {
            ContentResolver resolver = getContentResolver();
            InputStream stream = resolver.openInputStream(uri);
            stream.close();
            return false;
        } catch (FileNotFoundException e) {
            if (e.getCause() instanceof ErrnoException) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Replaces the view's image with its own 500 by 500 crop in place; a null crop leaves the view
     * unchanged.
     */
    public void onCropImageClick(View view) {
        Bitmap cropped = mCropImageView.getCroppedImage(500, 500);
        if (cropped != null)
            mCropImageView.setImageBitmap(cropped);
    }

    private InterstitialAd createAdmobFullAd() {
        InterstitialAd ad = new InterstitialAd(this);
        ad.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        AdListener listener = new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloads after closing, so a later crop can show a fresh ad.
                loadAdmobAd();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        };
        ad.setAdListener(listener);
        return ad;
    }

    private void loadAdmobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMob.loadAd(adRequest);
    }

    private void showAdmobInterstitial() {
        // The null and isLoaded checks keep show from being called before an ad is ready.
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

}
