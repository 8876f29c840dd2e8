/*
 * Turns GestureDetector callbacks into the codes listed in the class comment and passes each one
 * to the owner widget's gestureListener, if one is set.
 */
package com.bridetia.picture.wear;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Reports gesture codes: 0 single tap, 1 double tap, 2..5 fling
 * (up, down, left, right), 6..9 scroll (up, down, left, right).
 */
final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    private BaseWidget owner;

    GestureListener(BaseWidget owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (this.owner.gestureListener != null) {
            this.owner.gestureListener.onGesture(0);
        }

        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        if (this.owner.gestureListener != null) {
            this.owner.gestureListener.onGesture(1);
        }

        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2,
                                 float velocityX, float velocityY) {
        // Start minus end, so a positive x means the finger moved left. Example: start (300, 50)
        // and end (100, 80) give x 200 and y -30; |x| is larger and x is positive, so the code is
        // 4.
        int x = (int) (motionEvent1.getRawX() - motionEvent2.getRawX());
        int y = (int) (motionEvent1.getRawY() - motionEvent2.getRawY());

        int lastAction = 0;
        // When the two magnitudes are equal, the vertical branch is taken.
        if (Math.abs(x) > Math.abs(y)) {
            if (x > 0) {
                lastAction = 4;
            } else {
                lastAction = 5;
            }
        } else {
            if (y > 0) {
                lastAction = 2;
            } else {
                lastAction = 3;
            }
        }

        if (this.owner.gestureListener != null) {
            this.owner.gestureListener.onGesture(lastAction);
        }

        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent1, MotionEvent motionEvent2,
                                  float distanceX, float distanceY) {
        int direction;
        // Each distance is the previous position minus the current one, so a positive distanceY
        // means upward and gives 6. This runs many times during one drag, and each call reports a
        // code.
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            if (distanceX > 0.0F) {
                direction = 8;
            } else {
                direction = 9;
            }
        } else if (distanceY > 0.0F) {
            direction = 6;
        } else {
            direction = 7;
        }

        if (this.owner.gestureListener != null) {
            this.owner.gestureListener.onGesture(direction);
        }

        return true;
    }
}
