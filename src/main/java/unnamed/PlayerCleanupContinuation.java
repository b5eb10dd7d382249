/*
 * A coroutine body with three variants, chosen by caseIndex, that all work on the
 * AudioMixingManager's list of weakly held players. create copies the variant with a new
 * completion, and invoke runs that copy at once with Unit. Variants 0 and 1 pass every player
 * reference to AudioMixingManager.release, then clear owner.cleanupJob. Any other index launches a
 * VideoPlayerTask in the service scope for each live player that does not stay active in the
 * background.
 */
package unnamed;

import expo.modules.video.player.VideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerCleanupContinuation extends SuspendLambdaBase implements Function2 {
    public final int caseIndex;
    public final AudioMixingManager owner;

    public PlayerCleanupContinuation(AudioMixingManager owner, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Any index other than 0 or 1 becomes 2, so a copy always carries one of the three handled
        // indexes.
        int caseIndex = this.caseIndex;
        AudioMixingManager owner = this.owner;
        switch (caseIndex) {
            case 0:
                return new PlayerCleanupContinuation(owner, completion, 0);
            case 1:
                return new PlayerCleanupContinuation(owner, completion, 1);
            default:
                return new PlayerCleanupContinuation(owner, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object scopeObject, Object completionObject) {
        int caseIndex = this.caseIndex;
        CoroutineScope scope = (CoroutineScope) scopeObject;
        Continuation completion = (Continuation) completionObject;
        switch (caseIndex) {
            case 0:
                // Each call builds a fresh copy through create, and that copy, not this instance,
                // is the one resumed.
                return ((PlayerCleanupContinuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PlayerCleanupContinuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PlayerCleanupContinuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        AudioMixingManager owner = this.owner;
        switch (caseIndex) {
            case 0: {
                // A failed result is rethrown before any player is touched.
                ResultUtils.throwOnFailure(result);

                ArrayList players = owner.players;
                Iterator iterator = players.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        // cleanupJob is cleared only after every reference has been passed to
                        // release, cleared references included.
                        owner.cleanupJob = null;
                        return Unit.INSTANCE;
                    }

                    WeakReference reference = (WeakReference) iterator.next();
                    // This runs while owner.players is being iterated, so release must not add to
                    // or remove from that list, or the iterator throws
                    // ConcurrentModificationException.
                    AudioMixingManager.release(owner, reference);
                }
            }

            case 1: {
                ResultUtils.throwOnFailure(result);

                Iterator iterator = owner.players.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        owner.cleanupJob = null;
                        return Unit.INSTANCE;
                    }

                    WeakReference reference = (WeakReference) iterator.next();
                    AudioMixingManager.release(owner, reference);
                }
            }
            default: {
                ResultUtils.throwOnFailure(result);

                Iterator iterator = owner.players.iterator();

                // Launch a task for every player that is still alive.
                while (iterator.hasNext()) {
                    WeakReference reference = (WeakReference) iterator.next();
                    VideoPlayer player = (VideoPlayer) reference.get();
                    // Cleared references are skipped, and so are players that stay active in
                    // the background.
                    if (player != null && !player.getStaysActiveInBackground()) {
                        // The task gets the player, null and 2, and is launched in
                        // owner.service.scope. This variant leaves cleanupJob as it is.
                        VideoPlayerTask task = new VideoPlayerTask(player, null, 2);
                        EventEntityMapper.launch(owner.service.scope, null, null, task, 3);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
