/*
 * Wires the views of one list folder row into a FolderAdapter.ListViewHolder and clears them on
 * unbind. Unlike the grid card, the row has no lnImage, and its icon comes from a different id. A
 * missing or wrongly typed view makes construction throw.
 */
package com.renrarix.photovault.videovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrarix.photovault.videovault.R;

public class FolderAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private FolderAdapter.ListViewHolder target;

  public FolderAdapter$ListViewHolder_ViewBinding(FolderAdapter.ListViewHolder target, View source) {
    this.target = target;

    // The field is named imvFile but is filled from R.id.imv_header, so the list layout must hold
    // that id rather than imv_file.
    target.imvFile = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvFile'", ImageView.class);
    target.imvInfo = Utils.findRequiredViewAsType(source, R.id.imv_info, "field 'imvInfo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.bgr = Utils.findRequiredView(source, R.id.bgr, "field 'bgr'");
    target.llAds = Utils.findRequiredView(source, R.id.ll_ads, "field 'llAds'");
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
  }

  @Override
  public void unbind() {
    FolderAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails the null check above.
    this.target = null;

    target.imvFile = null;
    target.imvInfo = null;
    target.tvTitle = null;
    target.tvTotal = null;
    target.bgr = null;
    target.llAds = null;
    target.cardview = null;
  }
}
