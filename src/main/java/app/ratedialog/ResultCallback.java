/*
 * Puts several unrelated callbacks behind one class, with each interface method casting owner to
 * the type it needs. onActivityResult either refreshes Wi-Fi info or processes runtime-permission
 * grants, test checks a campaign's schedule window, execute cleans up a store, and apply copies an
 * async result into a result source. In the permission path, the PermissionFragment's builder
 * keeps granted, denied, permanently denied and pending-settings sets. This class updates those
 * sets from the grant map, then either finishes the task or hands control to a rationale or
 * settings callback.
 */
package app.ratedialog;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentHostCallback;

import app.campaigns.CampaignStream;
import app.checks.Preconditions;
import app.compare.TypeChecks;
import app.content.Campaign;
import app.executors.ExecutorHolder;
import app.filters.ItemFilter;
import app.forward.SettingsCallback;
import app.grants.PermissionUtils;
import app.jobs.WorkRunner;
import app.permissions.PermissionBuilder;
import app.permissions.PermissionFragment;
import app.permissions.PermissionTask;
import app.rationale.RationaleCallback;
import app.scopes.RationaleScope;
import app.scopes.SettingsScope;
import app.sync.SyncGuard;
import app.tasks.AsyncResult;
import app.tasks.ResultContinuation;
import app.tasks.ResultSource;
import app.time.Clock;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

// Shared callback; kind selects the result handler
public final class ResultCallback implements ActivityResultCallback, SyncGuard.Section, ResultContinuation, ItemFilter {
    /**
     * Only onActivityResult reads this: 0 selects the MainActivity result, anything else selects
     * permission grants. The other methods ignore it and rely on owner's type.
     */
    public final int kind;
    /**
     * Must match the method being called: MainActivity or PermissionFragment for results,
     * CampaignStream for test, WorkRunner for execute, ResultSource for apply.
     */
    public final Object owner;

