package app.fonts.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fonts.FontGenerator;
import app.fonts.adapter.FontAdapter;
import app.fonts.listener.FontListener;

import com.bridedex.stylishtext.whatsapp.R;

import java.util.ArrayList;

public class ProcessTextFragment extends c.o.d.l {
    private static final String KEY_INPUT = "KEY_INPUT";
    public FontAdapter adapter;

    @Override
    public void i0(View view, Bundle savedInstanceState) {
        // Stays null when there is no bundle or no KEY_INPUT entry. It then falls back to the
        // placeholder below.
        String stringExtra = null;
        Bundle bundle = this.r;

        if (bundle != null) {
            stringExtra = bundle.getString(KEY_INPUT);
        }

        RecyclerView recyclerView = view.findViewById(R.id.recycleggr_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(l()));
        // A new adapter for each view, so items start empty and addAll does not duplicate rows.
        adapter = new FontAdapter(l());

        // The listener is set only when the host implements FontListener. Otherwise the adapter
        // keeps its own value.
        if (i() instanceof FontListener) {
            adapter.listener = (FontListener) i();
        }

        recyclerView.setAdapter(adapter);
        // Only null or empty input gets the placeholder. Whitespace-only text is passed through as
        // is.
        String trimmedInput = (stringExtra == null || stringExtra.isEmpty()) ? "Type something" : stringExtra;
        ArrayList<String> fonts = new FontGenerator(l())
                .generate(trimmedInput);

        adapter.items.addAll(fonts);
        // Notify the adapter's observers that the data changed
        adapter.a_4.b();
    }

    @Override
    public View S(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_stylish_process_textfonts, viewGroup, false);
    }
}
