// Stand-in for CardView's rounded background drawable (R8-merged); only the members this app calls.
package q;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {
    // Corner radius.
    public float radius;
    // Elevation.
    public float elevation;
    // Compat padding in use.
    public boolean useCompatPadding;
    // Corner overlap prevented.
    public boolean preventCornerOverlap;

    public RoundRectDrawable(float radius, float elevation) {
        this.radius = radius;
        this.elevation = elevation;
    }

    // Updates the bounds; null keeps the current ones.
    public void updateBounds(Rect bounds) {
        if (bounds != null) {
            setBounds(bounds);
        }
    }

    /**
     * Draws nothing here, unlike CardView, which fills the rounded rectangle.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
