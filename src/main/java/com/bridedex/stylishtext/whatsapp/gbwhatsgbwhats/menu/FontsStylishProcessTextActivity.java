/*
 * Handles the system text-selection "process text" action, where the selected text arrives as
 * EXTRA_PROCESS_TEXT. If the text is present, it is handed to a ProcessTextFragment shown under a
 * custom toolbar. If it is absent, the activity closes at once. The activity also acts as the
 * FontListener, and once a font is chosen it closes without a transition animation.
 */
package com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.menu;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bridedex.stylishtext.whatsapp.R;

import app.fonts.listener.FontListener;
import app.fonts.ui.ProcessTextFragment;

import java.util.Objects;

@TargetApi(Build.VERSION_CODES.M)
public class FontsStylishProcessTextActivity extends AppCompatActivity implements FontListener{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CharSequence intentText = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
        if(intentText != null) {
            setContentView(R.layout.fontsactivity_process_text);
            Toolbar toolbar = findViewById(R.id.toolbar);
            TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
            getDelegate().setSupportActionBar(toolbar);
            // Copies the toolbar's own title into the custom title view; the built-in title is
            // hidden next so the text is not drawn twice.
            toolbarTitle.setText(toolbar.getTitle());
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar).setDisplayShowTitleEnabled(false);

            String text = intentText.toString();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            Bundle args = new Bundle();
            // The selected text is passed to the fragment as a plain String built from the
            // CharSequence extra, so any styling spans on the selection are dropped.
            args.putString("KEY_INPUT",text);

            Fragment fragment = new ProcessTextFragment();
            fragment.setArguments(args);
            // replace swaps out whatever fragment is already in R.id.content, so a re-created
            // activity does not end up with two fragments stacked there.
            transaction.replace(R.id.content, fragment);
            transaction.commit();
        }
        else
            finish();
    }

    @Override
    public void onFontSelected(String font) {
        // Disable transition animations
        overridePendingTransition(0, 0);
        finish();
    }
}
