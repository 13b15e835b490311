/*
 * Holds two untyped values plus a kind and implements many single-method callbacks, each of which
 * casts first and second to the types it needs. In the SQL role, first is the query string and
 * second an Object array of arguments that bindArgs turns into typed binder calls. Other
 * constructors set it up as a script function dispatcher, an asset-pack service supplier or
 * session lookup, an ad-view click and JSON forwarder, or a mediation adapter load callback. Only
 * get and accept branch on kind; every other method relies on the constructor having stored values
 * of the right types, and a mismatch surfaces as ClassCastException.
 */
package db.sqlite;

import adsdk.AdCallback;
import adsdk.AdConsumer;
import adsdk.AdContext;
import adsdk.AdEvent;
import adsdk.AdHandler;
import adsdk.AdLoaderConfig;
import adsdk.AdLog;
import adsdk.AdSession;
import adsdk.AdSupplier;
import adsdk.AdViewDelegate;
import adsdk.AdapterListener;
import adsdk.AppContextProvider;
import adsdk.AssetKeys;
import adsdk.CallbackWrapper;
import adsdk.EventDispatcher;
import adsdk.EventListener;
import adsdk.JsonSource;
import adsdk.KeyList;
import adsdk.MediationCallback;
import adsdk.RequestContext;
import adsdk.RequestLoader;
import adsdk.Scope;
import adsdk.ViewInteraction;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.AdCallbackWrapper;

import assetpacks.ContextProvider;
import assetpacks.PackService;
import assetpacks.PackSession;
import assetpacks.SessionRegistry;
import assetpacks.SessionSource;

import delivery.ComponentEnabler;
import delivery.LazyValue;

import errors.LoadError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import mediation.AdLoadCallback;
import mediation.LoadedAd;

import nativeads.ViewJsonSource;

import org.json.JSONObject;

import script.Checks;
import script.Command;
import script.CoreHandler;
import script.FallbackHandler;
import script.FunctionCall;
import script.FunctionHandler;
import script.ObjectHandler;
import script.OperatorHandler;
import script.TypeHandler;
import script.Value;
import script.ValueBinder;
import script.ValueHandler;

import util.PackServiceProvider;
import util.Utils;

import wrap.Wrapper;

/**
 * Holds a SQL string with its bind arguments; the same class also serves
 * other callbacks, chosen by {@code kind}.
 */
