/*
 * Looks up the dialog's four views by id and stores them in the dialog's package-visible fields.
 * unbind later sets those fields back to null. Every lookup is required, so a missing view or one
 * of the wrong type fails at bind time.
 */
package com.renrarix.photovault.videovault.ui.note.dialog;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrarix.photovault.videovault.R;

public class DialogChangeTextNote_ViewBinding implements Unbinder {
  private DialogChangeTextNote target;

  public DialogChangeTextNote_ViewBinding(DialogChangeTextNote target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public DialogChangeTextNote_ViewBinding(DialogChangeTextNote target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message when the id is missing or has
    // the wrong view type.
    target.sbTextSize = Utils.findRequiredViewAsType(source, R.id.sb_text_size, "field 'sbTextSize'", SeekBar.class);
    target.sbLineSpacing = Utils.findRequiredViewAsType(source, R.id.sb_line_spacing, "field 'sbLineSpacing'", SeekBar.class);
    target.tvLineSpacing = Utils.findRequiredViewAsType(source, R.id.tv_line_spacing, "field 'tvLineSpacing'", TextView.class);
    target.tvTextSize = Utils.findRequiredViewAsType(source, R.id.tv_text_size, "field 'tvTextSize'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogChangeTextNote target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbTextSize = null;
    target.sbLineSpacing = null;
    target.tvLineSpacing = null;
    target.tvTextSize = null;
  }
}
