package app.ads.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bridedex.stylishtext.whatsapp.R;

import fancy.text.app.ads.ui.TextAdapter;

/**
 * One page of the fancy-chat pagers. With a "text" argument it shows that text drawn in "style"
 * (the same drawing as the list row), without one it shows "style" itself (an emoticon or a text
 * art). "getCount" ("3 / 12"), when given, is shown above. Copy and share take the shown text.
 */
public class StyleFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fancy_page, container, false);
        Bundle args = requireArguments();
        String text = args.getString("text");
        String shown = text == null ? args.getString("style") : TextAdapter.applyStyle(args.getString("style"), text);
        ((TextView) view.findViewById(R.id.txt_count)).setText(args.getString("getCount"));
        ((TextView) view.findViewById(R.id.txt_styled)).setText(shown);

        view.findViewById(R.id.btn_copy).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.copied_text), shown));
            Toast.makeText(requireContext(), R.string.text_copied, Toast.LENGTH_SHORT).show();
        });
        view.findViewById(R.id.btn_share).setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, shown);
            startActivity(Intent.createChooser(share, getString(R.string.share_title)));
        });
        return view;
    }
}
