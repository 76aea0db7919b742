/*
 * Shows one randomly chosen piece of content from the local database on a card with copy, share
 * and bookmark buttons. onCreate picks an id through random() and loads the matching row into
 * listContent via SQLiteDatabaseHandler. onCreateView then either gives that list to the inner
 * adapter or shows the empty view. The adapter and view holder are inner classes, so they read the
 * fragment's listContent and db fields directly. Bookmark clicks write through db and redraw the
 * icon from the state it returns.
 */
package com.torlavo.sadshayari;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Random_jokes_ViewFragment extends Fragment {

    private Context ctx;
    /**
     * Rows shown by the adapter. They are filled in onCreate before onCreateView runs, and the
     * adapter reads this field rather than the list passed to its constructor.
     */
    List<Content> listContent = new ArrayList<Content>();
    RecyclerView  MyRecyclerView;
    /**
     * Opened in onCreate and used again by bookmark clicks in the adapter.
     */
    private SQLiteDatabaseHandler db;
    /**
     * Holds the position most recently bound by onBindViewHolder.
     */
    int pos;
    private TextView emptyView;
    private String m_Text = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emptied first, though the next statement replaces the list with the one the database
        // returns.
        listContent.clear();
        db= new SQLiteDatabaseHandler(this.getContext());
        // Loads the single row whose id random() picks. getparticularedata expects that id to
        // exist, so content ids must run from 1 to the row count.
        listContent = db.getparticularedata(random());
        getActivity().setTitle(R.string.random_activity_title);
    }


    // random content id between 1 and count
    public int random(){
        // Needs at least one row: with a count of 0, nextInt gets a bound of 0 and throws
        // IllegalArgumentException. With a count of 10, nextInt(10) gives 0..9, so the result is
        // 1..10.
        int max = SQLiteDatabaseHandler.GetContentCount(getContext());
        Random rand = new Random();
        int value = rand.nextInt(max)+1;
        return value;


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.random_jokes_fragment, container, false);

        emptyView = rootView.findViewById(R.id.empty_view);
        MyRecyclerView = rootView.findViewById(R.id.random_jokes_cardView);

        // Keeps up to 100 off-screen item views bound instead of handing them back for reuse.
        MyRecyclerView.setItemViewCacheSize(100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Marks the list as having transient state, so the framework holds on to this view
            // rather than recycling it.
            MyRecyclerView.setHasTransientState(true);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Uses & so both sides are evaluated. A non-empty list shows the cards and hides the empty
        // view; otherwise the list is hidden and the empty view shown.
        if(listContent.size()>0 & MyRecyclerView != null) {
            emptyView.setVisibility(View.GONE);
            MyRecyclerView.setAdapter(new MydailyjokesAdapter(getContext(), listContent));

        }else{
           MyRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        // The layout manager is attached on both branches, even when the list is hidden.
        MyRecyclerView.setLayoutManager(layoutManager);
        return rootView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Binds each Content row to a card. Its constructor keeps only the context, and the rows come
     * from the fragment's listContent, so the count and data follow that field.
     */
    public class MydailyjokesAdapter extends RecyclerView.Adapter<MyDailyJokesViewHolder> {

        private Context context;

        public MydailyjokesAdapter(Context context, List<Content> listContent) {
            this.context = context;
        }

        @Override
        public int getItemViewType(int position) {
            return position; // each position gets its own view type
        }

        @Override
        public MyDailyJokesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_items, parent, false);
            return new  MyDailyJokesViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyDailyJokesViewHolder holder, int pos) {

            // Records the bound position on the fragment. With several items, this holds whichever
            // was bound last.
            Random_jokes_ViewFragment.this.pos = pos;
            final Content newContent = listContent.get(pos);
            holder.coverTextView.setText(newContent.getName());

            holder.idTextView.setText(newContent.getId());

            // isBookmark is stored as the text '1' or '0'. Anything other than '1' (ignoring case)
            // shows the empty icon, and the tag mirrors the drawable so the current state can be
            // read back from the view.
            if(newContent.getIsBookmark().equalsIgnoreCase("1")){
                holder.btn_bookmark.setTag(R.drawable.ic_liked);
                holder.btn_bookmark.setImageResource(R.drawable.ic_liked);
            }
            else{
                holder.btn_bookmark.setTag(R.drawable.ic_like);
                holder.btn_bookmark.setImageResource(R.drawable.ic_like);
            }

            // Copy puts the card's text on the clipboard and then opens a share chooser. The
            // chooser carries that text, a prompt and a store link built from this app's package
            // name.
            holder.btn_copy_txt.setOnClickListener(new View.OnClickListener()    {
                @Override
                public void onClick(View v) {
                    String data = (String) holder.coverTextView.getText();
                    int sdk = android.os.Build.VERSION.SDK_INT;
                    // Before Honeycomb only the older text ClipboardManager is available; later
                    // versions use ClipData with a plain-text clip.
                    if(sdk < android.os.Build.VERSION_CODES.HONEYCOMB)
                    {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(data);
                        Toast.makeText(context, "Text copied", Toast.LENGTH_SHORT).show();

                    }
                    else
                    {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("text label",data);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(context, "Text copied", Toast.LENGTH_SHORT).show();
                    }
                    String shareBody = data;
                    String App_link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody + "\n\n" + "Download app for read more" + "\n\n"+App_link);
                    context.startActivity(Intent.createChooser(sharingIntent, "Share via"));


                }

            });

            holder.btn_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read back from idTextView, so it must hold a numeric string;
                    // otherwise parseInt throws NumberFormatException.
                    int num = Integer.parseInt((String) holder.idTextView.getText());
                    // updatedBookmark flips the stored flag and returns the new state. True means
                    // the row is now bookmarked; false means it was cleared or the id was
                    // negative.
                    boolean flag = db.updatedBookmark(num);
                    if (flag)

                    {
                        holder.btn_bookmark.setTag(R.drawable.ic_liked);
                        holder.btn_bookmark.setImageResource(R.drawable.ic_liked);
                        Toast.makeText(getContext(), "bookmarked", Toast.LENGTH_SHORT).show();
                    } else {
                        holder.btn_bookmark.setTag(R.drawable.ic_like);
                        holder.btn_bookmark.setImageResource(R.drawable.ic_like);
                        Toast.makeText(getContext(), "bookmark removed", Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }
        @Override
        public long getItemId(int position) {
            // Item ids are simply the positions, matching the per-position view types.
            return position;
        }

        @Override
        public int getItemCount() {
            return listContent.size();
        }



    }


    /**
     * Looks up the card's views once per holder. Only the share listener is set here, since it
     * needs just the displayed text. Copy and bookmark listeners are set on each bind because they
     * use the adapter's context and the fragment's db.
     */
    public class MyDailyJokesViewHolder extends RecyclerView.ViewHolder {
        public TextView idTextView;
        public TextView coverTextView;
        public  ImageView btn_bookmark;
        public ImageView shareImageView;
        public ImageView btn_copy_txt;


        public MyDailyJokesViewHolder(View view) {
            super(view);
            idTextView = view.findViewById(R.id.idTextView);
            coverTextView = view.findViewById(R.id.coverTextView);
            btn_bookmark = view.findViewById(R.id.bookmark);
            shareImageView = view.findViewById(R.id.shareImageView);
            btn_copy_txt = view.findViewById(R.id.img_copy_text);

            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The shared text is the card's text, a blank line, a prompt and a store link.
                    // getContext and startActivity belong to the enclosing fragment.
                    String App_link = "https://play.google.com/store/apps/details?id=" + getContext().getPackageName();
                    String content =(String) coverTextView.getText();
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, content + "\n\n" +"Download app for read more" + "\n\n"+App_link);
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));

                }
            });
        }
    }


}
