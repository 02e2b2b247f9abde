/*
 * Shows Folder items in a RecyclerView as either grid cards or list rows, depending on the isGrid
 * flag. getItemViewType maps the flag to a view type, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills the row after checking which holder class it
 * received. Taps on a row or its info icon, and long presses, are forwarded to the OnCLickFolder
 * callback. updateLayoutManager changes the flag and rebinds every row, while setGrid changes it
 * without notifying.
 */
package com.renrarix.photovault.videovault.ui.vault.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ads.control.Admod;
import com.renrarix.photovault.videovault.R;
import com.renrarix.photovault.videovault.model.Folder;
import com.renrarix.photovault.videovault.utils.ColorUtils;

import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; the two
     * values only need to differ.
     */
    private static final int LIST = 1;
    private static final int GRID = 0;

    private Context context;
    private List<Folder> folders;
    private OnCLickFolder onCLickFolder;
    /**
     * Starts false, so a new adapter shows list rows until setGrid or updateLayoutManager turns
     * grid on.
     */
    private boolean isGrid = false;

    public FolderAdapter(Context context, List<Folder> folders, OnCLickFolder onCLickFolder) {
        this.context = context;
        this.folders = folders;
        this.onCLickFolder = onCLickFolder;
    }

    public boolean isGrid() {
        return isGrid;
    }

    /**
     * Only sets the flag; rows already on screen keep their old type until the adapter is
     * notified, unlike updateLayoutManager.
     */
    public void setGrid(boolean grid) {
        isGrid = grid;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case GRID:
                v = LayoutInflater.from(context).inflate(R.layout.item_file, parent, false);
                return new GridViewHolder(v);
            case LIST:
                v = LayoutInflater.from(context).inflate(R.layout.item_file_list, parent, false);
                return new ListViewHolder(v);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Folder folder = folders.get(position);
        // The color is fetched once per bind and applied to the title, both icons and the bgr view
        // of that row, so they all match within the row.
        int color = ColorUtils.randomColor(context);
        if (holder instanceof GridViewHolder) {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            // Holders are reused, so every grid bind hides the ad area and shows the card
            // explicitly instead of keeping whatever a previous row left.
            gridViewHolder.llAds.setVisibility(View.GONE);
            gridViewHolder.cardview.setVisibility(View.VISIBLE);
            // Only the grid layout has lnImage, and it takes the folder's own color, while the
            // color fetched above goes to the text and icons.
            gridViewHolder.lnImage.setBackgroundColor(folder.getBgrColor());
            gridViewHolder.tvTitle.setText(folder.getTitle());
            // Appending an empty string turns the size into text for setText.
            gridViewHolder.tvTotal.setText(folder.getSize() + "");
            gridViewHolder.bgr.setBackgroundColor(color);
            gridViewHolder.tvTitle.setTextColor(color);
            gridViewHolder.imvInfo.setColorFilter(color);
            gridViewHolder.imvFile.setColorFilter(color);
            gridViewHolder.imvInfo.setOnClickListener(v -> onCLickFolder.onClickInfo(folder));
            gridViewHolder.itemView.setOnClickListener(v -> onCLickFolder.onClick(folder, gridViewHolder.imvFile));
        } else {
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            // The third row of the list also shows a native ad
            if (position == 2) {
                // The ad is loaded into the row's root view on every bind of this position. The
                // context must be an Activity, or the cast throws a ClassCastException.
                listViewHolder.llAds.setVisibility(View.VISIBLE);
                Admod.getInstance().loadSmallNativeFragment((Activity) context, context.getString(R.string.ads_native), holder.itemView.getRootView());
            } else {
                // Every other row hides the area, so a recycled holder that showed the ad does not
                // carry it to another position.
                listViewHolder.llAds.setVisibility(View.GONE);
            }
            listViewHolder.tvTitle.setText(folder.getTitle());
            listViewHolder.tvTotal.setText(folder.getSize() + "");

            listViewHolder.bgr.setBackgroundColor(color);
            listViewHolder.tvTitle.setTextColor(color);
            listViewHolder.imvInfo.setColorFilter(color);
            listViewHolder.imvFile.setColorFilter(color);
            listViewHolder.imvInfo.setOnClickListener(v -> onCLickFolder.onClickInfo(folder));
            listViewHolder.itemView.setOnClickListener(v -> onCLickFolder.onClick(folder, listViewHolder.imvFile));
        }

        // The listener is set for both holder types. Returning true consumes the long press, so
        // the plain click listener does not also fire.
        holder.itemView.setOnLongClickListener(v -> {
            if (folder != null) {
                onCLickFolder.onLongClick(folder);
            }
            return true;
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so the whole list switches between grid and list
        // together.
        if (isGrid) {
            return GRID;
        }
        return LIST;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any folders are
        // supplied.
        return folders != null ? folders.size() : 0;
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_file)
        ImageView imvFile;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ln_image)
        RelativeLayout lnImage;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.bgr)
        View bgr;
        @BindView(R.id.imv_info)
        ImageView imvInfo;
        @BindView(R.id.ll_ads)
        View llAds;
        @BindView(R.id.cardview)
        CardView cardview;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from itemView, so the constructor throws
            // if the inflated layout lacks any of these ids.
            ButterKnife.bind(this, itemView);
        }
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_header)
        ImageView imvFile;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.imv_info)
        ImageView imvInfo;
        @BindView(R.id.bgr)
        View bgr;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.ll_ads)
        View llAds;
        @BindView(R.id.cardview)
        CardView cardview;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here runs once per holder, so later binds only update the already found
            // views.
            ButterKnife.bind(this, itemView);
        }
    }

    public void updateLayoutManager(boolean grid) {
        // notifyDataSetChanged makes RecyclerView ask getItemViewType again for every row, so
        // holders of the old type are replaced with the new layout.
        this.isGrid = grid;
        notifyDataSetChanged();
    }

    /**
     * onClick passes the row's icon view along with the folder, and onLongClick runs only for a
     * non-null folder.
     */
    public interface OnCLickFolder {
        void onClickInfo(Folder folder);

        void onClick(Folder folder, View imv);

        void onLongClick(Folder folder);
    }
}
