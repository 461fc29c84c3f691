/*
 * Default item-tap callback whose onClick does nothing unless a subclass overrides it.
 */
package soldatec.tajmahalphotoeditor;

import android.view.View;

class ItemClickListener {


    public void onClick(View view, int position, boolean isLongClick) {



    }



}
