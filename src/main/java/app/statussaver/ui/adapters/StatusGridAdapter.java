/*
 * Fills a grid with square thumbnails of statuses, each with a play icon for videos and a checkbox
 * that writes the StatusModel's selected flag. Every checkbox change passes the whole list to an
 * optional SelectionListener. Tapping a cell first shows an interstitial ad through AdManager, and
 * only when the ad closes does it open FontsPreviewActivity with the full list, the tapped
 * position and statusSource. The fragment starts that activity for a result, so the result comes
 * back to the fragment.
 */
package app.statussaver.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import app.ads.AdManager;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.FontsPreviewActivity;
import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model.StatusModel;
import com.bridedex.stylishtext.whatsapp.R;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter that shows statuses with a selection checkbox and opens the preview on click.
 */
public class StatusGridAdapter extends BaseAdapter {

    /**
     * Supplies the activity for the inflater, Glide and the preview intent, and receives the
     * preview's activity result.
     */
    public Fragment fragment;
    public List<StatusModel> statusList;


    /**
     * Captured once in the constructor and used to size every cell.
     */
    public int screenWidth;
    /**
     * May be null; the checkbox listener checks for this before calling it.
     */
    public SelectionListener selectionListener;
    public LayoutInflater inflater;
    /**
     * Shared AdManager instance whose interstitial comes before every preview launch.
     */
    public AdManager adHelper;
    /**
     * Tells the preview where the statuses come from: "download" marks saved files.
     */
    public String statusSource = "download";


    public StatusGridAdapter(Fragment fragment, List<StatusModel> statusList, SelectionListener selectionListener) {
        this.fragment = fragment;
        this.statusList = statusList;
        inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Resources resources = fragment.getResources();

        screenWidth = resources.getDisplayMetrics().widthPixels;
        this.selectionListener = selectionListener;
        fragment.getActivity().getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE).edit();
        adHelper = AdManager.getInstance();
    }

    @Override
    public int getCount() {
        return statusList.size();
    }

    /**
     * Returns the position itself, boxed as an Integer, rather than the StatusModel at that
     * position.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View holder;
        // Inflates a new row on every call instead of reusing convertView, so each bind attaches
        // fresh listeners to a new view.
        holder = inflater.inflate(R.layout.fontsrow_my_status, null);
        ImageView iconPlay = (ImageView) holder.findViewById(R.id.play);

        // Guesses the type from the file name only, and the result can be null for unknown
        // extensions; for example, "a.mp4" gives "video/mp4" and shows the play icon.
        String mimeType = URLConnection.guessContentTypeFromName(statusList.get(position).path);

        if (mimeType != null && mimeType.startsWith("video")) {

            iconPlay.setVisibility(View.VISIBLE);
        } else

            iconPlay.setVisibility(View.GONE);
        // Each cell is a square of 320/1080 of the screen width. The multiplication comes first so
        // integer division keeps precision: 1080 px gives 320, and 720 px gives 230400/1080 = 213.
        holder.setLayoutParams(new AbsListView.LayoutParams(screenWidth * 320 / 1080, screenWidth * 320 / 1080));
        ImageView imageView = (ImageView) holder.findViewById(R.id.gridImageVideo);


        Glide.with(fragment.getActivity()).load(statusList.get(position).path).into(imageView);


        CheckBox selectionCB = (CheckBox) holder.findViewById(R.id.checkbox);
        // Because this listener is attached before the setChecked calls below, those calls trigger
        // it whenever they change the box's state, which re-notifies selectionListener during
        // binding.
        selectionCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes straight into the shared StatusModel, so the selection survives row
                // re-inflation and is read back at the next bind.
                statusList.get(position).selected = isChecked;
                if (selectionListener != null) selectionListener.onSelectionChanged(buttonView, statusList);
            }
        });
        if (statusList.get(position).selected) {
            selectionCB.setChecked(true);
        } else {
            selectionCB.setChecked(false);
        }
        holder.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.e("click", "click");
                final Intent intent = new Intent(fragment.getActivity(), FontsPreviewActivity.class);
                // The cast requires statusList to actually be an ArrayList of Parcelable models,
                // or it throws ClassCastException.
                intent.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) statusList);
                intent.putExtra("position", position);
                intent.putExtra("statusdownload", statusSource);
                // The preview is started from the ad's close callback, so it opens only once
                // AdManager reports the interstitial closed.
                adHelper.showInterstitial(fragment.getActivity(), new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // Started through the fragment with request code 10, so the result goes to
                        // the fragment's onActivityResult and not the activity's.
                        fragment.startActivityForResult(intent, 10);
                    }
                });
            }
        });
        return holder;
    }

    /**
     * Receives the toggled view and the whole list after every change, so the implementer must
     * scan the list to find which items are selected.
     */
    public interface SelectionListener {
        void onSelectionChanged(View v, List<StatusModel> statusList);
    }

}
