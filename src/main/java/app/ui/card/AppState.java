/*
 * Gathers several unrelated pieces of static application state in one class. It implements the
 * card view elevation and shadow padding callbacks on top of a rounded-rectangle background held
 * by each card's delegate. It also keeps a small, bounded pool of reusable Segment objects:
 * recycle fills the pool and obtain drains it, both under a class-wide lock. Through g6.f it
 * supplies a factory method. Its static initializer builds arrays of styleable attribute ids for
 * many widgets, then sets the text and language fields to their defaults. Every field is static,
 * so all callers and instances read and write the same copies.
 */
package app.ui.card;

import androidx.cardview.widget.CardView$a;

import java.util.ArrayList;

/**
 * Instances hold no state of their own, so the instance kept in sFactory and any other instance
 * behave the same. Every card method casts its delegate to CardView$a, so callers must pass that
 * type.
 */
public class AppState implements g6.f, q.CardViewImpl {
   /**
    * Each attribute array lists resource ids in a fixed order. The ids mix platform ids from
    * android.R.attr with the app's own R.attr and, in a few arrays, a library's R.attr. An index
    * into values read with one of these arrays refers to a position in it, so inserting or
    * reordering an entry shifts every later index.
    */
   public static final int[] appBarLayoutAttrs;
   public static final int[] appBarLayoutChildAttrs;
   public static final int[] bottomSheetAttrs;
   public static final int[] chipAttrs;
   public static final int[] chipGroupAttrs;
   public static final int[] clockFaceAttrs;
   public static final int[] clockHandAttrs;
   public static final int[] extendedFabBehaviorAttrs;
   public static final int[] fabBehaviorAttrs;
   public static final int[] flowLayoutAttrs;
   public static final int[] foregroundLayoutAttrs;
   public static final int[] editTextAttrs;
   public static final int[] materialButtonAttrs;
   public static final int[] materialButtonToggleGroupAttrs;
   public static final int[] materialCalendarAttrs;
   public static final int[] materialCalendarItemAttrs;
   public static final int[] materialCheckBoxAttrs;
   public static final int[] materialRadioButtonAttrs;
   public static final int[] shapeableImageViewAttrs;
   public static final int[] textAppearanceLineHeightAttrs;
   public static final int[] textAppearanceLineHeightCompatAttrs;
   public static final int[] toolbarAttrs;
   public static final int[] circleRadiusAttrs;
   public static final int[] headerBehaviorAttrs;
   public static final int[] shapeAppearanceAttrs;
   public static final int[] snackbarAttrs;
   public static final int[] textAppearanceAttrs;
   public static final int[] textInputFocusAttrs;
   public static final int[] textInputLayoutAttrs;
   public static final int[] materialTextViewAttrs;
   public static final int[] cropAspectRatioViewAttrs;
   public static final int[] cropViewAttrs;
   /**
    * Created once during class initialization from the constant 4. Because the field is final, it
    * is never replaced afterwards.
    */
   public static final o2.b_2 sShadowBuilder;
   /**
    * A shared AppState instance created at class load. Because AppState implements g6.f, callers
    * can use it wherever that type is expected without allocating their own.
    */
   public static final g6.f sFactory;
   /**
    * Bytes currently held by the pool. While only recycle and obtain change it, it stays a
    * multiple of 8192 between 0 and 65536, and both of them change it only while holding the
    * AppState.class lock.
    */
   public static long poolSize;
   /**
    * Top of the pooled stack, linked through each segment's next field. Null when the pool is empty.
    */
   public static Segment poolHead;
   /**
    * This string field and the other text fields below start as the empty string in the static
    * initializer. They are therefore non-null after class loading unless a caller later stores
    * null.
    */
   public static String lastQuery;
   public static String lastResult;
   public static String historySourceCode;
   public static String historyTargetCode;
   public static String inputText;
   public static String outputText;
   public static String pendingText;
   /**
    * Unlike the string fields, this list is not assigned in the static initializer, so it stays
    * null until some caller sets it. Its raw type leaves the element type unchecked.
    */
   public static ArrayList items;
   /**
    * The name, code and tag fields come in source and target pairs and start as English to Hmong.
    * On each side the code and the tag start equal, so reading either gives the same value until
    * one of them is changed on its own.
    */
   public static String sourceLanguageName;
   public static String targetLanguageName;
   public static String sourceLanguageCode;
   public static String targetLanguageCode;
   public static String sourceLanguageTag;
   public static String targetLanguageTag;
   public static String translation;
   /**
    * The history language and text fields start empty, like the other history fields above, and
    * are filled only by code that assigns them.
    */
   public static String historySourceLanguage;
   public static String historyTargetLanguage;
   public static String historySourceText;
   public static String historyTargetText;

