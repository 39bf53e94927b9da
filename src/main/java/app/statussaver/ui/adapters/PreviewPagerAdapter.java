/*
 * Feeds a ViewPager with full-screen status previews, one page per StatusModel in the list given
 * to the constructor. Each page loads its image or video frame through Glide and shows a play icon
 * only when the path ends in a known video extension. Tapping a video page hands its path to
 * FileHelper.playMedia, while taps on other pages do nothing. Pages are inflated in
 * instantiateItem and removed again in destroyItem.
 */
package app.statussaver.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model.StatusModel;
import com.bridedex.stylishtext.whatsapp.R;

import androidx.viewpager.widget.PagerAdapter;

import app.statussaver.ui.util.FileHelper;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PreviewPagerAdapter extends PagerAdapter {

    public Activity activity;
    /**
     * The page count reads this list live, so any change to it needs a notifyDataSetChanged call
     * on the adapter.
     */
    public ArrayList<StatusModel> statusList;

    public PreviewPagerAdapter(Activity activity,
                               ArrayList<StatusModel> statusList) {
        this.activity = activity;
        this.statusList = statusList;
    }

    @Override
    public int getCount() {
        return this.statusList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the page view itself, so an identity
        // check is enough; the cast assumes the inflated root is a RelativeLayout.
        return view == (RelativeLayout) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater
                .from(activity);

        // Inflated with attachToRoot false, because the view is added to the container explicitly
        // below.
        View viewLayout = inflater.inflate(R.layout.preview_list_itemfonts, container, false);

        ImageView imageView = (ImageView) viewLayout.findViewById(R.id.imageView);

        ImageView iconplayer = (ImageView) viewLayout.findViewById(R.id.iconplayer);

        // An empty match means no video extension at the end of the path, so the icon is hidden.
        // For example, "s/a.mp4" matches ".mp4" and shows the icon, while "s/a.jpg" matches
        // nothing and hides it.
        if (FileHelper.extractMatch(statusList.get(position).path, "((\\.mp4|\\.webm|\\.ogg|\\.mpK|\\.avi|\\.mkv|\\.flv|\\.mpg|\\.wmv|\\.vob|\\.ogv|\\.mov|\\.qt|\\.rm|\\.rmvb|\\.asf|\\.m4p|\\.m4v|\\.mp2|\\.mpeg|\\.mpe|\\.mpv|\\.m2v|\\.3gp|\\.f4p|\\.f4a|\\.f4b|\\.f4v)$)").isEmpty())
            iconplayer.setVisibility(View.GONE);
        else iconplayer.setVisibility(View.VISIBLE);

        Glide.with(activity).load(statusList.get(position).path).into(imageView);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats the same extension test when the page is tapped, reading the list at
                // click time, so the position must still be valid when the tap happens.
                if (!FileHelper.extractMatch(statusList.get(position).path, "((\\.mp4|\\.webm|\\.ogg|\\.mpK|\\.avi|\\.mkv|\\.flv|\\.mpg|\\.wmv|\\.vob|\\.ogv|\\.mov|\\.qt|\\.rm|\\.rmvb|\\.asf|\\.m4p|\\.m4v|\\.mp2|\\.mpeg|\\.mpe|\\.mpv|\\.m2v|\\.3gp|\\.f4p|\\.f4a|\\.f4b|\\.f4v)$)").isEmpty()) {
                    FileHelper.playMedia(statusList.get(position).path, activity);
                }

            }
        });
        container.addView(viewLayout);
        return viewLayout;

    }

    /**
     * Casts to RelativeLayout like isViewFromObject, so both methods depend on the same root view
     * type.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added for this position.
        container.removeView((RelativeLayout) object);
    }
}
