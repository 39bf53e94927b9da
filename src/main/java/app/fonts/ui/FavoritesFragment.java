/*
 * Shows the saved favorites as a vertical list. onCreate keeps the host activity, and onCreateView
 * loads the list from FavoritesStore with that activity, hands it to FavoritesAdapter and reveals
 * an empty-state text when nothing was loaded. The list is read only when the view is created, so
 * changes made elsewhere show up only after the view is rebuilt.
 */
package app.fonts.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import app.fonts.adapter.FavoritesAdapter;
import app.fonts.model.Emoticon;
import app.fonts.util.FavoritesStore;

public class FavoritesFragment extends Fragment {
    public RecyclerView recyclerView;
    public Activity activity;
    public TextView emptyText;
    public FavoritesStore favoritesStore;
    public FavoritesAdapter adapter;
    public List<Emoticon> favorites;

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is set before onCreateView runs, which passes it to both the store and the adapter.
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fontsactivity_emoticons, viewGroup, false);
        this.favoritesStore = new FavoritesStore();
        this.emptyText = inflate.findViewById(R.id.nofavtext);
        MaterialToolbar toolbar = (MaterialToolbar) inflate.findViewById(R.id.toolbar);


        // The checks below allow load to return null. Null and an empty list both show the empty
        // text, but only a non-null list gets an adapter.
        this.favorites = this.favoritesStore.load(this.activity);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        // With a fixed size, changes to the adapter's contents do not make the RecyclerView
        // re-measure itself.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        if (this.favorites != null) {
            this.adapter = new FavoritesAdapter(this.activity, this.favorites);
            this.recyclerView.setAdapter(this.adapter);
        }
        // Show the empty-state text when there are no favorites
        if (this.favorites == null || this.favorites.size() == 0) {
            // Visibility is only ever set to VISIBLE here; otherwise the text keeps whatever
            // visibility the layout gives it.
            this.emptyText.setVisibility(View.VISIBLE);
        }
        return inflate;
    }
}
