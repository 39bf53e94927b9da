package com.bridedex.stylishtext.whatsapp.Fontsfancychat;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatTextView;

public class TabView extends AppCompatTextView {
    public float scale = 1.0f;
    public float baseTextSize;
    public float maxScale = 2.0f;
    public ScaleGestureDetector scaleDetector;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The size is read once, in pixels, so every scale step multiplies this fixed base and
        // never compounds the current size: a 40px base at scale 1.5 gives 60px.
        baseTextSize = getTextSize();

        // Pinch gestures scale the text between the base size and maxScale times the base size
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        // Let the ScaleGestureDetector handle the touch event
        scaleDetector.onTouchEvent(event);

        // Every touch is consumed, so this view keeps receiving the whole gesture stream even when
        // the text view itself would not claim it.
        return true;
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Calculate the new scale factor
            scale *= detector.getScaleFactor();

            // Do not allow the font size to go below 1.0f times the base font size or above maxScale times the base font size
            scale = Math.max(1.0f, Math.min(scale, maxScale));

            // Update the font size
            setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * scale);
            // Align the content to the bottom
            setGravity(Gravity.BOTTOM);
            return true;
        }
    }

}
