/*
 * Implements seven unrelated callback interfaces in one class. Each method casts the stored
 * target, and sometimes its argument, to the type that use expects. Only onSuccess and get look at
 * the type value: onSuccess goes to the emitter branch for 7 and to topic sync for anything else,
 * and get runs a task for 1 and a query for anything else. The remaining methods ignore type, so
 * an instance built with the wrong target throws ClassCastException on first use.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.messaging.FirebaseMessaging;

import actions.RunAction;
import callbacks.ExecutorCallback;
import connector.Connector;
import deferred.DeferredValue;
import deferred.ValueProvider;
import dispatch.DispatchRunnable;
import eventstore.EventStoreQuery;
import eventstore.EventStoreTask;
import eventstore.SqlEventStore;
import guard.SyncGuard;
import holders.ConnectorHolder;
import inapp.DisplayCallbacksHandler;
import inapp.EventLogger;
import inapp.ImpressionDispatch;
import inapp.ListenerManager;
import inapp.LoggerCallback;
import inappmodel.BannerDisplayMessage;
import inappmodel.CardDisplayMessage;
import inappmodel.DisplayMessage;
import inappmodel.ImageDisplayMessage;
import inappmodel.MessageAction;
import inappmodel.ModalDisplayMessage;
import logging.LogUtil;
import reporting.ErrorReporter;
import resources.Releasable;
import resourcestate.ReleaseState;
import results.ResultHost;
import sources.EmitterSource;
import tasks.FailureListener;
import tasks.SuccessListener;
import topics.TopicSyncer;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class MultiCallback implements SyncGuard.CriticalSection, SqlEventStore.DbFunction, DeferredValue.Handler, FailureListener, RunAction, SuccessListener, ActivityResultCallback {
    public final int type;
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        String message = exc.getMessage();
        ExecutorCallback executorCallback = (ExecutorCallback) this.target;
        Executor executor = executorCallback.executor;
        ErrorReporter.Listener listener = executorCallback.listener;
        executor.execute(new DispatchRunnable(listener, message, 3));
    }

    @Override
    public final void onSuccess(Object obj) {
        Object targetObj = this.target;
        switch (this.type) {
            // Delivers a single result. The value is only forwarded when the emitter is not
            // already disposed and the swap to DISPOSED returns something other than DISPOSED, so
            // a second or racing call delivers nothing. A null value is turned into an error.
            case 7: {
                EmitterSource.Emitter emitter = (EmitterSource.Emitter) targetObj;
                Object current = emitter.get();
                ReleaseState disposed = ReleaseState.DISPOSED;
                if (current != disposed) {
                    Releasable previous = emitter.getAndSet(disposed);
                    if (previous != disposed) {
                        try {
                            if (obj == null) {
                                emitter.downstream.error(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                            } else {
                                emitter.downstream.success(obj);
                            }
                        } finally {
                            // Runs in finally, so the resource the emitter held is released even
                            // when downstream throws.
                            if (previous != null) {
                                previous.release();
                            }
                        }
                    }
                }
                // Reached on every path, including when the emitter was already disposed.
                emitter.complete();
                return;
            }
            default: {
                // Any type other than 7 lands here, with the target as FirebaseMessaging and the
                // result as a TopicSyncer. A sync is started only when auto-init is enabled, a
                // topic operation is pending and no sync is already scheduled.
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) targetObj;
                TopicSyncer topicSyncer = (TopicSyncer) obj;
                if (firebaseMessaging.autoInit.isEnabled() && topicSyncer.store.nextTopicOperation() != null) {
                    boolean scheduled;
                    // syncScheduled is read under the syncer's own lock. scheduleSync is then
                    // called after that lock is released.
                    synchronized (topicSyncer) {
                        scheduled = topicSyncer.syncScheduled;
                    }
                    if (!scheduled) {
                        topicSyncer.scheduleSync(0L);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void run() {
        // Test messages skip the installation-id lookup and the impression event, but registered
        // impression listeners are still notified.
        DisplayCallbacksHandler handler = (DisplayCallbacksHandler) this.target;
        EventLogger logger = handler.logger;
        DisplayMessage message = handler.message;
        if (!message.metadata.testMessage) {
            logger.installations.getId().addSuccessListener(new LoggerCallback(logger, message, 2));
            // An impression counts as a conversion when the message has no valid action to act on.
            // Example: a card with neither a valid primary nor a valid secondary action gives
            // true, while a card with either one gives false. An unrecognized message type logs a
            // debug line and stays false.
            boolean countsAsConversion = false;
            MessageAction action;
            switch (message.type) {
                case CARD: {
                    CardDisplayMessage cardMessage = (CardDisplayMessage) message;
                    boolean noPrimary = !logger.isValidAction(cardMessage.primaryAction);
                    boolean noSecondary = !logger.isValidAction(cardMessage.secondaryAction);
                    if (noPrimary && noSecondary) {
                        countsAsConversion = true;
                    }
                    break;
                }
                case MODAL:
                    action = ((ModalDisplayMessage) message).action;
                    countsAsConversion = !logger.isValidAction(action);
                    break;
                case BANNER:
                    action = ((BannerDisplayMessage) message).action;
                    countsAsConversion = !logger.isValidAction(action);
                    break;
                case IMAGE_ONLY:
                    action = ((ImageDisplayMessage) message).action;
                    countsAsConversion = !logger.isValidAction(action);
                    break;
                default:
                    LogUtil.debug("Unable to determine if impression should be counted as conversion.");
                    break;
            }
            logger.logEvent(message, "fiam_impression", countsAsConversion);
        }
        // Each registered impression listener gets its own ImpressionDispatch on ListenerManager's
        // shared executor, so listeners run off the calling thread.
        for (ListenerManager.ImpressionListenerEntry entry : logger.listenerManager.impressionListeners.values()) {
            ThreadPoolExecutor executor = ListenerManager.executor;
            executor.execute(new ImpressionDispatch(entry, message));
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result object is ignored. Only the arrival of a result is reported to the host.
        ResultHost resultHost = (ResultHost) this.target;
        resultHost.onResultReceived();
    }

    @Override
    public final Object doInTransaction(Object obj) {
        // The argument is the SQLiteDatabase to act on. Dropped-event rows are deleted first, then
        // the upload time is set from the store's clock, and the time is joined into the SQL as a
        // number. The return value is always null.
        SqlEventStore eventStore = (SqlEventStore) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.time()).execute();
        return null;
    }

    @Override
    public final Object get() {
        // Type 1 runs the target as an EventStoreTask. Every other type runs it as an
        // EventStoreQuery.
        if (this.type != 1) {
            return ((EventStoreQuery) this.target).runQuery();
        }
        return ((EventStoreTask) this.target).runTask();
    }

    @Override
    public final void accept(ValueProvider provider) {
        ((ConnectorHolder) this.target).instance.set((Connector) provider.get());
    }
}
