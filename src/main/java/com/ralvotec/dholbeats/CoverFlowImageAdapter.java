/*
 * Supplies the cover-flow carousel with a fixed list of ten drawable images, one per position.
 * getCount, getItem and getImage all read the same array, so a position is also an index into it.
 * getCoverFlowItem reuses a recycled ImageView when one is passed in and otherwise builds one
 * sized through the shared ScreenScaler.
 */
package com.ralvotec.dholbeats;

import com.ralvotec.dholbeats.layout.ScreenScaler;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;
import at.technikum.mti.fancycoverflow.FancyCoverFlowAdapter;

class CoverFlowImageAdapter extends FancyCoverFlowAdapter{

    Activity activity;

    /**
     * MainActivity passes the clicked position on as the POSITION extra, so this order decides
     * which position each image sends.
     */
    private int[] imageIds = {

            R.drawable.dhol1,
            R.drawable.dhol2,
            R.drawable.dhol3,
            R.drawable.dhol4,
            R.drawable.dhol5,
            R.drawable.dhol6,
            R.drawable.dhol7,
            R.drawable.dhol8,
            R.drawable.dhol9,
            R.drawable.dhol10,
    };
    ScreenScaler appState = ScreenScaler.getInstance();

    @Override
    public Object getItem(int i) {
        return getImage(i);
    }

    public CoverFlowImageAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    /**
     * Positions outside 0 to 9 throw ArrayIndexOutOfBoundsException; callers rely on the view
     * staying within getCount.
     */
    public Integer getImage(int position) {
        return imageIds[position];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getCoverFlowItem(int position, View view, ViewGroup container) {

        ImageView standardFlowView = (ImageView) view;
        // A non-null view is an item this adapter made earlier, so only its image is replaced; its
        // size and scale type were set when it was created.
        if (null != view) {
            standardFlowView = (ImageView) view;
        } else {
            standardFlowView = new ImageView(container.getContext());
            standardFlowView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            standardFlowView.setLayoutParams(new FancyCoverFlow.LayoutParams(appState.scaleHeight(443), appState.scaleWidth(550)));
        }
        standardFlowView.setImageResource(getImage(position));
        return standardFlowView;
    }

}
