/*
 * Shows a list of number styles. A StyleAdapter built from the StyleTables styles and names and
 * the digit string renders the rows, and a NumberInputWatcher is attached to the input box. The
 * close button deletes the last character on tap and clears the input on long press; no ad is
 * shown here.
 */
package app.fonts.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fonts.adapter.StyleAdapter;
import app.fonts.util.NumberInputWatcher;
import app.fonts.util.StyleTables;
import androidx.fragment.app.Fragment;
import com.bridedex.stylishtext.whatsapp.R;

public class NumberStyleFragment extends Fragment {
    public Activity activity;
    /**
     * The ten digits passed to the adapter as its source text.
     */
    public static String DIGITS = "0123456789";
    /**
     * Static, and replaced on each onCreateView, so it always points at the adapter of the most
     * recent view.
     */
    public static StyleAdapter numberAdapter;
    public EditText inputText;
    public RecyclerView styleList;
    public ImageView closeButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fontsfragment_number_style, container, false);

        inputText = view.findViewById(R.id.inputtext_stylish);
        styleList = view.findViewById(R.id.recycler_view);
        // The list needs a layout manager before it can lay out any rows.
        styleList.setLayoutManager(new LinearLayoutManager(activity));
        numberAdapter =
                new StyleAdapter(activity,
                        StyleTables.styles,
                        StyleTables.names, DIGITS, 1);
        styleList.setAdapter(numberAdapter);
        // The watcher is built with no arguments, so it holds no reference to this fragment or its
        // views.
        inputText.addTextChangedListener(
                new NumberInputWatcher()
        );
        closeButton = (ImageView) view.findViewById(R.id.closebtn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = String.valueOf(inputText.getText());
                int length = input.length();
                if (length > 0) {
                    // Removes one UTF-16 char from the end. An empty box is left as it is.
                    inputText.getText().delete(length - 1, length);
                }
            }
        });
        closeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                inputText.getText().clear();
                // Returns false, so the long click is not reported as consumed.
                return false;
            }
        });
        return view;
    }

}
