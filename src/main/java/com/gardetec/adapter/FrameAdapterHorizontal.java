/*
 * Narrows FrameAdapter to lists of horizontal frames, so the compiler refuses any other list;
 * cells show the same.
 */
package com.gardetec.adapter;

import android.content.Context;

import com.gardetec.model.photoFrameEntity;

import java.util.List;

/** Grid cells for the horizontal frames. */
public class FrameAdapterHorizontal extends FrameAdapter {
    public FrameAdapterHorizontal(Context context, List<photoFrameEntity.HframeBean> frames) {
        super(context, frames);
    }
}
