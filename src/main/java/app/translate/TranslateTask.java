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
            case 0:
                CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity) this.target;
                String str = (String) this.argument;
                // Reset before the request so a result left from an earlier run cannot be reported
                // as success.
                AppState.translation = "";
                // An empty argument throws here, outside the try, so no handler message is sent
                // for it.
                String substring = str.substring(1);
                // Only the first character is lowered, e.g. "Hello World" becomes "hello World"
                // before URL encoding.
                char lowerCase = Character.toLowerCase(str.charAt(0));
                String valueOf = String.valueOf(substring);
                try {
                    String encode = URLEncoder.encode(lowerCase + valueOf, "UTF-8");
                    // The result object is not kept. The check below reads AppState.translation as
                    // soon as this constructor returns.
                    new TranslationService(encode, AppState.sourceLanguageTag, AppState.targetLanguageTag);
                } catch (Exception e) {
                    Handler handler = cameraTranslateActivity.handler;
                    handler.sendMessage(handler.obtainMessage(1));
                    e.printStackTrace();
                    return;
                }
                // an empty translation after the request counts as failure
                if (AppState.translation.length() > 0) {
                    Handler handler2 = cameraTranslateActivity.handler;
                    handler2.sendMessage(handler2.obtainMessage(0));
                    return;
                }
                Handler handler3 = cameraTranslateActivity.handler;
                handler3.sendMessage(handler3.obtainMessage(1));
                return;
            case 1:
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.target;
                String str2 = (String) this.argument;
                AppState.translation = "";
                String substring2 = str2.substring(1);
                char lowerCase2 = Character.toLowerCase(str2.charAt(0));
                String valueOf2 = String.valueOf(substring2);
                try {
                    String encode2 = URLEncoder.encode(lowerCase2 + valueOf2, "UTF-8");
                    new TranslationService(encode2, AppState.sourceLanguageTag, AppState.targetLanguageTag);
                } catch (Exception e2) {
                    Handler handler4 = textTranslateActivity.handler;
                    handler4.sendMessage(handler4.obtainMessage(1));
                    e2.printStackTrace();
                    return;
                }
                if (AppState.translation.length() > 0) {
                    Handler handler5 = textTranslateActivity.handler;
                    handler5.sendMessage(handler5.obtainMessage(0));
                    return;
                }
                Handler handler6 = textTranslateActivity.handler;
                handler6.sendMessage(handler6.obtainMessage(1));
                return;
            case 2:
                ((ErrorCallback) ((ErrorDispatch) this.target).owner.callback).onError((Throwable) this.argument);
                return;
            default:
                OnceProvider provider = (OnceProvider) this.target;
                ValueSource value = (ValueSource) this.argument;
                // A provider accepts one source. Any later call finds a non-empty source and
                // throws.
                if (provider.source == EmptySource.INSTANCE) {
                    PendingValue.Callback callback;
                    // The callback is taken and cleared, and the source set, in one locked step so
                    // only one caller receives it.
                    synchronized (provider) {
                        callback = provider.callback;
                        provider.callback = null;
                        provider.source = value;
                    }
                    // Called outside the lock so the callback cannot block other users of the
                    // provider.
                    callback.onReady(value);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
        }
    }
}
