/*
 * Exposes static constants, fixed at class load: a companion object and two pixel transforms, RGB
 * to ARGB and RGB to RGB. @Keep stops code shrinking from removing or renaming the class.
 */
package com.valtaza.cartoonutil.lib.utils;

import transform.PixelTransform;

import androidx.annotation.Keep;

import imgdata.ImgDataTransformerCompanion;
import imgdata.PixelTransforms;

@Keep
public final class ImgDataTransformer {
    public static final ImgDataTransformerCompanion Companion;
    public static final PixelTransform RGBToARGBVal;
    public static final PixelTransform RGBToRGBVal;

    static {
        Companion = new ImgDataTransformerCompanion();
        RGBToARGBVal = PixelTransforms.rgbToArgb;
        RGBToRGBVal = PixelTransforms.rgbToRgb;
    }
}
