/*
 * Shows vertical photo frames in a two-column grid fed by a Firebase Realtime Database listener,
 * with a progress dialog until the first answer, and returns the tapped frame to the hosting
 * activity. onCreateView initializes Firebase, then initialization wires the RecyclerView and
 * adapter around mPhotoFrameEntities and registers the listener. Each snapshot replaces the list's
 * contents and closes the dialog. onDestroyView removes the listener and closes the dialog.
 * getCategoryList runs a Retrofit request that shares the same pd field.
 */
package com.gardetec.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.gardetec.R;
import com.gardetec.adapter.FrameAdapter;
import com.gardetec.callback.ApiClient;
import com.gardetec.callback.ApiInterface;
import com.gardetec.databinding.LayoutfragmentverticalBinding;
import com.gardetec.model.VerticalFrameEntity;
import com.gardetec.model.photoFrameEntity;
import com.gardetec.utility.CommanClass;
import com.gardetec.utility.GridSpacingItemDecoration;
import com.gardetec.utility.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentVertical extends Fragment {

    LayoutfragmentverticalBinding mBinding;
    FrameAdapter mFrameAdapter;
    /**
     * Set in initialization; onDestroyView uses it to unregister mValueEventListener.
     */
    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference mFirebaseDatabase;
    private ValueEventListener mValueEventListener;
    /**
     * Shared by initialization and getCategoryList. Each of them assigns a new dialog, so only the
     * most recently created one can be dismissed through this field.
     */
    private ProgressDialog pd;
    /**
     * The adapter and the click handler both read this list. The Firebase callback clears and
     * refills it in place.
     */
    List<photoFrameEntity.VframeBean> mPhotoFrameEntities = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.layoutfragmentvertical,container,false);
        // Runs before initialization, which calls FirebaseDatabase.getInstance, so a default
        // Firebase app exists at that point.
        FirebaseApp.initializeApp(getActivity());
        initialization();
        setListener();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener and the dialog go with the view; onCreateView adds new ones when it is
        // made again.
        if (mValueEventListener != null) {
            // mFirebaseDatabase is non-null here, because the listener was returned by a call on
            // it.
            mFirebaseDatabase.removeEventListener(mValueEventListener);
        }
        if (pd != null) {
            // Dismissing here covers the case where the view goes away before Firebase answers,
            // since the dialog is owned by the activity.
            pd.dismiss();
        }
    }

    private void setListener() {
        mBinding.recyclerListFrame.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),mBinding.recyclerListFrame, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent= new Intent();
                intent.putExtra("position",position);
                intent.putExtra("Vertical","Vertical");
                // Image URL of the tapped frame, sent under "urlvertical" next to the "Vertical"
                // marker whose value equals its key. FragmentHorizontal uses different keys.
                intent.putExtra("urlvertical",mPhotoFrameEntities.get(position).getImageurl());
                // setResult comes before finish so the caller receives this intent.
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
        // The last decoration argument is false here and true in the other two fragments.
        mBinding.recyclerListFrame.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        mBinding.recyclerListFrame.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerListFrame.setAdapter(mFrameAdapter);
        try {
            // Shown before the database reference is chosen, and closed by either onDataChange or
            // onCancelled. If setup throws after this point, the dialog stays open until
            // onDestroyView.
            pd = CommanClass.getLoading(getActivity());
            pd.show();

            mFirebaseInstance = FirebaseDatabase.getInstance();
            // Each condition compares the fixed literal "ramadanphotoframe" with another literal.
            // Only the last branch is true, so the reference always resolves to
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



            // Fires with the current value and again on every change. The returned listener is
            // kept so it can be removed in onDestroyView.
            mValueEventListener = mFirebaseDatabase.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    // Maps the whole node onto photoFrameEntity. The result is null when the node
                    // is empty, and the previous frames then stay in the list.
                    photoFrameEntity mPhotoFrame = dataSnapshot.getValue(photoFrameEntity.class);
                    if (mPhotoFrame!=null)
                    {
                        // Clearing first makes each snapshot replace the list instead of extending
                        // it.
                        mPhotoFrameEntities.clear();
                        mPhotoFrameEntities.addAll(mPhotoFrame.getVframe());
                    }
                    mFrameAdapter.notifyDataSetChanged();
                    // Closes the dialog on the first snapshot. Later snapshots call dismiss again
                    // on the same dialog.
                    if (pd != null) {
                        pd.dismiss();
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // The dialog is closed on failure too; otherwise it would stay open with
                    // nothing to close it.
                    if (pd != null) {
                        pd.dismiss();
                    }
                    // Failed to read value
                    Log.w("", "Failed to read value.", error.toException());
                }

            });


        }
        catch (Exception e)
        {e.printStackTrace();}

    }

    /**
     * Shows a new dialog, builds the Retrofit service from ApiClient, and requests vertical frames
     * with randNum, the fixed string "1" and Vindex. Both callbacks close the dialog, and
     * onResponse does nothing else with the body.
     */
    private void getCategoryList(String randNum, int Vindex) {
        // Overwrites pd, so a dialog that initialization opened earlier can no longer be reached
        // through this field.
        pd = CommanClass.getLoading(getActivity());
        pd.show();

        ApiInterface mApiService = ApiClient.getClient().create(ApiInterface.class);
        Call<VerticalFrameEntity> mService = mApiService.getVerticalFrame(randNum,"1",Vindex);
        mService.enqueue(new Callback<VerticalFrameEntity>() {
            @Override
            public void onResponse(Call<VerticalFrameEntity> call, Response<VerticalFrameEntity> response) {
                if (pd != null) {
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(Call<VerticalFrameEntity> call, Throwable t) {
                // Shows the failure's localized message before closing the dialog.
                Toast.makeText(getActivity(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                if (pd != null) {
                    pd.dismiss();
                }

            }
        });
    }


}
