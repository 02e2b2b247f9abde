/*
 * Checks drag-to-reorder of FolderSortAdapter with ItemMoveCallback attached, sending real touch
 * gestures through a Robolectric RecyclerView. A drag reorders the shared folder list in place.
 * After each finished drag the adapter's listener gets the new order once, even when the finger is
 * lifted twice, and a long press with no movement reports nothing. Rows also show the title, the
 * count and an image loaded by Glide.
 */
package com.renrarix.photovault.videovault.ui.vault.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrarix.photovault.videovault.R;
import com.renrarix.photovault.videovault.model.Folder;
import com.renrarix.photovault.videovault.utils.ItemMoveCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FolderSortAdapterTest {

    private final List<List<String>> reports = new ArrayList<>();
    /**
     * A mutable list, because the adapter reorders this very list and the test reads its order
     * after a drag.
     */
    private final List<Folder> folders = new ArrayList<>(Arrays.asList(
            new Folder("A", 1, 0, null, R.drawable.ic_folder),
            new Folder("B", 2, 0, null, R.drawable.ic_folder),
            new Folder("C", 3, 0, null, R.drawable.ic_folder),
            new Folder("D", 4, 0, null, R.drawable.ic_folder)));
    private RecyclerView rcv;

    @Before
    public void setUp() {
        rcv = Screens.recyclerView();
        // Each report is copied into titles at once, so later moves of the same list leave earlier
        // entries unchanged.
        FolderSortAdapter adapter = new FolderSortAdapter(rcv.getContext(), folders, rcv, moved -> reports.add(titles(moved)));
        rcv.setAdapter(adapter);
        // Without the helper a long press would not start a drag, and the adapter serves as the
        // callback's contract.
        new ItemTouchHelper(new ItemMoveCallback(adapter)).attachToRecyclerView(rcv);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Resets Glide's shared instance so that loads started in this test do not carry into the
        // next.
        Glide.tearDown();
    }

    @Test
    public void longPressDragReordersTheRowsAndReportsOnceWhenLifted() throws Exception {
        FolderSortAdapter.ListViewHolder first = (FolderSortAdapter.ListViewHolder) rcv.findViewHolderForAdapterPosition(0);
        assertEquals("A", first.tvTitle.getText().toString());
        assertEquals("1", first.tvTotal.getText().toString());
        // Glide loads off the main thread, so the image is polled for before it is checked.
        Screens.awaitImage(first.imvFile);
        assertNotNull(first.imvFile.getDrawable());

        // A press with no movement must leave the order alone and send no report.
        drag(0, 0);
        assertEquals(Arrays.asList(), reports);
        // A is moved down two rows, from position 0 to 2, so A,B,C,D becomes B,C,A,D.
        drag(0, 2);
        assertEquals(Arrays.asList("B", "C", "A", "D"), titles(folders));
        // D at position 3 is moved up two rows, so B,C,A,D becomes B,D,C,A, and the two reports
        // hold each finished order.
        drag(3, -2);
        assertEquals(Arrays.asList(
                Arrays.asList("B", "C", "A", "D"),
                Arrays.asList("B", "D", "C", "A")), reports);
    }

    /** Long-presses the row at position and drags it a quarter row past rows away, then lifts the finger twice. */
    private void drag(int position, int rows) {
        View row = rcv.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        Screens.touch(rcv, down, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // Each row of travel takes five quarter-row steps, so rows 2 moves the finger 2.5 row
        // heights, and the sign of rows sets the direction.
        for (int step = 1; step <= Math.abs(rows) * 5; step++) {
            y += Math.signum(rows) * row.getHeight() / 4f;
            Screens.touch(rcv, down, MotionEvent.ACTION_MOVE, x, y);
            // Idling 20 ms after each move gives the helper time to act on that step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        Screens.touch(rcv, down, MotionEvent.ACTION_UP, x, y);
        // A second release checks that one drag gives only one report.
        Screens.touch(rcv, down, MotionEvent.ACTION_UP, x, y);
        // A second of idle time lets the drop settle before the next drag or assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<String> titles(List<Folder> folders) {
        List<String> titles = new ArrayList<>();
        folders.forEach(folder -> titles.add(folder.getTitle()));
        return titles;
    }
}
