package app.translate;

import android.os.Parcel;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

public final class CommonUtils {
    public static int sumOfFour(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    /**
     * String.valueOf turns a null str into "null", so it counts as 4 characters, e.g.
     * lengthPlus(null, 2) is 6.
     */
    public static int lengthPlus(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    /**
     * Multiplies before an integer division that truncates, e.g. (7 * 3) / 2 + 1 = 11. A large
     * product can overflow int, and i3 of 0 throws ArithmeticException.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    public static DisplayMetrics displayMetrics(Display display) {
        // A new DisplayMetrics on each call, filled by the display.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        // The parcel is recycled right after the binder is read. Callers must not touch it
        // afterwards.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    /**
     * The int is only the starting capacity, not a length limit.
     */
    public static String concatWithInts(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    public static String concatThreeWithCapacity(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    /**
     * The fragment is added through its toString().
     */
    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendTwoAndBuild(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Puts the parser's current position text ahead of str, for error messages.
     */
    public static String appendPositionAndBuild(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder builderWithInt(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    public static StringBuilder builderOf(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static void appendWithChar(StringBuilder sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }

    public static void appendWithLong(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    /**
     * This and the lookups below take 1-based values and return "null" for anything unmapped.
     */
    public static String changeTypeName(int i) {
        switch (i - 1) {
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

    public static String runReasonName(int i) {
        switch (i - 1) {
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

    public static String responseCodeName(int i) {
        switch (i - 1) {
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

    public static String partName(int i) {
        switch (i - 1) {
            case 0:
                return "HEADER";
            case 1:
                return "BODY";
            default:
                return "null";
        }
    }

    public static String directionName(int i) {
        switch (i - 1) {
            case 0:
                return "INBOUND";
            case 1:
                return "OUTBOUND";
            default:
                return "null";
        }
    }

    /**
     * Values 1 to 8 map to the eight anchor names in this order.
     */
    public static String anchorTypeName(int i) {
        switch (i - 1) {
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
     * Values 1 to 10 cover every JSON token kind. describePeek depends on this mapping.
     */
    public static String jsonTokenName(int i) {
        switch (i - 1) {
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
