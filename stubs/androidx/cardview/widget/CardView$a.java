// Stand-in for CardView's inner delegate (R8 name); only the members this app calls.
package androidx.cardview.widget;

public class CardView$a implements q.CardViewDelegate {
    public final CardView cardView;
    // The card background, a q.RoundRectDrawable.
    public Object cardBackground;

    public CardView$a(CardView cardView, Object background) {
        this.cardView = cardView;
        this.cardBackground = background;
    }

    // Whether the card keeps its content clear of the rounded corners.
    public boolean getPreventCornerOverlap() {
        return cardView.getPreventCornerOverlap();
    }

    // Sets the card's shadow padding.
    public void setShadowPadding(int left, int top, int right, int bottom) {
        // Records only; AndroidX also pads the card.
        cardView.mShadowBounds.set(left, top, right, bottom);
    }
}
