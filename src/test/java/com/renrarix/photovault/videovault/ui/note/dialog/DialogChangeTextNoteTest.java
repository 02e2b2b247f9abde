/*
 * Checks the text settings dialog of the note screen under Robolectric. It opens showing 15 and
 * 10. A text size dragged below 8 is held at 8, both on the bar and in every value sent to the
 * listener. The line spacing is sent once when its drag ends. A second dialog opened with no
 * listener shows the values left by the first and still takes drags to 30 and 0.
 */
package com.renrarix.photovault.videovault.ui.note.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogChangeTextNoteTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own Activity to host the
     * dialog.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> textSizes = new ArrayList<>();
    private final List<Integer> lineSpacings = new ArrayList<>();

    @Test
    public void showsSavedValuesKeepsTextSizeFromEightAndSavesWhenDragsEnd() {
        DialogChangeTextNote dialog = open(new DialogChangeTextNote.ChangeTextListener() {
            @Override
            public void onChangeTextSize(int textSize) {
                textSizes.add(textSize);
            }

            @Override
            public void onChangeLineSpacing(int lineSpacing) {
                lineSpacings.add(lineSpacing);
            }
        });
        assertEquals("15", dialog.tvTextSize.getText().toString());
        assertEquals("10", dialog.tvLineSpacing.getText().toString());
        assertEquals(15, dialog.sbTextSize.getProgress());

        drag(dialog.sbTextSize, 3);
        drag(dialog.sbLineSpacing, 22);
        assertEquals("8", dialog.tvTextSize.getText().toString());
        assertEquals(8, dialog.sbTextSize.getProgress());
        // Text size may be sent more than once during a drag, so only the last value and the floor
        // of 8 are checked, while line spacing must arrive exactly once.
        assertEquals(8, (int) textSizes.get(textSizes.size() - 1));
        assertTrue(textSizes.stream().allMatch(size -> size >= 8));
        assertEquals("22", dialog.tvLineSpacing.getText().toString());
        assertEquals(List.of(22), lineSpacings);
        dialog.dismiss();

        // A null listener shows that drags still work with nobody to tell, and that the 8 and 22
        // from the first dialog come back.
        DialogChangeTextNote again = open(null);
        assertEquals("8", again.tvTextSize.getText().toString());
        assertEquals(22, again.sbLineSpacing.getProgress());
        assertEquals("22", again.tvLineSpacing.getText().toString());
        drag(again.sbTextSize, 30);
        drag(again.sbLineSpacing, 0);
        assertEquals("30", again.tvTextSize.getText().toString());
        assertEquals("0", again.tvLineSpacing.getText().toString());
    }

    private DialogChangeTextNote open(DialogChangeTextNote.ChangeTextListener listener) {
        DialogChangeTextNote dialog = DialogChangeTextNote.getInstance(activity, listener);
        dialog.show();
        // show posts work to the main looper, and idling it lets the dialog fill its views before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Moves the thumb to progress and ends the drag there. */
    private static void drag(SeekBar seekBar, int progress) {
        // setProgress on its own does not end a drag, so the listener on the bar is called by hand
        // to finish it, as lifting a finger would.
        seekBar.setProgress(progress);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
    }
}
