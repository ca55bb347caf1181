// Stand-in for the poster library's poster model (not served by any registry): the background,
// the picture layers and the optional mask (null for none), all in the background's pixels.
package com.valtaza.poster.lib;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class Model {
    private final Bitmap mBackground;
    private final ArrayList<Layer> mLayers;
    private final Bitmap mMask;

    public Model(Bitmap background, ArrayList<Layer> layers, Bitmap mask) {
        mBackground = background;
        mLayers = layers;
        mMask = mask;
    }

    public Bitmap getBackground() {
        return mBackground;
    }

    public ArrayList<Layer> getLayers() {
        return mLayers;
    }

    public Bitmap getMask() {
        return mMask;
    }
}
