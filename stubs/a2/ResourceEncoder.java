// Stand-in for Glide's Encoder interface (R8 name); only the members this app calls.
package a2;

import java.io.File;

public interface ResourceEncoder {
    // Writes data into file; true when it all got there.
    boolean writeStream(Object data, File file, EncodeOptions options);
}
