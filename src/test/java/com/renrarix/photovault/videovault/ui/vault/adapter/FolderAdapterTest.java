/*
 * Checks FolderAdapter as a list and as a grid under Robolectric. In list mode each row shows its
 * folder's title and count, and only the third row shows the ad slot. A row's background and title
 * share one colour taken from the folder_colors array, not the folder's own colour. A tap, an info
 * tap and a held press reach onClick, onClickInfo and onLongClick. Once the layout manager is
 * swapped and the adapter is told, grid cards use each folder's own colour and show no ad slot.
 * Switching back brings the ad slot back on the third row.
 */
package com.renrarix.photovault.videovault.ui.vault.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrarix.photovault.videovault.R;
import com.renrarix.photovault.videovault.model.Folder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FolderAdapterTest {

    private final List<String> calls = new ArrayList<>();
    /**
     * Four folders, so a third position exists with a row after it. Their colours all differ, so a
     * card drawn with another folder's colour would fail.
     */
    private final List<Folder> folders = Arrays.asList(
            new Folder("Photos", 3, 0xFF112233, null, R.drawable.ic_folder),
            new Folder("Videos", 5, 0xFF445566, null, R.drawable.ic_folder),
            new Folder("Notes", 7, 0xFF778899, null, R.drawable.ic_folder),
            new Folder("Audio", 0, 0xFFAABBCC, null, R.drawable.ic_folder));
    private RecyclerView rcv;
    private FolderAdapter adapter;

    @Before
    public void setUp() {
        rcv = Screens.recyclerView();
        Activity activity = (Activity) rcv.getContext();
        adapter = new FolderAdapter(activity, folders, new FolderAdapter.OnCLickFolder() {
            @Override
            public void onClickInfo(Folder folder) {
                calls.add("info " + folder.getTitle());
            }

            @Override
            public void onClick(Folder folder, View imv) {
                // The view passed with a click is logged by its resource entry name, which tells
                // list rows (imv_header) from grid cards (imv_file).
                calls.add("click " + folder.getTitle() + " " + activity.getResources().getResourceEntryName(imv.getId()));
            }

            @Override
            public void onLongClick(Folder folder) {
                calls.add("long " + folder.getTitle());
            }
        });
        rcv.setAdapter(adapter);
        // Idling lets the RecyclerView lay out its children, so holders can be looked up by
        // adapter position.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listRowsShowFoldersTheAdSlotOnTheThirdRowAndReportTaps() {
        // A new adapter starts in list mode.
        assertEquals(false, adapter.isGrid());
        int[] colors = rcv.getResources().getIntArray(R.array.folder_colors);
        for (int i = 0; i < folders.size(); i++) {
            RecyclerView.ViewHolder holder = rcv.findViewHolderForAdapterPosition(i);
            FolderAdapter.ListViewHolder row = (FolderAdapter.ListViewHolder) holder;
            assertEquals(folders.get(i).getTitle(), row.tvTitle.getText().toString());
            assertEquals(String.valueOf(folders.get(i).getSize()), row.tvTotal.getText().toString());
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, row.llAds.getVisibility());
            int color = ((ColorDrawable) row.bgr.getBackground()).getColor();
            // Any colour of the array is accepted, so the check does not depend on which one a row
            // gets, but the title must match the background.
            assertTrue(Arrays.stream(colors).anyMatch(c -> c == color));
            assertEquals(color, row.tvTitle.getCurrentTextColor());
        }
        RecyclerView.ViewHolder second = rcv.findViewHolderForAdapterPosition(1);
        second.itemView.performClick();
        ((FolderAdapter.ListViewHolder) second).imvInfo.performClick();
        // A held press ends in the long-press action alone; the release must not open the folder.
        long down = SystemClock.uptimeMillis();
        Screens.touch(second.itemView, down, MotionEvent.ACTION_DOWN, 5, 5);
        // Waiting past the long-press timeout inside one gesture fires the long click before the
        // release is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        Screens.touch(second.itemView, down, MotionEvent.ACTION_UP, 5, 5);
        shadowOf(Looper.getMainLooper()).idle();
        // Each of the three actions is logged once and in this order, with no extra click after
        // the release.
        assertEquals(Arrays.asList("click Videos imv_header", "info Videos", "long Videos"), calls);
    }

    @Test
    public void gridCardsShowTheFolderColourWithNoAdSlotAndSwitchBackToRows() {
        rcv.setLayoutManager(new GridLayoutManager(rcv.getContext(), 2));
        // The layout manager and the adapter's mode change together, and the idle that follows
        // rebuilds the holders as grid cards.
        adapter.updateLayoutManager(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.isGrid());
        for (int i = 0; i < folders.size(); i++) {
            FolderAdapter.GridViewHolder card = (FolderAdapter.GridViewHolder) rcv.findViewHolderForAdapterPosition(i);
            // Grid cards use the folder's own colour, so Photos shows 0xFF112233.
            assertEquals(folders.get(i).getBgrColor(), ((ColorDrawable) card.lnImage.getBackground()).getColor());
            assertEquals(folders.get(i).getTitle(), card.tvTitle.getText().toString());
            assertEquals(String.valueOf(folders.get(i).getSize()), card.tvTotal.getText().toString());
            assertEquals(View.GONE, card.llAds.getVisibility());
        }
        FolderAdapter.GridViewHolder third = (FolderAdapter.GridViewHolder) rcv.findViewHolderForAdapterPosition(2);
        third.itemView.performClick();
        third.imvInfo.performClick();
        // Grid cards are long-pressed with performLongClick, while the list case drives a real
        // held touch.
        third.itemView.performLongClick();
        assertEquals(Arrays.asList("click Notes imv_file", "info Notes", "long Notes"), calls);

        rcv.setLayoutManager(new LinearLayoutManager(rcv.getContext()));
        adapter.updateLayoutManager(false);
        shadowOf(Looper.getMainLooper()).idle();
        // Switching back rebuilds list rows, and the third again shows its ad slot.
        assertTrue(rcv.findViewHolderForAdapterPosition(2) instanceof FolderAdapter.ListViewHolder);
        assertEquals(View.VISIBLE, ((FolderAdapter.ListViewHolder) rcv.findViewHolderForAdapterPosition(2)).llAds.getVisibility());
    }
}