   /**
    * Only works when the delegate is a CardView$a whose field cardBackground holds a q.RoundRectDrawable. Any other type
    * fails with ClassCastException.
    */
   public q.RoundRectDrawable getCardBackground(q.CardViewDelegate cardViewDelegate) {
      return (q.RoundRectDrawable)((CardView$a)cardViewDelegate).cardBackground;
   }

   /**
    * Returns the field that setElevation stores the elevation into.
    */
   public float getElevation(q.CardViewDelegate cardViewDelegate) {
      // Each call repeats the cast and the field lookup through getCardBackground, so nothing
      // about the background is cached between calls.
      return this.getCardBackground(cardViewDelegate).elevation;
   }

   /**
    * Returns the same field that setElevation reads as the corner radius when computing padding.
    */
   public float getRadius(q.CardViewDelegate cardViewDelegate) {
      // Like getElevation, this reads straight from the current background. A value stored by any
      // code that changes radius shows up here on the next call.
      return this.getCardBackground(cardViewDelegate).radius;
   }

   // Applies the elevation to the background and refreshes the shadow padding.
   public void setElevation(q.CardViewDelegate cardViewDelegate, float elevation) {
      // The background and the delegate are fetched once. The compat padding and corner overlap
      // flags come from the live card, so a change in either flag triggers an update even when the
      // elevation stays the same.
      q.RoundRectDrawable background = this.getCardBackground(cardViewDelegate);
      CardView$a delegate = (CardView$a)cardViewDelegate;
      boolean useCompatPadding = delegate.cardView.getUseCompatPadding();
      boolean preventCornerOverlap = delegate.getPreventCornerOverlap();
      // The update runs when any of the three stored values differs. For example, calling with
      // elevation 4 after an earlier call with 4 and unchanged flags skips the bounds refresh and
      // invalidation. The padding below is still recomputed on every call.
      if (elevation != background.elevation || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
         background.elevation = elevation;
         background.useCompatPadding = useCompatPadding;
         background.preventCornerOverlap = preventCornerOverlap;
         // The bounds refresh comes after the three assignments so it sees the new elevation and
         // flags. invalidateSelf then requests a redraw using them.
         background.updateBounds(null);
         background.invalidateSelf();
      }

      // Without compat padding the shadow takes no extra space, so all four sides are set to zero.
      // This also clears any padding left from an earlier call made while the flag was on.
      if (!delegate.cardView.getUseCompatPadding()) {
         delegate.setShadowPadding(0, 0, 0, 0);
      } else {
         // Re-reads the elevation from the background, which equals the elevation argument in
         // either branch above. Either the update block stored it, or it already matched. This
         // method never changes the radius.
         elevation = this.getCardBackground(cardViewDelegate).elevation;
         float radius = this.getCardBackground(cardViewDelegate).radius;
         // Math.ceil rounds each fractional padding up to whole pixels instead of truncating it.
         // For example, a computed horizontal value of 3.2 becomes 4, while 3.0 stays 3.
         int horizontalPadding = (int)Math.ceil(q.RoundRectDrawableWithShadow.calculateHorizontalPadding(elevation, radius, delegate.getPreventCornerOverlap()));
         int verticalPadding = (int)Math.ceil(q.RoundRectDrawableWithShadow.calculateVerticalPadding(elevation, radius, delegate.getPreventCornerOverlap()));
         // The padding is symmetric. The first and third arguments get the horizontal value, and
         // the second and fourth get the vertical value.
         delegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
      }
   }

