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

    private static q_2 segment(int b, int c) {
        q_2 segment = new q_2();
        segment.b = b;
        segment.c = c;
        return segment;
    }

    @Test
    public void recyclePushesResetSegmentsAndObtainHandsTheNewestBack() {
        q_2 first = segment(3, 9);
        q_2 second = segment(1, 5);
        AppState.recycle(first);
        AppState.recycle(second);
        assertEquals(16384, AppState.poolSize);
        assertSame(first, second.f);
        assertEquals(0, first.b + first.c + second.b + second.c);
        assertSame(second, AppState.obtain());
        assertNull(second.f);
        assertEquals(8192, AppState.poolSize);
        assertSame(first, AppState.obtain());
        q_2 fresh = AppState.obtain();
        assertNotNull(fresh);
        assertNotSame(first, fresh);
        assertEquals(0, AppState.poolSize);
    }

    @Test
    public void recycleRefusesLinkedDropsSharedAndCapsAtEight() {
        q_2 linkedForward = new q_2();
        linkedForward.f = new q_2();
        q_2 linkedBack = new q_2();
        linkedBack.g = new q_2();
        for (q_2 linked : new q_2[]{linkedForward, linkedBack}) {
            try {
                AppState.recycle(linked);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
        q_2 shared = new q_2();
        shared.d = true;
        AppState.recycle(shared);
        assertNull(AppState.poolHead);
        for (int i = 0; i < 8; i++) {
            AppState.recycle(new q_2());
        }
        q_2 ninth = segment(2, 4);
        AppState.recycle(ninth);
        assertEquals(65536, AppState.poolSize);
        assertNotSame(ninth, AppState.poolHead);
    }

    private CardView$a delegate(CardView card, q.c_2 background) {
        return new CardView$a(card, background) {
            @Override
            public void b(int left, int top, int right, int bottom) {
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
        CardView$a delegate = delegate(card, new q.c_2(4f, 0f));
        card.setUseCompatPadding(true);
        card.setPreventCornerOverlap(false);
        new AppState().e(delegate, 2.2f);
        assertArrayEquals(new int[]{3, 4, 3, 4}, padding);
        card.setPreventCornerOverlap(true);
        new AppState().e(delegate, 2f);
        assertArrayEquals(new int[]{4, 5, 4, 5}, padding);
        card.setUseCompatPadding(false);
        new AppState().e(delegate, 2f);
        assertArrayEquals(new int[]{0, 0, 0, 0}, padding);
    }

    @Test
    public void backgroundIsRedrawnOnlyWhenAnInputChanges() {
        CardView card = new CardView(RuntimeEnvironment.getApplication());
        q.c_2 background = new q.c_2(4f, 0f);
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
        state.e(delegate, 3f);
        state.e(delegate, 3f);
        assertEquals(1, redraws);
        assertEquals(3f, background.e, 0f);
        card.setUseCompatPadding(true);
        state.e(delegate, 3f);
        assertTrue(background.f);
        card.setPreventCornerOverlap(true);
        state.e(delegate, 3f);
        assertTrue(background.g);
        assertEquals(3, redraws);
    }
}
