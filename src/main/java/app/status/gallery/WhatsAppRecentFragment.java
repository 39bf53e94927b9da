/*
 * Shows status files from the tree URI stored under wa_tree_uri in a grid with pull-to-refresh,
 * multi-select, delete and save. onCreateView wires every view to a listener class and loads only
 * when a tree URI is already stored. Otherwise a grant arriving in onActivityResult stores the URI
 * and starts the load. WhatsAppLoadTask fills statuses newest first in the background, and a
 * WhatsAppListUpdateRunnable posted one second after completion takes over. The listeners and the
 * adapter callback share state through the public statuses and selectedStatuses lists and the
 * stored view fields.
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

public class WhatsAppRecentFragment extends Fragment implements StatusAdapter.SelectionListener
{
    /**
     * Every load assigns a fresh list here instead of clearing the current one.
     */
    public ArrayList<StatusModel> statuses;
    /**
     * Holds the statuses whose selected flag is set. onSelectionChanged and SelectAllListener both
     * clear and refill it.
     */
    public ArrayList<StatusModel> selectedStatuses;
    public GridView gridView;
    public StatusAdapter adapter;
    public RelativeLayout loaderLayout;
    public RelativeLayout emptyLayout;
    /**
     * Holds only the latest task started by refreshStatuses.
     */
    public WhatsAppLoadTask loadTask;
    public LinearLayout actionLayout;
    public LinearLayout deleteLayout;
    public LinearLayout downloadLayout;
    public CheckBox selectAllBox;
    public AdManager accessHelper;
    public Activity activity;
    /**
     * The request code this fragment answers in onActivityResult when taking the persistable tree
     * permission.
     */
    public int requestCode;
    public LinearLayout storageAccessLayout;
    public SwipeRefreshLayout swipeRefreshLayout;

    public WhatsAppRecentFragment()
    {
        this.statuses = new ArrayList<StatusModel>();
        this.selectedStatuses = new ArrayList<StatusModel>();
        this.requestCode = 101;
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        final StatusAdapter adapter = this.adapter;
            // The adapter's selection is cleared for every result, whichever branch follows.
            if (adapter != null) {
                adapter.clearSelection();
            }
        // When both codes are 10, the list is refilled from getStatusFiles without the
        // newest-first sort, and a new StatusAdapter is set on the grid. The action bar is then
        // hidden and the select-all box unchecked.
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
                // 3 is the read (1) plus write (2) grant. If taking it throws, the stack trace is
                // printed and the URI is still stored.
                this.requireContext().getContentResolver().takePersistableUriPermission(data, 3);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Stored under "wa_tree_uri"; a non-empty value is what makes onCreateView start a load.
            LocaleUtils.getPreferences(getActivity()).edit().putString("wa_tree_uri", data.toString()).apply();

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
        final WhatsAppLoadTask loadTask = this.loadTask;
        if (loadTask != null) {
            // If the task has not finished, cancelling means onPostExecute never runs, so the
            // delayed update is never scheduled.
            loadTask.cancel(true);
        }
    }

    @Override
    public void onSelectionChanged(final View view, final List<StatusModel> list) {
        // The selection list is rebuilt from the flags each time, so it cannot drift from the
        // adapter's items.
        this.selectedStatuses.clear();
        for (final StatusModel statusModel : list) {
            if (statusModel.selected) {
                this.selectedStatuses.add(statusModel);
            }
        }
        // Checks the box once every status is selected. For example, 4 of 4 selected checks it,
        // and 0 of 0 checks it and then unchecks it at the next test.
        if (this.selectedStatuses.size() == this.statuses.size()) {
            this.selectAllBox.setChecked(true);
        }
        if (this.selectedStatuses.isEmpty()) {
            this.selectAllBox.setChecked(false);
        }
        final LinearLayout actionLayout = this.actionLayout;
        int visibility;
        // The delete and save actions are shown only while at least one status is selected.
        if (this.selectedStatuses.isEmpty()) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        actionLayout.setVisibility(visibility);
    }


    /**
     * Gives the tree's children in listing order, or null if the stored tree is missing, not a
     * directory, or not both readable and writable.
     */
    public final DocumentFile[] getStatusFiles() {
        String uri = LocaleUtils.getWhatsAppTreeUri(getActivity());
        DocumentFile tree = DocumentFile.fromTreeUri(requireContext().getApplicationContext(), Uri.parse(uri));

        if (tree.exists() && tree.isDirectory() && tree.canRead() && tree.canWrite()) {
            return tree.listFiles();
        }
        return null;
    }

    /**
     * Each call starts a new task; only the latest is kept, and only that one is cancelled by onDestroy.
     */
    public void refreshStatuses() {
        (this.loadTask = new WhatsAppLoadTask()).execute(new Void[0]);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The view references are kept in fields because the task and the listener classes use
        // them after this method returns.
        final View inflate = layoutInflater.inflate(com.bridedex.stylishtext.whatsapp.R.layout.recent_fragmentfonts, viewGroup, false);
        this.loaderLayout = (RelativeLayout)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.loaderLay);
        this.emptyLayout = (RelativeLayout)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.emptyLay);
        this.gridView = (GridView)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.WorkImageGrid);
        this.swipeRefreshLayout = (SwipeRefreshLayout)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.swipeToRefresh);

