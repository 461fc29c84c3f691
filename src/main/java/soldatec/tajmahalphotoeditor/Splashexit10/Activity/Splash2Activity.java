/*
 * Opens the system content picker for images when the pick button is tapped. On an OK answer to
 * that request it decodes the chosen content into the shared static bitmap, and only then starts
 * CropActivity. A cancelled pick, another request code or an IOException starts nothing and leaves
 * bitmap as it was.
 */
package soldatec.tajmahalphotoeditor.Splashexit10.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import java.io.IOException;
import java.io.InputStream;

import soldatec.tajmahalphotoeditor.CropActivity;
import soldatec.tajmahalphotoeditor.R;

/**
 * Launcher screen. The picked photo goes out through the static field bitmap, which CropActivity
 * reads.
 */
public class Splash2Activity extends AppCompatActivity {

    /**
     * Being static, it outlives this screen and keeps the last pick; decodeStream gives null for
     * data it cannot decode, and that null is then what CropActivity gets.
     */
    public static Bitmap bitmap;
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);

        Button pick = findViewById(R.id.pick);
        pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            try (InputStream stream = getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(stream);
                startActivity(new Intent(this, CropActivity.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
