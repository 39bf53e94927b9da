/*
 * Shows the images saved under Download/<app name>/Images on external storage in a grid, newest
 * first, and lets the user select and delete them. onCreateView starts an ImagesLoadTask that
 * scans the folder on a background thread into items. One second after the scan finishes,
 * ImagesRefresher builds the adapter and swaps the loader for the grid or the empty view. The
 * adapter reports taps through onSelectionChanged, which keeps selectedItems, the select-all box
 * and the action bar in step for the delete and select-all handlers.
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

public class ImagesFragment extends Fragment implements StatusGridAdapter.SelectionListener {

    /**
     * Models backing the grid; loadImages replaces this list with a new one, so any adapter built
     * on the old list must be rebuilt.
     */
    public ArrayList<StatusModel> items = new ArrayList<>();
    public GridView imageGrid;
    public StatusGridAdapter imageAdapter;
    public RelativeLayout loaderLayout,emptyLayout;
    /**
     * Expected as both the request code and the result code in onActivityResult; any other pair is
     * ignored.
     */
    public int requestCode=10;
    public LinearLayout actionLayout;
    public ArrayList<StatusModel> selectedItems=new ArrayList<>();

    public LinearLayout deleteButton;
    public CheckBox selectAllBox;

    public ImagesFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Throws NullPointerException if a result arrives before ImagesRefresher has created the
        // adapter.
        Objects.requireNonNull(this.imageAdapter);
        Log.d("MyAdapter", "onActivityResult");
        if (requestCode == this.requestCode && resultCode == this.requestCode) {
            this.imageAdapter.notifyDataSetChanged();
            // Rescans the folder on the main thread; the old adapter still holds the replaced
            // list, hence the new adapter just below.
            this.loadImages();
            this.imageAdapter = new StatusGridAdapter(this, this.items, this);
            this.imageGrid.setAdapter(this.imageAdapter);
            this.actionLayout.setVisibility(View.GONE);
            selectAllBox.setChecked(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fontsmy_status_fragment, container, false);

        this.loaderLayout=(RelativeLayout)rootView.findViewById(R.id.loaderLay);
        this.emptyLayout=(RelativeLayout)rootView.findViewById(R.id.emptyLay);

        imageGrid = (GridView) rootView.findViewById(R.id.videoGrid);

        new ImagesLoadTask().execute(new Void[0]);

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


                                        // Paths are plain filesystem paths here; a file that is
                                        // missing or cannot be deleted sets error and stays in
                                        // items.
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
                                    // Every selected entry leaves selectedItems, including ones
                                    // that failed to delete; only the deleted ones are removed
                                    // from items.
                                    selectedItems.clear();
                                    for (StatusModel m:listToBeRemoved)
                                    {
                                        items.remove(m);
                                    }
                                    imageAdapter.notifyDataSetChanged();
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
                // Only a user tap is handled; the setChecked calls made here and in
                // onSelectionChanged also reach this listener and are ignored.
                if (!buttonView.isPressed())
                    return;
                selectedItems.clear();
                // selAll starts at the box's new state and is forced true if any item is
                // unselected. For example, unchecking with 5 of 6 selected selects all 6 again;
                // unchecking with all 6 selected clears them.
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
                    // Brings the box back to checked when the tap had unchecked it but the branch
                    // selected everything.
                    selectAllBox.setChecked(true);
                }
                else
                {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).selected = false;
                    }
                    actionLayout.setVisibility(View.GONE);
                }
                imageAdapter.notifyDataSetChanged();
            }
        });
        return rootView;
    }

    public class ImagesLoadTask extends AsyncTask<Void, Void, Void> {

        // the enclosing fragment, read by ImagesRefresher
        final ImagesFragment fragment = ImagesFragment.this;

        @Override
        public Void doInBackground(Void... voids) {
            loadImages();
            return  null;
        }

        @Override
        public void onPostExecute(Void _void) {
            super.onPostExecute(_void);
            // The Handler is created on the main thread in onPostExecute, so the refresher runs
            // there one second later, keeping the loader visible meanwhile.
            new Handler().postDelayed(new ImagesRefresher(ImagesLoadTask.this),
                    1 * 1000L);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loaderLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSelectionChanged(View view, List<StatusModel> medias) {
        selectedItems.clear();
        for (StatusModel c:medias)
        {
            if (c.selected)
                selectedItems.add(c);
        }
        // With every item selected the box is checked; for example 4 of 4 selected checks it and
        // shows the action bar.
        if (selectedItems.size()==items.size()) {
            selectAllBox.setChecked(true);
        }
        // When items is empty, an empty selection passes both checks and leaves the box unchecked.
        if (selectedItems.isEmpty())  {
            selectAllBox.setChecked(false);
            actionLayout.setVisibility(View.GONE);
        }
        else  {

            actionLayout.setVisibility(View.VISIBLE);
        }
    }


    public void loadImages() {

        // The folder path is built from external storage, Download, the app_name string and
        // Images; getResources is reached from the worker thread here.
        File imagesDir = new File(Environment.getExternalStorageDirectory().toString()+File.separator+"Download"+File.separator+getResources().getString(R.string.app_name)+"/Images");
        // A fresh list is assigned before the directory check, so a missing folder or failed
        // listing leaves items empty, not null.
        items = new ArrayList<StatusModel>();

        if (imagesDir.isDirectory()) {
            File[] files = imagesDir.listFiles();
            // listFiles returns null on an I/O error; the scan then stops with items empty.
            if (files == null) return;
            // Files are sorted newest first by last-modified time; every file in the folder
            // becomes a StatusModel, with no filter on type.
            Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (int j = 0; j < files.length; j++) {


                items.add(new StatusModel(files[j].getAbsolutePath()));
            }
        }
    }
}
