/*
 * Static helpers for integer sums and scaling, string building, reading a binder wrapper from a
 * Parcel, reading display metrics, and turning 1-based codes into constant names. Every name
 * lookup subtracts one before its switch and returns the text null for anything outside its range.
 * AppHelpers.describePeek also uses jsonTokenName to label JSON tokens.
 */
package app.translate;

import android.os.Parcel;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

public final class CommonUtils {
    /**
     * Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number without any
     * error.
     */
    public static int sumOfFour(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    /**
     * String.valueOf turns a null text into "null", so it counts as 4 characters, e.g.
     * lengthPlus(null, 2) is 6.
     */
    public static int lengthPlus(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    /**
     * Multiplies before an integer division that truncates, e.g. (7 * 3) / 2 + 1 = 11. A large
     * product can overflow int, and a divisor of 0 throws ArithmeticException.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return ((value * multiplier) / divisor) + offset;
    }

    /**
     * getMetrics fills the fresh DisplayMetrics object in place, and that same object is returned.
     */
    public static DisplayMetrics displayMetrics(Display display) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * The parcel is recycled right after its binder is read, so the caller must not touch it
     * again. The wrapper has to be read before recycling, because recycling releases the parcel's
     * data.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Presizes the builder with capacity. A capacity smaller than the result only costs a
     * regrowth, but a negative one throws NegativeArraySizeException.
     */
    public static String concatWithInts(int capacity, String first, int firstValue, String second, int secondValue) {
        return new StringBuilder(capacity).append(first).append(firstValue).append(second).append(secondValue).toString();
    }

    public static String concatThreeWithCapacity(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * The fragment is joined through its toString, and a null fragment becomes the text null.
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendTwoAndBuild(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Puts the parser's current position text ahead of message, for error messages.
     */
    public static String appendPositionAndBuild(XmlPullParser parser, StringBuilder sb, String message) {
        sb.append(parser.getPositionDescription());
        sb.append(message);
        return sb.toString();
    }

    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Appends in place and returns nothing, so the caller keeps building on the same builder.
     */
    public static void appendWithChar(StringBuilder sb, String prefix, char separator, String suffix) {
        sb.append(prefix);
        sb.append(separator);
        sb.append(suffix);
    }

    public static void appendWithLong(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * For example, changeTypeName(3) takes case 2 and gives REMOVING. A value of 0 gives the text
     * null, not a null reference.
     */
    public static String changeTypeName(int value) {
        switch (value - 1) {
            case 0:
                return "NONE";
            case 1:
                return "ADDING";
            case 2:
                return "REMOVING";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 3, so 2 gives SWITCH_TO_SOURCE_SERVICE.
     */
    public static String runReasonName(int value) {
        switch (value - 1) {
            case 0:
                return "INITIALIZE";
            case 1:
                return "SWITCH_TO_SOURCE_SERVICE";
            case 2:
                return "DECODE_DATA";
            default:
                return "null";
        }
    }

    /**
     * Only codes 1 to 3 have names; 4 and above fall to the default and give the text null.
     */
    public static String responseCodeName(int value) {
        switch (value - 1) {
            case 0:
                return "OK";
            case 1:
                return "BAD_CONFIG";
            case 2:
                return "AUTH_ERROR";
            default:
                return "null";
        }
    }

    public static String partName(int value) {
        switch (value - 1) {
            case 0:
                return "HEADER";
            case 1:
                return "BODY";
            default:
                return "null";
        }
    }

    public static String directionName(int value) {
        switch (value - 1) {
            case 0:
                return "INBOUND";
            case 1:
                return "OUTBOUND";
            default:
                return "null";
        }
    }

    /**
     * Eight codes, 1 to 8: 4 gives LEFT and 8 gives BASELINE.
     */
    public static String anchorTypeName(int value) {
        switch (value - 1) {
            case 0:
                return "UNKNOWN";
            case 1:
                return "HORIZONTAL_DIMENSION";
            case 2:
                return "VERTICAL_DIMENSION";
            case 3:
                return "LEFT";
            case 4:
                return "RIGHT";
            case 5:
                return "TOP";
            case 6:
                return "BOTTOM";
            case 7:
                return "BASELINE";
            default:
                return "null";
        }
    }

    /**
     * Ten codes, 1 to 10, from BEGIN_ARRAY to END_DOCUMENT, so 7 gives NUMBER. describePeek passes
     * a reader's peekToken result straight in, so the reader must use this same 1-based numbering.
     */
    public static String jsonTokenName(int value) {
        switch (value - 1) {
            case 0:
                return "BEGIN_ARRAY";
            case 1:
                return "END_ARRAY";
            case 2:
                return "BEGIN_OBJECT";
            case 3:
                return "END_OBJECT";
            case 4:
                return "NAME";
            case 5:
                return "STRING";
            case 6:
                return "NUMBER";
            case 7:
                return "BOOLEAN";
            case 8:
                return "NULL";
            case 9:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
