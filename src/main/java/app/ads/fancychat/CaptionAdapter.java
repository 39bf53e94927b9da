/*
 * Shows an array of caption strings as tappable text rows. A tap starts FontsFullCaptionActivity
 * with the caption, its index and the whole array, so that screen can page through the rest.
 */
package app.ads.fancychat;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.Fontsfancychat.FontsFullCaptionActivity;
import com.bridedex.stylishtext.whatsapp.R;

import fancy.text.app.ads.ui.TextAdapter;

/** One row per caption (none when captions is null); a tap opens the caption in full. */
public class CaptionAdapter extends RecyclerView.Adapter<TextAdapter.Holder> {
    public final Activity activity;
    public final String[] captions;

    public CaptionAdapter(Activity activity, String[] captions) {
        this.activity = activity;
        this.captions = captions;
    }

    @Override
    public TextAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item_fancy_text root is cast to TextView, so that layout must be a bare TextView.
        return new TextAdapter.Holder((TextView) LayoutInflater.from(activity).inflate(R.layout.item_fancy_text, parent, false));
    }

    @Override
    public void onBindViewHolder(TextAdapter.Holder holder, int position) {
        holder.text.setText(captions[position]);
        holder.text.setOnClickListener(v -> {
            // The index is read at tap time, not captured from position, so a row that was rebound
            // or moved opens the caption it now shows.
            int index = holder.getAdapterPosition();
            Intent intent = new Intent(activity, FontsFullCaptionActivity.class);
            intent.putExtra("FULL_CAPTION", captions[index]);
            intent.putExtra("POSITION", index);
            intent.putExtra("CAPTION_ARRAY", captions);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return captions == null ? 0 : captions.length;
    }
}
