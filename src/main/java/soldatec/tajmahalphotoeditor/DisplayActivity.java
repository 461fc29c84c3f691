/*
 * Lays a frame drawable over the photo that CropActivity left in its static field cropped,
 * starting with the first frame. The adapter gets the same frames array, and the listener set on
 * FrameAdapter.demo turns a list position straight into an index in it.
 */
package soldatec.tajmahalphotoeditor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

/**
 * Frames screen. Shows the photo cropped on CropActivity with a frame laid over it; a tap or long
 * press on a frame in the list below lays that frame over the photo.
 */
public class DisplayActivity extends AppCompatActivity {

    int[] frames = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};
    private ImageView frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);

        ImageView photo = findViewById(R.id.photo);
        photo.setImageBitmap(CropActivity.cropped);

        frame = findViewById(R.id.frame);
        frame.setImageResource(frames[0]);

        FrameAdapter.demo.setClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                // The position indexes frames, so position 1 shows frame2; isLongClick is ignored,
                // so a long press acts the same as a tap.
                frame.setImageResource(frames[position]);
            }
        });

        RecyclerView recyclerView = findViewById(R.id.frames);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new FrameAdapter(this, frames));
    }
}
