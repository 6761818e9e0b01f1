/*
 * A single-target callback object, dispatched on an integer kind, that implements failure,
 * guarded-work, cursor-query, value-function and consumer interfaces. The consumer branches show
 * an in-app message, cache a campaigns response or impression list, log whether a campaign was
 * already impressed, start a pass over stored impressions, or set a pending trigger. The function
 * branches build the reactive chain that checks a campaign against stored impressions, group
 * cursor rows into metadata sets, or send one gzip JSON POST to the log backend and turn the reply
 * into a response. execute reschedules every active transport context, and onFailure dismisses a
 * dialog or passes the error to an emitter.
 */
package app.translate;

import android.app.ProgressDialog;
import android.database.Cursor;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class MultiCallback implements OnFailureListener, sync.LockGuard.GuardedWork,
        eventstore.EventStore.QueryFunction, functions.ValueFunction, functions.ValueConsumer {

    // Selects which callback body runs for the captured target.
    public final int kind;
    /**
     * Its type depends on kind and the interface method that runs. It is cast without a check.
     */
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(final Object value) {
        switch (kind) {
            case 0: {
                final messaging.InAppMessaging owner = (messaging.InAppMessaging) this.target;
                final model.TriggeredMessage triggered = (model.TriggeredMessage) value;
                final FirebaseInAppMessagingDisplay display = owner.display;
                // With no display set, the triggered message is dropped and nothing is built.
                if (display != null) {
                    final model.Message message = triggered.message;
                    final inapp.CallbacksFactory factory = owner.callbacksFactory;
                    final String eventName = triggered.eventName;
                    // A new MessageCallbacks is built for each display, from the factory's shared
                    // collaborators plus this message and the event name that triggered it.
                    display.displayMessage(message, new inapp.MessageCallbacks(factory.impressionStore, factory.clock,
                            factory.schedulers, factory.rateLimiter, factory.rateLimit, factory.metricsLogger,
                            factory.dataCollection, factory.campaignCache, message, eventName));
                }
                return;
            }
            case 1: {
                ((inapp.CampaignCache) this.target).cachedResponse = (fetch.CampaignsResponse) value;
                return;
            }
            case 2: {
                final inapp.ImpressionStore impressionStore = (inapp.ImpressionStore) this.target;
                final fetch.ImpressionList impressions = (fetch.ImpressionList) value;
                impressionStore.cacheImpressions(impressions);
                return;
            }
            case 3: {
                final campaigns.CampaignContent campaign = (campaigns.CampaignContent) this.target;
                final Boolean isImpressed = (Boolean) value;
                String logMessage;
                // Payload case 1 is read as the standard payload and case 2 as the experimental
                // payload. Any other case returns without logging.
                if (enums.Ordinals.same(campaign.payloadCase(), 1)) {
                    logMessage = String.format("Already impressed campaign %s ? : %s", campaign.standardPayload().name(), isImpressed);
                }
                else {
                    if (!enums.Ordinals.same(campaign.payloadCase(), 2)) {
                        return;
                    }
                    logMessage = String.format("Already impressed experiment %s ? : %s", campaign.experimentalPayload().name(), isImpressed);
                }
                x.Logger.debug(logMessage);
                return;
            }
            case 4: {
                final inapp.CampaignStream campaignStream = (inapp.CampaignStream) this.target;
                final fetch.CampaignsResponse response = (fetch.CampaignsResponse) value;
                final inapp.ImpressionStore impressionStore = campaignStream.impressionStore;
                Objects.requireNonNull(impressionStore);
                // Collects the id of every campaign in the response, and duplicates collapse in
                // the set. Unlike case 3, any payload case other than 1 is read as experimental
                // here.
                final HashSet set = new HashSet<>();
                for (campaigns.CampaignContent campaign : response.campaignList()) {
                    set.add(enums.Ordinals.same(campaign.payloadCase(), 1)
                            ? campaign.standardPayload().id()
                            : campaign.experimentalPayload().id());
                }
                x.Logger.info("Potential impressions to clear: " + set.toString());
                // orDefault supplies EMPTY, so a store with no saved impressions still emits one
                // value into the chain.
                final reactive.OneValue allImpressions = impressionStore.getAllImpressions().orDefault(inapp.ImpressionStore.EMPTY);
                // BoundFunction kind 11, bound to the store and the id set, maps the loaded list
                // to the completion the chain then runs.
                final BoundFunction clearFunction = new BoundFunction(impressionStore, set, 11);
                // The observer ignores the outcome, so this is fire-and-forget and the
                // subscription is the only effect.
                final reactive.CompletionObserver completionObserver = new observers.EmptyCompletionObserver();
                Objects.requireNonNull(completionObserver, "s is null");
                try {
                    final maybe.FlatMapCompletion.InnerObserver parent =
                            new maybe.FlatMapCompletion.InnerObserver<>(completionObserver, clearFunction);
                    // onSubscribe comes before subscribe, so the observer holds its parent before
                    // any signal can arrive.
                    completionObserver.onSubscribe(parent);
                    allImpressions.subscribe(parent);
                    return;
                }
                catch (final NullPointerException npe) {
                    throw npe;
                }
                catch (final Throwable t) {
                    util.NetworkUtil.throwIfFatal(t);
                    plugins.ErrorHooks.report(t);
                    final NullPointerException ex = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    ex.initCause(t);
                    throw ex;
                }
            }
            default: {
                final inapp.TriggerSource triggerSource = (inapp.TriggerSource) this.target;
                final inapp.TriggerEvent triggerEvent = (inapp.TriggerEvent) value;
                Objects.requireNonNull(triggerSource);
                Objects.requireNonNull(triggerEvent, "item is null");
                triggerSource.pending = new maybe.JustOptional<>(triggerEvent);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object value) {
        // Every branch's throwable, including checked IOException from the HTTP branch, leaves
        // through sneakyThrow without wrapping.
        try {
            switch (kind) {
                default: {
                    // The default kind ignores the input and returns the captured campaign.
                    return (campaigns.CampaignContent) this.target;
                }
                case 3: {
                    // Groups cursor rows by the long id in column 0 and adds one Metadata built
                    // from columns 1 and 2. For example, rows (7,"a","x") and (7,"b","y") leave
                    // key 7 mapped to a set of two entries. The result goes into the map and the
                    // method returns null.
                    final Map contextMetadata = (Map) this.target;
                    final Cursor cursor = (Cursor) value;
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(0);
                        Set entries = (Set) contextMetadata.get(id);
                        if (entries == null) {
                            entries = new HashSet<>();
                            contextMetadata.put(id, entries);
                        }
                        entries.add(new eventstore.EventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
                case 4: {
                    final inapp.CampaignStream campaignStream = (inapp.CampaignStream) this.target;
                    final campaigns.CampaignContent campaign = (campaigns.CampaignContent) value;
                    Objects.requireNonNull(campaignStream);
                    reactive.OptionalSource result;
                    // Test campaigns pass through without any impression lookup.
                    if (campaign.isTest()) {
                        result = new maybe.JustOptional<>(campaign);
                    }
                    else {
                        final inapp.ImpressionStore impressionStore = campaignStream.impressionStore;
                        Objects.requireNonNull(impressionStore);
                        String campaignId;
                        if (enums.Ordinals.same(campaign.payloadCase(), 1)) {
                            campaignId = campaign.standardPayload().id();
                        }
                        else {
                            campaignId = campaign.experimentalPayload().id();
                        }
                        final reactive.OptionalSource allImpressions = impressionStore.getAllImpressions();
                        final SharedLambdas toImpressionList = SharedLambdas.toImpressionList;
                        // Wraps the stored impressions, mapped to impression lists, as an optional
                        // source that is empty when nothing is stored.
                        final reactive.OptionalSource impressionLists = new maybe.MapOptional<>(allImpressions, toImpressionList);
                        final eventstore.SharedMappers toItems = eventstore.SharedMappers.toItems;
                        // A fusable source converts itself directly, and any other source is
                        // adapted into a stream.
                        final reactive.StreamSource listStream = impressionLists instanceof fusion.ObservableFusable
                                ? ((fusion.ObservableFusable) impressionLists).toObservable()
                                : new maybe.OptionalToStream<>(impressionLists);
                        Objects.requireNonNull(listStream);
                        final int bufferSize = reactive.Buffers.BUFFER_SIZE;
                        checks.Args.requirePositive(Integer.MAX_VALUE, "maxConcurrency");
                        checks.Args.requirePositive(bufferSize, "bufferSize");
                        reactive.StreamSource impressionItems;
                        // A scalar source is read at once: null gives an empty stream, and
                        // otherwise the single value is mapped without the flat-map machinery.
                        if (listStream instanceof fusion.ScalarSource) {
                            final Object scalar = ((fusion.ScalarSource) listStream).call();
                            impressionItems = scalar == null
                                    ? observable.EmptyStream.INSTANCE
                                    : new observable.ScalarMapStream<>(scalar, toItems);
                        }
                        else {
                            // Otherwise each impression list is flattened into its items with
                            // unbounded concurrency and the standard buffer size.
                            impressionItems = new observable.FlatMapStream<>(listStream, toItems, false, Integer.MAX_VALUE, bufferSize);
                        }
                        final MapperLambdas toCampaignId = MapperLambdas.toCampaignId;
                        final observable.MapStream campaignIds = new observable.MapStream<>(impressionItems, toCampaignId);
                        Objects.requireNonNull(campaignId, "element is null");
                        final helpers.FunctionHelpers.EqualTo equalToId = new helpers.FunctionHelpers.EqualTo<>(campaignId);
                        // Maps items to campaign ids and keeps only those equal to this campaign's
                        // id.
                        final observable.FilterStream matchingIds = new observable.FilterStream<>(campaignIds, equalToId);
                        final inapp.Predicates impressionMatch = inapp.Predicates.impressionMatch;
                        // Emits true once any matching id satisfies the impressionMatch predicate,
                        // and false if the stream ends with none.
                        final single.AnyOne alreadyImpressed = new single.AnyOne<>(matchingIds, impressionMatch);
                        final Boolean notImpressed = Boolean.FALSE;
                        Objects.requireNonNull(notImpressed, "value is null");
                        final single.JustOne fallback = new single.JustOne<>(notImpressed);
                        final helpers.FunctionHelpers.ConstantResult resumeWith = new helpers.FunctionHelpers.ConstantResult<>(fallback);
                        // An error anywhere upstream is replaced by false, so a failed lookup is
                        // treated as not impressed.
                        final single.ResumeOne resumed = new single.ResumeOne<>(alreadyImpressed, resumeWith);
                        final MultiCallback logImpressed = new MultiCallback(campaign, 3);
                        // Logs the Boolean through this class's case 3 without changing it.
                        final single.PeekOne logged = new single.PeekOne<>(resumed, logImpressed);
                        final SharedLambdas impressedFilter = SharedLambdas.impressedFilter;
                        final maybe.FilterOne filtered = new maybe.FilterOne<>(logged, impressedFilter);
                        final MultiCallback2 toCampaign = new MultiCallback2(campaign, 10);
                        // The value survives only if impressedFilter accepts it, and is then
                        // mapped by MultiCallback2 kind 10 bound to the campaign. Otherwise the
                        // result is empty.
                        result = new maybe.MapOptional<>(filtered, toCampaign);
                    }
                    return result;
                }
                case 1: {
                    final cct.CctBackend backend = (cct.CctBackend) this.target;
                    final cct.CctBackend.Request request = (cct.CctBackend.Request) value;
                    Objects.requireNonNull(backend);
                    logging.Logger.debugFormat("CctTransportBackend", "Making request to: %s", request.url);
                    final HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                    // the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here, so 301, 302 and 307 reach the code below
                    // and are returned with their Location.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.0"));
                    // The request body is gzip-compressed JSON, and Accept-Encoding asks for a
                    // gzip reply, which is handled at the read below.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    final String apiKey = request.apiKey;
                    // The key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The streams close at the end of this block, which finishes the gzip trailer
                    // before the response code is read.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        final encoding.DataEncoder encoder = backend.encoder;
                        final logs.LogBatch body = request.body;
                        final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                        // The cast assumes the backend's encoder is the JSON encoder, and uses its
                        // configured encoders and null handling.
                        final json.JsonDataEncoder jsonEncoder = (json.JsonDataEncoder) encoder;
                        final json.EncoderConfig config = jsonEncoder.config;
                        final json.JsonObjectWriter objectWriter = new json.JsonObjectWriter(writer, config.objectEncoders,
                                config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                        objectWriter.add(body, false);
                        objectWriter.finish();
                        objectWriter.writer.flush();
                    }
                    catch (ConnectException | UnknownHostException e) {
                        logging.Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new cct.CctBackend.Response(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
                    }
                    catch (encoding.EncodingException | IOException e) {
                        logging.Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new cct.CctBackend.Response(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
                    }
                    // An IOException here, outside the try block above, propagates through
                    // sneakyThrow instead of becoming a response.
                    final int responseCode = connection.getResponseCode();
                    logging.Logger.info("CctTransportBackend", "Status Code: " + responseCode);
                    logging.Logger.info("CctTransportBackend",
                            "Content-Type: " + connection.getHeaderField("Content-Type"));
                    logging.Logger.info("CctTransportBackend",
                            "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                    if (responseCode != HttpURLConnection.HTTP_MOVED_TEMP && responseCode != HttpURLConnection.HTTP_MOVED_PERM && responseCode != 307) {
                        // Any status other than OK and the three redirects returns only its code.
                        if (responseCode != HttpURLConnection.HTTP_OK) {
                            return new cct.CctBackend.Response(responseCode, null, 0L);
                        }
                        // The body is decompressed only when the reply declares gzip encoding, and
                        // it is read as plain text otherwise.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream)
                                     : inputStream) {
                            // Only nextRequestMillis is kept from the decoded response.
                            final long nextRequestMillis = ((logs.LogResponse) logs.ResponseDecoder.decode(
                                    new BufferedReader(new InputStreamReader(stream)))).nextRequestMillis;
                            return new cct.CctBackend.Response(responseCode, null, nextRequestMillis);
                        }
                    }
                    // A redirect returns its code with the Location header parsed as the next URL,
                    // and a next-request time of 0.
                    final String location = connection.getHeaderField("Location");
                    return new cct.CctBackend.Response(responseCode, new URL(location), 0L);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object execute() {
        // Loads the active contexts from the store and passes each one to the scheduler with the
        // value 1. With no contexts, nothing is scheduled.
        final scheduling.WorkInitializer initializer = (scheduling.WorkInitializer) this.target;
        for (runtime.TransportTarget transportTarget : initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(transportTarget, 1);
        }
        return null;
    }

    @Override
    public final void onFailure(final Exception ex) {
        switch (kind) {
            case 0: {
                final ProgressDialog progressDialog = (ProgressDialog) this.target;
                // Kind 0 only closes the progress dialog, so the screen is not left blocked after
                // a failure.
                progressDialog.dismiss();
                return;
            }
            default: {
                final maybe.CreateOptional.Emitter emitter = (maybe.CreateOptional.Emitter) this.target;
                // Any other kind passes the exception to the emitter and then calls onComplete.
                emitter.onError(ex);
                emitter.onComplete();
                return;
            }
        }
    }

    // Rethrows checked exceptions from apply without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable, checked or not, propagates as is. The method never returns normally,
        // which lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
