// Stand-in for the outside library SwipeBack (com.aitangba.swipeback): only the members this app calls.
package com.aitangba.swipeback;

/** Holder of the interface an activity implements to say whether it may be swiped back. */
public class SwipeBackHelper {
    public interface SlideBackManager {
        /** Whether this screen offers slide-back at all. */
        boolean supportSlideBack();

        /** Whether this screen may be slid away right now. */
        boolean canBeSlideBack();
    }
}
