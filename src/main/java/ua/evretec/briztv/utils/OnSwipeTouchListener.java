/*
 * Turns raw touch events on a view into swipe and scroll callbacks on a registered
 * OnSwipeTouchInterFace. onTouch hands each event to a GestureDetector, whose inner listener
 * records the down point and, on each scroll, either locks the gesture as vertical or marks a
 * pending horizontal swipe in fields shared with the outer class. Vertical movement is reported on
 * every scroll event, split by which side of horizontalCenterX the gesture began on. A horizontal
 * swipe is reported only when the finger lifts, and up and cancel events clear the shared state
 * for the next gesture.
 */
package ua.evretec.briztv.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    /**
     * Codes stored in horizontalSwipeType; 0 means no swipe is pending.
     */
    private static final byte HORIZONTAL_LEFT_SWIPE = 1;
    private static final byte HORIZONTAL_RIGHT_SWIPE = 2;

    private VelocityTracker mVelocityTracker = null;
    /**
     * startX and startY hold the down point; lastY holds the y of the previous scroll event and is
     * used to tell the scroll direction.
     */
    private float startY = 0, startX = 0, lastY = 0, lastX = 0;

    /**
     * The x in pixels that splits the screen into its left and right sides.
     */
    private float horizontalCenterX;

    private GestureDetector gestureDetector;
    private OnSwipeTouchInterFace onSwipeTouchInterface;
    /**
     * Set during scrolling and acted on only by checkHorizontalSwipe when the finger lifts, so a
     * later scroll event can still overwrite the direction.
     */
    private byte horizontalSwipeType = 0;
    /**
     * swipeTresholdDone latches the vertical lock for the rest of the gesture; isOnHorizontalSwipe
     * blocks a vertical lock once a horizontal swipe has been seen.
     */
    private boolean isOnVerticalSwipe, isOnHorizontalSwipe, swipeTresholdDone = false;

    public OnSwipeTouchListener(Context c, float horizontalCenterX) {
        gestureDetector = new GestureDetector(c, new GestureListener());
        this.horizontalCenterX = horizontalCenterX;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Gesture state is reset and any pending horizontal swipe fired before the up event
        // reaches the detector. This means a swipe is reported once, on release. A cancelled
        // gesture is reset the same way, but its pending swipe is dropped.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) horizontalSwipeType = 0;
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            lastY = 0;
            isOnVerticalSwipe = false;
            isOnHorizontalSwipe = false;
            swipeTresholdDone = false;
            checkHorizontalSwipe();
        }
        return gestureDetector.onTouchEvent(event);
    }

    public void setOnSwipeTouchInterfaceListener(OnSwipeTouchInterFace onSwipeTouchInterFace) {
        onSwipeTouchInterface = onSwipeTouchInterFace;
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * A vertical lock needs more than 100 px of vertical travel; a horizontal swipe needs over
         * 50 px of total travel and over 40 px between consecutive scroll events.
         */
        private static final int VERTICAL_SWIPE_THRESHOLD = 100;
        private static final int HORIZONTAL_SWIPE_THRESHOLD = 50;
        private static final int SWIPE_VELOCITY_THRESHOLD = 40;

        @Override
        public boolean onDown(MotionEvent e) {
            processOnDown();
            startX = e.getX();
            startY = e.getY();
            return true;
        }

        public boolean onSingleTapUp(MotionEvent e) {
            processSingleTapUp();
            return super.onSingleTapUp(e);
        }

        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {

            // determine the distance the user has dragged
            // from the starting point.
            float deltaX = e2.getX() - e1.getX();
            float deltaY = e2.getY() - e1.getY();
            // The lock check runs only until the gesture is locked vertical or seen as horizontal.
            // Example: down at (200,300), now at (230,420): deltaY is 120, above 100, and x 230
            // lies within 130..270, so the gesture locks vertical.
            if (!swipeTresholdDone && !isOnHorizontalSwipe) {
                if (Math.abs(deltaY) > VERTICAL_SWIPE_THRESHOLD && e2.getX() <= (startX + 70) && e2.getX() >= (startX - 70)) {
                    isOnVerticalSwipe = true;
                    swipeTresholdDone = true;
                } else {
                    isOnVerticalSwipe = false;
                }
            }

            if (isOnVerticalSwipe && swipeTresholdDone) {

                // Each scroll event reports one step, chosen by comparing y with the previous
                // event. An unchanged y, or a finger more than 70 px sideways of startX, reports
                // nothing but keeps the lock. The side comes from startX, so it stays fixed for
                // the whole gesture.
                if (e2.getY() > lastY && e2.getX() <= (startX + 70) && e2.getX() >= (startX - 70)) {
                    if (startX <= horizontalCenterX) {
                        processOnScrollDownLeftSide();
                    } else {
                        processOnScrollDownRightSide();
                    }
                } else if (e2.getY() < lastY && e2.getX() <= (startX + 70) && e2.getX() >= (startX - 70)) {
                    if (startX <= horizontalCenterX) {
                        processOnScrollUpLeftSide();
                    } else {
                        processonScrollUpRightSide();
                    }
                }
            }

            // if the distance is sufficiently large
            if (Math.abs(deltaX) > Math.abs(deltaY) && !isOnVerticalSwipe) {
                // distanceX is the movement since the previous scroll event, so this tests speed
                // as well as total travel. Example: down at x 100, previous event at 125, now at
                // 170: deltaX is 70 (over 50) and distanceX is -45 (magnitude over 40), giving a
                // right swipe.
                if (Math.abs(deltaX) > HORIZONTAL_SWIPE_THRESHOLD && Math.abs(distanceX) > SWIPE_VELOCITY_THRESHOLD) {
                    isOnHorizontalSwipe = true;
                    // left to right swipe
                    if (deltaX > 0) {
                        horizontalSwipeType = HORIZONTAL_RIGHT_SWIPE;
                    }
                    // right to left swipe
                    else {
                        horizontalSwipeType = HORIZONTAL_LEFT_SWIPE;
                    }
                }

            }

            lastY = e2.getY();
            lastX = e2.getX();
            return false;
        }
    }

    /**
     * Fires at most one swipe callback for the pending type and clears it, then, if a listener is
     * set, reports the finger lifting, including after a cancel, a tap or a vertical scroll.
     */
    private void checkHorizontalSwipe() {
        switch (horizontalSwipeType) {
            case HORIZONTAL_RIGHT_SWIPE:
                processOnSwipeRight();
                horizontalSwipeType = 0;
                break;
            case HORIZONTAL_LEFT_SWIPE:
                processOnSwipeLeft();
                horizontalSwipeType = 0;
                break;
            default:
                horizontalSwipeType = 0;
                break;
        }
        if (onSwipeTouchInterface != null) {
            onSwipeTouchInterface.onRemoveFingerFromTouch();
        }
    }

    public interface OnSwipeTouchInterFace {
        void onSwipeLeft();

        void onSwipeRight();

        void onDown();

        void onSingleTapUp();

        void onScrollDownLeftSide();

        void onScrollDownRightSide();

        void onScrollUpLeftSide();

        void onScrollUpRightSide();

        void onRemoveFingerFromTouch();
    }

    /**
     * Each process method forwards to the listener only when one is set, so events that arrive
     * before registration are dropped.
     */
    private void processOnDown() {
        if (onSwipeTouchInterface != null) {
            onSwipeTouchInterface.onDown();
        }
    }

    private void processOnSwipeRight() {
        if (onSwipeTouchInterface != null) {
            onSwipeTouchInterface.onSwipeRight();
        }
    }

    private void processOnSwipeLeft() {
        if (onSwipeTouchInterface != null) {
            onSwipeTouchInterface.onSwipeLeft();
        }
    }

    private void processOnScrollDownLeftSide() {
        if (onSwipeTouchInterface != null) {
            onSwipeTouchInterface.onScrollDownLeftSide();
        }
    }

    private void processOnScrollDownRightSide() {
        if (onSwipeTouchInterface != null) {
            onSwipeTouchInterface.onScrollDownRightSide();
        }
    }

    private void processOnScrollUpLeftSide() {
        if (onSwipeTouchInterface != null) {
            onSwipeTouchInterface.onScrollUpLeftSide();
        }
    }

    private void processonScrollUpRightSide() {
        if (onSwipeTouchInterface != null) {
            onSwipeTouchInterface.onScrollUpRightSide();
        }
    }

    private void processSingleTapUp() {
        if (onSwipeTouchInterface != null) {
            onSwipeTouchInterface.onSingleTapUp();
        }
    }

}
