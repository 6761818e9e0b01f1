/*
 * Serves as one callback object for many interfaces. The action code and an untyped target, both
 * set at construction, decide what each callback does. onResult, apply and onSuccess switch on the
 * code and cast target to the type that branch expects, so an instance built with a mismatched
 * pair throws ClassCastException when called. The other methods ignore the code. The branches
 * cover a campaign fetch pipeline that picks between cache and service, trigger matching,
 * test-device and fresh-install tracking, scheduling an event for a byte payload, impression
 * logging with listener fan-out, and dismissing a progress dialog.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.MainActivity;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import z6.v0;

public final class MultiCallback2 implements OnFailureListener, r5.c_2, g3.a_2, sync.LockGuard.GuardedWork,
        eventstore.EventStore.QueryFunction, functions.Action, functions.Function, functions.Predicate,
        OnSuccessListener, inapp.MetricsLogger.EngagementSink, functions.ValueConsumer {
    public final int action;
    /**
     * Its type depends on action: for example a TaskCompletionSource for onResult 1, an EventStore
     * for apply 6, or the trigger String for test.
     */
    public final Object target;

    public MultiCallback2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onResult(Object value) {
        switch (this.action) {
            case 0: {
                ((z6.f) this.target).d = null;
                break;
            }
            case 1: {
                ((TaskCompletionSource) this.target).setResult(value);
                break;
            }
            case 2: {
                // Handles the response fetched on the cache path of apply 8, where this instance
                // is cacheWriter. It feeds the response into a new chain and calls g() on the
                // result.
                new f9.g_2(((z6.c0_2) this.target).c.a.b((a8.e_2) value).d(new z2.c_2(((z6.c0_2) this.target).c, (a8.e_2) value, 3)).d(z3.n_2.h).e(z6.o_2.d), SharedFunction.DEFAULT).g();
                break;
            }
            default: {
                v0 deviceState = (v0) this.target;
                a8.e_2 response = (a8.e_2) value;
                // Everything below runs only while flag b is false; once b is set, later responses
                // change nothing here.
                if (!deviceState.b) {
                    if (deviceState.c) {
                        // Example: with d at 4, the fifth response makes d 5, clears c and stores
                        // fresh_install as false, so the count stops.
                        int responses = deviceState.d + 1;
                        deviceState.d = responses;
                        if (responses >= 5) {
                            deviceState.c = false;
                            deviceState.a.b("fresh_install", false);
                        }
                    }
                    // Only a response containing a test campaign marks this device as a test device.
                    Iterator<z7.c_2> campaigns = response.y().iterator();
                    // The loop returns as soon as the campaigns run out, so if no campaign's y()
                    // is true, b stays false and nothing is logged.
                    do {
                        if (!campaigns.hasNext()) {
                            return;
                        }
                    } while (!campaigns.next().y());
                    deviceState.b = true;
                    deviceState.a.b("test_device", true);
                    x.Logger.info("Setting this device as a test device");
                    break;
                }
                break;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        switch (this.action) {
            case 6: {
                eventstore.EventStore store = (eventstore.EventStore) this.target;
                Cursor cursor = (Cursor) value;
                // Every row is processed. Column 0 must be an int count and column 1 a string, and
                // each row is passed on with reason MESSAGE_TOO_OLD.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    health.DroppedLog.Reason reason = health.DroppedLog.Reason.MESSAGE_TOO_OLD;
                    store.recordDropped(count, reason, logSource);
                }
                return null;
            }
            case 8: {
                z6.c0_2 manager = (z6.c0_2) this.target;
                // Builds the campaign source for the trigger passed in as value. The id and token
                // tasks are requested here, and their results are combined through zipper on
                // manager.f.a.
                String trigger = (String) value;
                z6.f cache = manager.c;
                z6.e_2 cacheReader = new z6.e_2(cache);
                h9.i_2 cachedSource = new h9.i_2<>(cacheReader);
                v8.h_2 storedSource = cache.a.a(a8.e_2.A()).e(new MultiCallback(cache, 1));
                h9.t_2 cacheOrStored = new h9.t_2<>(cachedSource, storedSource);
                z2.d_2 cacheValidator = new z2.d_2(cache, 3);
                // The cached branch joins cachedSource and storedSource, applies cacheValidator,
                // and attaches a MultiCallback2 with action 0, whose onResult clears cache field
                // d.
                v8.h_2 cachedCampaigns = new h9.e_2<>(cacheOrStored, cacheValidator).d(new MultiCallback2(cache, 0)).e(z6.o_2.c).d(z6.y.c).h(h9.d_2.a);
                MultiCallback2 cacheWriter = new MultiCallback2(manager, 2);
                MultiCallback fetchErrorHandler = new MultiCallback(manager, 4);
                z6.z_2 campaignFilter = new z6.z_2(manager, trigger, 0);
                z3.n_2 emptyResult = z3.n_2.f_3;
                z6.a0 campaignProcessor = new z6.a0(manager, trigger, fetchErrorHandler, campaignFilter, emptyResult);
                v8.h_2 impressions = manager.g.a().d(z6.y.d).c(a8.b_2.x()).h(v8.h_2.g(a8.b_2.x()));
                Task<String> idTask = manager.m.getId();
                z2.d_2 idCallback = new z2.d_2(idTask, 6);
                h9.c_2 idSource = new h9.c_2<>(idCallback);
                Task<f7.i_2> tokenTask = manager.m.a(false);
                z2.d_2 tokenCallback = new z2.d_2(tokenTask, 6);
                h9.c_2 tokenSource = new h9.c_2<>(tokenCallback);
                z3.n_2 pairCombiner = z3.n_2.g;
                c9.a_2.a_3 zipper = new c9.a_2.a_3<>(pairCombiner);
                v8.k_2[] sources = {idSource, tokenSource};
                h9.w_2 zipped = new h9.w_2<>(sources, zipper);
                v8.o_2 scheduler = manager.f.a;
                // A null scheduler throws NullPointerException here, with the message scheduler is
                // null.
                Objects.requireNonNull(scheduler, "scheduler is null");
                h9.o_2 scheduledSource = new h9.o_2<>(zipped, scheduler);
                z2.c_2 serviceFetch = new z2.c_2(manager, scheduledSource, 6);
                v0 deviceState = manager.k;
                v8.h_2 campaigns;
                // The service fetch is forced when c (fresh install) is set and the trigger is
                // ON_FOREGROUND, or when c is clear and b (test device) is set. Example: c true
                // with any other trigger takes the cache path even if b is true, while c false
                // with b true forces the service for every trigger.
                if (deviceState.c ? trigger.equals("ON_FOREGROUND") : deviceState.b) {
                    x.Logger.info(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                            Boolean.valueOf(manager.k.b), Boolean.valueOf(manager.k.c)));
                    h9.h_2 fetched = new h9.h_2<>(impressions, serviceFetch);
                    campaigns = new h9.h_2<>(fetched, campaignProcessor);
                    if (!(campaigns instanceof d9.b_2)) {
                        return new h9.u_2<>(campaigns);
                    }
                } else {
                    x.Logger.debug("Attempting to fetch campaigns using cache");
                    // Only this path passes fetched responses to cacheWriter, so onResult case 2
                    // runs only for responses fetched here.
                    v8.h_2 fetched = new h9.h_2<>(impressions, serviceFetch).e(cacheWriter);
                    h9.t_2 cacheOrFetched = new h9.t_2<>(cachedCampaigns, fetched);
                    campaigns = new h9.h_2<>(cacheOrFetched, campaignProcessor);
                    if (!(campaigns instanceof d9.b_2)) {
                        return new h9.u_2<>(campaigns);
                    }
                }
                return ((d9.b_2) campaigns).b();
            }
            default: {
                z7.c_2 campaign = (z7.c_2) this.target;
                return campaign;
            }
        }
    }

    @Override
    public void send(byte[] payload) {
        // Turns the payload into an event for the target's transport and hands it to the runtime's
        // scheduler, with DEFAULT priority and ScheduleCallback.DEFAULT.
        p3.c_2 transportHandle = (p3.c_2) this.target;
        p3.b_2 priority = p3.b_2.DEFAULT;
        s3.s_2 transport = (s3.s_2) transportHandle;
        ScheduleCallback callback = ScheduleCallback.DEFAULT;
        s3.t_2 runtime = transport.e;
        s3.q_2 transportContext = transport.a;
        // All four transport fields are checked before any event is built, and a null one throws
        // NullPointerException naming that field.
        Objects.requireNonNull(transportContext, "Null transportContext");
        String name = transport.b;
        Objects.requireNonNull(name, "Null transportName");
        SharedFunction transformer = transport.d;
        Objects.requireNonNull(transformer, "Null transformer");
        p3.a_2 encoding = transport.c;
        Objects.requireNonNull(encoding, "Null encoding");
        s3.u_2 transportRuntime = (s3.u_2) runtime;
        x3.d_2 eventScheduler = transportRuntime.c;
        s3.q_2.a_2 contextBuilder = s3.q_2.a();
        contextBuilder.b(transportContext.b());
        contextBuilder.c(priority);
        byte[] extras = transportContext.c();
        s3.i_2.b_2 contextBuilderImpl = (s3.i_2.b_2) contextBuilder;
        contextBuilderImpl.b = extras;
        s3.q_2 eventContext = contextBuilderImpl.a();
        s3.m_2.a_2 eventBuilder = s3.m_2.a();
        eventBuilder.e(transportRuntime.a.a());
        eventBuilder.g(transportRuntime.b.a());
        eventBuilder.f(name);
        // The payload goes through transformer before it is paired with encoding, so the event
        // carries the transformer's output and not the raw bytes.
        eventBuilder.d(new s3.l_2(encoding, (byte[]) transformer.apply(payload)));
        s3.h_2.b_2 eventBuilderImpl = (s3.h_2.b_2) eventBuilder;
        eventBuilderImpl.b = null;
        eventScheduler.a(eventContext, eventBuilderImpl.b(), callback);
    }

    @Override
    public boolean test(Object value) {
        // Returns true at once for ON_FOREGROUND when campaign.y() is true. Otherwise it scans the
        // conditions, and the first one whose w() text or v().w() equals the trigger gives true.
        // An empty condition list gives false.
        String trigger = (String) this.target;
        z7.c_2 campaign = (z7.c_2) value;
        if (trigger.equals("ON_FOREGROUND") && campaign.y()) {
            return true;
        }
        for (o6.h_2 triggerCondition : campaign.B()) {
            if (triggerCondition.w().toString().equals(trigger) || triggerCondition.v().w().equals(trigger)) {
                x.Logger.debug(String.format("The event %s is contained in the list of triggers", trigger));
                return true;
            }
        }
        return false;
    }

    @Override
    public void c(h3.a_2 result) {
        z2.f owner = (z2.f) this.target;
        owner.p(result.b);
    }

    @Override
    public void onFailure(Exception exception) {
        ((ProgressDialog) this.target).dismiss();
    }

    @Override
    public void onSuccess(Object value) {
        switch (this.action) {
            case 1: {
                // Status 11: the update has been downloaded.
                if (((g5.a_2) value).b == 11) {
                    ((MainActivity) this.target).onUpdateDownloaded();
                    break;
                }
                break;
            }
            default: {
                // Delivers the value at most once. getAndSet swaps in the disposed marker, and
                // only a caller that saw a non-disposed previous value emits. A null value is sent
                // as an error carrying a NullPointerException instead of being emitted.
                h9.c_2.a_2 emitter = (h9.c_2.a_2) this.target;
                Object current = emitter.get();
                b9.b_2 disposed = b9.b_2.DISPOSED;
                if (current != disposed) {
                    x8.b_2 previous = emitter.getAndSet(disposed);
                    if (previous != disposed) {
                        try {
                            if (value == null) {
                                emitter.a.a(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                            } else {
                                emitter.a.onSuccess(value);
                            }
                        } finally {
                            if (previous != null) {
                                previous.e();
                            }
                        }
                    }
                }
                // emitter.a() is reached on every path, including when the emitter was already
                // disposed.
                emitter.a();
                break;
            }
        }
    }

    @Override
    public void run() {
        inapp.ImpressionTask displayTask = (inapp.ImpressionTask) this.target;
        inapp.MetricsLogger callbacks = displayTask.metricsLogger;
        model.Message message = displayTask.message;
        // For a test message, impression logging is skipped but listeners are still notified
        // below.
        if (!message.metadata.isTestMessage) {
            // Only the id lookup starts here; the SuccessCallback with action 7 does its work once
            // getId succeeds.
            callbacks.installations.getId().addOnSuccessListener(new SuccessCallback(callbacks, message, 7));
            boolean isConversion = false;
            model.MessageAction messageAction;
            switch (message.type) {
                case CARD: {
                    model.CardMessage cardMessage = (model.CardMessage) message;
                    // A card counts as a conversion only when callbacks.isValidAction rejects both
                    // of its actions.
                    if (!callbacks.isValidAction(cardMessage.primaryAction) && !callbacks.isValidAction(cardMessage.secondaryAction)) {
                        isConversion = true;
                    }
                    break;
                }
                case MODAL:
                    messageAction = ((model.ModalMessage) message).action;
                    isConversion = !callbacks.isValidAction(messageAction);
                    break;
                case BANNER:
                    messageAction = ((model.BannerMessage) message).action;
                    isConversion = !callbacks.isValidAction(messageAction);
                    break;
                case IMAGE_ONLY:
                    messageAction = ((model.ImageOnlyMessage) message).action;
                    isConversion = !callbacks.isValidAction(messageAction);
                    break;
                default: {
                    // An unknown type is logged and counted as a non-conversion, since
                    // isConversion stays false.
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                    break;
                }
            }
            callbacks.logEvent(message, "fiam_impression", isConversion);
        }
        // Each registered listener gets its own TaskRunnable with action 4 on the shared EXECUTOR,
        // so run returns without waiting for them.
        for (inapp.ListenerManager.ListenerEntry listener : callbacks.listenerManager.listeners.values()) {
            ThreadPoolExecutor threadPoolExecutor = inapp.ListenerManager.EXECUTOR;
            threadPoolExecutor.execute(new TaskRunnable(listener, message, 4));
        }
    }

    @Override
    public Object execute() {
        return ((z3.c_2) this.target).f();
    }
}
