// Stand-in for the outside library GuideView (com.blog.www.guideview): only the members this app calls.
package com.blog.www.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown beside the highlighted area of a guide. The anchor says which side of the area it
 * goes to, the fit position how it lines up along that side; the offsets (dp) move it further.
 */
public interface Component {
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    /** Lined up with the area's start (left or top edge). */
    int FIT_START = 16;
    /** Lined up with the area's end (right or bottom edge). */
    int FIT_END = 32;
    /** Centred on the area. */
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
