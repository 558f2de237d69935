/*
 * Shows a two-column grid of vertical frames through FrameAdapter and returns the tapped position
 * to the hosting activity. onCreateView inflates the layout, initialization attaches the adapter,
 * layout manager and decoration, and setListener adds the tap handler. The adapter reads
 * mPhotoFrameEntities. Unlike the other two fragments, this one does no Firebase loading and has
 * no onDestroyView cleanup.
 */
package com.gardetec.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardetec.R;
import com.gardetec.adapter.FrameAdapter;
import com.gardetec.databinding.LayoutfragmentverticalBinding;
import com.gardetec.model.photoFrameEntity;
import com.gardetec.utility.GridSpacingItemDecoration;
import com.gardetec.utility.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentStickerFunny extends Fragment {
    LayoutfragmentverticalBinding mBinding;
    FrameAdapter mFrameAdapter;
    /**
     * Handed to the adapter by reference, so changes to it appear after a notifyDataSetChanged
     * call.
     */
    List<photoFrameEntity.VframeBean> mPhotoFrameEntities = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.layoutfragmentvertical,container,false);

        // Builds the adapter and layout before setListener attaches the touch listener to the
        // RecyclerView.
        initialization();
        setListener();
        return mBinding.getRoot();
    }


    private void setListener() {
        mBinding.recyclerListFrame.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),mBinding.recyclerListFrame, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The result carries only the position, with no orientation marker or image URL,
                // unlike FragmentVertical and FragmentHorizontal.
                Intent intent= new Intent();
                intent.putExtra("position",position);
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    private void initialization()
    {
        mFrameAdapter= new FrameAdapter(getActivity(),mPhotoFrameEntities);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.recyclerListFrame.setLayoutManager(mLayoutManager);
        // Same spacing arguments as FragmentHorizontal, including true as the last argument.
        mBinding.recyclerListFrame.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        mBinding.recyclerListFrame.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerListFrame.setAdapter(mFrameAdapter);


    }
}
