/*
 * Runs one of several deferred jobs, chosen by the mode given at construction, with target and
 * argument cast to the types that mode expects. Mode 0 lower-cases the first letter of a text and
 * URL-encodes it. It then runs the TranslationService fallback chain synchronously and posts
 * message 0 or 1 to the activity's translation handler, depending on whether AppState.translation
 * came back non-empty. Mode 1 hands a payload holder to the listener stored as a map entry's key.
 * Mode 2 converts an experiment record into an ExperimentInfo and marks it active.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.ImageTranslateActivity;
import b6.AbtException;
import b6.ExperimentInfo;
import app.ui.card.AppState;
import m6.ExperimentListener;
import m6.ExperimentPayloadHolder;
import o6.ExperimentRecord;
import x.Logger;
import z6.ExperimentExecutor;
import z6.ExperimentManager;

import android.os.Handler;
import android.util.Log;

import java.net.URLEncoder;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

public final class BackgroundTask implements Runnable {

    /**
     * Selects the branch of run(); target and argument must have the types that branch casts to,
     * or run() fails with ClassCastException.
     */
    public final int mode;

    public final Object target;
    public final Object argument;

    public BackgroundTask(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Single string translation
            case 0:
                final ImageTranslateActivity activity = (ImageTranslateActivity) target;
                final String textToTranslate = (String) argument;
                // Cleared first because the readiness check after the request looks only at
                // whether this shared field is non-empty.
                AppState.translation = "";
                // Only the first character is lowered, e.g. "Hello World" becomes "hello World";
                // an empty string throws here, outside the try block, so no handler message is
                // posted.
                String lowered = Character.toLowerCase(textToTranslate.charAt(0)) + textToTranslate.substring(1);
                try {
                    String encoded = URLEncoder.encode(lowered, "UTF-8");
                    // The constructor runs the whole fallback chain and leaves its result in
                    // AppState.translation.
                    new TranslationService(encoded, AppState.sourceLanguageTag, AppState.targetLanguageTag);
                } catch (Exception e) {
                    final Handler failHandler = activity.translationHandler;
                    // Message 1 means failure and 0 means a result is ready; after an encoding
                    // error this is the only message posted.
                    failHandler.sendMessage(failHandler.obtainMessage(1));
                    e.printStackTrace();
                    return;
                }
                // The fallback chain wrote its result here; an empty string means no service
                // produced text, and that is reported as message 1.
                if (AppState.translation.length() > 0) {
                    final Handler readyHandler = activity.translationHandler;
                    readyHandler.sendMessage(readyHandler.obtainMessage(0));
                    return;
                } else {
                    final Handler noTransHandler = activity.translationHandler;
                    noTransHandler.sendMessage(noTransHandler.obtainMessage(1));
                    return;
                }
            case 1:
                // Only the entry's key is used, as the listener; the entry's value plays no part.
                Map.Entry entry = (Map.Entry) target;
                ExperimentPayloadHolder payloadHolder = (ExperimentPayloadHolder) argument;
                ((ExperimentListener) entry.getKey()).onUpdate(payloadHolder);
                return;
            case 2:
                ExperimentManager fiamExperimentManager = (ExperimentManager) target;
                ExperimentRecord experimentRecord = (ExperimentRecord) argument;
                Objects.requireNonNull(fiamExperimentManager);
                try {
                    Logger.debug("Updating active experiment: " + experimentRecord.toString());
                    // The record's start time in milliseconds becomes a Date; the other record
                    // fields pass through unchanged.
                    fiamExperimentManager.abTesting.setActiveExperiment(new ExperimentInfo(experimentRecord.getExperimentId(), experimentRecord.getVariantId(), experimentRecord.getTriggerEvent(), new Date(experimentRecord.getStartTimeMillis()), experimentRecord.getTriggerTimeoutMillis(), experimentRecord.getTimeToLiveMillis()));
                    return;
                } catch (AbtException e) {
                    // A failure to activate is only logged, so the task ends normally with no
                    // experiment set.
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                    return;
                }
            default:
                ExperimentExecutor.ExperimentExecutorTask experimentExecutorTask = (ExperimentExecutor.ExperimentExecutorTask) target;
                Objects.requireNonNull(experimentExecutorTask);
                throw null;
        }
    }
}
