// Stand-in for emoji2's MetadataListReader; only the members this app calls.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public final class MetadataListReader {
    // The metadata list of a font file: here the file's bytes, read-only.
    public static ByteBuffer read(ByteBuffer fontBuffer) {
        // Bytes as is; emoji2 parses a MetadataList.
        return fontBuffer.asReadOnlyBuffer();
    }
}
