/*
 * Holds one row of the translator table; TextHistoryListActivity.loadHistory builds these from a
 * cursor in the order _id, strlang1, strlang2, taglang1, taglang2, speaklang1, speaklang2. All
 * fields are final, so an item never changes after it is built.
 */
package app.translate;

/**
 * One saved translation: its row id, both texts, both language names and both speech codes.
 */
public class HistoryItem {
    /**
     * A String because the list screen reads _id with Cursor.getString.
     */
    public final String id;
    public final String sourceText;
    public final String targetText;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final String sourceCode;
    public final String targetCode;

    /**
     * The argument order matches the cursor's column order, so swapping two parameters would
     * silently swap the saved fields.
     */
    public HistoryItem(String id, String sourceText, String targetText, String sourceLanguage, String targetLanguage,
            String sourceCode, String targetCode) {
        this.id = id;
        this.sourceText = sourceText;
        this.targetText = targetText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.sourceCode = sourceCode;
        this.targetCode = targetCode;
    }
}
