/*
 * Shows a list of Category entries as cards, and a tap on a card triggers a navigation action
 * chosen only by the card's position. The caller's list supplies each card's title, description,
 * rating text and poster resource, and the holder looks up the five views once per inflated row.
 * Positions 0 and 5 swap a fragment into the host's "home" container, positions 1, 2 and 4 start
 * activities, and position 3 opens a share chooser. A tap on any other position does nothing.
 */
package com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Acticity.MenuNotes;
import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Acticity.PDF_Read;
import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Acticity.PdfPeaper;
import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Fragmet.RenveNor;
import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Fragmet.aboutWriter;
import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Model.Category;
import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.R;

import java.util.List;

public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.CatagoryHolder> {
    /**
     * The list is held by reference, so rows are bound from the caller's list as it stands at bind
     * time.
     */
    List<Category> categories ;
    private Context mContext;


    public RecycleAdapter(List<Category> categories  , Context mContext  ) {
        this.categories = categories;
        this.mContext =mContext;

    }

    @NonNull
    @Override
    public CatagoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false, so the layout params come from the RecyclerView while the
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recyclerriew,viewGroup ,false);
        return new CatagoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CatagoryHolder catagoryHolder, final int position) {
        // Each field is copied straight into the cached views, and posterImage must be a drawable
        // resource id.
        final Category category = categories.get(position);
        catagoryHolder.TXT_title.setText(category.Title);
        catagoryHolder.TXT_Description.setText(category.DescriptionTitle);
        catagoryHolder.movierate.setText(category.movieRate);
        catagoryHolder.poster.setImageResource(category.posterImage);

        // The action depends only on the row's position, not on the category's contents, so
        // reordering the list changes which card triggers which action.
        catagoryHolder.Item_Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        if (position == 0){
                                // Requires mContext to be a FragmentActivity whose layout has a
                                // container with id home. The new fragment replaces whatever that
                                // container holds and is not added to the back stack.
                                aboutWriter fragmentabout=new aboutWriter();
                            ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.home ,fragmentabout).commit();

                        }else if (position == 1){
                            Intent ishowReadBook = new Intent(mContext, PDF_Read.class);
                            mContext.startActivity(ishowReadBook);
                        }else if (position == 2){
                            Intent ishowReadPage = new Intent(mContext, PdfPeaper.class);
                            mContext.startActivity(ishowReadPage);

                        }else if (position == 3){
                            // Builds a plain-text message from the app name and a store page
                            // address derived from the package name, then lets the user pick the
                            // app to send it with.
                            Intent sendtoUsers = new Intent(Intent.ACTION_SEND);
                            sendtoUsers.setType("text/plain");
                            String shareBody = mContext.getString(R.string.app_name) +
                                    "\nhttps://play.google.com/store/apps/details?id=" +
                                    mContext.getPackageName();
                            sendtoUsers.putExtra(Intent.EXTRA_TEXT, shareBody);
                            mContext.startActivity(Intent.createChooser(sendtoUsers, "مشاركة التطبيق"));
                        }
                        else if (position == 4){
                            Intent ishowNotes = new Intent(mContext, MenuNotes.class);
                            mContext.startActivity(ishowNotes);
                        }else if (position == 5){
                            RenveNor fragmentabout=new RenveNor();
                            ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.home ,fragmentabout).commit();
                        }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows no cards.
        return categories.size();
    }
    class CatagoryHolder extends RecyclerView.ViewHolder
    {
        LinearLayout Item_Layout ;
        ImageView poster ;
        TextView TXT_title , TXT_Description , movierate ;
        public CatagoryHolder(@NonNull View itemView){

            super(itemView);
            // These lookups run once per inflated row, and each later bind only sets values on the
            // cached views.
            Item_Layout =itemView.findViewById(R.id.item_Layout);
            TXT_title= itemView.findViewById(R.id.movietitleTV);
            movierate  = itemView.findViewById(R.id.movieratTV);
            TXT_Description= itemView.findViewById(R.id.moviedescTV);
            poster = itemView.findViewById(R.id.movieposteIMG);

        }
    }
}
