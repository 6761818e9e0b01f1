// Stand-in for Glide's ArrayPool (R8 name), pooling byte arrays only; only the members this app calls.
package d2;

import java.util.ArrayDeque;
import java.util.Iterator;

public class ByteArrayPool {
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    // A pooled array of at least size bytes, the most recently returned first, else a new one.
    public synchronized <T> T get(int size, Class<T> arrayClass) {
        Iterator<byte[]> arrays = free.iterator();
        while (arrays.hasNext()) {
            byte[] array = arrays.next();
            if (array.length >= size) {
                arrays.remove();
                return arrayClass.cast(array);
            }
        }
        return arrayClass.cast(new byte[size]);
    }

    // Gives an array back to the pool.
    public synchronized void put(Object array) {
        // No size cap here, unlike Glide, which evicts.
        free.push((byte[]) array);
    }
}
