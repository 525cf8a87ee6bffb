/*
 * Receives touch gestures: down, confirmed single tap, double tap, long press, end of gesture, and
 * scrolls with start event, current event and distances.
 */
package unnamed;

import android.view.MotionEvent;

public interface GestureCallback {
    void onDown(MotionEvent motionEvent);
    void onEndGesture();
    void onSingleTapConfirmed(MotionEvent motionEvent);
    void onDoubleTap(MotionEvent motionEvent);
    void onScroll(MotionEvent startEvent, MotionEvent currentEvent, float distanceX, float distanceY);
    void onLongPress(MotionEvent motionEvent);
}
