/*
 * Lists status files from a user-granted document tree in a grid and lets the user select, delete
 * or save them. onCreateView finds the views and attaches the listeners, then starts a
 * WhatsAppBusinessLoadTask only if a tree URI is stored. onActivityResult persists a newly granted
 * URI and reloads. The task reads getStatusFiles off the UI thread, replaces statuses with
 * newest-first entries and hands itself to a delayed BusinessListUpdateRunnable. Selection state
 * is shared through the public statuses and selectedStatuses lists, which onSelectionChanged and
 * the listener classes read and change.
 */
package app.status.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.AdManager;
import app.statussaver.ui.adapters.StatusAdapter;
import app.statussaver.ui.util.LocaleUtils;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model.StatusModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Business counterpart of the recent fragment, using its own tree URI and request code.
 */
public class WhatsAppBusinessRecentFragment extends Fragment implements StatusAdapter.SelectionListener
{
    /**
     * Replaced with a new list on each load, so anything still holding the previous reference
     * keeps the old entries.
     */
    public ArrayList<StatusModel> statuses;
    /**
     * Subset of statuses whose selected flag is set, rebuilt from scratch by onSelectionChanged.
     */
    public ArrayList<StatusModel> selectedStatuses;
    public GridView gridView;
    public StatusAdapter adapter;
    public RelativeLayout loaderLayout;
    public RelativeLayout emptyLayout;
    /**
     * Only the most recent load is referenced. Earlier tasks are no longer reachable from here.
     */
    public WhatsAppBusinessLoadTask loadTask;
    public LinearLayout actionLayout;
    public LinearLayout deleteLayout;
    public LinearLayout downloadLayout;
    public CheckBox selectAllBox;
    public AdManager accessHelper;
    public Activity activity;
    /**
     * Matched against the incoming request code in onActivityResult to pick the branch that takes
     * the tree permission.
     */
    public int requestCode;
    public LinearLayout storageAccessLayout;
    public SwipeRefreshLayout swipeRefreshLayout;

    public WhatsAppBusinessRecentFragment()
    {
        this.statuses = new ArrayList<StatusModel>();
        this.selectedStatuses = new ArrayList<StatusModel>();
        this.requestCode = 1001;
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        final StatusAdapter adapter = this.adapter;
            // Any activity result clears the adapter's selection first, provided an adapter has
            // been created.
            if (adapter != null) {
                adapter.clearSelection();
            }
        // When the request and result codes are both 10, the list is rebuilt directly from
        // getStatusFiles in listing order, without the newest-first sort the load task applies. A
        // new adapter then replaces the old one, and the selection UI is reset.
        if (requestCode == 10 && resultCode == 10) {
            this.statuses = new ArrayList();
            final DocumentFile[] statusFiles = this.getStatusFiles();
            for (int i = 0; i < statusFiles.length; ++i) {
                if (!statusFiles[i].getUri().toString().contains(".nomedia")) {
                    this.statuses.add(new StatusModel(statusFiles[i].getUri().toString()));
                }
            }
            this.adapter = new StatusAdapter(this, this.statuses, this);
            this.gridView.setAdapter(this.adapter);
            this.actionLayout.setVisibility(View.GONE);
            this.selectAllBox.setChecked(false);
        }
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            final Uri data = intent.getData();
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(intent.getData());
            Log.e("onActivityResult: ", sb.toString());
            try {
                // Flags 3 combine the read (1) and write (2) grants so access persists. A failure
                // here is only printed, and the URI is still saved and a reload started.
                this.requireContext().getContentResolver().takePersistableUriPermission(data, 3);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Saved under "wb_tree_uri", separate from the other fragment's key; onCreateView loads only when
            // this value is non-empty.
            LocaleUtils.getPreferences(getActivity()).edit().putString("wb_tree_uri", data.toString()).apply();

            // Refresh statuses after permission is granted
            this.refreshStatuses();
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.activity = this.getActivity();
        this.activity.getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE).edit();
        this.accessHelper = AdManager.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final WhatsAppBusinessLoadTask loadTask = this.loadTask;
        if (loadTask != null) {
            // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so if the load has
            // not finished, no delayed list update is posted after destruction.
            loadTask.cancel(true);
        }
    }

    @Override
    public void onSelectionChanged(final View view, final List<StatusModel> list) {
        // The selection is rebuilt from the flags in the given list rather than adjusted for the
        // single tapped item.
        this.selectedStatuses.clear();
        for (final StatusModel statusModel : list) {
            if (statusModel.selected) {
                this.selectedStatuses.add(statusModel);
            }
        }
        // With 3 statuses and 2 flagged, the box is left as it is and the action bar shows. With
        // no statuses and none selected, the box is first checked (0 == 0) and then unchecked by
        // the next test.
        if (this.selectedStatuses.size() == this.statuses.size()) {
            this.selectAllBox.setChecked(true);
        }
        if (this.selectedStatuses.isEmpty()) {
            this.selectAllBox.setChecked(false);
        }
        final LinearLayout actionLayout = this.actionLayout;
        int visibility;
        if (this.selectedStatuses.isEmpty()) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        actionLayout.setVisibility(visibility);
    }

