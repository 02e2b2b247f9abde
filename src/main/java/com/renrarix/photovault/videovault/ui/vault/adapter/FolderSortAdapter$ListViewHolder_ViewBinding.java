/*
 * Binds the four views of a reorderable folder row into FolderSortAdapter.ListViewHolder and
 * clears them on unbind, which throws if it is called twice.
 */
package com.renrarix.photovault.videovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrarix.photovault.videovault.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FolderSortAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private FolderSortAdapter.ListViewHolder target;

  public FolderSortAdapter$ListViewHolder_ViewBinding(FolderSortAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // The header id must be a CircleImageView in the sort layout, because the lookup checks the
    // view's class before assigning imvFile.
    target.imvFile = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvFile'", CircleImageView.class);
    target.imvInfo = Utils.findRequiredViewAsType(source, R.id.imv_info, "field 'imvInfo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    FolderSortAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvFile = null;
    target.imvInfo = null;
    target.tvTitle = null;
    target.tvTotal = null;
  }
}
