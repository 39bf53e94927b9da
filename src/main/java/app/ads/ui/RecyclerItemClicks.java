/*
 * Turns a RecyclerView into a source of row taps. Each row view gets a click listener while
 * attached, which looks up its adapter position and hands it to onItemClickListener.
 */
package app.ads.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a tap on any row of a RecyclerView to one listener, with the row's adapter position.
 * Each row gets its click listener when the RecyclerView attaches it.
 */
public class RecyclerItemClicks {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View view);
    }

    public final RecyclerView recyclerView;
    /**
     * Can be set after construction; taps before that are ignored.
     */
    public OnItemClickListener onItemClickListener;

    public RecyclerItemClicks(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> {
                    // Resolved at tap time; NO_POSITION, as for a row being removed, drops the
                    // tap.
                    int position = recyclerView.getChildAdapterPosition(v);
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClicked(recyclerView, position, v);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Cleared so a detached row holds no listener that refers back to this
                // RecyclerView.
                view.setOnClickListener(null);
            }
        });
    }

    public static RecyclerItemClicks attach(RecyclerView recyclerView) {
        return new RecyclerItemClicks(recyclerView);
    }
}
