/*
 * Shows a list of styled versions of one text, passed in the arguments under KEY_INPUT. When its
 * view is created, it fills a FontAdapter with FontGenerator output for that text. Font clicks go
 * to the host activity when that activity implements FontListener.
 */
package app.fonts.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fonts.FontGenerator;
import app.fonts.adapter.FontAdapter;
import app.fonts.listener.FontListener;

import com.bridedex.stylishtext.whatsapp.R;

import java.util.ArrayList;

public class ProcessTextFragment extends Fragment {
    private static final String KEY_INPUT = "KEY_INPUT";
    public FontAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Stays null when there are no arguments, which then counts as empty input below.
        String stringExtra = null;
        Bundle bundle = getArguments();

        if (bundle != null) {
            stringExtra = bundle.getString(KEY_INPUT);
        }

        RecyclerView recyclerView = view.findViewById(R.id.recycleggr_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FontAdapter(getContext());

        // The listener is left unset if the host activity does not implement FontListener.
        if (getActivity() instanceof FontListener) {
            adapter.listener = (FontListener) getActivity();
        }

        recyclerView.setAdapter(adapter);
        // Null or empty input falls back to a placeholder, so the list still shows styled samples;
        // whitespace-only input is kept as it is.
        String trimmedInput = (stringExtra == null || stringExtra.isEmpty()) ? "Type something" : stringExtra;
        ArrayList<String> fonts = new FontGenerator(getContext())
                .generate(trimmedInput);

        adapter.items.addAll(fonts);
        // Notify the adapter's observers that the data changed
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_stylish_process_textfonts, viewGroup, false);
    }
}
