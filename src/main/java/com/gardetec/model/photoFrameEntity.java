package com.gardetec.model;

import java.util.Collections;
import java.util.List;

/** One database node of frames: its vertical and horizontal frame lists. */
public class photoFrameEntity {
    private List<HframeBean> hframe;
    private List<VframeBean> vframe;

    /** Never null: a node without the list gives an empty one. */
    public List<HframeBean> getHframe() {
        return hframe == null ? Collections.<HframeBean>emptyList() : hframe;
    }

    /** Never null: a node without the list gives an empty one. */
    public List<VframeBean> getVframe() {
        return vframe == null ? Collections.<VframeBean>emptyList() : vframe;
    }

    /** A frame of either list: the URL of its image. */
    public static class FrameBean {
        private String imageurl;

        public String getImageurl() {
            return imageurl;
        }
    }

    public static class HframeBean extends FrameBean {
    }

    public static class VframeBean extends FrameBean {
    }
}
