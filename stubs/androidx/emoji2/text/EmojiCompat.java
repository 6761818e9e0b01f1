// Stand-in for emoji2's EmojiCompat; only the members this app calls.
package androidx.emoji2.text;

public class EmojiCompat {
    // Told when the emoji metadata has loaded or failed to.
    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onLoaded(MetadataRepo metadataRepo);

        public abstract void onFailed(Throwable throwable);
    }
}
