package app.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the view it is set on with the finger, keeping it inside an area of the given width and
 * height.
 */
public final class QuoteTouchListener implements View.OnTouchListener {
    public final int width;
    public final int height;
    public float offsetX;
    public float offsetY;

    public QuoteTouchListener(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Where the finger holds the view, so the view does not jump to it.
                offsetX = view.getX() - event.getRawX();
                offsetY = view.getY() - event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                view.setX(Math.max(0, Math.min(event.getRawX() + offsetX, width - view.getWidth())));
                view.setY(Math.max(0, Math.min(event.getRawY() + offsetY, height - view.getHeight())));
                return true;
            default:
                return false;
        }
    }
}
