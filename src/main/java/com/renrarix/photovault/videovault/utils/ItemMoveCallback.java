/*
 * Drives drag-to-reorder for a RecyclerView under ItemTouchHelper. A long press starts a drag that
 * can only go up or down, swiping is off, and each step of the drag goes to the contract as a pair
 * of from and to positions. The contract also hears when a row is picked up and when it is let go,
 * but only for FolderSortAdapter.ListViewHolder rows. FolderSortAdapterTest attaches it with a
 * FolderSortAdapter as the contract.
 */
package com.renrarix.photovault.videovault.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.renrarix.photovault.videovault.ui.vault.adapter.FolderSortAdapter;

/**
 * Lets rows be dragged up and down after a long press, with no swipe, and hands each move to the
 * contract.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags are up and down and swipe flags are zero, so the empty onSwiped is not
        // reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Positions are read afresh at each step, and returning true tells ItemTouchHelper the
        // move was made, so the drag carries on from the target position.
        mAdapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state marks the end of a drag, which clearView reports instead, and holders of
        // other types are passed over.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof FolderSortAdapter.ListViewHolder) {
            mAdapter.onRowSelected((FolderSortAdapter.ListViewHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Runs once the row is dropped or the drag is cancelled, after the base class has reset
        // the row's view.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof FolderSortAdapter.ListViewHolder) {
            mAdapter.onRowClear((FolderSortAdapter.ListViewHolder) viewHolder);
        }
    }

    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(FolderSortAdapter.ListViewHolder myViewHolder);

        void onRowClear(FolderSortAdapter.ListViewHolder myViewHolder);
    }
}
