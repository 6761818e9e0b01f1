// Stand-in for CardView's shadow padding helper (R8-merged); only the members this app calls.
package q;

public final class RoundRectDrawableWithShadow {
    // Share of the corner radius that is kept clear when corner overlap is prevented (1 - cos 45°).
    private static final float CORNER_SHARE = (float) (1 - Math.cos(Math.toRadians(45)));

    // Horizontal shadow padding.
    public static float calculateHorizontalPadding(float elevation, float radius, boolean preventCornerOverlap) {
        return preventCornerOverlap ? elevation + CORNER_SHARE * radius : elevation;
    }

    // Vertical shadow padding: the shadow falls 1.5 times deeper below the card.
    public static float calculateVerticalPadding(float elevation, float radius, boolean preventCornerOverlap) {
        return preventCornerOverlap ? elevation * 1.5f + CORNER_SHARE * radius : elevation * 1.5f;
    }
}
