/*
 * Supplies a Gallery with one translucent square thumbnail per image of the model selected by
 * GlobalValues.OrigamiNo, re-reading that row on every getCount and getView call.
 */
package alneVo.origamiII16;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

class ImageAdapter extends BaseAdapter {

    public ImageAdapter(Context c) {
        mContext = c;
    }

    public int getCount() {
        return GlobalValues.getImageIds().length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ImageView i = new ImageView(mContext);
        
        i.setImageResource(GlobalValues.getImageIds()[position]);

        i.setScaleType(ImageView.ScaleType.FIT_XY);      
        // width, height create here

        int standardSize = 50;
        // The 50-pixel base only grows: a ScaleRate of 1.5 gives 75, 1.33 gives 66 after
        // truncation, and anything at or below 1 keeps 50.
        if (GlobalValues.ScaleRate > 1) standardSize = (int)(standardSize * GlobalValues.ScaleRate);
        
        i.setLayoutParams(new Gallery.LayoutParams(standardSize, standardSize));
        // 150 out of 255 is about 59 percent opacity.
        i.setAlpha(150);
 
        return i;
    }

    private Context mContext;

    int mGalleryItemBackground;
}