public final class ArgsQuery implements SqlQuery, ViewJsonSource, AdSupplier, AdLoadCallback, EventListener, AdConsumer,
        ViewInteraction, JsonSource, ValueBinder, SessionSource, LazyValue {
    public int kind;
    /**
     * In the script role first is a Map from command-code string to FunctionHandler and second the
     * FallbackHandler used for names not in the map.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the script dispatcher with kind 11, an empty map and a fallback, then registers the
     * built-in handlers in order; because register uses Map.put, a later handler sharing a command
     * code replaces the earlier one.
     */
    public ArgsQuery() {
        kind = 11;
        first = new HashMap<>();
        second = new FallbackHandler();
        register(new CoreHandler());
        register(new ValueHandler(0));
        register(new OperatorHandler(0));
        register(new ObjectHandler());
        register(new ValueHandler(1));
        register(new OperatorHandler(1));
        register(new TypeHandler());
    }

    public ArgsQuery(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The trailing Void only separates this signature from the three-argument one, whose first two
     * parameters come in the opposite order.
     */
    public ArgsQuery(Object second, Object first, int kind, Void unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Plain SQL query: second is null, so bindArgs makes no binder calls and the statement runs
     * without arguments.
     */
    public ArgsQuery(String sql) {
        this(sql, null, 0);
    }

    /**
     * Mediation role: first is the adapter listener told about loads and failures, and second the
     * callback that onLoaded wraps on success.
     */
    public ArgsQuery(AdapterListener adapterListener, MediationCallback mediationCallback) {
        kind = 4;
        first = adapterListener;
        second = mediationCallback;
    }

    public ArgsQuery(AdLoaderConfig config, String name) {
        kind = 8;
        this.second = config;
        this.first = name;
    }

    /**
     * Through the Void constructor first is the PackServiceProvider and second the
     * AppContextProvider, the order that the default branch of get casts them in; kind 1 reaches
     * that default branch.
     */
    public static ArgsQuery create() {
        return new ArgsQuery(new AppContextProvider(), new PackServiceProvider(), 1, null);
    }

    @Override
    public final void bindArgs(StatementBinder binder) {
        // second holds the bind arguments; a null array makes no binder calls.
        Object[] args = (Object[]) this.second;
        if (args != null) {
            int length = args.length;
            int i = 0;
            while (i < length) {
                Object arg = args[i];
                // SQLite bind indexes start at 1
                i++;
                if (arg == null) {
                    binder.bindNull(i);
                    continue;
                }
                // Each value maps to one binder call: null to bindNull, byte[] to bindBlob, Float
                // and Double to bindDouble, Long, Integer, Short, Byte and Boolean to bindLong
                // (true as 1, false as 0), String to bindString. Example: {null, 5, 2.5f, true}
                // binds NULL at 1, 5 at 2, 2.5 at 3 and 1 at 4.
                if (arg instanceof byte[]) {
                    binder.bindBlob(i, (byte[]) arg);
                    continue;
                }
                double d;
                if (arg instanceof Float) {
                    // Widening a float to double is exact in binary, so 2.5f binds as 2.5 but 0.1f
                    // binds as 0.10000000149011612.
                    d = ((Float) arg).floatValue();
                } else {
                    if (!(arg instanceof Double)) {
                        long longValue;
                        if (arg instanceof Long) {
                            longValue = (Long) arg;
                        } else {
                            int intValue;
                            if (arg instanceof Integer) {
                                intValue = (Integer) arg;
                                longValue = intValue;
                            } else if (arg instanceof Short) {
                                intValue = ((Short) arg).shortValue();
                                longValue = intValue;
                            } else if (!(arg instanceof Byte)) {
                                if (arg instanceof String) {
                                    binder.bindString(i, (String) arg);
                                    continue;
                                }
                                if (!(arg instanceof Boolean)) {
                                    // The index in the message is the 1-based one already advanced
                                    // above, so an unsupported value in array slot 0 is reported
                                    // at index 1.
                                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + i
                                            + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                                }
                                longValue = ((Boolean) arg).booleanValue() ? 1L : 0L;
                            } else {
                                intValue = ((Byte) arg).byteValue();
                                longValue = intValue;
                            }
                        }
                        binder.bindLong(i, longValue);
                        continue;
                    }
                    d = (Double) arg;
                }
                binder.bindDouble(i, d);
            }
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 3:
                {
                    RequestContext context = (RequestContext) this.first;
                    // kind 3: the RequestLoader in second loads the request carried by the
                    // RequestContext in first.
                    return ((RequestLoader) this.second).load(context.request);
                }
            case 13:
                {
                    SessionRegistry registry = (SessionRegistry) this.first;
                    List names = (List) this.second;
                    Objects.requireNonNull(registry);
                    HashMap map = new HashMap<>();
                    // Keep the session with the highest id for each requested pack
                    for (PackSession session : registry.sessions.values()) {
                        String name = session.pack.name;
                        if (names.contains(name)) {
                            PackSession current = (PackSession) map.get(name);
                            // An absent entry counts as id -1, so a session with a non-negative id
                            // is stored when none is yet; e.g. ids 4, 9 and 7 for one pack leave
                            // 9. Requested packs with no session are absent from the result rather
                            // than mapped to null.
                            if ((current == null ? -1 : current.sessionId) < session.sessionId) {
                                map.put(name, session);
                            }
                        }
                    }
                    return map;
                }
            default:
                {
                    // Default branch, used by create with kind 1: obtains the pack service, then
                    // enables the two extraction service components in this app's package before
                    // the service is checked and returned.
                    Object service = ((LazyValue) this.first).get();
                    Context context = ((ContextProvider) this.second).getContext();
                    PackService packService = (PackService) service;
                    ComponentEnabler.enableComponent(context.getPackageManager(),
                            new ComponentName(context.getPackageName(),
                            "com.google.android.play.core.assetpacks.AssetPackExtractionService"));
                    ComponentEnabler.enableComponent(context.getPackageManager(),
                            new ComponentName(context.getPackageName(),
                            "com.google.android.play.core.assetpacks.ExtractionForegroundService"));
                    Utils.checkNotNull(packService);
                    return packService;
                }
        }
    }

    @Override
    public final void performClick() {
        AdViewDelegate delegate = (AdViewDelegate) this.first;
        KeyList keys = AssetKeys.CLICK_KEYS;
        Map map = delegate.getAssetViews();
        // A null asset-view map sends no click.
        if (map != null) {
            int size = keys.size;
            int i = 0;
            Object view;
            // Click only when a view exists for one of the keys
            do {
                if (i >= size) {
                    return;
                }
                // Keys are tried in list order and the loop stops at the first with a registered
                // view, after which the delegate receives second as the clicked ViewGroup; an
                // empty key list returns without clicking.
                view = map.get((String) keys.get(i));
                i++;
            } while (view == null);
            ((AdViewDelegate) this.first).onClick((ViewGroup) second);
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 8:
                {
                    AdHandler handler = (AdHandler) value;
                    return;
                }
            default:
                {
                    AdHandler handler = (AdHandler) value;
                    return;
                }
        }
    }

    @Override
    public final Object onLoaded(Object result) {
        LoadedAd ad = (LoadedAd) result;
        CallbackWrapper wrapper = null;
        // A null ad is reported to the adapter listener as a failure and null is returned;
        // otherwise the ad's view is passed on wrapped and a CallbackWrapper around the mediation
        // callback in second is returned. RemoteException from the listener is logged, not
        // rethrown, so the return value depends only on the null check.
        if (ad == null) {
            AdLog.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((AdapterListener) this.first).onFailureMessage("Adapter returned null.");
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
        } else {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                AdapterListener listener = (AdapterListener) this.first;
                View view = ad.getView();
                listener.onViewLoaded(new Wrapper<>(view));
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
            wrapper = new CallbackWrapper((MediationCallback) second);
        }
        return wrapper;
    }

    /**
     * Function calls are dispatched by name: register keys handlers by the decimal string of each
     * command code, so a call named 12 reaches the handler owning code 12, and any other name goes
     * to the fallback in second; values that are not calls come back unchanged.
     */
    public final Value evaluate(Scope scope, Value value) {
        Checks.validate(scope);
        if (value instanceof FunctionCall) {
            FunctionCall call = (FunctionCall) value;
            ArrayList args = call.args;
            String name = call.name;
            return (((Map) this.first).containsKey(name) ? (FunctionHandler) ((Map) this.first).get(name) : (FallbackHandler) second).invoke(name, scope, args);
        }
        return value;
    }

    public final void register(FunctionHandler handler) {
        for (Command command : handler.commands) {
            // Integer.toString gives the plain decimal form, e.g. code 7 becomes the key 7, which
            // is the form evaluate looks up.
            String key = Integer.valueOf(command.code).toString();
            ((Map) this.first).put(key, handler);
        }
    }

    @Override
    public final void dispatchEvent() {
        EventDispatcher dispatcher = (EventDispatcher) this.first;
        AdEvent event = (AdEvent) this.second;
        dispatcher.target.notifyEvent(event);
    }

    @Override
    public final JSONObject getViewJson() {
        return ((AdViewDelegate) first).toViewJson();
    }

    /**
     * Binds the variable named by first to value in the scope held by second and returns that same
     * scope.
     */
    @Override
    public final Scope assign(Value value) {
        ((Scope) second).set((String) first, value);
        return (Scope) second;
    }

    @Override
    public final JSONObject getClickJson() {
        return ((AdViewDelegate) first).toClickJson();
    }

    @Override
    public final void onFailed(LoadError error) {
        // Passes the error's code to the adapter listener; a RemoteException is logged and
        // swallowed.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((AdapterListener) first).onFailureCode(error.getCode());
            return;
        } catch (RemoteException e) {
            AdLog.error("", e);
            return;
        }
    }

    @Override
    public final void handle(Object target, AdCallback callback) {
        // The callback is wrapped together with the context's listener before the session in
        // second is handed to the target handler.
        AdContext context = (AdContext) this.first;
        AdSession session = (AdSession) this.second;
        ((AdHandler) target).handle(session, new AdCallbackWrapper(callback, context.listener));
    }

    /**
     * The delegate is given a null view alongside the touch event.
     */
    @Override
    public final void dispatchTouch(MotionEvent motionEvent) {
        ((AdViewDelegate) first).onTouch(null, motionEvent);
    }

    @Override
    public final String getSql() {
        // In the SQL role first is the query string.
        return (String) first;
    }
}
