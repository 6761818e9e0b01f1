// Stand-in for androidx.core's TypefaceCompatUtil (R8-merged); only the members this app calls.
package typeface;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TypefaceUtils {
    // Reads the content at uri into a buffer; null when it cannot be read.
    public static ByteBuffer mapToBuffer(Context context, CancellationSignal cancellationSignal, Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = in.read(chunk)) != -1) {
                out.write(chunk, 0, read);
            }
            return ByteBuffer.wrap(out.toByteArray());
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
