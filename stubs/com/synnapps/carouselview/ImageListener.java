// Stand-in for com.synnapps:carouselview (ImageListener), which no served registry provides.
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
