/*
 * Lists the files in a folder tree whose URI is kept in preferences and shows each entry not
 * containing .nomedia as a StatusModel in a grid with multi-select actions. onCreateView binds the
 * views and listeners, then starts a StatusLoadTask if a tree URI is stored. The task shows the
 * loader and hides the grid, lists and sorts the files in the background, and posts
 * GbWhatsAppListUpdateRunnable one second later. A folder chosen in the picker is saved and
 * triggers a reload. onSelectionChanged keeps selectedStatuses, the select-all box and the action
 * bar in step with the adapter's selection.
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
import com.bridedex.stylishtext.whatsapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Grid of status files listed from a stored tree URI. statuses holds every listed entry, and
 * selectedStatuses holds the subset whose selected is true; the listeners in this package keep the two
 * lists in step.
 */
public class RecentStatusFragment extends Fragment implements StatusAdapter.SelectionListener {
    /**
     * Set in onCreate from getActivity(), so it is null until the fragment has been created.
     */
    public Activity activity;

    public StatusAdapter adapter;

    public LinearLayout actionLayout;
    public AdManager adHelper;

    public LinearLayout deleteButton, downloadButton, storageAccessButton;
    public GridView gridView;

    public RelativeLayout emptyLayout, loaderLayout;
    public SwipeRefreshLayout refreshLayout;
    public CheckBox selectAllBox;

