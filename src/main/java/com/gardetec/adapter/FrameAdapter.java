package com.gardetec.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gardetec.R;
import com.gardetec.model.photoFrameEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Grid cells for a list of frames, each an ImageView showing the frame's image. It shows the very
 * list it is given, so a caller that refills that list only has to notify the adapter.
 */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameHolder> {
    private final Context mContext;
    private final List<? extends photoFrameEntity.FrameBean> mFrames;

    public FrameAdapter(Context context, List<? extends photoFrameEntity.FrameBean> frames) {
        mContext = context;
        mFrames = frames;
    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FrameHolder((ImageView) LayoutInflater.from(mContext).inflate(R.layout.item_frame, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FrameHolder holder, int position) {
        Picasso.with(mContext).load(mFrames.get(position).getImageurl()).into(holder.mImageFrame);
    }

    @Override
    public int getItemCount() {
        return mFrames.size();
    }

    static class FrameHolder extends RecyclerView.ViewHolder {
        final ImageView mImageFrame;

        FrameHolder(ImageView imageFrame) {
            super(imageFrame);
            mImageFrame = imageFrame;
        }
    }
}
