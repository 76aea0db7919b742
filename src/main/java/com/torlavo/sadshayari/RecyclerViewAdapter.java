/*
 * Binds a mixed list of Content and NativeAd objects to two row layouts. getItemViewType picks the
 * type by instanceof, onCreateViewHolder inflates ad_row or recycle_items for it, and
 * onBindViewHolder fills only verse rows. The bookmark button writes through the database handler
 * first and then mirrors the returned state into the Content object and the icon, so a row rebound
 * after scrolling shows the same state.
 */
package com.torlavo.sadshayari;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * Rows of the category and search screens. A Content is a recycle_items row with copy, share and
 * bookmark-toggle buttons, and a tap on its text opens it in Txt_to_image; a NativeAd is a plain
 * ad row.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int CONTENT_VIEW_TYPE = 0;
    private static final int NATIVE_AD_VIEW_TYPE = 1;

    private final Context context;
    /**
     * The caller's list, held by reference. Every item that is not a NativeAd must be a Content,
     * since onBindViewHolder casts it.
     */
    private final List<Object> items;
    private final SQLiteDatabaseHandler db;

    public RecyclerViewAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
        this.db = new SQLiteDatabaseHandler(context);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof NativeAd ? NATIVE_AD_VIEW_TYPE : CONTENT_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == NATIVE_AD_VIEW_TYPE) {
            // An empty holder: nothing is bound to an ad row.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.ad_row, parent, false)) {
            };
        }
        return new ContentViewHolder(inflater.inflate(R.layout.recycle_items, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Ad rows stop here, before the cast to Content.
        if (!(viewHolder instanceof ContentViewHolder)) {
            return;
        }
        final ContentViewHolder holder = (ContentViewHolder) viewHolder;
        final Content content = (Content) items.get(position);
        holder.coverTextView.setText(content.getName());
        holder.idTextView.setText(content.getId());
        // Only "1" shows the filled icon; "0" or any other text shows the empty one.
        showBookmark(holder.btn_bookmark, content.getIsBookmark().equals("1"));

        // Listeners are set again on each bind, so a recycled holder always acts on the Content
        // now at its position.
        holder.coverTextView.setOnClickListener(v -> {
            // The text travels through the static field that Txt_to_image opens with, not through
            // the intent.
            LandingSplashScreen.massage = content.getName();
            context.startActivity(new Intent(context, Txt_to_image.class));
        });
        holder.btn_copy_txt.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("text label", content.getName()));
            Toast.makeText(context, "Text copied", Toast.LENGTH_SHORT).show();
            // Copying also opens the share chooser, after the toast.
            share(content.getName());
        });
        holder.shareImageView.setOnClickListener(v -> share(content.getName()));
        holder.btn_bookmark.setOnClickListener(v -> {
            // updatedBookmark flips the stored flag and returns the new state: true after the
            // first tap, false after the second.
            boolean bookmarked = db.updatedBookmark(Integer.parseInt(content.getId()));
            // Without this, a rebind would read the old flag from the Content and show the old
            // icon.
            content.setIsBookmark(bookmarked ? "1" : "0");
            showBookmark(holder.btn_bookmark, bookmarked);
            Toast.makeText(context, bookmarked ? "bookmarked" : "bookmark removed", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Offers the text and the store link of this package to the share chooser.
     */
    private void share(String text) {
        // For this package the link ends in "details?id=com.torlavo.sadshayari".
        String url_link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, text + "\n\nDownload app for read more\n\n" + url_link);
        context.startActivity(Intent.createChooser(i, "Share via"));
    }

    /**
     * The tag mirrors the drawable, as in the fragments' rows.
     */
    private void showBookmark(ImageView btn_bookmark, boolean bookmarked) {
        int icon = bookmarked ? R.drawable.ic_liked : R.drawable.ic_like;
        // The resource id goes into the tag because an ImageView does not report which resource it
        // shows; the tests read it from there.
        btn_bookmark.setTag(icon);
        btn_bookmark.setImageResource(icon);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the views of one recycle_items row.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {
        final TextView idTextView;
        final TextView coverTextView;
        final ImageView btn_bookmark;
        final ImageView shareImageView;
        final ImageView btn_copy_txt;

        ContentViewHolder(View v) {
            super(v);
            idTextView = v.findViewById(R.id.idTextView);
            coverTextView = v.findViewById(R.id.coverTextView);
            btn_bookmark = v.findViewById(R.id.bookmark);
            shareImageView = v.findViewById(R.id.shareImageView);
            btn_copy_txt = v.findViewById(R.id.img_copy_text);
        }
    }
}