// Set up pull-to-refresh listener
        this.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));


        this.actionLayout = (LinearLayout)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.actionLay);
        this.deleteLayout = (LinearLayout)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.deleteIV);
        // These listeners receive this fragment and work on its public fields.
        this.deleteLayout.setOnClickListener(new DeleteClickListener(this));
        this.downloadLayout = (LinearLayout)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.downloadIV);
        this.downloadLayout.setOnClickListener(new DownloadClickListener(this));
        this.selectAllBox = (CheckBox)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.selectAll);
        this.selectAllBox.setOnCheckedChangeListener(new SelectAllListener(this));
        this.storageAccessLayout = (LinearLayout)inflate.findViewById(com.bridedex.stylishtext.whatsapp.R.id.sAccessBtn);
        this.storageAccessLayout.setOnClickListener(new StorageAccessClickListener(this));

        String uri = LocaleUtils.getWhatsAppTreeUri(getActivity());
        // An empty stored URI means no load starts here, and the views keep the visibility set in
        // the layout.
        if (!uri.equals("")) {
            this.refreshStatuses();
        }


        return inflate;
    }

    /**
     * Three phases per refresh: onPreExecute hides the grid and shows the loader, doInBackground
     * builds statuses, and onPostExecute hands off to the delayed update.
     */
    public class WhatsAppLoadTask extends AsyncTask<Void, Void, Void>
    {
        public DocumentFile[] files;
        // owning fragment, read by the delayed list update
        public final WhatsAppRecentFragment fragment = WhatsAppRecentFragment.this;

        @Override
        public Void doInBackground(final Void... array) {
            // The fragment's list is replaced before the listing, so a null listing leaves it
            // empty.
            this.files = null;
            WhatsAppRecentFragment.this.statuses = new ArrayList();
            this.files = WhatsAppRecentFragment.this.getStatusFiles();
            if (this.files != null) {
                // Sorting happens before filtering, so the kept entries follow
                // ModifiedDateComparator's newest-first order.
                Arrays.sort(this.files, ModifiedDateComparator.INSTANCE);
                for (int i = 0; i < this.files.length; ++i) {
                    // The match is against the full URI string, so any entry whose URI contains
                    // .nomedia anywhere is excluded.
                    if (!this.files[i].getUri().toString().contains(".nomedia")) {
                        WhatsAppRecentFragment.this.statuses.add(new StatusModel(this.files[i].getUri().toString()));
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(final Void p1) {
            super.onPostExecute(p1);
            // Waits one second, then gives the runnable this task, which carries the owning
            // fragment in its fragment field.
            new Handler().postDelayed(new WhatsAppListUpdateRunnable(this), 1000L);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            WhatsAppRecentFragment.this.loaderLayout.setVisibility(View.VISIBLE);
            WhatsAppRecentFragment.this.gridView.setVisibility(View.GONE);
            WhatsAppRecentFragment.this.storageAccessLayout.setVisibility(View.GONE);
            WhatsAppRecentFragment.this.emptyLayout.setVisibility(View.GONE);
        }

        public static final int defaultSort = 0;
    }
}
