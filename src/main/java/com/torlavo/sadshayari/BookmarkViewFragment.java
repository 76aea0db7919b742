/*
 * Lists the bookmarked content rows read from the database in a RecyclerView, with an empty view
 * shown instead when there are none. onCreate loads the rows into listContent, onCreateView sets
 * an adapter only when that list is non-empty, and the inner adapter reads and removes rows from
 * that same field. Each row can copy and share its text, share it alone, or press the bookmark
 * button, which updates the database and drops the row when the update returns false. show() is
 * called from the host activity's menu to scroll to a row by number.
 */
package com.torlavo.sadshayari;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BookmarkViewFragment extends Fragment  {
    /**
     * Shared by the fragment and the inner adapter; the adapter binds, counts and removes from
     * this field directly.
     */
    List<Content> listContent = new ArrayList<>();
    RecyclerView MyRecyclerView;
    private TextView emptyView;
    private SQLiteDatabaseHandler db;
    int pos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listContent.clear();
        db = new SQLiteDatabaseHandler(getContext());

        // Loaded once here; onCreateView, which runs after onCreate, chooses between the list and
        // the empty view from its size.
        listContent = db.allBookmarks();
        getActivity().setTitle("Bookmared Data");
    }


    /**
     * Asks for a 1-based row number and scrolls to it. CNT is taken once, when the dialog opens,
     * and is 0 when there are no bookmarks and so no adapter.
     */
    public void show() {
        final int CNT = MyRecyclerView.getAdapter() == null ? 0 : MyRecyclerView.getAdapter().getItemCount();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Input Id no.");
        final EditText input = new EditText(getContext());

        // With 12 bookmarks the hint reads 1 ~ 12.
        input.setHint("1 ~ " + CNT);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setRawInputType(Configuration.KEYBOARD_12KEY);
        builder.setView(input);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty entry is no row number, so nothing is scrolled.
                if (input.getText().toString().isEmpty()) {
                    dialog.dismiss();
                    return;
                }
                // Entry is 1-based: typing 3 scrolls to adapter position 2.
                MyRecyclerView.scrollToPosition(Integer.parseInt(input.getText().toString()) - 1);
                // With CNT 12, entering 13 hides the list and shows the empty view with a toast,
                // while 12 or less shows the list again.
                if (Integer.parseInt(input.getText().toString()) > CNT) {
                    MyRecyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    Toast toast = Toast.makeText(getActivity(), "Oops!, No Bookmarked Data present.", Toast.LENGTH_LONG);
                    toast.show();
                } else {
                    MyRecyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private String m_Text = "";

    public BookmarkViewFragment() {         // constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bookmark_fragment, container, false);

        emptyView = rootView.findViewById(R.id.empty_view);

        MyRecyclerView = rootView.findViewById(R.id.bookmark_cardView);
        MyRecyclerView.setItemViewCacheSize(100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            MyRecyclerView.setHasTransientState(true);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter is set only when there is at least one bookmark, which is why show() checks
        // for a null adapter; the single & evaluates both operands.
        if (listContent.size() > 0 & MyRecyclerView != null) {
            emptyView.setVisibility(View.GONE);
            MyRecyclerView.setAdapter(new MybookmarkAdapter(getContext(), listContent));
        } else {
            MyRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        MyRecyclerView.setLayoutManager(layoutManager);

        return rootView;
    }


    /**
     * Inner class, so it works on the fragment's listContent and db; the listContents argument is
     * not stored.
     */
    public class MybookmarkAdapter extends RecyclerView.Adapter<MybookmarkViewHolder> {
        private Context context;

        public MybookmarkAdapter(Context context, List<Content> listContents) {
            this.context = context;
        }

        /**
         * Removes from the shared list, then notifies; the range change rebinds the rows from
         * position onward, so their click listeners capture their new positions. Removing index 2
         * of 5 leaves 4 rows, and the old index 3 is rebound as 2.
         */
        public void removeAt(int position) {
            listContent.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, listContent.size());
        }

        @Override
        public MybookmarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_items, parent, false);
            return new MybookmarkViewHolder(view);
        }


        @Override
        public void onBindViewHolder(final MybookmarkViewHolder holder, final int position) {
            pos = position;
            Content dataItem = listContent.get(position);

            holder.coverTextView.setText(dataItem.getName());
            // The bookmark button later parses this id text back to an int for the database
            // update.
            holder.idTextView.setText(dataItem.getId());

            // A flag of "1" shows the filled icon; the tag records which drawable is showing.
            if (dataItem.getIsBookmark().equalsIgnoreCase("1")) {
                holder.btn_bookmark.setTag(R.drawable.ic_liked);
                holder.btn_bookmark.setImageResource(R.drawable.ic_liked);
            } else {
                holder.btn_bookmark.setTag(R.drawable.ic_like);
                holder.btn_bookmark.setImageResource(R.drawable.ic_like);
            }
            holder.btn_copy_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String shereTxt = (String) holder.coverTextView.getText();

                    // Below API 11 the older text clipboard is used, otherwise a plain-text
                    // ClipData; either way the text is then also offered through a share chooser
                    // with a store link built from the package name.
                    if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(shereTxt);
                        Toast.makeText(context, "Text copied", Toast.LENGTH_SHORT).show();
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("text label", shereTxt);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(context, "Text copied", Toast.LENGTH_SHORT).show();
                    }

                    String url_link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();

                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TEXT, shereTxt + "\n\nDownload app for read more\n\n" + url_link);
                    context.startActivity(Intent.createChooser(i, "Share via"));
                }
            });

            holder.btn_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int value = Integer.parseInt((String) holder.idTextView.getText());
                    // The result of updatedBookmark picks the branch: true shows the filled icon,
                    // false shows the empty one and removes the row at its bound position.
                    if (db.updatedBookmark(value)) {
                        holder.btn_bookmark.setTag(R.drawable.ic_liked);
                        holder.btn_bookmark.setImageResource(R.drawable.ic_liked);
                        Toast.makeText(getContext(), "bookmarked", Toast.LENGTH_SHORT).show();
                    } else {
                        holder.btn_bookmark.setTag(R.drawable.ic_like);
                        holder.btn_bookmark.setImageResource(R.drawable.ic_like);
                        removeAt(position);
                        Toast.makeText(getContext(), "bookmark removed", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes each row its own view type, so a holder is never reused
            // for a different position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            // Counts the live shared list, so a removeAt shows up at once.
            return listContent.size();
        }
    }

    /**
     * Holds the views of one recycle_items row; the share button's listener is set once here,
     * while the other buttons get theirs on every bind.
     */
    public class MybookmarkViewHolder extends RecyclerView.ViewHolder {
        public TextView idTextView;
        public TextView coverTextView;
        public ImageView shareImageView;
        public ImageView btn_bookmark;
        public ImageView btn_copy_txt;


        public MybookmarkViewHolder(View v) {
            super(v);
            idTextView = v.findViewById(R.id.idTextView);
            coverTextView = v.findViewById(R.id.coverTextView);
            btn_bookmark = v.findViewById(R.id.bookmark);
            btn_copy_txt = v.findViewById(R.id.img_copy_text);

            shareImageView = v.findViewById(R.id.shareImageView);
            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the copy button, this only opens the chooser, started from the
                    // fragment with the row's current text and a store link.
                    String m_url = "https://play.google.com/store/apps/details?id=" + getContext().getPackageName();
                    String shereTxt = (String) coverTextView.getText();

                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TEXT, shereTxt + "\n\nDownload app for read more\n\n" + m_url);
                    startActivity(Intent.createChooser(i, "Share via"));
                }
            });
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
