/*
 * Lists saved translations from the translator table, newest first, with a native ad loaded into
 * adContainer. loadHistory puts the same list into AppState.items and the adapter, so a row's
 * position means the same item in both. HistoryItemClickListener handles taps on a row and
 * DeleteClickListener handles each row's delete control. When nothing is saved, the content is
 * hidden and a dialog says so.
 */
package all.language.translator.hub.englishtohmongtranslator;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.translate.DeleteClickListener;
import app.translate.DialogClickListener;
import app.translate.HistoryItem;
import app.translate.HistoryItemClickListener;
import app.translate.TranslationDatabase;
import app.ui.card.AppState;

import base.BaseScreen;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class TextHistoryListActivity extends BaseScreen {
    public TranslationDatabase dbHelper;
    public FrameLayout adContainer;
    public View contentLayout;
    public HistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_list);
        adContainer = findViewById(R.id.ad_container);
        contentLayout = findViewById(R.id.content_layout);
        dbHelper = new TranslationDatabase(this);
        // The database must be open before loadHistory reads dbHelper.database.
        dbHelper.openDatabase();
        adapter = new HistoryAdapter(this);
        ListView list = findViewById(R.id.history_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new HistoryItemClickListener(this));
        // The ad arrives asynchronously, possibly after loadHistory; removeAllViews makes a later
        // ad replace an earlier one instead of stacking.
        new AdLoader.Builder(this, getString(R.string.admob_native)).forNativeAd(nativeAd -> {
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
            populateNativeAd(nativeAd, adView);
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }).build().loadAd(new AdRequest.Builder().build());
        // Runs after the adapter is attached, so notifyDataSetChanged refreshes the visible list.
        loadHistory();
    }

    /**
     * Reads every saved translation, newest first, into AppState.items and the list in one order.
     * With none, the content is hidden behind a dialog saying so.
     */
    public void loadHistory() {
        ArrayList<HistoryItem> items = new ArrayList<>();
        // Try-with-resources closes the cursor even if reading throws. Columns are read by index,
        // so this projection order fixes the mapping: strlang1 to sourceText, strlang2 to
        // targetText, taglang1 to sourceLanguage, taglang2 to targetLanguage, speaklang1 to
        // sourceCode, speaklang2 to targetCode.
        try (Cursor cursor = dbHelper.database.query("translator", new String[]{"_id", "strlang1", "strlang2",
                "taglang1", "taglang2", "speaklang1", "speaklang2"}, null, null, null, null, "_id DESC")) {
            while (cursor.moveToNext()) {
                // The numeric _id is read as a String, which is why HistoryItem.id is a String.
                items.add(new HistoryItem(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6)));
            }
        }
        // Both fields hold the same list object, so a change made through one is seen through the
        // other.
        AppState.items = items;
        adapter.items = items;
        adapter.notifyDataSetChanged();
        // The dialog cannot be cancelled, so only its OK button, handled by DialogClickListener
        // with 1, dismisses it.
        if (items.isEmpty()) {
            contentLayout.setVisibility(View.GONE);
            new AlertDialog.Builder(this)
                    .setMessage(R.string.no_history)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, new DialogClickListener(this, 1))
                    .show();
        }
    }

    /**
     * Only the headline asset is bound; it is registered with setHeadlineView before setNativeAd
     * so the SDK knows which view shows it.
     */
    public void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
    }

    /**
     * One row a saved translation: both texts and a delete control.
     */
    public static class HistoryAdapter extends BaseAdapter {
        /**
         * Used for its layout inflater; context refers to the same screen.
         */
        public final TextHistoryListActivity activity;
        public final Context context;
        public List<HistoryItem> items = new ArrayList<>();

        public HistoryAdapter(TextHistoryListActivity activity) {
            this.activity = activity;
            this.context = activity;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the list position, not the database _id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; every field and the listener below are set again on each
            // bind, so no old content carries over.
            View row = convertView != null ? convertView
                    : activity.getLayoutInflater().inflate(R.layout.item_history, parent, false);
            HistoryItem item = items.get(position);
            ((TextView) row.findViewById(R.id.source_text)).setText(item.sourceText);
            ((TextView) row.findViewById(R.id.target_text)).setText(item.targetText);
            // A new listener replaces the one from the row's earlier position, so delete always
            // acts on the position now shown.
            row.findViewById(R.id.delete).setOnClickListener(new DeleteClickListener(this, position));
            return row;
        }
    }
}
