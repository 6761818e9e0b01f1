// Stand-in for CardView's rounded background drawable (R8 name); only the members this app calls.
package q;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class c_2 extends Drawable {
    // Corner radius.
    public float a;
    // Elevation.
    public float e;
    // Compat padding in use.
    public boolean f;
    // Corner overlap prevented.
    public boolean g;

    public c_2(float radius, float elevation) {
        this.a = radius;
        this.e = elevation;
    }

    // Updates the bounds; null keeps the current ones.
    public void c(Rect bounds) {
        if (bounds != null) {
            setBounds(bounds);
        }
    }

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
