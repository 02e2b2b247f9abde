/*
 * Shows folders as gallery cells, each with a rounded header image and the folder's full title.
 * Each bind reads the folder at its position from the list passed to the constructor and loads the
 * image through Glide. A tap on a cell is forwarded to OnCLickGallery with that folder.
 */
package com.renrarix.photovault.videovault.ui.vault.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.renrarix.photovault.videovault.R;
import com.renrarix.photovault.videovault.model.Folder;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Folder> folders;
    private OnCLickGallery onCLickGallery;

    public GalleryAdapter(Context context, List<Folder> folders, OnCLickGallery onCLickGallery) {
        this.context = context;
        this.folders = folders;
        this.onCLickGallery = onCLickGallery;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Folder folder = folders.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTitle.setText(folder.fullTitle());
        // The corner radius is the _4sdp dimension, truncated to whole pixels for RoundedCorners,
        // and it is applied to getImageHeader as loaded.
        Glide.with(context).load(folder.getImageHeader())
                .transform(new RoundedCorners((int) context.getResources().getDimension(R.dimen._4sdp)))
                .into(viewHolder.imvFile);
        // The lambda captures this bind's folder, so a recycled cell always reports the folder it
        // currently shows.
        viewHolder.itemView.setOnClickListener(v -> onCLickGallery.onClick(folder));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells.
        return folders != null ? folders.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_file)
        ImageView imvFile;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills imvFile and tvTitle here, so the item_gallery layout must contain
            // both ids.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCLickGallery {
        void onClick(Folder folder);

        void onLongClick(Folder folder);
    }
}
