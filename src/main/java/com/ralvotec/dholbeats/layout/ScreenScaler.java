package com.ralvotec.dholbeats.layout;

import android.app.Activity;

import java.util.Timer;

public class ScreenScaler {

    public static ScreenScaler instance;
    public static Activity activity;
    public Timer timer;
    public int baseWidth = 720;
    public int baseHeight = 1280;


    public ScreenScaler(){
        timer=new Timer();
    }

    public static ScreenScaler getInstance() {
        if (instance==null) instance=new ScreenScaler();
        return instance;
    }

    // Scales a value by baseHeight relative to a 720 reference.
    public int scaleHeight(int originalHeight){

        // Multiplying before dividing keeps precision, and the result truncates toward zero; with
        // the default baseHeight of 1280, 90 becomes 160.
        return baseHeight*originalHeight/720;
    }

    // Scales a value by baseWidth relative to a 1280 reference.
    public int scaleWidth(int originalWidth){
        // With the default baseWidth of 720, 128 becomes 72.
        return baseWidth*originalWidth/1280;
    }


}
