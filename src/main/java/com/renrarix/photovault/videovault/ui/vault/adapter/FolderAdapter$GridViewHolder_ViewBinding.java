/*
 * Wires the views of one grid folder card into the fields of a FolderAdapter.GridViewHolder and
 * releases them again. The constructor looks up each view by resource id under the inflated row
 * root and assigns it to the matching field, so the row layout must already be inflated. unbind
 * clears the same fields and can succeed only once per binding.
 */
package com.renrarix.photovault.videovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrarix.photovault.videovault.R;

public class FolderAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private FolderAdapter.GridViewHolder target;

  public FolderAdapter$GridViewHolder_ViewBinding(FolderAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class, and the quoted field description appears in that error.
    target.imvFile = Utils.findRequiredViewAsType(source, R.id.imv_file, "field 'imvFile'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lnImage = Utils.findRequiredViewAsType(source, R.id.ln_image, "field 'lnImage'", RelativeLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.bgr = Utils.findRequiredView(source, R.id.bgr, "field 'bgr'");
    target.imvInfo = Utils.findRequiredViewAsType(source, R.id.imv_info, "field 'imvInfo'", ImageView.class);
    target.llAds = Utils.findRequiredView(source, R.id.ll_ads, "field 'llAds'");
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
  }

  @Override
  public void unbind() {
    FolderAdapter.GridViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvFile = null;
    target.tvTitle = null;
    target.lnImage = null;
    target.tvTotal = null;
    target.bgr = null;
    target.imvInfo = null;
    target.llAds = null;
    target.cardview = null;
  }
}