    /**
     * Returns the tree's children in listing order, or null unless the stored tree exists, is a
     * directory, and is both readable and writable.
     */
    public final DocumentFile[] getStatusFiles() {
        String uri = LocaleUtils.getWhatsAppBusinessTreeUri(getActivity());
        DocumentFile tree = DocumentFile.fromTreeUri(requireContext().getApplicationContext(), Uri.parse(uri));

        if (tree.exists() && tree.isDirectory() && tree.canRead() && tree.canWrite()) {
            return tree.listFiles();
        }
        return null;
    }

    /**
     * Replaces the stored task reference, so onDestroy can only cancel the most recent load.
     */
    public void refreshStatuses() {
        (this.loadTask = new WhatsAppBusinessLoadTask()).execute(new Void[0]);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The views are kept in fields because the load task and the listener classes reach them
        // through this fragment later.
        final View inflate = layoutInflater.inflate(com.bridedex.stylishtext.whatsapp.R.layout.recent_fragmentfonts, viewGroup, false);
        this.loaderLayout = (RelativeLayout)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.loaderLay);
        this.emptyLayout = (RelativeLayout)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.emptyLay);
        this.gridView = (GridView)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.WorkImageGrid);
        this.swipeRefreshLayout = (SwipeRefreshLayout)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.swipeToRefresh);

// Set up pull-to-refresh listener
        this.swipeRefreshLayout.setOnRefreshListener(new BusinessRefreshListener(this));


        this.actionLayout = (LinearLayout)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.actionLay);
        this.deleteLayout = (LinearLayout)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.deleteIV);
        // Every listener is given this fragment and works on its public fields.
        this.deleteLayout.setOnClickListener(new BusinessDeleteClickListener(this));
        this.downloadLayout = (LinearLayout)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.downloadIV);
        this.downloadLayout.setOnClickListener(new BusinessDownloadClickListener(this));
        this.selectAllBox = (CheckBox)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.selectAll);
        this.selectAllBox.setOnCheckedChangeListener(new BusinessSelectAllListener(this));
        this.storageAccessLayout = (LinearLayout)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.sAccessBtn);
        this.storageAccessLayout.setOnClickListener(new BusinessStorageAccessClickListener(this));

        String uri = LocaleUtils.getWhatsAppBusinessTreeUri(getActivity());
        // With no stored URI no load starts, so the loader, grid and storage-access views keep
        // their visibility from the layout.
        if (!uri.equals(""))
        {
            this.refreshStatuses();
        }

        return inflate;
    }

    /**
     * Each refresh runs one task. onPreExecute, on the UI thread, hides the grid and shows the
     * loader; doInBackground builds the list; onPostExecute schedules the update.
     */
    public class WhatsAppBusinessLoadTask extends AsyncTask<Void, Void, Void> {
        public DocumentFile[] files;
        // owning fragment, read by the delayed list update
        public final WhatsAppBusinessRecentFragment fragment = WhatsAppBusinessRecentFragment.this;

        @Override
        public Void doInBackground(final Void... array) {
            // Both the array and the fragment's list are reset first, so a null listing leaves
            // statuses empty rather than stale.
            this.files = null;
            WhatsAppBusinessRecentFragment.this.statuses = new ArrayList();
            this.files = WhatsAppBusinessRecentFragment.this.getStatusFiles();
            if (this.files != null) {
                // Sorting precedes filtering so statuses follow ModifiedDateComparator's order.
                Arrays.sort(this.files, ModifiedDateComparator.INSTANCE);
                for (int i = 0; i < this.files.length; ++i) {
                    // The test is on the whole URI string, so any entry whose URI contains
                    // .nomedia anywhere is left out.
                    if (!this.files[i].getUri().toString().contains(".nomedia")) {
                        WhatsAppBusinessRecentFragment.this.statuses.add(new StatusModel(this.files[i].getUri().toString()));
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(final Void p1) {
            super.onPostExecute(p1);
            // After one second, the runnable receives this task, and through its fragment field
            // the owning fragment, on the thread whose looper the new Handler uses.
            new Handler().postDelayed(new BusinessListUpdateRunnable(this), 1000L);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            WhatsAppBusinessRecentFragment.this.loaderLayout.setVisibility(View.VISIBLE);
            WhatsAppBusinessRecentFragment.this.gridView.setVisibility(View.GONE);
            WhatsAppBusinessRecentFragment.this.storageAccessLayout.setVisibility(View.GONE);
            WhatsAppBusinessRecentFragment.this.emptyLayout.setVisibility(View.GONE);
        }

        public static final int defaultSort = 0;
    }
}
