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
    public static final AppHelpers INSTANCE = new AppHelpers();

    public static int[] ordinals() {
        return EnumOrdinals.values(5);
    }

    /**
     * Takes 1-based values. 4 and 5 are final, 1 to 3 are not, and anything else throws a
     * NullPointerException through throw null.
     */
    public static boolean isFinalState(int i) {
        switch (i - 1) {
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
     * Shifts by f2, scales by f3, then adds f4, e.g. (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    public static int textLength(EditText editText) {
        return editText.getText().toString().length();
    }

    /**
     * Logs through zzcgt.zzg first, then returns a RemoteException with no message for the caller
     * to throw.
     */
    public static RemoteException remoteException(String str, Throwable th) {
        zzcgt.zzg(str, th);
        return new RemoteException();
    }

    public static String withInt(String str, int i) {
        return str + i;
    }

    public static String withLong(String str, long j) {
        return str + j;
    }

    public static String withUri(String str, Uri uri) {
        return str + uri;
    }

    /**
     * The int is only the builder's starting capacity; a too-small value still gives the full
     * string.
     */
    public static String concatWithCapacity(int i, String str, String str2) {
        return new StringBuilder(i).append(str).append(str2).toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String appendFourAndBuild(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * Builds a message naming the next JSON token followed by the reader's location.
     */
    public static String describePeek(TokenReader reader, StringBuilder sb) throws IOException {
        sb.append(CommonUtils.jsonTokenName(reader.peekToken()));
        sb.append(reader.location());
        return sb.toString();
    }

    public static StringBuilder builderOfFour(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4);
    }

    public static StringBuilder builderWithInts(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    public static void logMessage(zzfr measurement, String str) {
        measurement.zzay().zzd().zza(str);
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * This and the other name lookups below are 1-based. Out-of-range values return the literal
     * string "null", not a null reference.
     */
    public static String registrationStatusName(int i) {
        switch (i - 1) {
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

    public static String configResponseName(int i) {
        switch (i - 1) {
            case 0:
                return "OK";
            case 1:
                return "BAD_CONFIG";
            default:
                return "null";
        }
    }

    public static String protocolName(int i) {
        switch (i - 1) {
            case 0:
                return "TLS";
            case 1:
                return "PLAINTEXT";
            default:
                return "null";
        }
    }

    /**
     * Same 1-based mapping written as ifs: 1 to 4 have names, everything else returns "null".
     */
    public static String sendResponseName(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "TRANSIENT_ERROR";
        }
        if (i == 3) {
            return "FATAL_ERROR";
        }
        if (i != 4) {
            return "null";
        }
        return "INVALID_PAYLOAD";
    }

    @Override
    public Object create(ComponentLookup container) {
        return FirebaseInstallationsRegistrar.a(container);
    }
}
