// Small replacement for the glide-slider library's SliderLayout (not served from any
// repository): a horizontal scroll strip of slides, each as wide as the slider.
package com.glide.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.glide.slider.library.slidertypes.TextSliderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SliderLayout extends HorizontalScrollView {

    private final LinearLayout strip;
    private final List<TextSliderView> sliders = new ArrayList<>();

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void addSlider(TextSliderView slider) {
        sliders.add(slider);
        strip.addView(slider.getView(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The slides in the order they were added. */
    public List<TextSliderView> getSliders() {
        return Collections.unmodifiableList(sliders);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width > 0) {
            for (int i = 0; i < strip.getChildCount(); i++) {
                View slide = strip.getChildAt(i);
                ViewGroup.LayoutParams lp = slide.getLayoutParams();
                if (lp.width != width) {
                    lp.width = width;
                    slide.setLayoutParams(lp);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
