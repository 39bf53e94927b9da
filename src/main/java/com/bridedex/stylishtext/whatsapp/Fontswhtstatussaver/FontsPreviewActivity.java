/*
 * Shows a swipeable preview of a list of statuses passed in the launching intent, with buttons to
 * share, repost, save and delete the item currently shown. bindViews reads the list, the start
 * position and a source tag from the intent extras. The source tag decides whether the download
 * button is visible and whether deletion goes through a plain File or a DocumentFile. All buttons
 * share one click listener that acts on viewPager.getCurrentItem(). Deletion rebuilds the adapter
 * through removeItem, sets result code 10 and finishes once the list is empty, and back presses
 * wait for an interstitial ad to close.
 */
package com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.viewpager.widget.ViewPager;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model.StatusModel;
import com.bridedex.stylishtext.whatsapp.R;

import app.ads.AdManager;
import app.ads.AdIdProvider;
import app.statussaver.ui.adapters.PreviewPagerAdapter;
import app.statussaver.ui.util.FileHelper;
import app.statussaver.ui.util.LocaleUtils;

import java.io.File;
import java.util.ArrayList;

public class FontsPreviewActivity extends AppCompatActivity {
    public ImageView backButton;
    public PreviewPagerAdapter adapter;
    public ViewPager viewPager;
    public LinearLayout shareButton;
    public LinearLayout repostButton;
    public LinearLayout downloadButton;
    public LinearLayout deleteButton;
    public ArrayList<StatusModel> statusList;
    public int startPosition;
    public String statusSource;

    /**
     * Static, so each created instance replaces it for every instance.
     */
    public static Context appContext;

    public static AdIdProvider adHelper;
    public AdManager adManager;
    public FrameLayout adPlaceholder;
    public boolean resumed;


    @Override
    public boolean onSupportNavigateUp() {
        // Routes toolbar up navigation through the same interstitial path as the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {

        // The activity stays open until onAdClosed runs; only then is the back press passed on to
        // the dispatcher.
        adManager.showInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }



