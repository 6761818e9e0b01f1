// Stand-in for Firebase In-App Messaging's impression list message (R8-merged); only the members this app calls.
package fetch;

import java.util.ArrayList;
import java.util.List;

import messages.MessageBase;

public class ImpressionList {
    private final List<Impression> impressions = new ArrayList<>();

    // A builder of a copy of the list.
    public static MessageBase.Builder newBuilder(ImpressionList list) {
        ImpressionList copy = new ImpressionList();
        copy.impressions.addAll(list.impressions);
        return new MessageBase.Builder(copy);
    }

    public static void addImpression(ImpressionList list, Impression impression) {
        list.impressions.add(impression);
    }
}
