/*
 * Runs one player command as a suspend body. invoke makes a fresh copy with the given completion
 * and runs it at once. invokeSuspend first rethrows any failure it was resumed with, then acts on
 * the player's core and returns Unit.INSTANCE without ever suspending.
 */
package unnamed;

import expo.modules.video.player.VideoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend body that acts on one video player, chosen by kind: 0 plays it, 2 pauses it, 14
 * releases it.
 */
public final class VideoPlayerTask extends SuspendLambdaBase implements Function2 {
    public final VideoPlayer player;
    public final int kind;

    public VideoPlayerTask(VideoPlayer player, Continuation completion, int kind) {
        super(2, completion);
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VideoPlayerTask(this.player, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The copy carries the same player and kind, so this instance's fields are never changed
        // by a run.
        return ((VideoPlayerTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        PlayerCore core = this.player.player;
        switch (this.kind) {
            case 0:
                core.play();
                break;
            case 2:
                core.pause();
                break;
            // Every kind other than 0 or 2 releases the player, not only 14; kind 5, for example,
            // releases it too.
            default:
                core.release();
                break;
        }
        return Unit.INSTANCE;
    }
}
