package com.gardetec;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.gardetec.fragment.FragmentHorizontal;
import com.gardetec.fragment.FragmentStickerFunny;
import com.gardetec.fragment.FragmentVertical;

/**
 * The frame picker: its pages are the vertical frames, the horizontal frames and the stickers. A
 * caller starts it for a result; the page on which a frame is tapped sets that result and ends it.
 */
public class FramePickerActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_picker);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new FragmentVertical();
                    case 1:
                        return new FragmentHorizontal();
                    default:
                        return new FragmentStickerFunny();
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
    }
}
