/*
 * Gathers small static helpers: string building for messages, 1-based status codes mapped to
 * constant names, a linear float transform, and a check that maps codes 4 and 5 to true. The class
 * is also a ComponentCreator through its single shared INSTANCE, whose create hands the lookup to
 * FirebaseInstallationsRegistrar.a. Each name lookup shifts the code down by one before its
 * switch. describePeek reuses CommonUtils.jsonTokenName to label the reader's next token.
 */
package app.translate;

import android.net.Uri;
import android.os.RemoteException;
import android.widget.EditText;

import com.google.android.gms.internal.ads.zzcgt;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import enums.EnumOrdinals;

import json.TokenReader;

import registry.ComponentCreator;
import registry.ComponentLookup;

import java.io.IOException;

public final class AppHelpers implements ComponentCreator {
    /**
     * Holds no state, so this one shared instance can be handed out wherever a ComponentCreator is
     * expected.
     */
    public static final AppHelpers INSTANCE = new AppHelpers();

    public static int[] ordinals() {
        return EnumOrdinals.values(5);
    }

    /**
     * Codes 1 to 3 give false and 4 or 5 give true. For example, isFinalState(4) takes case 3 and
     * returns true. Any other code reaches throw null, which throws NullPointerException.
     */
    public static boolean isFinalState(int state) {
        switch (state - 1) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return true;
            case 4:
                return true;
            default:
                throw null;
        }
    }

    /**
     * Shifts by offset, scales by scale, then adds base, e.g. (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleOffset(float value, float offset, float scale, float base) {
        return ((value - offset) * scale) + base;
    }

    public static int textLength(EditText editText) {
        // Counts the UTF-16 chars of the field's current content, so an empty field gives 0.
        return editText.getText().toString().length();
    }

    public static RemoteException remoteException(String message, Throwable cause) {
        zzcgt.zzg(message, cause);
        return new RemoteException();
    }

    /**
     * Java string concatenation turns a null prefix into the text null, so withInt(null, 7) gives
     * null7.
     */
    public static String withInt(String prefix, int value) {
        return prefix + value;
    }

    public static String withLong(String prefix, long value) {
        return prefix + value;
    }

    public static String withUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatWithCapacity(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendFourAndBuild(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    /**
     * Appends the name of the next token, then the reader's location. If peekToken throws
     * IOException, nothing is appended to the builder.
     */
    public static String describePeek(TokenReader reader, StringBuilder sb) throws IOException {
        sb.append(CommonUtils.jsonTokenName(reader.peekToken()));
        sb.append(reader.location());
        return sb.toString();
    }

    public static StringBuilder builderOfFour(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder builderWithInts(String first, int firstValue, String second, int secondValue, String third) {
        return new StringBuilder().append(first).append(firstValue).append(second).append(secondValue).append(third);
    }

    public static void logMessage(zzfr measurement, String message) {
        measurement.zzay().zzd().zza(message);
    }

    public static void appendFour(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * Codes start at 1, so 4 gives REGISTERED. A value of 0, a negative value or anything above 5
     * gives the four-letter text null, not a null reference.
     */
    public static String registrationStatusName(int value) {
        switch (value - 1) {
            case 0:
                return "ATTEMPT_MIGRATION";
            case 1:
                return "NOT_GENERATED";
            case 2:
                return "UNREGISTERED";
            case 3:
                return "REGISTERED";
            case 4:
                return "REGISTER_ERROR";
            default:
                return "null";
        }
    }

    public static String configResponseName(int value) {
        switch (value - 1) {
            case 0:
                return "OK";
            case 1:
                return "BAD_CONFIG";
            default:
                return "null";
        }
    }

    public static String protocolName(int value) {
        switch (value - 1) {
            case 0:
                return "TLS";
            case 1:
                return "PLAINTEXT";
            default:
                return "null";
        }
    }

    /**
     * Uses if checks instead of a switch but follows the same 1-based scheme: 1 to 4 map to names,
     * so 3 gives FATAL_ERROR. Every other value gives the text null.
     */
    public static String sendResponseName(int value) {
        if (value == 1) {
            return "OK";
        }
        if (value == 2) {
            return "TRANSIENT_ERROR";
        }
        if (value == 3) {
            return "FATAL_ERROR";
        }
        if (value != 4) {
            return "null";
        }
        return "INVALID_PAYLOAD";
    }

    /**
     * The container is passed straight through; this class adds no state or checks of its own.
     */
    @Override
    public Object create(ComponentLookup container) {
        return FirebaseInstallationsRegistrar.a(container);
    }
}
