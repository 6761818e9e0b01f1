package app.translate;

import all.language.translator.hub.englishtohmongtranslator.TextHistoryActivity;
import all.language.translator.hub.englishtohmongtranslator.TextHistoryListActivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.ui.card.AppState;

public final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final TextHistoryListActivity activity;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        TextHistoryListActivity textHistoryListActivity = this.activity;
        // The position indexes AppState.items directly, so that list must be in the same
        // order the list view shows.
        AppState.historySourceLanguage = ((HistoryItem) AppState.items.get(i)).sourceLanguage;
        AppState.historyTargetLanguage = ((HistoryItem) AppState.items.get(i)).targetLanguage;
        AppState.historySourceText = ((HistoryItem) AppState.items.get(i)).sourceText;
        // The entry is passed through AppState fields rather than intent extras, so the next
        // screen reads these globals.
        AppState.historyTargetText = ((HistoryItem) AppState.items.get(i)).targetText;
        AppState.spokenText = ((HistoryItem) AppState.items.get(i)).sourceCode;
        AppState.translatedText = ((HistoryItem) AppState.items.get(i)).targetCode;
        Intent intent = new Intent(textHistoryListActivity, TextHistoryActivity.class);
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so an existing history screen above it in the task
        // is reused, not stacked.
        intent.setFlags(67108864);
        textHistoryListActivity.startActivity(intent);
        textHistoryListActivity.onActionDone();
    }

    public HistoryItemClickListener(TextHistoryListActivity textHistoryListActivity) {
        this.activity = textHistoryListActivity;
    }
}