    public ResultCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        // The raw result type depends on kind: an ActivityResult for 0, and a map from permission
        // to granted flag otherwise.
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) owner;
                ActivityResult activityResult = (ActivityResult) result;
                Objects.requireNonNull(mainActivity);
                // Any code but RESULT_OK leaves the Wi-Fi info unchanged.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    mainActivity.updateWifiInfo();
                    return;
                }
                return;
            default:
                // The owner must be the PermissionFragment that made the request.
                PermissionFragment fragment = (PermissionFragment) owner;
                // Keys are permission names; each value says whether that permission was granted.
                Map<String, Boolean> grantResults = (Map<String, Boolean>) result;
                Preconditions.checkParameter(fragment, "this$0");
                Preconditions.checkArgument(grantResults, "grantResults");
                // When the fragment isn't ready, the grant map is dropped and neither the sets nor
                // the task change.
                if (fragment.isReady()) {
                    // A null builder at this point throws instead of skipping the result.
                    PermissionBuilder builder = fragment.pb;
                    if (builder != null) {
                        // The granted set is rebuilt from scratch on each result, while the denied
                        // sets carry over and are only adjusted key by key.
                        builder.grantedPermissions.clear();
                        // Keys denied in this round are split into these two lists, which decide
                        // below whether the rationale callback or the settings callback runs.
                        ArrayList<String> rationaleList = new ArrayList<>();
                        ArrayList<String> permanentlyDeniedList = new ArrayList<>();
                        for (Map.Entry<String, Boolean> entry : grantResults.entrySet()) {
                            String key = entry.getKey();
                            // A granted key is removed from both denied sets, so this loop never
                            // leaves a key in both granted and denied.
                            if (entry.getValue().booleanValue()) {
                                PermissionBuilder grantedBuilder = fragment.pb;
                                if (grantedBuilder != null) {
                                    grantedBuilder.grantedPermissions.add(key);
                                    PermissionBuilder deniedBuilder = fragment.pb;
                                    if (deniedBuilder != null) {
                                        deniedBuilder.deniedPermissions.remove(key);
                                        PermissionBuilder permanentBuilder = fragment.pb;
                                        if (permanentBuilder != null) {
                                            permanentBuilder.permanentlyDeniedPermissions.remove(key);
                                        } else {
                                            // throwUninitialized reports the missing builder, and
                                            // throw null makes sure the branch cannot fall
                                            // through. The same pair is repeated for every null pb
                                            // or task below.
                                            Preconditions.throwUninitialized("pb");
                                            throw null;
                                        }
                                    } else {
                                        Preconditions.throwUninitialized("pb");
                                        throw null;
                                    }
                                } else {
                                    Preconditions.throwUninitialized("pb");
                                    throw null;
                                }
                            } else {
                                // Without a host, the rationale check counts as false, so the key
                                // is treated as permanently denied.
                                FragmentHostCallback host = fragment.host;
                                boolean shouldShowRationale = false;
                                if (host != null && host.onShouldShowRequestPermissionRationale(key)) {
                                    shouldShowRationale = true;
                                }
                                if (shouldShowRationale) {
                                    // Example: if A is granted, B is denied with a rationale
                                    // available and C is denied without one, the loop leaves
                                    // granted {A}, denied {B}, permanently denied {C}, rationale
                                    // list [B] and permanent list [C].
                                    rationaleList.add(key);
                                    PermissionBuilder rationaleBuilder = fragment.pb;
                                    if (rationaleBuilder != null) {
                                        // Rationale keys are added to the denied set and leave the
                                        // permanent set untouched.
                                        rationaleBuilder.deniedPermissions.add(key);
                                    } else {
                                        Preconditions.throwUninitialized("pb");
                                        throw null;
                                    }
                                } else {
                                    permanentlyDeniedList.add(key);
                                    PermissionBuilder permanentBuilder = fragment.pb;
                                    if (permanentBuilder != null) {
                                        // Moving the key out of the denied set keeps it in only
                                        // one of the two denied sets.
                                        permanentBuilder.permanentlyDeniedPermissions.add(key);
                                        PermissionBuilder deniedBuilder = fragment.pb;
                                        if (deniedBuilder != null) {
                                            deniedBuilder.deniedPermissions.remove(key);
                                        } else {
                                            Preconditions.throwUninitialized("pb");
                                            throw null;
                                        }
                                    } else {
                                        Preconditions.throwUninitialized("pb");
                                        throw null;
                                    }
                                }
                            }
                        }
                        // Gathers both denied sets into one list for the recheck below.
                        ArrayList<String> recheckList = new ArrayList<>();
                        PermissionBuilder deniedSource = fragment.pb;
                        if (deniedSource != null) {
                            // Only denied and permanently denied keys are rechecked; keys granted
                            // in the loop are already in the granted set.
                            recheckList.addAll(deniedSource.deniedPermissions);
                            PermissionBuilder permanentSource = fragment.pb;
                            if (permanentSource != null) {
                                recheckList.addAll(permanentSource.permanentlyDeniedPermissions);
                                // Permissions granted meanwhile (e.g. in settings) move to the granted set
                                for (String permission : recheckList) {
                                    if (PermissionUtils.isGranted(fragment.getHostContext(), permission)) {
                                        PermissionBuilder updatedBuilder = fragment.pb;
                                        if (updatedBuilder != null) {
                                            updatedBuilder.deniedPermissions.remove(permission);
                                            PermissionBuilder grantedBuilder = fragment.pb;
                                            if (grantedBuilder != null) {
                                                // Each recovered key raises the granted count used
                                                // in the comparison below.
                                                grantedBuilder.grantedPermissions.add(permission);
                                            } else {
                                                Preconditions.throwUninitialized("pb");
                                                throw null;
                                            }
                                        } else {
                                            Preconditions.throwUninitialized("pb");
                                            throw null;
                                        }
                                    }
                                }
                                PermissionBuilder countBuilder = fragment.pb;
                                if (countBuilder != null) {
                                    int size = countBuilder.grantedPermissions.size();
                                    PermissionBuilder requestBuilder = fragment.pb;
                                    if (requestBuilder != null) {
                                        // Compares counts only: the task finishes when the granted
                                        // set is as large as the requested list, e.g. 3 of 3. In
                                        // the example above, 1 of 3 falls through to the
                                        // callbacks.
                                        if (size == requestBuilder.requestedPermissions.size()) {
                                            PermissionTask task = fragment.task;
                                            if (task != null) {
                                                // Returning here skips the dialogShown reset below.
                                                task.finish();
                                                return;
                                            } else {
                                                Preconditions.throwUninitialized("task");
                                                throw null;
                                            }
                                        } else {
                                            // Partial grant: a rationale callback is tried first,
                                            // then settings forwarding, otherwise the task
                                            // finishes.
                                            PermissionBuilder callbackBuilder = fragment.pb;
                                            if (callbackBuilder != null) {
                                                // Stays false when no callback applies, which makes
                                                // the check below finish the task.
                                                boolean callbackInvoked = false;
                                                // The rationale path comes first; settings
                                                // forwarding is considered only when there is no
                                                // rationale callback or no key in this round was
                                                // eligible for a rationale.
                                                if (callbackBuilder.rationaleCallback == null || rationaleList.isEmpty()) {
                                                    PermissionBuilder settingsBuilder = fragment.pb;
                                                    if (settingsBuilder == null) {
                                                        Preconditions.throwUninitialized("pb");
                                                        throw null;
                                                    } else if (settingsBuilder.settingsCallback != null && (!permanentlyDeniedList.isEmpty() || (!fragment.pb.pendingSettingsPermissions.isEmpty()))) {
                                                        PermissionBuilder forwardBuilder = fragment.pb;
                                                        // Once pending is cleared, it no longer triggers
                                                        // forwarding by itself on later results.
                                                        forwardBuilder.pendingSettingsPermissions.clear();
                                                        SettingsCallback settingsCallback = forwardBuilder.settingsCallback;
                                                        Preconditions.checkNotNull(settingsCallback);
                                                        PermissionTask settingsTask = fragment.task;
                                                        if (settingsTask != null) {
                                                            // The scope comes from the task, which ties the
                                                            // settings callback to this request.
                                                            SettingsScope settingsScope = settingsTask.getSettingsScope();
                                                            PermissionBuilder listBuilder = fragment.pb;
                                                            if (listBuilder != null) {
                                                                // The callback gets a copy of the whole permanently
                                                                // denied set, not just this round's list, so changes
                                                                // it makes to the list don't reach the builder.
                                                                settingsCallback.onForwardToSettings(settingsScope, new ArrayList<>(listBuilder.permanentlyDeniedPermissions));
                                                                callbackInvoked = true;
                                                            } else {
                                                                Preconditions.throwUninitialized("pb");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Preconditions.throwUninitialized("task");
                                                            throw null;
                                                        }
                                                    }
                                                } else {
                                                    PermissionBuilder rationaleBuilder = fragment.pb;
                                                    if (rationaleBuilder != null) {
                                                        RationaleCallback rationaleCallback = rationaleBuilder.rationaleCallback;
                                                        Preconditions.checkNotNull(rationaleCallback);
                                                        PermissionTask rationaleTask = fragment.task;
                                                        if (rationaleTask != null) {
                                                            // The rationale scope also comes from the task.
                                                            RationaleScope rationaleScope = rationaleTask.getRationaleScope();
                                                            PermissionBuilder listBuilder = fragment.pb;
                                                            if (listBuilder != null) {
                                                                // Continuing the example, onRationale gets [B] and C
                                                                // is put in pending, so a later result can forward
                                                                // it to settings.
                                                                rationaleCallback.onRationale(rationaleScope, new ArrayList<>(listBuilder.deniedPermissions));
                                                                PermissionBuilder pendingBuilder = fragment.pb;
                                                                if (pendingBuilder != null) {
                                                                    pendingBuilder.pendingSettingsPermissions.addAll(permanentlyDeniedList);
                                                                    callbackInvoked = true;
                                                                } else {
                                                                    Preconditions.throwUninitialized("pb");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Preconditions.throwUninitialized("pb");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Preconditions.throwUninitialized("task");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Preconditions.throwUninitialized("pb");
                                                        throw null;
                                                    }
                                                }
                                                // Finish unless a callback was invoked and showed its dialog
                                                if (!callbackInvoked || !fragment.pb.dialogShown) {
                                                    // dialogShown is read right after the callback
                                                    // returns, so a callback that records no dialog
                                                    // leads straight to finish.
                                                    PermissionTask finishTask = fragment.task;
                                                    if (finishTask != null) {
                                                        finishTask.finish();
                                                    } else {
                                                        Preconditions.throwUninitialized("task");
                                                        throw null;
                                                    }
                                                }
                                                PermissionBuilder resetBuilder = fragment.pb;
                                                if (resetBuilder != null) {
                                                    // Reset so that the next result starts with no
                                                    // dialog recorded.
                                                    resetBuilder.dialogShown = false;
                                                } else {
                                                    Preconditions.throwUninitialized("pb");
                                                    throw null;
                                                }
                                            } else {
                                                Preconditions.throwUninitialized("pb");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Preconditions.throwUninitialized("pb");
                                        throw null;
                                    }
                                } else {
                                    Preconditions.throwUninitialized("pb");
                                    throw null;
                                }
                            } else {
                                Preconditions.throwUninitialized("pb");
                                throw null;
                            }
                        } else {
                            Preconditions.throwUninitialized("pb");
                            throw null;
                        }
                    } else {
                        Preconditions.throwUninitialized("pb");
                        throw null;
                    }
                }
        }
    }

    // Passes unless schedule checks apply and the current time is outside the campaign's window
    @Override
    public boolean test(Object item) {
        // The owner must be a CampaignStream, and each item must be a Campaign.
        CampaignStream stream = (CampaignStream) owner;
        Campaign campaign = (Campaign) item;
        // With ignoreSchedule set, every campaign passes, including ones that have no window.
        boolean ignoreSchedule = stream.settings.ignoreSchedule;
        if (!ignoreSchedule) {
            Clock clock = stream.clock;
            boolean active = false;
            boolean hasWindow = true;
            long start = 0L;
            long end = 0L;
            // Payload type 1 takes its window from the primary payload, type 2 from the secondary
            // payload.
            if (TypeChecks.matches(campaign.getPayloadType(), 1)) {
                start = campaign.getPrimaryPayload().getStartTimeMillis();
                end = campaign.getPrimaryPayload().getEndTimeMillis();
            } else if (TypeChecks.matches(campaign.getPayloadType(), 2)) {
                start = campaign.getSecondaryPayload().getStartTimeMillis();
                end = campaign.getSecondaryPayload().getEndTimeMillis();
            } else {
                // Any other payload type has no window and is rejected whenever schedule checks
                // apply.
                hasWindow = false;
            }
            if (hasWindow) {
                long now = clock.now();
                // Both bounds are exclusive: with start 1000 and end 2000, now 1500 passes, while
                // now 1000 or now 2000 fails.
                active = now > start && now < end;
            }
            if (!active) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the WorkRunner's store cleanup as the section's work; the result is always null.
     */
    @Override
    public Object execute() {
        ((WorkRunner) owner).store.cleanUp();
        return null;
    }

    /**
     * Passes an AsyncResult on to the owning ResultSource, setting the value on success and the
     * error otherwise; null is always returned.
     */
    @Override
    public Object apply(AsyncResult asyncResult) {
        ResultSource resultSource = (ResultSource) owner;
        ExecutorService executorService = ExecutorHolder.executor;
        if (asyncResult.succeeded()) {
            resultSource.setValue(asyncResult.getValue());
            return null;
        }
        Exception error = asyncResult.getError();
        // A failed result that carries no error throws NullPointerException here and leaves the
        // source unset.
        Objects.requireNonNull(error);
        resultSource.setError(error);
        return null;
    }
}
