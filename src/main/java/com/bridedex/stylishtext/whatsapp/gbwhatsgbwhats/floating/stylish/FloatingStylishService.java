/*
 * Runs a bubble window over other apps for as long as the service lives. onCreate inflates the
 * bubble layout, connects its list to a FontAdapter, and hooks up the text field and both buttons.
 * Only then does it add the view to the window manager with non-focusable params. The bubble's
 * click listener later edits those same params so the field can take focus. Every text change
 * rebuilds the whole style list through showStyles, and the close button's stopSelf leads to
 * onDestroy, which removes the window.
 */
package com.bridedex.stylishtext.whatsapp.gbwhatsgbwhats.floating.stylish;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fonts.FontGenerator;
import app.fonts.adapter.FontAdapter;

import com.bridedex.stylishtext.whatsapp.R;

/**
 * A bubble drawn over other apps. Tapping it opens a small panel: a text field and that text in
 * every letter style, a tap on a style copies it. The panel's close button stops the service.
 */
public class FloatingStylishService extends Service {

    /**
     * Set true in onCreate and false in onDestroy, so it tells whether an instance of this service
     * is alive in this process. Being static, it is one flag shared by every instance.
     */
    public static boolean running;

    public WindowManager windowManager;
    /**
     * Created at the end of onCreate and reused by the bubble's click listener, which flips
     * FLAG_NOT_FOCUSABLE in it and applies it again. A click can only come after addView, so
     * params is set by then.
     */
    public WindowManager.LayoutParams params;
    public View bubbleView;
    public View panel;
    public EditText input;
    public FontAdapter adapter;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Inflated without a parent, so the root's own layout params are not applied and the
        // window's WRAP_CONTENT params decide its size.
        bubbleView = LayoutInflater.from(this).inflate(R.layout.floating_bubble, null);
        panel = bubbleView.findViewById(R.id.bubble_panel);
        input = bubbleView.findViewById(R.id.bubble_input);

        RecyclerView list = bubbleView.findViewById(R.id.bubble_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FontAdapter(this);
        list.setAdapter(adapter);
        // Fills the list once before any typing, so the panel first shows the placeholder's
        // styles.
        showStyles();
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showStyles();
            }
        });

        bubbleView.findViewById(R.id.bubble).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean open = panel.getVisibility() != View.VISIBLE;
                panel.setVisibility(open ? View.VISIBLE : View.GONE);
                // The text field can take the keyboard only while the panel is open.
                if (open) {
                    params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                } else {
                    params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                }
                windowManager.updateViewLayout(bubbleView, params);
            }
        });
        bubbleView.findViewById(R.id.bubble_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopSelf();
            }
        });

        // Overlay windows use TYPE_APPLICATION_OVERLAY from Android O on and TYPE_PHONE before it.
        // addView is refused unless the app may draw over other apps.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // Starting non-focusable keeps key events and the keyboard with the app underneath while
        // the panel is closed.
        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // Pins the window to the top and the start side, 200 pixels down from the top.
        params.gravity = Gravity.TOP | Gravity.START;
        params.y = 200;
        windowManager.addView(bubbleView, params);
    }

    public void showStyles() {
        // An empty field shows the styles of a fixed placeholder instead of an empty list. The
        // items are replaced as a whole and the adapter is told everything changed, so each
        // keystroke regenerates every style.
        String text = input.getText().toString();
        adapter.items.clear();
        adapter.items.addAll(new FontGenerator(this).generate(text.isEmpty() ? "Type something" : text));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        running = false;
        // Removes the window added in onCreate; the close button's stopSelf ends up here.
        windowManager.removeView(bubbleView);
        super.onDestroy();
    }
}
