/* Stand-in for ChipNavigationBar (com.ismaeldivita.chipnavigation, not served here): a row of chips built from the menu
   resource named by the layout's cnb_menuResource attribute (declared in res/values/attrs_fonts.xml). */
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class ChipNavigationBar extends LinearLayout {
    private OnItemSelectedListener listener;
    private final int accent;

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        accent = value.data;
        int menuRes = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("cnb_menuResource")) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Each chip is a plain TextView showing only the item's title, and the selected one
            // just gets the accent background; the library's chips also show the menu item's icon.
            TextView chip = new TextView(context);
            chip.setId(item.getItemId());
            chip.setText(item.getTitle());
            chip.setGravity(Gravity.CENTER);
            chip.setPadding(8, 24, 8, 24);
            chip.setOnClickListener(view -> setItemSelected(view.getId(), true));
            addView(chip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the chip with that id and tells the listener, unless it is already the selected one. */
    public void setItemSelected(int id, boolean isSelected) {
        View chip = findViewById(id);
        if (chip == null || chip.isSelected() == isSelected) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            TextView child = (TextView) getChildAt(i);
            boolean selected = isSelected && child == chip;
            child.setSelected(selected);
            child.setBackgroundColor(selected ? accent : Color.TRANSPARENT);
        }
        if (isSelected && listener != null) {
            listener.onItemSelected(id);
        }
    }
}
