/*
 * Leaves the page at or left of centre unchanged. For the page to its right, it cancels the
 * pager's slide while shrinking and fading it, so that page seems to sit behind.
 */
package fancy.text.app.ads.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The leaving page sinks back and fades while the next one slides over it. */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
        } else if (position <= 0) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // Example: position 0.5 gives scale 0.875, alpha 0.5 and a shift of half the width
            // back to the left.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
