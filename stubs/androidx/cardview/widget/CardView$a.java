// Stand-in for CardView's inner delegate (R8 name); only the members this app calls.
package androidx.cardview.widget;

public class CardView$a implements q.a_2 {
    public final CardView this$0;
    // The card background, a q.c_2.
    public Object a;

    public CardView$a(CardView cardView, Object background) {
        this.this$0 = cardView;
        this.a = background;
    }

    // Whether the card keeps its content clear of the rounded corners.
    public boolean a() {
        return this$0.getPreventCornerOverlap();
    }

    // Sets the card's shadow padding.
    public void b(int left, int top, int right, int bottom) {
        this$0.mShadowBounds.set(left, top, right, bottom);
    }
}
