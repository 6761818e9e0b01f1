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
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The position indexes AppState.items directly, so that list must be in the same
        // order the list view shows.
        AppState.historySourceLanguage = ((HistoryItem) AppState.items.get(position)).sourceLanguage;
        AppState.historyTargetLanguage = ((HistoryItem) AppState.items.get(position)).targetLanguage;
        AppState.historySourceText = ((HistoryItem) AppState.items.get(position)).sourceText;
        // The entry is passed through AppState fields rather than intent extras, so the next
        // screen reads these globals.
        AppState.historyTargetText = ((HistoryItem) AppState.items.get(position)).targetText;
        AppState.historySourceCode = ((HistoryItem) AppState.items.get(position)).sourceCode;
        AppState.historyTargetCode = ((HistoryItem) AppState.items.get(position)).targetCode;
        Intent intent = new Intent(activity, TextHistoryActivity.class);
        // An existing history screen above it in the task is reused, not stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.onActionDone();
    }

    public HistoryItemClickListener(TextHistoryListActivity activity) {
        this.activity = activity;
    }
}