   // Each pooled segment accounts for 8192 bytes; the pool holds at most 65536 bytes.
   public static void recycle(Segment segment) {
      // A segment still linked through next or through prev is rejected with
      // IllegalArgumentException, so callers must unlink it before recycling. The prev link is
      // checked only once next is null.
      if (segment.next == null) {
         if (segment.prev == null) {
            // Shared segments return here without entering the pool or changing poolSize.
            if (segment.shared) {
               return;
            }

            // The limit check and the push happen under the same lock that obtain uses. Two
            // threads therefore cannot both pass the check and push the pool past the limit.
            synchronized (AppState.class) {
               long newSize = poolSize + 8192L;
               // With seven segments pooled (57344 bytes), the new size is exactly 65536, which is
               // not greater than the limit, so an eighth segment is accepted. A ninth would give
               // 73728, so it is not pooled and poolSize stays unchanged.
               if (newSize > 65536L) {
                  return;
               }

               // poolSize is raised only after the limit check passes, so a rejected segment
               // leaves the count untouched.
               poolSize = newSize;
               // Pushes onto a singly linked stack through next, so the most recently recycled
               // segment is the next one obtain hands out.
               segment.next = poolHead;
               // Resets limit and pos to zero so a reused segment starts empty, whatever it held
               // before.
               segment.limit = 0;
               segment.pos = 0;
               poolHead = segment;
            }
         } else {
            throw new IllegalArgumentException();
         }
      } else {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Returns a pooled segment when one is available and a freshly constructed one otherwise. The
    * caller cannot tell which from the returned value.
    */
   public static Segment obtain() {
      synchronized (AppState.class) {
         // Pops from the head under the AppState.class lock, the same lock recycle holds while
         // pushing, so a pop and a push never interleave.
         Segment segment = poolHead;
         if (segment != null) {
            poolHead = segment.next;
            // Clearing next detaches the segment from the pool's chain. It also lets the segment
            // pass recycle's next == null check when it is handed back later.
            segment.next = null;
            // Subtracts the same 8192 that recycle added, so poolSize stays at 8192 times the
            // number of pooled segments.
            poolSize -= 8192L;
            return segment;
         }
      }

      // Allocation happens after the lock is released, so other threads are not held up while a
      // new Segment is built on an empty pool.
      return new Segment();
   }

   @Override
   public Object create(g6.d_2 container) {
      // Each call builds a new object from o7.b_2.class and from whatever the container returns
      // for p7.b_2.class. The container is queried on every call, and nothing is cached here.
      return new m7.c_2.a_2(o7.b_2.class, container.b(p7.b_2.class));
   }

   static {
      // Each array literal is assigned to attrs and then stored into its field. The fields are
      // final, so each is set exactly once in this block, and the order of ids inside each literal
      // fixes their positions.
      int[] attrs = new int[]{android.R.attr.background, android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster,
            all.language.translator.hub.englishtohmongtranslator.R.attr.elevation,
            all.language.translator.hub.englishtohmongtranslator.R.attr.expanded,
            all.language.translator.hub.englishtohmongtranslator.R.attr.liftOnScroll,
            all.language.translator.hub.englishtohmongtranslator.R.attr.liftOnScrollTargetViewId,
            all.language.translator.hub.englishtohmongtranslator.R.attr.statusBarForeground};
      appBarLayoutAttrs = attrs;
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.layout_scrollEffect,
            all.language.translator.hub.englishtohmongtranslator.R.attr.layout_scrollFlags,
            all.language.translator.hub.englishtohmongtranslator.R.attr.layout_scrollInterpolator};
      appBarLayoutChildAttrs = attrs;
      // The library's backgroundTint id sits at index 3, after the three platform ids. Positions
      // count across all id sources alike.
      attrs = new int[]{android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation,
            com.applovin.sdk.R.attr.backgroundTint,
            all.language.translator.hub.englishtohmongtranslator.R.attr.behavior_draggable,
            all.language.translator.hub.englishtohmongtranslator.R.attr.behavior_expandedOffset,
            all.language.translator.hub.englishtohmongtranslator.R.attr.behavior_fitToContents,
            all.language.translator.hub.englishtohmongtranslator.R.attr.behavior_halfExpandedRatio,
            all.language.translator.hub.englishtohmongtranslator.R.attr.behavior_hideable,
            all.language.translator.hub.englishtohmongtranslator.R.attr.behavior_peekHeight,
            all.language.translator.hub.englishtohmongtranslator.R.attr.behavior_saveFlags,
            all.language.translator.hub.englishtohmongtranslator.R.attr.behavior_skipCollapsed,
            all.language.translator.hub.englishtohmongtranslator.R.attr.gestureInsetBottomIgnored,
            all.language.translator.hub.englishtohmongtranslator.R.attr.paddingBottomSystemWindowInsets,
            all.language.translator.hub.englishtohmongtranslator.R.attr.paddingLeftSystemWindowInsets,
            all.language.translator.hub.englishtohmongtranslator.R.attr.paddingRightSystemWindowInsets,
            all.language.translator.hub.englishtohmongtranslator.R.attr.paddingTopSystemWindowInsets,
            all.language.translator.hub.englishtohmongtranslator.R.attr.shapeAppearance,
            all.language.translator.hub.englishtohmongtranslator.R.attr.shapeAppearanceOverlay};
      bottomSheetAttrs = attrs;
      // Seven platform ids come first, so checkedIcon, the first app attribute, sits at index 7
      // and every chip attribute after it is offset by that amount.
      attrs = new int[]{android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable,
            all.language.translator.hub.englishtohmongtranslator.R.attr.checkedIcon,
            all.language.translator.hub.englishtohmongtranslator.R.attr.checkedIconEnabled,
            all.language.translator.hub.englishtohmongtranslator.R.attr.checkedIconTint,
            all.language.translator.hub.englishtohmongtranslator.R.attr.checkedIconVisible,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipBackgroundColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipCornerRadius,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipEndPadding,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipIcon,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipIconEnabled,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipIconSize,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipIconTint,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipIconVisible,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipMinHeight,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipMinTouchTargetSize,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipStartPadding,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipStrokeColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipStrokeWidth,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipSurfaceColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.closeIcon,
            all.language.translator.hub.englishtohmongtranslator.R.attr.closeIconEnabled,
            all.language.translator.hub.englishtohmongtranslator.R.attr.closeIconEndPadding,
            all.language.translator.hub.englishtohmongtranslator.R.attr.closeIconSize,
            all.language.translator.hub.englishtohmongtranslator.R.attr.closeIconStartPadding,
            all.language.translator.hub.englishtohmongtranslator.R.attr.closeIconTint,
            all.language.translator.hub.englishtohmongtranslator.R.attr.closeIconVisible,
            all.language.translator.hub.englishtohmongtranslator.R.attr.ensureMinTouchTargetSize,
            all.language.translator.hub.englishtohmongtranslator.R.attr.hideMotionSpec,
            all.language.translator.hub.englishtohmongtranslator.R.attr.iconEndPadding,
            all.language.translator.hub.englishtohmongtranslator.R.attr.iconStartPadding,
            all.language.translator.hub.englishtohmongtranslator.R.attr.rippleColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.shapeAppearance,
            all.language.translator.hub.englishtohmongtranslator.R.attr.shapeAppearanceOverlay,
            all.language.translator.hub.englishtohmongtranslator.R.attr.showMotionSpec,
            all.language.translator.hub.englishtohmongtranslator.R.attr.textEndPadding,
            all.language.translator.hub.englishtohmongtranslator.R.attr.textStartPadding};
      chipAttrs = attrs;
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.checkedChip,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipSpacing,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipSpacingHorizontal,
            all.language.translator.hub.englishtohmongtranslator.R.attr.chipSpacingVertical,
            all.language.translator.hub.englishtohmongtranslator.R.attr.selectionRequired,
            all.language.translator.hub.englishtohmongtranslator.R.attr.singleLine,
            all.language.translator.hub.englishtohmongtranslator.R.attr.singleSelection};
      chipGroupAttrs = attrs;
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.clockFaceBackgroundColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.clockNumberTextColor};
      clockFaceAttrs = attrs;
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.clockHandColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.materialCircleRadius,
            all.language.translator.hub.englishtohmongtranslator.R.attr.selectorSize};
      clockHandAttrs = attrs;
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.behavior_autoHide,
            all.language.translator.hub.englishtohmongtranslator.R.attr.behavior_autoShrink};
      extendedFabBehaviorAttrs = attrs;
      // This holds only behavior_autoHide, which is also the first entry of the extended array, so
      // both arrays put it at index 0.
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.behavior_autoHide};
      fabBehaviorAttrs = attrs;
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.itemSpacing,
            all.language.translator.hub.englishtohmongtranslator.R.attr.lineSpacing};
      flowLayoutAttrs = attrs;
      attrs = new int[]{android.R.attr.foreground, android.R.attr.foregroundGravity,
            all.language.translator.hub.englishtohmongtranslator.R.attr.foregroundInsidePadding};
      foregroundLayoutAttrs = attrs;
      attrs = new int[]{android.R.attr.inputType};
      editTextAttrs = attrs;
      // In this array the platform background is at index 0, checkable at 5, and the library's
      // backgroundTint at 6, ahead of the app's own attributes.
      attrs = new int[]{android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight,
            android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable,
            com.applovin.sdk.R.attr.backgroundTint,
            all.language.translator.hub.englishtohmongtranslator.R.attr.backgroundTintMode,
            all.language.translator.hub.englishtohmongtranslator.R.attr.cornerRadius,
            all.language.translator.hub.englishtohmongtranslator.R.attr.elevation,
            all.language.translator.hub.englishtohmongtranslator.R.attr.icon,
            all.language.translator.hub.englishtohmongtranslator.R.attr.iconGravity,
            all.language.translator.hub.englishtohmongtranslator.R.attr.iconPadding,
            all.language.translator.hub.englishtohmongtranslator.R.attr.iconSize,
            all.language.translator.hub.englishtohmongtranslator.R.attr.iconTint,
            all.language.translator.hub.englishtohmongtranslator.R.attr.iconTintMode,
            all.language.translator.hub.englishtohmongtranslator.R.attr.rippleColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.shapeAppearance,
            all.language.translator.hub.englishtohmongtranslator.R.attr.shapeAppearanceOverlay,
            all.language.translator.hub.englishtohmongtranslator.R.attr.strokeColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.strokeWidth};
      materialButtonAttrs = attrs;
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.checkedButton,
            all.language.translator.hub.englishtohmongtranslator.R.attr.selectionRequired,
            all.language.translator.hub.englishtohmongtranslator.R.attr.singleSelection};
      materialButtonToggleGroupAttrs = attrs;
      attrs = new int[]{android.R.attr.windowFullscreen,
            all.language.translator.hub.englishtohmongtranslator.R.attr.dayInvalidStyle,
            all.language.translator.hub.englishtohmongtranslator.R.attr.daySelectedStyle,
            all.language.translator.hub.englishtohmongtranslator.R.attr.dayStyle,
            all.language.translator.hub.englishtohmongtranslator.R.attr.dayTodayStyle,
            all.language.translator.hub.englishtohmongtranslator.R.attr.nestedScrollable,
            all.language.translator.hub.englishtohmongtranslator.R.attr.rangeFillColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.yearSelectedStyle,
            all.language.translator.hub.englishtohmongtranslator.R.attr.yearStyle,
            all.language.translator.hub.englishtohmongtranslator.R.attr.yearTodayStyle};
      materialCalendarAttrs = attrs;
      attrs = new int[]{android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
            android.R.attr.insetBottom, all.language.translator.hub.englishtohmongtranslator.R.attr.itemFillColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.itemShapeAppearance,
            all.language.translator.hub.englishtohmongtranslator.R.attr.itemShapeAppearanceOverlay,
            all.language.translator.hub.englishtohmongtranslator.R.attr.itemStrokeColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.itemStrokeWidth,
            all.language.translator.hub.englishtohmongtranslator.R.attr.itemTextColor};
      materialCalendarItemAttrs = attrs;
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.buttonTint,
            all.language.translator.hub.englishtohmongtranslator.R.attr.useMaterialThemeColors};
      materialCheckBoxAttrs = attrs;
      // These are the same two ids in the same order as the checkbox array, but in a separate
      // array object, so a change to one array does not affect the other.
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.buttonTint,
            all.language.translator.hub.englishtohmongtranslator.R.attr.useMaterialThemeColors};
      materialRadioButtonAttrs = attrs;
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.shapeAppearance,
            all.language.translator.hub.englishtohmongtranslator.R.attr.shapeAppearanceOverlay};
      shapeableImageViewAttrs = attrs;
      attrs = new int[]{android.R.attr.letterSpacing, android.R.attr.lineHeight,
            all.language.translator.hub.englishtohmongtranslator.R.attr.lineHeight};
      textAppearanceLineHeightAttrs = attrs;
      // This differs from the previous array only in its first entry, textAppearance instead of
      // letterSpacing. In both arrays the platform lineHeight is at index 1 and the app lineHeight
      // at 2.
      attrs = new int[]{android.R.attr.textAppearance, android.R.attr.lineHeight,
            all.language.translator.hub.englishtohmongtranslator.R.attr.lineHeight};
      textAppearanceLineHeightCompatAttrs = attrs;
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.navigationIconTint,
            all.language.translator.hub.englishtohmongtranslator.R.attr.subtitleCentered,
            all.language.translator.hub.englishtohmongtranslator.R.attr.titleCentered};
      toolbarAttrs = attrs;
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.materialCircleRadius};
      circleRadiusAttrs = attrs;
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.behavior_overlapTop};
      headerBehaviorAttrs = attrs;
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.cornerFamily,
            all.language.translator.hub.englishtohmongtranslator.R.attr.cornerFamilyBottomLeft,
            all.language.translator.hub.englishtohmongtranslator.R.attr.cornerFamilyBottomRight,
            all.language.translator.hub.englishtohmongtranslator.R.attr.cornerFamilyTopLeft,
            all.language.translator.hub.englishtohmongtranslator.R.attr.cornerFamilyTopRight,
            all.language.translator.hub.englishtohmongtranslator.R.attr.cornerSize,
            all.language.translator.hub.englishtohmongtranslator.R.attr.cornerSizeBottomLeft,
            all.language.translator.hub.englishtohmongtranslator.R.attr.cornerSizeBottomRight,
            all.language.translator.hub.englishtohmongtranslator.R.attr.cornerSizeTopLeft,
            all.language.translator.hub.englishtohmongtranslator.R.attr.cornerSizeTopRight};
      shapeAppearanceAttrs = attrs;
      attrs = new int[]{android.R.attr.maxWidth,
            all.language.translator.hub.englishtohmongtranslator.R.attr.actionTextColorAlpha,
            all.language.translator.hub.englishtohmongtranslator.R.attr.animationMode,
            all.language.translator.hub.englishtohmongtranslator.R.attr.backgroundOverlayColorAlpha,
            com.applovin.sdk.R.attr.backgroundTint,
            all.language.translator.hub.englishtohmongtranslator.R.attr.backgroundTintMode,
            all.language.translator.hub.englishtohmongtranslator.R.attr.elevation,
            all.language.translator.hub.englishtohmongtranslator.R.attr.maxActionInlineWidth};
      snackbarAttrs = attrs;
      // fontFamily appears twice, as the platform id at index 10 and the app id at 12. These are
      // distinct ids with separate positions.
      attrs = new int[]{android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight,
            all.language.translator.hub.englishtohmongtranslator.R.attr.fontFamily,
            com.applovin.sdk.R.attr.fontVariationSettings,
            all.language.translator.hub.englishtohmongtranslator.R.attr.textAllCaps,
            all.language.translator.hub.englishtohmongtranslator.R.attr.textLocale};
      textAppearanceAttrs = attrs;
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.textInputLayoutFocusedRectEnabled};
      textInputFocusAttrs = attrs;
      // Five platform ids fill indices 0 to 4, so boxBackgroundColor, the first app attribute, is
      // at index 5.
      attrs = new int[]{android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth,
            android.R.attr.minWidth, android.R.attr.hint,
            all.language.translator.hub.englishtohmongtranslator.R.attr.boxBackgroundColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.boxBackgroundMode,
            all.language.translator.hub.englishtohmongtranslator.R.attr.boxCollapsedPaddingTop,
            all.language.translator.hub.englishtohmongtranslator.R.attr.boxCornerRadiusBottomEnd,
            all.language.translator.hub.englishtohmongtranslator.R.attr.boxCornerRadiusBottomStart,
            all.language.translator.hub.englishtohmongtranslator.R.attr.boxCornerRadiusTopEnd,
            all.language.translator.hub.englishtohmongtranslator.R.attr.boxCornerRadiusTopStart,
            all.language.translator.hub.englishtohmongtranslator.R.attr.boxStrokeColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.boxStrokeErrorColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.boxStrokeWidth,
            all.language.translator.hub.englishtohmongtranslator.R.attr.boxStrokeWidthFocused,
            all.language.translator.hub.englishtohmongtranslator.R.attr.counterEnabled,
            all.language.translator.hub.englishtohmongtranslator.R.attr.counterMaxLength,
            all.language.translator.hub.englishtohmongtranslator.R.attr.counterOverflowTextAppearance,
            all.language.translator.hub.englishtohmongtranslator.R.attr.counterOverflowTextColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.counterTextAppearance,
            all.language.translator.hub.englishtohmongtranslator.R.attr.counterTextColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.endIconCheckable,
            all.language.translator.hub.englishtohmongtranslator.R.attr.endIconContentDescription,
            all.language.translator.hub.englishtohmongtranslator.R.attr.endIconDrawable,
            all.language.translator.hub.englishtohmongtranslator.R.attr.endIconMode,
            all.language.translator.hub.englishtohmongtranslator.R.attr.endIconTint,
            all.language.translator.hub.englishtohmongtranslator.R.attr.endIconTintMode,
            all.language.translator.hub.englishtohmongtranslator.R.attr.errorContentDescription,
            all.language.translator.hub.englishtohmongtranslator.R.attr.errorEnabled,
            all.language.translator.hub.englishtohmongtranslator.R.attr.errorIconDrawable,
            all.language.translator.hub.englishtohmongtranslator.R.attr.errorIconTint,
            all.language.translator.hub.englishtohmongtranslator.R.attr.errorIconTintMode,
            all.language.translator.hub.englishtohmongtranslator.R.attr.errorTextAppearance,
            all.language.translator.hub.englishtohmongtranslator.R.attr.errorTextColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.expandedHintEnabled,
            all.language.translator.hub.englishtohmongtranslator.R.attr.helperText,
            all.language.translator.hub.englishtohmongtranslator.R.attr.helperTextEnabled,
            all.language.translator.hub.englishtohmongtranslator.R.attr.helperTextTextAppearance,
            all.language.translator.hub.englishtohmongtranslator.R.attr.helperTextTextColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.hintAnimationEnabled,
            all.language.translator.hub.englishtohmongtranslator.R.attr.hintEnabled,
            all.language.translator.hub.englishtohmongtranslator.R.attr.hintTextAppearance,
            all.language.translator.hub.englishtohmongtranslator.R.attr.hintTextColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.passwordToggleContentDescription,
            all.language.translator.hub.englishtohmongtranslator.R.attr.passwordToggleDrawable,
            all.language.translator.hub.englishtohmongtranslator.R.attr.passwordToggleEnabled,
            all.language.translator.hub.englishtohmongtranslator.R.attr.passwordToggleTint,
            all.language.translator.hub.englishtohmongtranslator.R.attr.passwordToggleTintMode,
            all.language.translator.hub.englishtohmongtranslator.R.attr.placeholderText,
            all.language.translator.hub.englishtohmongtranslator.R.attr.placeholderTextAppearance,
            all.language.translator.hub.englishtohmongtranslator.R.attr.placeholderTextColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.prefixText,
            all.language.translator.hub.englishtohmongtranslator.R.attr.prefixTextAppearance,
            all.language.translator.hub.englishtohmongtranslator.R.attr.prefixTextColor,
            all.language.translator.hub.englishtohmongtranslator.R.attr.shapeAppearance,
            all.language.translator.hub.englishtohmongtranslator.R.attr.shapeAppearanceOverlay,
            all.language.translator.hub.englishtohmongtranslator.R.attr.startIconCheckable,
            all.language.translator.hub.englishtohmongtranslator.R.attr.startIconContentDescription,
            all.language.translator.hub.englishtohmongtranslator.R.attr.startIconDrawable,
            all.language.translator.hub.englishtohmongtranslator.R.attr.startIconTint,
            all.language.translator.hub.englishtohmongtranslator.R.attr.startIconTintMode,
            all.language.translator.hub.englishtohmongtranslator.R.attr.suffixText,
            all.language.translator.hub.englishtohmongtranslator.R.attr.suffixTextAppearance,
            all.language.translator.hub.englishtohmongtranslator.R.attr.suffixTextColor};
      textInputLayoutAttrs = attrs;
      attrs = new int[]{android.R.attr.textAppearance,
            all.language.translator.hub.englishtohmongtranslator.R.attr.enforceMaterialTheme,
            all.language.translator.hub.englishtohmongtranslator.R.attr.enforceTextAppearance};
      materialTextViewAttrs = attrs;
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.ucrop_artv_ratio_title,
            all.language.translator.hub.englishtohmongtranslator.R.attr.ucrop_artv_ratio_x,
            all.language.translator.hub.englishtohmongtranslator.R.attr.ucrop_artv_ratio_y};
      cropAspectRatioViewAttrs = attrs;
      // This array and the aspect-ratio array above use separate ids for the x and y ratio, so
      // values read with one array do not line up with the other.
      attrs = new int[]{all.language.translator.hub.englishtohmongtranslator.R.attr.ucrop_aspect_ratio_x,
            all.language.translator.hub.englishtohmongtranslator.R.attr.ucrop_aspect_ratio_y,
            all.language.translator.hub.englishtohmongtranslator.R.attr.ucrop_circle_dimmed_layer,
            all.language.translator.hub.englishtohmongtranslator.R.attr.ucrop_dimmed_color,
            all.language.translator.hub.englishtohmongtranslator.R.attr.ucrop_frame_color,
            all.language.translator.hub.englishtohmongtranslator.R.attr.ucrop_frame_stroke_size,
            all.language.translator.hub.englishtohmongtranslator.R.attr.ucrop_grid_color,
            all.language.translator.hub.englishtohmongtranslator.R.attr.ucrop_grid_column_count,
            all.language.translator.hub.englishtohmongtranslator.R.attr.ucrop_grid_row_count,
            all.language.translator.hub.englishtohmongtranslator.R.attr.ucrop_grid_stroke_size,
            all.language.translator.hub.englishtohmongtranslator.R.attr.ucrop_show_frame,
            all.language.translator.hub.englishtohmongtranslator.R.attr.ucrop_show_grid,
            all.language.translator.hub.englishtohmongtranslator.R.attr.ucrop_show_oval_crop_frame};
      cropViewAttrs = attrs;
      // Built after every attribute array has been assigned and before any of the string fields
      // below.
      sShadowBuilder = new o2.b_2(4);
      // When this instance is created, the string fields below are still null. The implicit
      // constructor does not read them, so the order here causes no problem.
      sFactory = new AppState();
      // Clears every transient text and history field to the empty string so readers never see
      // null after class loading.
      pendingText = "";
      inputText = "";
      outputText = "";
      lastQuery = "";
      lastResult = "";
      historySourceCode = "";
      historyTargetCode = "";
      translation = "";
      historySourceLanguage = "";
      historyTargetLanguage = "";
      historySourceText = "";
      historyTargetText = "";
      // The default language pair is set last, with display names and codes assigned separately
      // from the tags.
      sourceLanguageName = "English";
      targetLanguageName = "Hmong";
      sourceLanguageCode = "en";
      targetLanguageCode = "hmn";
      sourceLanguageTag = "en";
      // The target tag starts equal to the target code, matching how the source side is
      // initialized.
      targetLanguageTag = "hmn";
   }
}
