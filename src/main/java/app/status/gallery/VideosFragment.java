/*
 * Lists the videos saved under Download/<app name>/Videos on external storage in a grid, newest
 * first, with multi-select, select-all and delete. VideosLoadTask scans the folder off the main
 * thread into items. One second after it finishes, VideosRefresher attaches an adapter and shows
 * the grid or the empty view. The adapter reports selection through onSelectionChanged, which
 * keeps selectedItems, the select-all box and the action bar consistent for the delete and
 * select-all handlers. items stays null until a scan finds the folder, so the refresher and
 * onActivityResult check for null before building an adapter.
 */
package app.status.gallery;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model.StatusModel;
import com.bridedex.stylishtext.whatsapp.R;

import app.statussaver.ui.adapters.StatusGridAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class VideosFragment extends Fragment implements StatusGridAdapter.SelectionListener {

    /**
     * Null until loadVideos finds the folder; each successful scan replaces it with a new list.
     */
    public ArrayList<StatusModel> items = null;
    public GridView videoGrid;
    public StatusGridAdapter videoAdapter;
    public RelativeLayout loaderLayout,emptyLayout;
    public ArrayList<StatusModel> selectedItems=new ArrayList<>();

    /**
     * Must match both requestCode and resultCode in onActivityResult for the grid to reload.
     */
    public int requestCode=10;

    public VideosFragment() {
    }

    public LinearLayout deleteButton;
    public CheckBox selectAllBox;

    public LinearLayout actionLayout;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Throws NullPointerException when a result arrives before VideosRefresher has built the
        // adapter.
        Objects.requireNonNull(videoAdapter);
        Log.d("MyAdapter", "onActivityResult");


        if (requestCode==this.requestCode && resultCode==this.requestCode)
        {
            videoAdapter.notifyDataSetChanged();
            // Rescans synchronously on the main thread; a new adapter is needed because the old
            // one still points at the previous list.
            loadVideos();
            // items is still null if the folder is missing, and then the old adapter stays on the
            // grid.
            if (items != null) {


                videoAdapter = new StatusGridAdapter(VideosFragment.this, items, VideosFragment.this);

                videoGrid.setAdapter(videoAdapter);
            }
            actionLayout.setVisibility(View.GONE);
            selectAllBox.setChecked(false);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fontsmy_status_fragment, container, false);

        loaderLayout=(RelativeLayout)rootView.findViewById(R.id.loaderLay);
        emptyLayout=(RelativeLayout)rootView.findViewById(R.id.emptyLay);


        videoGrid = (GridView) rootView.findViewById(R.id.videoGrid);
        new VideosLoadTask().execute(new Void[0]);

        actionLayout=(LinearLayout)rootView.findViewById(R.id.actionLay);
        deleteButton=(LinearLayout)rootView.findViewById(R.id.deleteIV);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectedItems.isEmpty() )
                {
                    AlertDialog dialog=null;

                    dialog= new AlertDialog.Builder(getContext())
                            .setMessage(getResources().getString(R.string.delete_alert))
                            .setCancelable(true)


                            .setNegativeButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {


                                    boolean success=false,error=false;
                              ArrayList<StatusModel> listToBeRemoved=new ArrayList<>();


                                        for (StatusModel statusModel:selectedItems)
                                        {


                                            // Each path is a filesystem path; a file that is
                                            // missing or refuses deletion sets error and remains
                                            // in items.
                                            File f=new File(statusModel.path );
                                            if (f.exists() && f.delete())
                                            {
                                                listToBeRemoved.add(statusModel);
                                                if (error)
                                                    continue;

                                                success = true;
                                            }
                                            else
                                            {
                                                error = true;
                                            }
                                        }
                                    // Every entry leaves the selection, including failures, while
                                    // only the deleted ones are taken out of items.
                                    selectedItems.clear();
                                        for (StatusModel m:listToBeRemoved)
                                        {
                                            items.remove(m);
                                        }
                                        videoAdapter.notifyDataSetChanged();
                                        if (error)
                                            Toast.makeText(getContext(), getResources().getString(R.string.delete_error), Toast.LENGTH_SHORT).show();
                                        else if (success)
                                            Toast.makeText(getActivity(), getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
                                        actionLayout.setVisibility(View.GONE);
                                        selectAllBox.setChecked(false);
                                }
                            }).setPositiveButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();

                    dialog.show();
                }
            }
        });
        selectAllBox=(CheckBox) rootView.findViewById(R.id.selectAll);
        selectAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a real tap counts; the box's own setChecked calls here and in
                // onSelectionChanged are skipped.
                if (!buttonView.isPressed())
                    return;
                selectedItems.clear();
                // selAll begins as the new checked state and becomes true if any item is
                // unselected. For example, unchecking with 2 of 3 selected selects all 3;
                // unchecking with all 3 selected clears every flag.
                boolean selAll=isChecked;
                for (int i=0;i<items.size();i++)
                {

                        if (!items.get(i).selected) {
                            selAll=true;
                            break;
                        }
                }
                if (selAll) {
                    for (int i = 0; i < items.size(); i++) {

                        items.get(i).selected = true;
                        selectedItems.add(items.get(i));

                    }
                    // Re-checks the box when the tap had unchecked it but everything was selected
                    // anyway.
                    selectAllBox.setChecked(true);
                }
                else
                {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).selected = false;
                    }
                    actionLayout.setVisibility(View.GONE);
                }
                videoAdapter.notifyDataSetChanged();
            }
        });
        return rootView;
    }

    @Override
    public void onSelectionChanged(View view, List<StatusModel> medias) {
        selectedItems.clear();
       for (StatusModel c:medias)
       {
           if (c.selected)
            selectedItems.add(c);
       }
        // Checks select-all once every video is selected; for example 5 of 5 checks it, while 4 of
        // 5 leaves it as is.
        if (selectedItems.size()==items.size()) {
            selectAllBox.setChecked(true);
        }
        // An empty selection unchecks the box and hides the action bar; any other selection shows
        // the bar.
        if (selectedItems.isEmpty())  {
            selectAllBox.setChecked(false);
            actionLayout.setVisibility(View.GONE);
            }
        else  {

            actionLayout.setVisibility(View.VISIBLE);
        }
    }


    public class VideosLoadTask extends AsyncTask<Void, Void, Void> {

        // the enclosing fragment, read by VideosRefresher
        final VideosFragment fragment = VideosFragment.this;

        @Override
        public Void doInBackground(Void... voids) {
            loadVideos();
            return  null;
        }

        @Override
        public void onPostExecute(Void _void) {
            super.onPostExecute(_void);
            // This Handler is created on the main thread in onPostExecute, so the refresher runs
            // there one second later and the loader stays up meanwhile.
            new Handler().postDelayed(new VideosRefresher(VideosLoadTask.this),
                    1 * 1000L);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loaderLayout.setVisibility(View.VISIBLE);
        }
    }

    public void loadVideos() {

        File dir = new File(Environment.getExternalStorageDirectory().toString()+File.separator+"Download"+File.separator+getResources().getString(R.string.app_name)+"/Videos");

        if (dir.isDirectory()) {
            // The list is only replaced when the folder exists, so a missing folder keeps the
            // previous items, or null on the first scan.
            items = new ArrayList<StatusModel>();
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                // On an I/O error listFiles returns null and the scan stops with an empty list.
                if (files == null) return;
                // Files are sorted newest first by last-modified time; every entry becomes a
                // StatusModel, with no filter on file type.
                Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                for (int j = 0; j < files.length; j++) {


                    items.add(new StatusModel(files[j].getAbsolutePath()));
                }
            }
        }
    }
}