    private void bindViews() {
        this.backButton = findViewById(R.id.backIV);
        this.viewPager = findViewById(R.id.viewPager);
        this.shareButton = findViewById(R.id.shareIV);
        this.downloadButton = findViewById(R.id.downloadIV);
        this.deleteButton = findViewById(R.id.deleteIV);
        this.repostButton = findViewById(R.id.repostIV);
        // The extras are read before the adapter is built, since the adapter and the current item
        // both depend on them; the position defaults to 0 when absent.
        this.statusList = this.getIntent().getParcelableArrayListExtra("images");
        this.startPosition = this.getIntent().getIntExtra("position", 0);
        this.statusSource = this.getIntent().getStringExtra("statusdownload");

        // statusSource must be non-null here; any value other than "download" shows the download
        // button.
        if (this.statusSource.equals("download")) {
            downloadButton.setVisibility(View.GONE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
        }

        this.adapter = new PreviewPagerAdapter(this, this.statusList);
        this.viewPager.setAdapter(this.adapter);
        // This is set after setAdapter, because the pager has no pages to move to before an
        // adapter is attached.
        this.viewPager.setCurrentItem(this.startPosition);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored language is applied before setContentView, so the layout picks up its strings.
        FileHelper.applyLocale(this, LocaleUtils.getLanguage(this));
        setContentView(R.layout.fontsactivity_preview);
        getWindow().setStatusBarColor(getResources().getColor(R.color.black, getTheme()));

        appContext = getApplicationContext();
        adHelper = new AdIdProvider(appContext);
        adManager = AdManager.getInstance();

        // Called after adManager is set and before the listeners below, because the click wiring
        // uses the buttons that bindViews looks up.
        bindViews();

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

            }

            @Override
            public void onPageSelected(int value) {

            }

            @Override
            public void onPageScrollStateChanged(int value) {


            }
        });

        this.downloadButton.setOnClickListener(this.clickListener);
        this.shareButton.setOnClickListener(this.clickListener);
        this.deleteButton.setOnClickListener(this.clickListener);
        this.backButton.setOnClickListener(this.clickListener);
        this.repostButton.setOnClickListener(this.clickListener);

        adPlaceholder = findViewById(R.id.fl_adplaceholderr);
        adManager.loadNativeAd(this, adHelper.getAdId("nativeid"), 0, adPlaceholder, true);

        resumed = false;
    }

    /**
     * Cases that find an empty list break out of the switch and reach finish(). Each case that
     * completes its action returns first, and unknown ids return without finishing.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.backIV:
                    onBackPressed();
                    return;
                case R.id.deleteIV:
                    if (statusList.size() > 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(FontsPreviewActivity.this);
                        builder.setTitle(R.string.confirm);
                        builder.setMessage(R.string.del_status);

                        String positiveText = getResources().getString(R.string.yes);
                        DialogInterface.OnClickListener positiveClickListener = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                // Downloaded items hold a filesystem path, while other items hold
                                // a content URI string and are resolved through DocumentFile. If
                                // the target no longer exists, the dialog closes and the list is
                                // left unchanged.
                                if (FontsPreviewActivity.this.statusSource.equals("download")) {
                                    File statusFile = new File(FontsPreviewActivity.this.statusList.get(viewPager.getCurrentItem()).path);
                                    if (!statusFile.exists()) {
                                        return;
                                    }
                                    statusFile.delete();
                                } else {
                                    DocumentFile df = DocumentFile.fromSingleUri(FontsPreviewActivity.this, Uri.parse(FontsPreviewActivity.this.statusList.get(viewPager.getCurrentItem()).path));
                                    boolean exist = df.exists();
                                    if (!exist) {
                                        return;
                                    }
                                    df.delete();

                                }

                                // Inside removeItem, the argument is replaced by the current pager
                                // position whenever that position is within the list.
                                removeItem(0);
                            }
                        };
                        builder.setPositiveButton(positiveText, positiveClickListener);

                        String negativeText = getResources().getString(R.string.no);
                        DialogInterface.OnClickListener negativeClickListener = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        };
                        builder.setNegativeButton(negativeText, negativeClickListener);
                        builder.create().show();
                        return;
                    } else {
                        break;
                    }
                case R.id.downloadIV:
                    if (statusList.size() > 0) {
                        try {
                            // Any exception from the save shows the long toast instead of the
                            // success one.
                            FileHelper.saveStatus(FontsPreviewActivity.this, FontsPreviewActivity.this.statusList.get(viewPager.getCurrentItem()).path);
                            Toast.makeText(FontsPreviewActivity.this, getResources().getString(R.string.saved_success), Toast.LENGTH_SHORT).show();
                            return;
                        } catch (Exception e) {
                            Toast.makeText(FontsPreviewActivity.this, "Sorry we can't move file.try with other file.", Toast.LENGTH_LONG).show();
                            return;
                        }
                    } else {
                        break;
                    }
                case R.id.repostIV:
                    boolean isVideoR;


                    isVideoR = FileHelper.isVideo(FontsPreviewActivity.this, statusList.get(viewPager.getCurrentItem()).path);


                    String filePathR = statusList.get(viewPager.getCurrentItem()).path;
                    Intent sendIntentR = new Intent();
                    sendIntentR.setAction(Intent.ACTION_SEND);
                    String type = isVideoR ? "video/*" : "image/*";
                    sendIntentR.setType(type);
                    Uri urr;
                    // Paths that begin with "content" are already URIs. File paths are wrapped by
                    // FileProvider under the package name plus ".provider", which must match a
                    // provider declared for this app. getUriForFile throws
                    // IllegalArgumentException for a file outside that provider's configured
                    // paths.
                    if (filePathR.startsWith("content")) {
                        urr = Uri.parse(filePathR);
                    } else {
                        String FILE_AUTHORITY = getApplicationContext().getPackageName() + ".provider";
                        File rfileToSend = new File(filePathR);
                        urr = FileProvider.getUriForFile(FontsPreviewActivity.this, FILE_AUTHORITY, rfileToSend);
                    }
                    sendIntentR.putExtra(Intent.EXTRA_STREAM, urr);
                    // This limits the intent to one target package, so startActivity throws
                    // ActivityNotFoundException when that package is not installed.
                    sendIntentR.setPackage("com.whatsapp");
                    startActivity(sendIntentR);

                    return;
                case R.id.shareIV:
                    boolean isVideo;
                    if (statusList.size() > 0) {

                        isVideo = FileHelper.isVideo(FontsPreviewActivity.this, statusList.get(viewPager.getCurrentItem()).path);
                        String filePath = statusList.get(viewPager.getCurrentItem()).path;
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        String shareType = isVideo ? "video/*" : "image/*";
                        sendIntent.setType(shareType);
                        Uri ur;
                        if (filePath.startsWith("content")) {
                            ur = Uri.parse(filePath);
                        } else {
                            String FILE_AUTHORITY = getApplicationContext().getPackageName() + ".provider";
                            File fileToSend = new File(filePath);
                            ur = FileProvider.getUriForFile(FontsPreviewActivity.this, FILE_AUTHORITY, fileToSend);
                        }
                        sendIntent.putExtra(Intent.EXTRA_STREAM, ur);

                        // Unlike repost, no package is set here, so any installed app that handles
                        // the MIME type can receive the stream.
                        startActivity(sendIntent);
                        return;

                    } else {
                        break;
                    }
                default:
                    return;
            }
            // no status left to act on
            finish();
        }
    };

    /**
     * Removes the item shown in the pager, not the one at the passed index; the index is only used
     * afterwards as the page to show. For example, with three items on page 0, item 0 is removed,
     * the adapter is rebuilt on the two remaining items, and page 0 then shows what was item 1.
     */
    public void removeItem(int index) {
        if (this.statusList.size() > 0 && this.viewPager.getCurrentItem() < this.statusList.size()) {
            index = this.viewPager.getCurrentItem();
        }
        this.statusList.remove(this.viewPager.getCurrentItem());
        // A new adapter is attached instead of notifying the old one, so the pager rebuilds every
        // page from the shortened list.
        this.adapter = new PreviewPagerAdapter(this, this.statusList);
        this.viewPager.setAdapter(this.adapter);
        Intent returnIntent = new Intent();
        // Result code 10 with an empty intent is set on every removal before any finish, so the
        // caller receives it either way.
        setResult(10, returnIntent);
        if (this.statusList.size() > 0) {
            this.viewPager.setCurrentItem(index);
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same first-resume guard as the other preview screen: only later resumes with an
        // empty placeholder load the ad again.
        if(resumed) {
            if(adPlaceholder != null && adPlaceholder.getChildCount() == 0) {
                adManager.loadNativeAd(this, adHelper.getAdId("nativeid"), 0, adPlaceholder, true);
            }
        } else {
            resumed = true;
        }
    }
}
