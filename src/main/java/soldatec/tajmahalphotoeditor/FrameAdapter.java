/*
 * RecyclerView adapter that shows one drawable resource per item from img, so the item count
 * equals the array length. Each demo holder listens for clicks and long clicks on its row and
 * forwards both to one static ItemClickListener set through demo.setClickListener, with a flag
 * telling which kind of tap it was. Because that listener is static, it is shared by every adapter
 * and holder.
 */
package soldatec.tajmahalphotoeditor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.demo> {

    /**
     * Static, so the last listener set replaces earlier ones for all holders.
     */
    private static ItemClickListener clickListener;
    int[] img;
    DisplayActivity displayActivity;

    public FrameAdapter(DisplayActivity displayActivity, int[] img) {

        this.displayActivity=displayActivity;
        this.img=img;
    }

    @Override
    public demo onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) displayActivity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate( R.layout.frame_item, parent, false );

        return new demo( view );

    }

    @Override
    public void onBindViewHolder(demo holder, int position) {

        // position indexes img directly, so it stays below getItemCount.
        holder.imageView.setImageResource(img[position]);

    }

    @Override
    public int getItemCount() {
        return img.length;
    }

    public class ViewHolder {
    }

    public static class demo extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener{

        ImageView imageView;
        ImageView frameimg;

        public demo(View itemView) {

            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            frameimg = itemView.findViewById(R.id.frameimg);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

        }

        public static void setClickListener(ItemClickListener itemClickListener) {
            clickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {


            // A short click reports false; the adapter position is read at tap time.
            clickListener.onClick(view, getPosition(), false);

        }

        @Override
        public boolean onLongClick(View view) {
            clickListener.onClick(view, getPosition(), true);

            // Returning true consumes the long press, so no regular click is reported after it.
            return true;
        }
    }

}
