/*
 * Covers two separate parts of AppState. One is a static pool of Segment objects filled by recycle
 * and drained by obtain. The other is setElevation, which passes a card's elevation and flags into
 * its q.RoundRectDrawable and sets the shadow padding. The pool is static, so emptyPool resets its
 * size and head before each test. The delegate helper copies the padding into the padding array,
 * and the background's callback counts redraws.
 */
package app.ui.card;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class AppStateTest {
    private final int[] padding = new int[4];
    private int redraws;

    @Before
    public void emptyPool() {
        AppState.poolSize = 0;
        AppState.poolHead = null;
    }

    /**
     * pos and limit are set to non-zero values so a test can see recycle reset them.
     */
    private static Segment segment(int pos, int limit) {
        Segment segment = new Segment();
        segment.pos = pos;
        segment.limit = limit;
        return segment;
    }

    @Test
    public void recyclePushesResetSegmentsAndObtainHandsTheNewestBack() {
        Segment first = segment(3, 9);
        Segment second = segment(1, 5);
        AppState.recycle(first);
        AppState.recycle(second);
        // Each recycled segment adds 8192 to poolSize: two make 16384, and each obtain takes 8192
        // back.
        assertEquals(16384, AppState.poolSize);
        // The pool is a stack linked through next: the segment pushed last is the head and points
        // at the earlier one.
        assertSame(first, second.next);
        // recycle zeroes pos and limit, and the four values summing to 0 checks them all at once.
        assertEquals(0, first.pos + first.limit + second.pos + second.limit);
        assertSame(second, AppState.obtain());
        assertNull(second.next);
        assertEquals(8192, AppState.poolSize);
        assertSame(first, AppState.obtain());
        // On an empty pool obtain builds a new segment rather than returning null, and the size
        // stays 0.
        Segment fresh = AppState.obtain();
        assertNotNull(fresh);
        assertNotSame(first, fresh);
        assertEquals(0, AppState.poolSize);
    }

    @Test
    public void recycleRefusesLinkedDropsSharedAndCapsAtEight() {
        Segment linkedForward = new Segment();
        linkedForward.next = new Segment();
        Segment linkedBack = new Segment();
        linkedBack.prev = new Segment();
        // A segment with either next or prev set is rejected with IllegalArgumentException.
        for (Segment linked : new Segment[]{linkedForward, linkedBack}) {
            try {
                AppState.recycle(linked);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
        Segment shared = new Segment();
        shared.shared = true;
        // A shared segment is dropped without an error and never reaches the pool.
        AppState.recycle(shared);
        assertNull(AppState.poolHead);
        // Eight segments fill the pool to 65536; the ninth is not added without any error, so the
        // size stays 65536 and the head is not the ninth.
        for (int i = 0; i < 8; i++) {
            AppState.recycle(new Segment());
        }
        Segment ninth = segment(2, 4);
        AppState.recycle(ninth);
        assertEquals(65536, AppState.poolSize);
        assertNotSame(ninth, AppState.poolHead);
    }

    /**
     * The padding is recorded in the array instead of being applied to the card's shadow bounds.
     */
    private CardView$a delegate(CardView card, q.RoundRectDrawable background) {
        return new CardView$a(card, background) {
            @Override
            public void setShadowPadding(int left, int top, int right, int bottom) {
                padding[0] = left;
                padding[1] = top;
                padding[2] = right;
                padding[3] = bottom;
            }
        };
    }

    @Test
    public void paddingIsRoundedUpWithCompatPaddingAndZeroWithout() {
        CardView card = new CardView(RuntimeEnvironment.getApplication());
        CardView$a delegate = delegate(card, new q.RoundRectDrawable(4f, 0f));
        card.setUseCompatPadding(true);
        card.setPreventCornerOverlap(false);
        new AppState().setElevation(delegate, 2.2f);
        // With radius 4, compat padding on and corner overlap off, elevation 2.2 gives 3 on the
        // left and right and 4 on the top and bottom.
        assertArrayEquals(new int[]{3, 4, 3, 4}, padding);
        card.setPreventCornerOverlap(true);
        new AppState().setElevation(delegate, 2f);
        // Turning corner overlap prevention on with elevation 2 raises both pairs by one, to 4 and
        // 5.
        assertArrayEquals(new int[]{4, 5, 4, 5}, padding);
        card.setUseCompatPadding(false);
        new AppState().setElevation(delegate, 2f);
        // Without compat padding every side is 0, whatever the elevation.
        assertArrayEquals(new int[]{0, 0, 0, 0}, padding);
    }

    @Test
    public void backgroundIsRedrawnOnlyWhenAnInputChanges() {
        CardView card = new CardView(RuntimeEnvironment.getApplication());
        q.RoundRectDrawable background = new q.RoundRectDrawable(4f, 0f);
        // Counts invalidateDrawable calls on the background, which stand for redraws.
        Drawable.Callback counter = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                redraws++;
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        };
        background.setCallback(counter);
        CardView$a delegate = delegate(card, background);
        AppState state = new AppState();
        card.setPreventCornerOverlap(false);
        state.setElevation(delegate, 3f);
        state.setElevation(delegate, 3f);
        // Setting the same elevation twice invalidates only once, because the second call changes
        // nothing.
        assertEquals(1, redraws);
        assertEquals(3f, background.elevation, 0f);
        card.setUseCompatPadding(true);
        state.setElevation(delegate, 3f);
        assertTrue(background.useCompatPadding);
        card.setPreventCornerOverlap(true);
        state.setElevation(delegate, 3f);
        assertTrue(background.preventCornerOverlap);
        // Each flag change at the same elevation adds one redraw: elevation, then compat padding,
        // then corner overlap give 3. The background copies the card's flags on each setElevation
        // call.
        assertEquals(3, redraws);
    }
}
