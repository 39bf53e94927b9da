/*
 * Builds an emoji picker. It shows a five-column grid of emoji strings from a string-array
 * resource, an input field that picked emojis are appended to, and tabs that swap the grid to
 * another array. onCreate stores the host activity. onCreateView then inflates the layout, binds
 * the views, and wires the tab, copy and delete handlers, which all read the shared fields
 * activity, editText, recyclerView and adapter. Copying, tab changes and long-press clearing call
 * AdManager's interstitial. Copy and clear do their work only inside its close callback, while a
 * tab change swaps the grid before asking for the ad.
 */
package app.fonts.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.stylishtext.whatsapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.ads.AdManager;
import app.fonts.adapter.EmojiAdapter;
import app.fonts.listener.EmojiClickListener;
import app.fonts.util.ShareHelper;
import androidx.fragment.app.Fragment;

import java.text.BreakIterator;
import java.util.Objects;

/**
 * Implementing EmojiClickListener lets the first adapter report taps straight back to this
 * fragment through insertEmoji.
 */
public class EmojiFragment extends Fragment implements EmojiClickListener {
    public Activity activity;
    public TabLayout tabLayout;
    public RecyclerView recyclerView;
    public EmojiAdapter adapter;
    public EditText editText;
    /**
     * Holds the array the grid currently shows; every tab branch replaces it together with
     * adapter.
     */
    public String[] emojis;
    public ImageView deleteButton;
    public FloatingActionButton copyButton;
    public AdManager adManager;

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The activity is stored here and used by onCreateView and every handler. Because onCreate
        // runs before onCreateView, it is already set when the grid and its adapters are built.
        activity = getActivity();
        activity.getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE).edit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fontsfragment_emoji_sheet, container, false);
        // The one AdManager instance is kept for the three ad-gated actions: tab change, copy and
        // long-press clear.
        adManager = AdManager.getInstance();

        recyclerView = view.findViewById(R.id.rv_styles);
        editText = view.findViewById(R.id.edittx);
        tabLayout = view.findViewById(R.id.tabScrollable);
        deleteButton = view.findViewById(R.id.close22);
        copyButton = view.findViewById(R.id.copy);

        // This is the same array that tab 0 loads, so the grid opens on the list that selecting
        // tab 0 would show.
        emojis = getResources().getStringArray(R.array.emoji_activity);

        // Five columns per row, so an array of 12 strings lays out as rows of 5, 5 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));

        // This fragment is passed as the listener here; the adapters built on tab changes pass
        // anonymous listeners that append in the same way.
        adapter = new EmojiAdapter(activity, 1, emojis, this);
        recyclerView.setAdapter(adapter);

        // Every tab check below runs in order, from index 0 to 8, so if more than one returns
        // true, the highest index wins. Objects.requireNonNull throws if getTabAt returns null for any
        // index, so the tab layout must supply all nine.
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            // The tab argument is ignored; the method instead asks each index in turn whether it
            // is selected.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (Objects.requireNonNull(tabLayout.getTabAt(0)).isSelected()) {

                    // Each branch loads its array again from resources on every selection, then
                    // builds a fresh adapter over it instead of updating the current one.
                    emojis = getResources().getStringArray(R.array.emoji_activity);


                    adapter = new EmojiAdapter(activity, 1, emojis, new EmojiClickListener() {

                        @Override
                        public void insertEmoji(int code, String emoji) {

                            // The emoji goes to the end of the text, not at the cursor, the same
                            // as insertEmoji; the code argument is not used.
                            editText.getEditableText().append(emoji);

                        }

                    });



                    // setAdapter swaps only the grid's contents; the five-column GridLayoutManager
                    // set earlier stays in place.
                    recyclerView.setAdapter(adapter);
                }


                if (Objects.requireNonNull(tabLayout.getTabAt(1)).isSelected()) {

                    emojis = getResources().getStringArray(R.array.emoji_animals);


                    adapter = new EmojiAdapter(activity, 1, emojis, new EmojiClickListener() {

                        @Override
                        public void insertEmoji(int code, String emoji) {

                            editText.getEditableText().append(emoji);

                        }

                    });
                    recyclerView.setAdapter(adapter);

                }


                if (Objects.requireNonNull(tabLayout.getTabAt(2)).isSelected()) {

                    emojis = getResources().getStringArray(R.array.characters);


                    adapter = new EmojiAdapter(activity, 1, emojis, new EmojiClickListener() {

                        @Override
                        public void insertEmoji(int code, String emoji) {

                            editText.getEditableText().append(emoji);

                        }

                    });

                    recyclerView.setAdapter(adapter);
                }

                if (Objects.requireNonNull(tabLayout.getTabAt(3)).isSelected()) {

                    emojis = getResources().getStringArray(R.array.emoji_food);


                    adapter = new EmojiAdapter(activity, 1, emojis, new EmojiClickListener() {

                        @Override
                        public void insertEmoji(int code, String emoji) {

                            editText.getEditableText().append(emoji);

                        }

                    });



                    recyclerView.setAdapter(adapter);
                }

                if (Objects.requireNonNull(tabLayout.getTabAt(4)).isSelected()) {

                    emojis = getResources().getStringArray(R.array.emoji_object);


                    adapter = new EmojiAdapter(activity, 1, emojis, new EmojiClickListener() {

                        @Override
                        public void insertEmoji(int code, String emoji) {

                            editText.getEditableText().append(emoji);

                        }

                    });



                    recyclerView.setAdapter(adapter);
                }

                if (Objects.requireNonNull(tabLayout.getTabAt(5)).isSelected()) {

                    emojis = getResources().getStringArray(R.array.emoji_people);


                    adapter = new EmojiAdapter(activity, 1, emojis, new EmojiClickListener() {

                        @Override
                        public void insertEmoji(int code, String emoji) {

                            editText.getEditableText().append(emoji);

                        }

                    });


                    recyclerView.setAdapter(adapter);

                }



                if (Objects.requireNonNull(tabLayout.getTabAt(6)).isSelected()) {

                    emojis = getResources().getStringArray(R.array.symbols);


                    adapter = new EmojiAdapter(activity, 1, emojis, new EmojiClickListener() {

                        @Override
                        public void insertEmoji(int code, String emoji) {

                            editText.getEditableText().append(emoji);

                        }

                    });


                    recyclerView.setAdapter(adapter);

                }


                if (Objects.requireNonNull(tabLayout.getTabAt(7)).isSelected()) {

                    emojis = getResources().getStringArray(R.array.emoji_travel);


                    adapter = new EmojiAdapter(activity, 1, emojis, new EmojiClickListener() {

                        @Override
                        public void insertEmoji(int code, String emoji) {

                            editText.getEditableText().append(emoji);

                        }

                    });


                    recyclerView.setAdapter(adapter);

                }

                if (Objects.requireNonNull(tabLayout.getTabAt(8)).isSelected()) {

                    emojis = getResources().getStringArray(R.array.emoji_flag);


                    adapter = new EmojiAdapter(activity, 1, emojis, new EmojiClickListener() {

                        @Override
                        public void insertEmoji(int code, String emoji) {

                            editText.getEditableText().append(emoji);

                        }

                    });


                    recyclerView.setAdapter(adapter);

                }

                // Runs on every tab selection, even when no tab check matched. The close callback does
                // nothing, so the grid change never waits on the ad.
                adManager.showInterstitial(activity, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                    }
                });
            }

            // Both remaining callbacks are empty, so tapping the tab that is already selected
            // neither reloads the grid nor asks for an ad.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        };

        // Register the tab listener only once
        tabLayout.addOnTabSelectedListener(tabListener);

        copyButton.setOnClickListener(button -> {

            // The text is read at tap time, before the ad, so the shared text is what the field
            // held when the button was pressed.
            String text = editText.getText().toString();
            final ShareHelper shareHelper = new ShareHelper(activity);

            // An ad is requested on every copy tap, even when the field is empty.
            adManager.showInterstitial(activity, new AdManager.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    // Sharing happens only inside the close callback, so nothing is shared until
                    // AdManager calls onAdClosed.
                    shareHelper.share(text);
                }
            });
        });

        // Remove the last character of the input
        deleteButton.setOnClickListener(button -> {

            // This length counts UTF-16 chars, not visible characters: an emoji outside the Basic
            // Multilingual Plane counts as 2, and a flag made of two regional indicators counts as
            // 4.
            int length = editText.getText().length();

            // With no text there is no boundary before offset 0 to step back to, so nothing is
            // deleted.
            if (length > 0) {


                // Removes the last character as the user sees it: a whole emoji or flag at once
                // (by android.icu from Android 7, which knows flags on every host; java.text before).
                int start;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    android.icu.text.BreakIterator characters = android.icu.text.BreakIterator.getCharacterInstance();
                    characters.setText(editText.getText().toString());
                    // preceding(length) returns the last character boundary before the end. For
                    // "a😀" (length 3, the emoji a surrogate pair) it returns 1, and delete(1, 3)
                    // then removes both halves together.
                    start = characters.preceding(length);
                } else {
                    BreakIterator characters = BreakIterator.getCharacterInstance();
                    characters.setText(editText.getText().toString());
                    start = characters.preceding(length);
                }
                // Everything from that boundary to the end is removed, so a single tap never
                // leaves half of a surrogate pair behind.
                editText.getText().delete(start, length);

            }

        });

        // Long press clears the whole input after the ad
        deleteButton.setOnLongClickListener(button -> {
            // Unlike a single tap, which deletes at once, clearing waits for onAdClosed.
            adManager.showInterstitial(activity, new AdManager.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    editText.getText().clear();
                }
            });
            // Returning false reports the long press as not consumed by this listener.
            return false;
        });

        return view;
    }

    @Override
    public void insertEmoji(int code, String emoji) {

        // Only the first adapter calls this; the emoji is appended at the end of the field
        // whatever the cursor position, and code is not used.
        editText.getEditableText().append(emoji);
    }

}
