/*
 * Packs two captured objects and an integer kind into one callback object that implements several
 * listener and function interfaces, so each caller can hand the same class to a different API. The
 * interface method that the API invokes decides which types first and second are cast to.
 * onSuccess and run also branch on kind, while the other methods ignore it. The paths record an
 * impression and write the updated list, start the in-app review flow or exit, log dropped events
 * per batch, place a native ad in a list row, put camera OCR text into the input box, and fire
 * in-app message engagement events and click listeners.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.CameraTranslateActivity;
import all.language.translator.hub.englishtohmongtranslator.MainActivity;
import all.language.translator.hub.englishtohmongtranslator.R;
import all.language.translator.hub.englishtohmongtranslator.TextHistoryListActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

public final class ActionCallback implements OnSuccessListener, tasks.CompleteListener, NativeAd.OnNativeAdLoadedListener,
        sync.LockGuard.GuardedWork, functions.Operation, functions.ValueFunction {
    // Selects which callback body runs for the captured pair.
    public final int kind;
    /**
     * Its type depends on the method that runs: an impression store, activity, uploader, adapter,
     * dialog, metrics logger, callbacks holder or trigger source. It is cast without a check, so a
     * mismatched pairing fails with ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ActionCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Copies the current impression list into a builder and appends the captured impression. It
     * then returns the storage write of the new list, with a PairCallback of kind 5 on the store
     * and the updated list attached for when the write completes.
     */
    @Override
    public final Object apply(Object value) {
        inapp.ImpressionStore impressionStore = (inapp.ImpressionStore) this.first;
        fetch.Impression impression = (fetch.Impression) this.second;
        fetch.ImpressionList current = (fetch.ImpressionList) value;
        Objects.requireNonNull(impressionStore);
        messages.MessageBase.Builder builder = fetch.ImpressionList.newBuilder(current);
        // prepare runs before builder.instance is mutated, the same order used at every builder
        // edit in this file.
        builder.prepare();
        fetch.ImpressionList.addImpression((fetch.ImpressionList) builder.instance, impression);
        fetch.ImpressionList updated = (fetch.ImpressionList) builder.build();
        return impressionStore.storage.write(updated).doOnComplete(new lambdas.PairCallback(impressionStore, updated, 5));
    }

    /**
     * Receives the task that requested review info. On failure the activity exits. On success, one
     * branch completes a new task at once with a null result. The other branch starts the wrapper
     * activity with the confirmation intent, the window flags and a result receiver holding a
     * TaskSource, and uses that source's task as the flow task. Either flow task gets the shared
     * done listener.
     */
    @Override
    public final void onReviewComplete(tasks.PlayTask task) {
        MainActivity mainActivity = (MainActivity) this.first;
        review.ReviewClient reviewClient = (review.ReviewClient) this.second;
        Objects.requireNonNull(mainActivity);
        tasks.PlayTask flowTask;
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Objects.requireNonNull(reviewClient);
            if (reviewInfo.b()) {
                flowTask = new tasks.PlayTask<>();
                flowTask.setResult(null);
            } else {
                Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                tasks.TaskSource taskSource = new tasks.TaskSource();
                // The receiver is built on the client's handler, and its TaskSource supplies the
                // task returned for this branch.
                intent.putExtra("result_receiver", new receivers.ReviewResultReceiver((Handler) reviewClient.handler, taskSource));
                mainActivity.startActivity(intent);
                flowTask = taskSource.task;
            }
            flowTask.addOnCompleteListener(SharedLambdas.onReviewFlowDone);
            return;
        }
        mainActivity.exitApp();
    }

    /**
     * Runs as guarded work and records one dropped event per map entry, using the INVALID_PAYLOD
     * reason, the mapped integer id and the batch id key. An empty map records nothing, and a null
     * value throws at intValue.
     */
    @Override
    public final Object execute() {
        scheduling.Uploader uploader = (scheduling.Uploader) this.first;
        Map<String, Integer> batchIdToAuIdMap = (Map) this.second;
        Objects.requireNonNull(uploader);
        for (Map.Entry<String, Integer> entry : batchIdToAuIdMap.entrySet()) {
            int intValue = entry.getValue().intValue();
            uploader.metricsStore.recordDropped(intValue, health.DroppedLog.Reason.INVALID_PAYLOD, entry.getKey());
        }
        return null;
    }

    /**
     * Inflates a fresh ad_unified view for each loaded ad, fills it through the activity's
     * populateNativeAd, and puts it in the row's fl_adplaceholder.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        TextHistoryListActivity.HistoryAdapter adapter = (TextHistoryListActivity.HistoryAdapter) this.first;
        View view = (View) this.second;
        Objects.requireNonNull(adapter);
        FrameLayout frameLayout = view.findViewById(R.id.fl_adplaceholder);
        NativeAdView nativeAdView = (NativeAdView) adapter.activity.getLayoutInflater().
                inflate(R.layout.ad_unified, null);
        adapter.activity.populateNativeAd(nativeAd, nativeAdView);
        // Clearing first keeps any view already in the placeholder from a previous bind from
        // staying beside the new ad.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity) this.first;
                ProgressDialog progressDialog = (ProgressDialog) this.second;
                ocr.RecognizedText recognizedText = (ocr.RecognizedText) result;
                Objects.requireNonNull(cameraTranslateActivity);
                // The dialog is dismissed before the text is built, so it closes even when nothing
                // was recognized.
                progressDialog.dismiss();
                StringBuilder sb = new StringBuilder();
                Iterator<ocr.RecognizedText.Block> blocks = recognizedText.blocks.iterator();
                while (blocks.hasNext()) {
                    Iterator<ocr.RecognizedText.Line> lines = blocks.next().lines.iterator();
                    while (lines.hasNext()) {
                        // Each recognized line becomes its own paragraph: embedded newlines turn
                        // into spaces and a blank line follows. For example, lines "Hi" and "a\nb"
                        // build "Hi\n\na b\n\n".
                        sb.append(lines.next().text.replace("\n", " "));
                        sb.append("\n\n");
                    }
                }
                // trim drops the trailing blank line, so the example gives "Hi\n\na b", and a
                // result with no lines gives an empty string.
                String recognized = sb.toString().trim();
                if (cameraTranslateActivity.inputText.getText().toString().length() != 0) {
                    cameraTranslateActivity.inputText.getText().clear();
                }
                cameraTranslateActivity.inputText.setText(recognized);
                return;
            default:
                // The result here is an installation id. An event is built for the message and
                // that id, typed as an impression, serialized to bytes and passed to the
                // engagement sink.
                inapp.MetricsLogger metricsLogger = (inapp.MetricsLogger) this.first;
                model.Message message = (model.Message) this.second;
                String installationId = (String) result;
                inapp.MetricsLogger.EngagementSink engagementSink = metricsLogger.engagementSink;
                messaging.EngagementType eventType = messaging.EngagementType.IMPRESSION_EVENT_TYPE;
                messages.MessageBase.Builder builder = metricsLogger.newEvent(message, installationId);
                builder.prepare();
                messaging.EngagementEvent.setEventType((messaging.EngagementEvent) builder.instance, eventType);
                engagementSink.send(((messaging.EngagementEvent) builder.build()).toByteArray());
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                // Kind 4 handles a click action on the message held by the callbacks object.
                inapp.MessageCallbacks callbacks = (inapp.MessageCallbacks) this.first;
                model.MessageAction action = (model.MessageAction) this.second;
                inapp.MetricsLogger metricsLogger = callbacks.metricsLogger;
                model.Message message = callbacks.message;
                Objects.requireNonNull(metricsLogger);
                // Test messages skip both metrics calls, but the listeners below are still
                // notified.
                if (!message.metadata.isTestMessage) {
                    // The installation id arrives asynchronously, and a PairCallback of kind 7 on
                    // the logger and message receives it.
                    metricsLogger.installations.getId().addOnSuccessListener(new lambdas.PairCallback(metricsLogger, message, 7));
                    metricsLogger.logEvent(message, "fiam_action", true);
                }
                // Each registered listener gets its own ClickNotifier task on the shared executor
                // instead of being called inline. With no listeners, nothing is queued.
                for (inapp.ListenerManager.ListenerEntry entry : metricsLogger.listenerManager.listeners.values()) {
                    ThreadPoolExecutor executor = inapp.ListenerManager.EXECUTOR;
                    Objects.requireNonNull(entry);
                    executor.execute(new inapp.ClickNotifier(entry, message, action));
                }
                return;
            case 6:
                inapp.ImpressionStore impressionStore = (inapp.ImpressionStore) this.first;
                fetch.ImpressionList impressions = (fetch.ImpressionList) this.second;
                // Kind 6 hands the captured list to the store's cacheImpressions.
                impressionStore.cacheImpressions(impressions);
                return;
            default:
                inapp.TriggerSource triggerSource = (inapp.TriggerSource) this.first;
                inapp.TriggerEvent triggerEvent = (inapp.TriggerEvent) this.second;
                Objects.requireNonNull(triggerSource);
                Objects.requireNonNull(triggerEvent, "item is null");
                // Any other kind replaces the source's pending value with the captured event. A
                // null event throws NullPointerException with the message "item is null".
                triggerSource.pending = new maybe.JustOptional<>(triggerEvent);
                return;
        }
    }
}