    public StatusLoadTask loadTask;
    /**
     * Each load assigns a new list instead of clearing this one, so anything still holding the
     * previous instance keeps its old contents.
     */
    public ArrayList<StatusModel> statuses = new ArrayList<>();
    public ArrayList<StatusModel> selectedStatuses = new ArrayList<>();
    /**
     * Request code for the folder picker started by GbWhatsAppStorageAccessClickListener. onActivityResult matches
     * incoming results against it.
     */
    public int treeRequestCode = 101;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Runs for every result, before either branch below, so neither a rebuild nor a reload
        // starts with stale selections in the old adapter.
        StatusAdapter statusAdapter = this.adapter;
        if (statusAdapter != null) {
            statusAdapter.clearSelection();
        }
        // Rebuilds the list synchronously and unsorted, then resets the action bar and the
        // select-all box.
        if (requestCode == 10 && resultCode == 10) {
            this.statuses = new ArrayList<>();
            DocumentFile[] documentFiles = getDocumentFiles();
            // Entries whose URI string contains .nomedia are left out.
            for (int i = 0; i < documentFiles.length; i++) {
                if (!documentFiles[i].getUri().toString().contains(".nomedia")) {
                    this.statuses.add(new StatusModel(documentFiles[i].getUri().toString()));
                }
            }
            this.adapter = new StatusAdapter(this, this.statuses, this);
            this.gridView.setAdapter(this.adapter);
            this.actionLayout.setVisibility(View.GONE);
            this.selectAllBox.setChecked(false);
        }
        // Only a successful result from the folder picker stores a URI; a cancelled pick leaves
        // the saved URI as it was.
        if (requestCode == this.treeRequestCode && resultCode == Activity.RESULT_OK) {
            Uri data = intent.getData();
            Log.e("onActivityResult: ", "" + intent.getData());
            try {
                // Flag 3 is the read and write grant flags combined. Persisting the grant keeps
                // access after a restart. A failure is only printed, and the URI is still saved
                // below.
                requireContext().getContentResolver().takePersistableUriPermission(data, 3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            System.out.println("Alex_seturi" + data.toString());
            // refreshStatuses then lists the folder through getDocumentFiles, which reads the tree
            // URI back with LocaleUtils.getTreeUri.
            LocaleUtils.getPreferences(getActivity()).edit().putString("gbwa_tree_uri", data.toString()).apply();
            refreshStatuses();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onCreate runs before onCreateView, so the activity and the ad manager are ready before
        // any listener or load task can use them.
        this.activity = getActivity();
        this.activity.getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE).edit();
        this.adHelper = AdManager.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops an AsyncTask from calling onPostExecute, so a destroyed fragment never
        // gets the delayed list update.
        StatusLoadTask statusLoadTask = this.loadTask;
        if (statusLoadTask != null) {
            statusLoadTask.cancel(true);
        }
    }

    /**
     * Rebuilds selectedStatuses from the adapter's list by selected. Every status selected checks the
     * box, and any selection shows the action bar.
     */
    @Override
    public void onSelectionChanged(View view, List<StatusModel> list) {
        this.selectedStatuses.clear();
        for (StatusModel next : list) {
            if (next.selected) {
                this.selectedStatuses.add(next);
            }
        }
        // For example, with 5 statuses and all 5 selected the box is checked. With 3 of 5 selected
        // it is left as it is. With no statuses and no selection, sizes 0 and 0 check it, but the
        // empty branch below clears it again.
        if (this.selectedStatuses.size() == this.statuses.size()) {
            this.selectAllBox.setChecked(true);
        }
        if (!this.selectedStatuses.isEmpty()) {
            this.actionLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.selectAllBox.setChecked(false);
        this.actionLayout.setVisibility(View.GONE);
    }

    public final DocumentFile[] getDocumentFiles() {
        String treeUri = LocaleUtils.getTreeUri(getActivity());
        System.out.println("Alex_treeUri" + treeUri);
        DocumentFile treeFile = DocumentFile.fromTreeUri(requireContext().getApplicationContext(), Uri.parse(treeUri));
        // Returns null unless the tree exists, is a directory, and is both readable and writable.
        // The background task checks for null; the synchronous rebuild does not.
        if (!treeFile.exists() || !treeFile.isDirectory() || !treeFile.canRead() || !treeFile.canWrite()) {
            return null;
        }
        return treeFile.listFiles();
    }

    /**
     * Each call replaces loadTask, so onDestroy cancels only the latest task.
     */
    public void refreshStatuses() {
        this.loadTask = new StatusLoadTask();
        this.loadTask.execute(new Void[0]);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.recent_fragmentfonts, viewGroup, false);
        this.loaderLayout = (RelativeLayout) inflate.findViewById(R.id.loaderLay);
        this.emptyLayout = (RelativeLayout) inflate.findViewById(R.id.emptyLay);
        this.gridView = (GridView) inflate.findViewById(R.id.WorkImageGrid);
        this.refreshLayout = (SwipeRefreshLayout) inflate.findViewById(R.id.swipeToRefresh);
        this.refreshLayout.setOnRefreshListener(new GbWhatsAppRefreshListener(this));
        this.actionLayout = (LinearLayout) inflate.findViewById(R.id.actionLay);
        this.deleteButton = (LinearLayout) inflate.findViewById(R.id.deleteIV);
        this.deleteButton.setOnClickListener(new GbWhatsAppDeleteClickListener(this));
        this.downloadButton = (LinearLayout) inflate.findViewById(R.id.downloadIV);
        this.downloadButton.setOnClickListener(new GbWhatsAppDownloadClickListener(this));
        this.selectAllBox = (CheckBox) inflate.findViewById(R.id.selectAll);
        this.selectAllBox.setOnCheckedChangeListener(new GbWhatsAppSelectAllListener(this));
        this.storageAccessButton = (LinearLayout) inflate.findViewById(R.id.sAccessBtn);
        this.storageAccessButton.setOnClickListener(new GbWhatsAppStorageAccessClickListener(this));
        // An empty stored URI means no folder has been picked yet, so no load starts.
        if (!LocaleUtils.getTreeUri(getActivity()).equals("")) {
            refreshStatuses();
        }
        return inflate;
    }

    /**
     * Loads statuses off the main thread. fragment.statuses is replaced with a new list, so the
     * adapter keeps the old instance until GbWhatsAppListUpdateRunnable builds a new one.
     */
    public class StatusLoadTask extends AsyncTask<Void, Void, Void> {
        public DocumentFile[] documentFiles;
        public final RecentStatusFragment fragment;

        public StatusLoadTask() {
            // The task reads and replaces state on the enclosing fragment, so it can only be
            // created from a fragment instance.
            this.fragment = RecentStatusFragment.this;
        }

        @Override
        public Void doInBackground(Void[] unused) {
            this.documentFiles = null;
            // The list is replaced before the folder is read, so when getDocumentFiles returns
            // null, statuses ends up empty and not stale.
            this.fragment.statuses = new ArrayList<>();
            this.documentFiles = getDocumentFiles();
            if (this.documentFiles != null) {
                // Sorting happens before filtering, so the grid follows ModifiedDateComparator
                // order, with .nomedia entries simply skipped.
                Arrays.sort(this.documentFiles, ModifiedDateComparator.INSTANCE);
                for (int i = 0; i < this.documentFiles.length; i++) {
                    // The test is a substring match on the whole URI string, so any entry whose
                    // URI contains .nomedia is dropped.
                    if (!this.documentFiles[i].getUri().toString().contains(".nomedia")) {
                        this.fragment.statuses.add(new StatusModel(this.documentFiles[i].getUri().toString()));
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // onPostExecute runs on the UI thread, so the new Handler posts to the main looper.
            // The runnable runs 1000 ms after the load ends.
            new Handler().postDelayed(new GbWhatsAppListUpdateRunnable(this), 1000);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground. It shows only the loader and hides the
            // grid, the storage access button and the empty view while the folder is read.
            this.fragment.loaderLayout.setVisibility(View.VISIBLE);
            this.fragment.gridView.setVisibility(View.GONE);
            this.fragment.storageAccessButton.setVisibility(View.GONE);
            this.fragment.emptyLayout.setVisibility(View.GONE);
        }
    }
}
