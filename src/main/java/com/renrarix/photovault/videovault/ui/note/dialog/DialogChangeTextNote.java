/*
 * Shows a dialog with two seek bars that adjust a note's text size and line spacing. Starting
 * values come from PreferencesHelper (defaults 15 and 10). Each progress change updates the
 * matching label and is passed straight to the listener. The value is written back to preferences
 * only when the user lifts their finger. The listener is set only by getInstance, so a dialog
 * built with the public constructor skips every callback.
 */
package com.renrarix.photovault.videovault.ui.note.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renrarix.photovault.videovault.R;
import com.renrarix.photovault.videovault.utils.PreferencesHelper;

public class DialogChangeTextNote extends Dialog {

    private ChangeTextListener mChangeTextListener;

    /**
     * The listener is assigned right after construction, so it is in place before the dialog is
     * shown and onCreate runs.
     */
    public static DialogChangeTextNote getInstance(Context context, ChangeTextListener mChangeTextListener) {
        DialogChangeTextNote dialogChangeTextNote = new DialogChangeTextNote(context, R.style.Theme_Dialog);
        dialogChangeTextNote.mChangeTextListener = mChangeTextListener;
        return dialogChangeTextNote;
    }

    public DialogChangeTextNote(Context context, int themeResId) {
        super(context, themeResId);
    }

    @BindView(R.id.sb_text_size)
    SeekBar sbTextSize;
    @BindView(R.id.sb_line_spacing)
    SeekBar sbLineSpacing;
    @BindView(R.id.tv_line_spacing)
    TextView tvLineSpacing;
    @BindView(R.id.tv_text_size)
    TextView tvTextSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCancelable(true);
        this.setContentView(R.layout.dialog_change_note);
        // Binding must come before initData, because the seek bar and label fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        // initData sets progress before initControl attaches the change listeners, so loading the
        // saved values fires no callbacks to the listener.
        initData();
        initControl();
    }

    private void initData() {
        int textSize = PreferencesHelper.getInt("note text size", 15);
        sbTextSize.setProgress(textSize);
        tvTextSize.setText(String.valueOf(textSize));
        int lineSpacing = PreferencesHelper.getInt("note text line space", 10);
        sbLineSpacing.setProgress(lineSpacing);
        tvLineSpacing.setText(String.valueOf(lineSpacing));
    }

    private void initControl() {
        sbTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Text size never goes below 8
                if(progress < 8) {
                    // Example: dragging to 3 snaps the bar to 8, and both the label and the
                    // listener receive 8 rather than 3.
                    seekBar.setProgress(8);
                    progress = 8;
                }
                tvTextSize.setText(String.valueOf(progress));
                if (mChangeTextListener != null) {
                    mChangeTextListener.onChangeTextSize(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is stored only at the end of a drag, not on every step. After the
                // clamp above, the stored value is at least 8.
                PreferencesHelper.putInt("note text size", seekBar.getProgress());
            }
        });
        sbLineSpacing.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Unlike text size, line spacing has no lower clamp, so a progress of 0 reaches
                // the label and the listener unchanged.
                tvLineSpacing.setText(String.valueOf(progress));
                if (mChangeTextListener != null) {
                    mChangeTextListener.onChangeLineSpacing(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                PreferencesHelper.putInt("note text line space", seekBar.getProgress());

            }
        });
    }

    /**
     * Callers implement this to restyle the note live while the bars move.
     */
    public interface ChangeTextListener {
        void onChangeTextSize(int textSize);

        void onChangeLineSpacing(int lineSpacing);
    }

}
