// Stand-in for the poster library's style bean (not served by any registry): one poster style as
// read (by Gson) from a style file under assets/poster_style. Image names are files under
// assets/poster_show, poster_bg and poster_mask; each picture slot is a polygon given by point
// strings "{x,y}" in the background's pixels.
package com.valtaza.poster;

import java.util.List;

public class PosterStyle {
    private String showImage;
    private String backgroundImage;
    private String maskImage;
    private SubViewInfoBean subViewInfo;

    public String getShowImage() {
        return showImage;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getMaskImage() {
        return maskImage;
    }

    public SubViewInfoBean getSubViewInfo() {
        return subViewInfo;
    }

    public static class SubViewInfoBean {
        private List<ImageViewInfoBean> imageViewInfo;

        public List<ImageViewInfoBean> getImageViewInfo() {
            return imageViewInfo;
        }

        public static class ImageViewInfoBean {
            /** 1: the picture is drawn above the mask; otherwise below it. */
            private int aboveMask;
            private List<String> pointArray;

            public int getAboveMask() {
                return aboveMask;
            }

            public List<String> getPointArray() {
                return pointArray;
            }
        }
    }
}
