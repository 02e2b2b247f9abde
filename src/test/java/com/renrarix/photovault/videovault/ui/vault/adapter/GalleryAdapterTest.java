/*
 * Checks GalleryAdapter in a two-column grid under Robolectric. Each tile shows its folder's
 * fullTitle. A folder with a header picture path gets that picture loaded into its tile by Glide,
 * and a folder without one leaves the tile image empty. Tapping tiles hands their folders to
 * onClick in the order they were tapped.
 */
package com.renrarix.photovault.videovault.ui.vault.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrarix.photovault.videovault.R;
import com.renrarix.photovault.videovault.model.Folder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryAdapterTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void tilesShowFullTitlesAndTheHeaderImageAndReportTaps() throws Exception {
        RecyclerView rcv = Screens.recyclerView();
        Activity activity = (Activity) rcv.getContext();
        // Writes a real 8 by 8 PNG to the cache folder, so Glide has a file to decode for the
        // header path.
        File header = new File(activity.getCacheDir(), "header.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(header)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Photos has the header path and a count of 3, while Videos has no header and a count of
        // 0, which covers both image cases and a zero count.
        List<Folder> folders = Arrays.asList(
                new Folder("Photos", 3, 0, header.getPath(), R.drawable.ic_folder),
                new Folder("Videos", 0, 0, null, R.drawable.ic_folder));
        List<Folder> tapped = new ArrayList<>();
        rcv.setLayoutManager(new GridLayoutManager(activity, 2));
        rcv.setAdapter(new GalleryAdapter(activity, folders, new GalleryAdapter.OnCLickGallery() {
            @Override
            public void onClick(Folder folder) {
                tapped.add(folder);
            }

            @Override
            public void onLongClick(Folder folder) {
            }
        }));
        shadowOf(Looper.getMainLooper()).idle();
        GalleryAdapter.ViewHolder photos = (GalleryAdapter.ViewHolder) rcv.findViewHolderForAdapterPosition(0);
        GalleryAdapter.ViewHolder videos = (GalleryAdapter.ViewHolder) rcv.findViewHolderForAdapterPosition(1);
        // Titles come from fullTitle, so Photos with 3 items reads Photos (3).
        assertEquals("Photos (3)", photos.tvTitle.getText().toString());
        assertEquals("Videos (0)", videos.tvTitle.getText().toString());
        Screens.awaitImage(photos.imvFile);
        assertTrue(photos.imvFile.getDrawable() instanceof BitmapDrawable);
        // With no header path the tile has no drawable at all, so imageDefault is not shown in its
        // place.
        assertNull(videos.imvFile.getDrawable());

        videos.itemView.performClick();
        photos.itemView.performClick();
        // Videos is tapped first, so the order of the list proves that each tap reports its own
        // folder.
        assertEquals(Arrays.asList(folders.get(1), folders.get(0)), tapped);
    }
}
