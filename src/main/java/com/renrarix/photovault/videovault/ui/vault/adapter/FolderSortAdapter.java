/*
 * Shows folders as rows the user can drag to reorder, and reports the final order through OnMove.
 * onRowMoved, the move hook of the ItemMoveCallback contract, swaps entries in the shared folders
 * list and sets fromUser. A touch listener on the RecyclerView waits for the finger to lift and,
 * if a move happened, hands the reordered list to the callback once. The constructor attaches that
 * listener, so the RecyclerView passed in must be the one showing this adapter.
 */
package com.renrarix.photovault.videovault.ui.vault.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renrarix.photovault.videovault.R;
import com.renrarix.photovault.videovault.model.Folder;
import com.renrarix.photovault.videovault.utils.ItemMoveCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.List;

public class FolderSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {
    private OnMove onMove;
    private Context context;
    RecyclerView rcv;
    private List<Folder> folders;
    /**
     * Set by onRowMoved and cleared after the callback runs, so a tap or scroll without a move
     * reports nothing.
     */
    private Boolean fromUser = false;


    public FolderSortAdapter(Context context, List<Folder> folders, RecyclerView rcv, OnMove onMove) {
        this.context = context;
        this.folders = folders;
        this.onMove = onMove;
        this.rcv = rcv;

        // Report the new order once the user releases a dragged row
        this.rcv.setOnTouchListener((v, event) -> {
            // Only the lift of the finger counts, so a drag across several rows is reported once
            // rather than after each swap.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (fromUser) {
                    // folders is the same list the adapter swaps, so the callback receives the
                    // reordered list.
                    onMove.onMoveSuccess(folders);
                    fromUser = false;
                }
            }
            // Returning false leaves the event to RecyclerView, so scrolling and dragging keep
            // working.
            return false;
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_file_list_sort, parent, false);
        return new ListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Folder folder = folders.get(position);
        ListViewHolder listViewHolder = (ListViewHolder) holder;
        listViewHolder.tvTitle.setText(folder.getTitle());
        listViewHolder.tvTotal.setText(folder.getSize() + "");
        // Rows without a header image fall back to getImageDefault, loaded into the same circular
        // view.
        if(folder.getImageHeader() != null){
            Glide.with(context).load(folder.getImageHeader()).into(listViewHolder.imvFile);
        }else {
            Glide.with(context).load(folder.getImageDefault()).into(listViewHolder.imvFile);
        }
        // setTransitionName exists only from API 21, so older devices skip it; the folder title
        // serves as the name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            listViewHolder.imvFile.setTransitionName(folder.getTitle());
        }

    }

    @Override
    public int getItemCount() {
        return folders != null ? folders.size() : 0;
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_header)
        CircleImageView imvFile;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.imv_info)
        ImageView imvInfo;
        @BindView(R.id.tv_total)
        TextView tvTotal;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnMove {
        void onMoveSuccess(List<Folder> folders);
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Adjacent swaps shift the rows between the two positions by one. For example, moving from
        // 1 to 3 swaps 1 with 2, then 2 with 3, turning [A,B,C,D] into [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(folders, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(folders, i, i - 1);
            }
        }
        // notifyItemMoved animates the single move instead of rebinding, and matches the list
        // after the shift above.
        notifyItemMoved(fromPosition, toPosition);
        fromUser = true;
    }

    @Override
    public void onRowSelected(ListViewHolder myViewHolder) {
    }

    @Override
    public void onRowClear(final ListViewHolder myViewHolder) {

    }

}
