/*
 * Builds one pager page from its arguments: it picks the text to show, fills the count and styled
 * views, and wires copy and share to that same string through ShareHelper.
 */
package app.ads.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bridedex.stylishtext.whatsapp.R;

import app.fonts.util.ShareHelper;
import fancy.text.app.ads.ui.TextAdapter;

/**
 * One page of the fancy-chat pagers. With a "text" argument it shows that text drawn in "style"
 * (the same drawing as the list row), without one it shows "style" itself (an emoticon or a text
 * art). "count" ("3 / 12"), when given, is shown above. Copy and share take the shown text.
 */
public class StyleFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fancy_page, container, false);
        // Throws when the fragment was created without arguments, so every page needs a Bundle.
        Bundle args = requireArguments();
        String text = args.getString("text");
        // For text "hi", shown is TextAdapter.applyStyle(style, "hi"); with no "text", shown is
        // the style string as is.
        String shown = text == null ? args.getString("style") : TextAdapter.applyStyle(args.getString("style"), text);
        ((TextView) view.findViewById(R.id.txt_count)).setText(args.getString("count"));
        ((TextView) view.findViewById(R.id.txt_styled)).setText(shown);

        ShareHelper shareHelper = new ShareHelper(requireContext());
        // Both buttons use shown as computed here, not the TextView's current text.
        view.findViewById(R.id.btn_copy).setOnClickListener(v -> shareHelper.copyText(shown));
        view.findViewById(R.id.btn_share).setOnClickListener(v -> shareHelper.shareText(shown));
        return view;
    }
}
