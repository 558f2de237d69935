/*
 * Starts the frame picker under Robolectric on a database file written per test and checks each
 * page's fragment, grid size and spacing, the result a tap leaves, and that leaving early or a
 * failed read closes the dialog and fills nothing. start names the file through the
 * firebase.database.file property, which useSampleDatabase clears after each test; answers are
 * posted to the main looper, so tests drain it with idle.
 */
package com.gardetec.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.gardetec.FramePickerActivity;
import com.gardetec.R;
import com.gardetec.model.photoFrameEntity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FramePickerActivityTest {
    /**
     * Only the ramadanphotoframe node, with two vertical and three horizontal frames: the grid
     * counts 2 and 3 and the second frames' URLs checked below come from here.
     */
    private static final String DATABASE = "{\"ramadanphotoframe\":{"
            + "\"vframe\":[{\"imageurl\":\"http://localhost/v0.png\"},{\"imageurl\":\"http://localhost/v1.png\"}],"
            + "\"hframe\":[{\"imageurl\":\"http://localhost/h0.png\"},{\"imageurl\":\"http://localhost/h1.png\"},{\"imageurl\":\"http://localhost/h2.png\"}]}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void useSampleDatabase() {
        // The property outlives the test, and TemporaryFolder deletes the file, so a later test
        // would read a missing file instead of the default sample.
        System.clearProperty("firebase.database.file");
    }

    /** The picker as the app starts it, on a database file holding database, or on the sample when null. */
    private FramePickerActivity start(String database) throws Exception {
        if (database != null) {
            File file = folder.newFile();
            Files.write(file.toPath(), database.getBytes("UTF-8"));
            // Left unset when database is null, so the read falls back to the default sample file.
            System.setProperty("firebase.database.file", file.getPath());
        }
        return Robolectric.buildActivity(FramePickerActivity.class).setup().get();
    }

    /** The picker, destroyed as soon as its pages are made: ahead of their posted database reads. */
    private static FramePickerActivity leftBeforeTheAnswer() {
        ActivityController<FramePickerActivity> controller = Robolectric.buildActivity(FramePickerActivity.class).create();
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle state) {
                if (fragment instanceof FragmentHorizontal) {
                    // Asserts that no read has answered by the time the horizontal page's view
                    // exists: the dialog is still up.
                    assertTrue(ShadowDialog.getLatestDialog().isShowing());
                    // postAtFrontOfQueue runs the teardown ahead of the reads already posted, so
                    // the pages go away before any answer; a listener removed before its post runs
                    // gets no answer.
                    new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> controller.pause().stop().destroy());
                }
            }
        }, false);
        return controller.start().resume().visible().get();
    }

    private static <T extends Fragment> T page(FramePickerActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static void turnTo(FramePickerActivity activity, int page) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page);
        // Runs what the page change posted, so the newly shown page lays out and its read answers
        // before the test looks at it.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap at the centre of the grid's second cell, then the result it leaves. */
    private static Intent tapSecondCell(Activity activity, RecyclerView grid) {
        // Position 1 must be laid out already; otherwise findViewByPosition gives null and the
        // next line throws.
        View cell = grid.getLayoutManager().findViewByPosition(1);
        // The cell's centre, so the listener's findChildViewUnder picks this cell; a cell from
        // left 110 to right 210 gives x 160.
        float x = (cell.getLeft() + cell.getRight()) / 2f;
        float y = (cell.getTop() + cell.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        // Down then up at one instant and point is a single tap to the gesture detector, not a
        // long press, so onClick fires.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // The tap must end the picker at once, with RESULT_OK and the tapped position 1; the -1
        // default flags a missing extra.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(1, result.getIntExtra("position", -1));
        return result;
    }

    @Test
    public void startsWithThePagesOnTheSampleDatabase() throws Exception {
        FramePickerActivity activity = start(null);
        ViewPager pager = activity.findViewById(R.id.pager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(3, pages.getCount());
        assertTrue(pages.getItem(0) instanceof FragmentVertical);
        assertTrue(pages.getItem(1) instanceof FragmentHorizontal);
        assertTrue(pages.getItem(2) instanceof FragmentStickerFunny);
        assertEquals(0, pager.getCurrentItem());
        // The sample file sets this 3: it counts the cells laid out in the vertical grid.
        assertEquals(3, page(activity, FragmentVertical.class).mBinding.recyclerListFrame.getChildCount());
    }

    @Test
    public void verticalPageShowsTheDialogThenTheFramesAndReturnsTheTappedOne() throws Exception {
        FramePickerActivity activity = start(DATABASE);
        // setup() lays the pages out and so runs the read: the dialog was shown and is closed
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertFalse(dialog.isShowing());
        RecyclerView grid = page(activity, FragmentVertical.class).mBinding.recyclerListFrame;
        assertEquals(2, grid.getAdapter().getItemCount());
        // spaced between the cells only: no outer edge
        assertEquals(0, grid.getChildAt(0).getLeft());
        // Without edges, column c gets left c*s/n and right s-(c+1)*s/n, so column 0 starts at 0
        // and neighbours are (s-s/n)+s/n = s apart: the page spaces by 10.
        assertEquals(10, grid.getChildAt(1).getLeft() - grid.getChildAt(0).getRight());

        Intent result = tapSecondCell(activity, grid);
        assertEquals("Vertical", result.getStringExtra("Vertical"));
        assertEquals("http://localhost/v1.png", result.getStringExtra("urlvertical"));

        // left before the answer: the dialog closes, and the answer that comes later fills nothing
        assertTrue(page(leftBeforeTheAnswer(), FragmentVertical.class).mPhotoFrameEntities.isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void horizontalPageReturnsTheTappedFrame() throws Exception {
        FramePickerActivity activity = start(DATABASE);
        turnTo(activity, 1);
        RecyclerView grid = (RecyclerView) page(activity, FragmentHorizontal.class).getView();
        assertEquals(3, grid.getAdapter().getItemCount());
        // spaced around the outer edges too
        assertEquals(10, grid.getChildAt(0).getLeft());
        assertEquals(10, grid.getChildAt(0).getTop());
        // With edges, column 0 gets left s-0 and the first row top s, both 10, and neighbours are
        // s/n+(s-s/n) = s apart.
        assertEquals(10, grid.getChildAt(1).getLeft() - grid.getChildAt(0).getRight());

        Intent result = tapSecondCell(activity, grid);
        assertEquals("Horizontal", result.getStringExtra("Horizontal"));
        assertEquals("http://localhost/h1.png", result.getStringExtra("urlHorizontal"));

        // left before the answer: the answer that comes later fills nothing
        assertTrue(page(leftBeforeTheAnswer(), FragmentHorizontal.class).mPhotoFrameHorizontal.isEmpty());
    }

    @Test
    public void stickerPageReturnsThePositionAlone() throws Exception {
        FramePickerActivity activity = start(DATABASE);
        turnTo(activity, 2);
        FragmentStickerFunny stickers = page(activity, FragmentStickerFunny.class);
        stickers.mPhotoFrameEntities.add(new photoFrameEntity.VframeBean());
        stickers.mPhotoFrameEntities.add(new photoFrameEntity.VframeBean());
        // The adapter shows the page's own list, so notifying it is enough; idle lays the two
        // cells out before the tap.
        stickers.mFrameAdapter.notifyDataSetChanged();
        idle();

        Intent result = tapSecondCell(activity, stickers.mBinding.recyclerListFrame);
        // Only the position: the sticker page puts no frame URL or page name in the result.
        assertEquals(1, result.getExtras().size());
    }

    @Test
    public void aFailedReadOrAMissingNodeClosesTheDialogAndLeavesTheGridEmpty() throws Exception {
        // One file that can't be parsed and one without the ramadanphotoframe node; each must
        // close the dialog and leave the vertical grid empty.
        for (String database : new String[] {"not json {", "{\"otherphotoframe\":{}}"}) {
            FramePickerActivity activity = start(database);
            assertFalse(database, ShadowDialog.getLatestDialog().isShowing());
            assertEquals(database, 0, page(activity, FragmentVertical.class).mBinding.recyclerListFrame.getAdapter().getItemCount());
        }
    }
}
