/*
 * Runnable whose kind code selects one of four jobs. Kinds 0 and 1 translate text for the camera
 * and text screens. They reset AppState.translation, lower-case the first character, URL-encode
 * the text and create a TranslationService. They then post message 0 to the screen's handler if a
 * translation is present, or message 1 otherwise. Kind 2 passes a Throwable to an error callback,
 * and any other kind hands a value to a one-shot provider.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.CameraTranslateActivity;
import all.language.translator.hub.englishtohmongtranslator.TextTranslateActivity;

import android.os.Handler;

import app.ui.card.AppState;

import deferred.PendingValue;
import deferred.ValueSource;

import registry.EmptySource;
import registry.OnceProvider;

import support.ErrorCallback;
import support.ErrorDispatch;

import java.net.URLEncoder;

public final class TranslateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TranslateTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity) this.target;
                // The text must be non-empty: substring and charAt run before the try, so an empty
                // string throws out of run and no message reaches the handler.
                String text = (String) this.argument;
                // Cleared before the request so that a result left over from an earlier run can't
                // be taken for success.
                AppState.translation = "";
                String rest = text.substring(1);
                char first = Character.toLowerCase(text.charAt(0));
                try {
                    // Good day is encoded as good+day, because URLEncoder writes spaces as plus
                    // signs.
                    String encoded = URLEncoder.encode(first + rest, "UTF-8");
                    new TranslationService(encoded, AppState.sourceLanguageTag, AppState.targetLanguageTag);
                } catch (Exception e) {
                    // Any failure while encoding or creating the service is reported as message 1,
                    // the same code as an empty result.
                    Handler failHandler = cameraTranslateActivity.handler;
                    failHandler.sendMessage(failHandler.obtainMessage(1));
                    e.printStackTrace();
                    return;
                }
                // an empty translation after the request counts as failure
                Handler handler = cameraTranslateActivity.handler;
                if (AppState.translation.length() > 0) {
                    handler.sendMessage(handler.obtainMessage(0));
                    return;
                }
                handler.sendMessage(handler.obtainMessage(1));
                return;
            }
            case 1: {
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.target;
                String text = (String) this.argument;
                AppState.translation = "";
                String rest = text.substring(1);
                char first = Character.toLowerCase(text.charAt(0));
                try {
                    String encoded = URLEncoder.encode(first + rest, "UTF-8");
                    new TranslationService(encoded, AppState.sourceLanguageTag, AppState.targetLanguageTag);
                } catch (Exception e) {
                    Handler failHandler = textTranslateActivity.handler;
                    failHandler.sendMessage(failHandler.obtainMessage(1));
                    e.printStackTrace();
                    return;
                }
                Handler handler = textTranslateActivity.handler;
                if (AppState.translation.length() > 0) {
                    handler.sendMessage(handler.obtainMessage(0));
                    return;
                }
                handler.sendMessage(handler.obtainMessage(1));
                return;
            }
            case 2:
                ((ErrorCallback) ((ErrorDispatch) this.target).owner.callback).onError((Throwable) this.argument);
                return;
            default:
                OnceProvider provider = (OnceProvider) this.target;
                ValueSource value = (ValueSource) this.argument;
                // Only the first provide is accepted. While the source is still
                // EmptySource.INSTANCE the value is taken; otherwise IllegalStateException is
                // thrown.
                if (provider.source == EmptySource.INSTANCE) {
                    PendingValue.Callback callback;
                    // The callback is taken and cleared, and the source replaced, together under
                    // the provider's lock. onReady is then called with the lock released.
                    synchronized (provider) {
                        callback = provider.callback;
                        provider.callback = null;
                        provider.source = value;
                    }
                    callback.onReady(value);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
        }
    }
}
