/*
 * Shows horizontal photo frames in a two-column grid that fills live from a Firebase Realtime
 * Database node, and hands the tapped frame back to the hosting activity. onCreateView inflates
 * the layout. initialization then links the RecyclerView to an adapter that shares the
 * mPhotoFrameHorizontal list and registers a value listener. Each snapshot replaces that list's
 * contents in place and refreshes the adapter. setListener turns a tap into an activity result and
 * finishes the activity, and onDestroyView detaches the listener.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.gardetec.R;
import com.gardetec.adapter.FrameAdapterHorizontal;
import com.gardetec.databinding.LayoutfragmentHorizontalBinding;
import com.gardetec.model.photoFrameEntity;
import com.gardetec.utility.CommanClass;
import com.gardetec.utility.GridSpacingItemDecoration;
import com.gardetec.utility.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentHorizontal extends Fragment {

    /**
     * Rebuilt on every onCreateView, so it always refers to the view currently shown.
     */
    private LayoutfragmentHorizontalBinding mBinding;
    private FrameAdapterHorizontal mFrameAdapter;
    /**
     * Set in initialization and kept so onDestroyView can remove the listener from the same
     * reference it was added to.
     */
    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference mFirebaseDatabase;
    /**
     * Stays null if initialization throws before addValueEventListener returns, which is why
     * onDestroyView checks it first.
     */
    private ValueEventListener mValueEventListener;
    /**
     * The adapter and the click handler both read this one list. The Firebase callback changes its
     * contents rather than assigning a new list, so the adapter keeps seeing the current data.
     */
    List<photoFrameEntity.HframeBean> mPhotoFrameHorizontal = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding= DataBindingUtil.inflate(inflater, R.layout.layoutfragment_horizontal,container,false);
        // Runs before setListener, so the RecyclerView already has its layout manager and adapter
        // when the touch listener is added.
        initialization();
        setListener();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener goes with the view; onCreateView adds a new one when it is made again.
        if (mValueEventListener != null) {
            // mFirebaseDatabase is non-null here, because the listener was returned by a call on
            // it.
            mFirebaseDatabase.removeEventListener(mValueEventListener);
        }
    }

    private void setListener() {
        // position is used as a direct index into mPhotoFrameHorizontal. That only matches the
        // grid because the adapter was built on the same list.
        mBinding.recyclerListFrame.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),mBinding.recyclerListFrame, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent= new Intent();
                intent.putExtra("position",position);
                // The extra's value equals its key, and the URL key differs from
                // FragmentVertical's, so the two fragments' results can be told apart by key.
                intent.putExtra("Horizontal","Horizontal");
                intent.putExtra("urlHorizontal",mPhotoFrameHorizontal.get(position).getImageurl());
                // The result is set before finish so that it is delivered to the activity that
                // started this one for a result.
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

        // The adapter receives the list by reference, so later in-place changes plus
        // notifyDataSetChanged are enough to redraw it.
        mFrameAdapter= new FrameAdapterHorizontal(getActivity(),mPhotoFrameHorizontal);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.recyclerListFrame.setLayoutManager(mLayoutManager);
        // The decoration's span count of 2 matches the layout manager's column count.
        // FragmentVertical passes false as the last argument here.
        mBinding.recyclerListFrame.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        mBinding.recyclerListFrame.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerListFrame.setAdapter(mFrameAdapter);

        // Any exception during Firebase setup is only printed. The grid then stays empty, with no
        // listener to remove later.
        try {
            mFirebaseInstance = FirebaseDatabase.getInstance();
            // Every test compares the same literal "ramadanphotoframe" against another literal. So
            // only the final branch matches, and the reference always ends up at
            // CommanClass.ramadan_photo_frames.
            if("ramadanphotoframe".equalsIgnoreCase("auguestphotoframe")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.auguest_photo_frame);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("janmashtamiphotoframe")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.janmashtami_photo_frame);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("ganeshphotoframe")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.ganesh_photo_frame);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("navratriphotoframe")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.navratri_photo_frame);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("christmasphotoframe")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.christmas_photo_frame);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("christmasphotoframeseffects")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.christmas_photo_frame_effects);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("christmasphotoframesmerrychristmas")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.christmas_photo_frame_merry_christmas);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("christmasphotoframedes")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.christmas_photo_frame_des);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("newyearphotoframesgreetingwishes")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.new_year_photo_frame_greeting_wishes);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("newyearphotoframesgreetingscards")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.new_year_photo_frame_greeting_card);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("newyearphotoframesnewyearwishes")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.new_year_photo_frame_new_year_wishes);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("happynewyearphotoframe")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.happy_new_year_photo_frame);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("happynewyearphotoframe")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.happy_new_year_photo_frame);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("calendarphotoframes")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.calender_photo_frame);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("latestcalenderphotoframe")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.latest_calender_photo_frame);
            }

            else  if("ramadanphotoframe".equalsIgnoreCase("chinesenewyearphotoframes")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.chinese_new_year_photo_frame);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("happyvalentinesdayphotoframes")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.happyvalentine_day_photo_frame);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("valentinesdayphotoframelovephotoframe")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.valentines_day_love_photo_frame);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("valentinephotoframesvalentinephotoeditor")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.valentine_photo_frames_valentine_photo_editor);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("ramnavamiphotoframes")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.ram_navmi_photo_frames);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("goodfridayphotoframes")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.good_friday_photo_frames);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("ambedkarjayantiphotoframesjaybhim")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.ambedkar_jayanti_photo_frames);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("happymothersdayphotoframe")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.mothers_day_photo_frames);
            }
            else  if("ramadanphotoframe".equalsIgnoreCase("ramadanphotoframe")){
                mFirebaseDatabase = mFirebaseInstance.getReference(CommanClass.ramadan_photo_frames);
            }

            // addValueEventListener delivers the node's current value once and then again on every
            // change. The returned listener is stored so onDestroyView can unregister it.
            mValueEventListener = mFirebaseDatabase.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    // The whole node is mapped onto photoFrameEntity. The result is null when the
                    // node has no data, and the list then keeps its previous contents.
                    photoFrameEntity mPhotoFrame = dataSnapshot.getValue(photoFrameEntity.class);
                    if (mPhotoFrame!=null)
                    {
                        // Clearing before addAll replaces the contents rather than appending to
                        // them, so a second snapshot does not duplicate frames.
                        mPhotoFrameHorizontal.clear();
                        mPhotoFrameHorizontal.addAll(mPhotoFrame.getHframe());
                    }
                    // Runs even for a null snapshot; the adapter just redraws unchanged data.
                    mFrameAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // Failed to read value
                    Log.w("", "Failed to read value.", error.toException());
                }

            });


        }
        catch (Exception e)
        {e.printStackTrace();}

    }
}
