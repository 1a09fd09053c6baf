/*
 * Plays three unrelated roles, chosen by constructor, on the same four loose fields. Bound to a
 * session.LegacyStub, it mirrors a media3 player into the compat session: onPlayerUpdated resyncs
 * queue, queue title, metadata, shuffle, repeat, playback routing, player state and rating type,
 * while narrower callbacks refresh only playback state. Metadata pushes are skipped when nothing
 * changed. A pending artwork load is answered by a snapshot MediaSessionStub that publishes only
 * if it is still the owner's pendingCallback. Bound to PersistedState it resets health monitor
 * preference keys; bound to UploadController it fills a same-hour event batch limited by size and
 * count.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.VolumeProvider;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

// Depending on the constructor, the fields hold media session state, health monitor keys or an event batch.
public final class MediaSessionStub implements concurrent.ResultCallback, session.PlayerStateListener {
    /**
     * A session.LegacyStub, PersistedState or UploadController, or the parent MediaSessionStub for
     * a bitmap snapshot; each method casts it to the type its role needs, so a method from another
     * role throws ClassCastException.
     */
    public final Object owner;
    /**
     * Session role: media id of the last published metadata ("" when there is no item); health
     * role: the preference key that receives the start time.
     */
    public Object mediaId;
    /**
     * Session role: last published duration, with -9223372036854775807L as the no-duration
     * sentinel; health role: the positive period; batch role: running sum of encoded event sizes,
     * starting at 0.
     */
    public long updateTime;
    /**
     * Session role: last published MediaMetadata; health role: the count key; batch role: the row
     * ids, in the same order as the events.
     */
    public Object mediaItem;
    /**
     * Session role: last published content Uri (null when none); health role: the value key; batch
     * role: the LoggedEvent list.
     */
    public Object artworkUri;

    /**
     * Batch role: both lists are created on the first tryAddEvent and the size sum starts at 0.
     */
    public MediaSessionStub(UploadController controller) {
        this.owner = controller;
    }

    /**
     * Starts a new monitoring period: drops the stored count and value and records the current
     * wall-clock time under the start key; the first call checks that it runs on the worker
     * thread.
     */
    public final void resetMonitorState() {
        PersistedState owner = (PersistedState) this.owner;
        owner.checkOnWorkerThread();
        ((MeasurementRuntime) owner.runtime).clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = owner.getPreferences().edit();
        edit.remove((String) this.mediaItem);
        edit.remove((String) this.artworkUri);
        edit.putLong((String) this.mediaId, currentTimeMillis);
        edit.apply();
    }

    /**
     * Publishes the player's timeline to the compat session as its queue, decoding embedded
     * artwork asynchronously.
     */
    public final void updateQueueItems(androidx.media3.common.Timeline queue) {
        session.LegacyStub owner = (session.LegacyStub) this.owner;
        session.WrappedPlayer player = owner.core.player;
        // Queue access needs command 17 both in the session's allowed commands and in the player's
        // available commands.
        boolean canReadQueue = player.sessionCommands.contains(17) && player.getCommands().contains(17);
        // Without that access, or for an empty timeline, the compat queue is cleared with null
        // rather than set to an empty list.
        if (!canReadQueue || queue.isEmpty()) {
            session.LegacyStub.setQueue(owner.compatSession, null);
            return;
        }
        com.google.common.collect.ImmutableList empty = session.Conversions.EMPTY;
        ArrayList entries = new ArrayList();
        androidx.media3.common.Timeline.Window window = new androidx.media3.common.Timeline.Window();
        // One media item per window, reusing a single Window object, so entries index i holds
        // window i.
        for (int index = 0; index < queue.getWindowCount(); index++) {
            entries.add(queue.getWindow(index, window, 0L).mediaItem);
        }
        ArrayList artworkResults = new ArrayList();
        AtomicInteger completed = new AtomicInteger(0);
        int taskType = 9;
        // One task instance is shared by every entry, along with the counter and result list;
        // artworkResults gets exactly one slot per entry, added in entry order, so slot i belongs
        // to entries index i.
        QueueUpdateTask onArtworkReady = new QueueUpdateTask(this, completed, entries, artworkResults, taskType);
        for (int index = 0; index < entries.size(); index++) {
            androidx.media3.common.MediaItem mediaItem = (androidx.media3.common.MediaItem) entries.get(index);
            byte[] artwork = mediaItem.mediaMetadata.artworkData;
            // Items without artwork bytes get a null slot and count as finished at once by running
            // the task synchronously.
            if (artwork == null) {
                artworkResults.add(null);
                onArtworkReady.run();
            } else {
                session.SessionCore core = owner.core;
                // Embedded artwork is decoded by the session's bitmap loader, and the completion
                // task is attached through an executor built on core.handler, after a null check
                // of that handler.
                concurrent.PendingResult result = core.bitmapLoader.decode(artwork);
                artworkResults.add(result);
                Handler handler = core.handler;
                handler.getClass();
                result.addListener(onArtworkReady, new exec.PostingExecutor(handler, 0));
            }
        }
    }

    /**
     * Pushes current item metadata only when details, id, Uri or duration differ from the cached
     * values; with the fresh defaults, a player with no item, EMPTY details and no command 16
     * matches the cache and publishes nothing.
     */
    public final void updateMetadata() {
        session.LegacyStub owner = (session.LegacyStub) this.owner;
        session.SessionCore core = owner.core;
        session.WrappedPlayer player = core.player;
        androidx.media3.common.MediaItem mediaItem = player.getCurrentEntry();
        androidx.media3.common.MediaMetadata details = player.getDetails();
        // Live content and players lacking command 16 both give the sentinel instead of a
        // duration; with command 16, not live and a 180000 ms item, duration is 180000.
        long duration = (player.isCommandAvailable(16) && player.isLive()) ? -9223372036854775807L : player.isCommandAvailable(16) ? player.getDuration() : -9223372036854775807L;
        // No current item gives id "" and a null Uri; a Uri exists only when the item has a local
        // configuration.
        String id = mediaItem != null ? mediaItem.mediaId : "";
        androidx.media3.common.MediaItem.LocalConfiguration config;
        Uri uri = (mediaItem == null || (config = mediaItem.localConfiguration) == null) ? null : config.uri;
        if (Objects.equals((androidx.media3.common.MediaMetadata) this.mediaItem, details) && Objects.equals((String) this.mediaId, id) && Objects.equals((Uri) this.artworkUri, uri) && this.updateTime == duration) {
            return;
        }
        // The cache is updated before the bitmap load, so a repeat call with the same state
        // returns early even while the load is still pending.
        this.mediaId = id;
        this.artworkUri = uri;
        this.mediaItem = details;
        this.updateTime = duration;
        // A null result leaves bitmap null and the metadata goes out without artwork.
        concurrent.PendingResult result = core.bitmapLoader.loadFor(details);
        Bitmap bitmap = null;
        if (result != null) {
            // Clearing pendingCallback first makes any earlier in-flight load stale: its callback
            // compares itself with pendingCallback and drops its result.
            owner.pendingCallback = null;
            // An already-finished load is read synchronously; a failed or cancelled one is logged
            // and the metadata is published without a bitmap.
            if (result.isDone()) {
                try {
                    bitmap = (Bitmap) com.google.common.util.concurrent.Futures.getDone(result);
                } catch (CancellationException | ExecutionException e) {
                    util.SafeLog.warn("MediaSessionLegacyStub", "Failed to load bitmap: " + e.getMessage());
                }
            } else {
                // For an unfinished load, a snapshot stub captures the values being published and
                // becomes the pending callback; metadata goes out now without a bitmap and again
                // from onBitmapLoaded with it.
                MediaSessionStub mediaSessionStub = new MediaSessionStub(this, details, id, uri, duration);
                owner.pendingCallback = mediaSessionStub;
                Handler handler = core.handler;
                Objects.requireNonNull(handler);
                exec.PostingExecutor executor = new exec.PostingExecutor(handler, 0);
                result.addListener(new concurrent.CallbackListener(result, 0, mediaSessionStub), executor);
            }
        }
        session.LegacyStub.setMetadata(owner.compatSession, session.Conversions.toCompatMetadata(details, id, uri, duration, bitmap));
    }

    /**
     * Runs on the snapshot stub, whose owner is the parent stub and whose grandparent owner is the
     * LegacyStub; errors from a superseded load are dropped, and the current one is only logged,
     * leaving the bitmap-less metadata in place.
     */
    @Override
    public final void onBitmapError(Throwable error) {
        session.LegacyStub owner = (session.LegacyStub) ((MediaSessionStub) this.owner).owner;
        if (this != owner.pendingCallback) {
            return;
        }
        util.SafeLog.warn("MediaSessionLegacyStub", "Failed to load bitmap: " + error.getMessage());
    }

    /**
     * Republishes the snapshot's metadata with the decoded bitmap, but only while this snapshot is
     * still the LegacyStub's pendingCallback; otherwise a newer update owns the session and the
     * bitmap is discarded.
     */
    @Override
    public final void onBitmapLoaded(Object result) {
        Bitmap bitmap = (Bitmap) result;
        MediaSessionStub mediaSessionStub = (MediaSessionStub) this.owner;
        session.LegacyStub owner = (session.LegacyStub) mediaSessionStub.owner;
        if (this != owner.pendingCallback) {
            return;
        }
        // Uses the values captured at request time, not the player's current state, so the bitmap
        // is paired with the metadata it was loaded for.
        androidx.media3.common.MediaMetadata details = (androidx.media3.common.MediaMetadata) this.mediaItem;
        String id = (String) this.mediaId;
        Uri uri = (Uri) this.artworkUri;
        long duration = this.updateTime;
        session.LegacyStub.setMetadata(owner.compatSession, session.Conversions.toCompatMetadata(details, id, uri, duration, bitmap));
        session.SessionCore core = ((session.LegacyStub) mediaSessionStub.owner).core;
        // Afterwards session task 1 is handed to HandlerUtil.postOrRun with the main handler.
        util.HandlerUtil.postOrRun(core.mainHandler, new session.SessionTask(core, 1));
    }

    /**
     * Full resync in a fixed order, ending with updateRatingType, which itself rebuilds playback
     * state last; the repeated updateMetadata calls along this path return early once the cache
     * matches.
     */
    public final void onPlayerUpdated(int event, session.WrappedPlayer player) {
        refreshQueue(player.getQueue());
        androidx.media3.common.MediaMetadata details = androidx.media3.common.MediaMetadata.EMPTY;
        // Playlist details need command 18; without it the queue title is taken from EMPTY
        // metadata.
        if (player.isCommandAvailable(18)) {
            details = player.getPlaylistDetails();
        }
        updateQueueTitle(details);
        player.getDetails();
        updateMetadata();
        updateShuffleMode(player.getShuffleMode());
        updateRepeatMode(player.getRepeatMode());
        player.getDeviceDescriptor();
        updatePlaybackInfo();
        session.LegacyStub.syncPlayerState((session.LegacyStub) this.owner, player);
        updateRatingType(player.getCurrentEntry());
    }

    /**
     * A position jump only changes playback state, so nothing else is resynced.
     */
    @Override
    public final void onPositionDiscontinuity(int event, androidx.media3.common.Player.PositionInfo position, boolean first, boolean second, int reason) {
        session.LegacyStub owner = (session.LegacyStub) this.owner;
        owner.updatePlaybackState(owner.core.player);
    }

    @Override
    public final void onReset() {
    }

    /**
     * Player state is synced before playback state is rebuilt from the same player.
     */
    @Override
    public final void onTracksChanged(int event, androidx.media3.common.Player.Commands commands) {
        session.LegacyStub owner = (session.LegacyStub) this.owner;
        session.WrappedPlayer player = owner.core.player;
        session.LegacyStub.syncPlayerState(owner, player);
        owner.updatePlaybackState(player);
    }

    /**
     * Metadata is refreshed after the queue because a new timeline can change the current item.
     */
    public final void refreshQueue(androidx.media3.common.Timeline queue) {
        updateQueueItems(queue);
        updateMetadata();
    }

    public final void setOwnerRef(Object value) {
        this.mediaId = value;
    }

    /**
     * Switches the compat session between local and remote playback to match the player's device
     * info, storing the RemoteVolume, or null, on the LegacyStub before the switch.
     */
    public final void updatePlaybackInfo() {
        session.RemoteVolume remoteVolume;
        session.LegacyStub owner = (session.LegacyStub) this.owner;
        session.WrappedPlayer player = owner.core.player;
        androidx.media3.common.DeviceInfo deviceInfo = player.getDeviceDescriptor();
        // Playback type 0 plays locally, anything else through a remote volume provider.
        if (deviceInfo.playbackType == 0) {
            remoteVolume = null;
        } else {
            androidx.media3.common.Player.Commands trackSelectionParameters = player.getCommands();
            // Volume control type is 0 without commands 26 or 34, 1 with either, and 2 when 25 or
            // 33 is also present; commands {26} give 1, {26, 33} give 2, {25} alone gives 0.
            int playbackType = trackSelectionParameters.containsAny(new int[] {26, 34}) ? (trackSelectionParameters.containsAny(new int[] {25, 33}) ? 2 : 1) : 0;
            // The volume object's handler runs on the player's application looper.
            Handler handler = new Handler(player.delegate.getApplicationLooper());
            // Without command 23 the initial volume is reported as 0.
            int volume = player.isCommandAvailable(23) ? player.getVolume() : 0;
            deviceInfo = player.getDeviceDescriptor();
            remoteVolume = new session.RemoteVolume(player, playbackType, deviceInfo.maxVolume, volume, deviceInfo.routingControllerId, handler);
        }
        owner.remoteVolume = remoteVolume;
        compat.CompatSession compatSession = owner.compatSession;
        if (remoteVolume == null) {
            // Without command 21 the stream type comes from default audio attributes.
            int streamType = session.Conversions.toStreamType(player.isCommandAvailable(21) ? player.getAudioAttributes() : androidx.media3.common.AudioAttributes.DEFAULT);
            compat.CompatSessionImpl impl = (compat.CompatSessionImpl) compatSession.impl;
            impl.getClass();
            AudioAttributes.Builder builder = new AudioAttributes.Builder();
            builder.setLegacyStreamType(streamType);
            impl.session.setPlaybackToLocal(builder.build());
        } else {
            compat.CompatSessionImpl impl = (compat.CompatSessionImpl) compatSession.impl;
            impl.getClass();
            VolumeProvider provider = remoteVolume.getProvider();
            impl.session.setPlaybackToRemote(provider);
        }
    }

    /**
     * Sets the compat queue title only when the title the controller reports differs from
     * details.title, with TextUtils.equals treating two nulls as equal; without queue access
     * (command 17 in both command sets) the title pushed is null.
     */
    public final void updateQueueTitle(androidx.media3.common.MediaMetadata details) {
        session.LegacyStub owner = (session.LegacyStub) this.owner;
        boolean titleEquals = TextUtils.equals(((compat.CompatControllerImpl) ((compat.CompatController) owner.compatSession.controller).impl).controller.getQueueTitle(), details.title);
        CharSequence charSequence = details.title;
        if (!titleEquals) {
            session.WrappedPlayer player = owner.core.player;
            boolean canReadQueue = player.sessionCommands.contains(17) && player.getCommands().contains(17);
            if (!canReadQueue) {
                charSequence = null;
            }
            ((compat.CompatSessionImpl) owner.compatSession.impl).session.setQueueTitle(charSequence);
        }
    }

    /**
     * Metadata is refreshed first; a null item sets rating type 0, otherwise the type follows the
     * item's userRating, and playback state is rebuilt after the rating type is set.
     */
    public final void updateRatingType(androidx.media3.common.MediaItem mediaItem) {
        updateMetadata();
        session.LegacyStub owner = (session.LegacyStub) this.owner;
        if (mediaItem == null) {
            ((compat.CompatSessionImpl) owner.compatSession.impl).session.setRatingType(0);
        } else {
            compat.CompatSession compatSession = owner.compatSession;
            int ratingType = session.Conversions.toRatingType(mediaItem.mediaMetadata.userRating);
            ((compat.CompatSessionImpl) compatSession.impl).session.setRatingType(ratingType);
        }
        owner.updatePlaybackState(owner.core.player);
    }

    /**
     * Notifies callbacks only when the converted repeat mode differs from the stored one, storing
     * the new value before the broadcast.
     */
    public final void updateRepeatMode(int repeatMode) {
        compat.CompatSession compatSession = ((session.LegacyStub) this.owner).compatSession;
        int compatMode = session.Conversions.toRepeatMode(repeatMode);
        compat.CompatSessionImpl impl = (compat.CompatSessionImpl) compatSession.impl;
        if (impl.repeatMode != compatMode) {
            impl.repeatMode = compatMode;
            Object lock = impl.lock;
            // The broadcast runs under impl.lock: beginBroadcast returns the callback count, items
            // are visited from last to first, and finishBroadcast closes the broadcast after the
            // loop.
            synchronized (lock) {
                for (int index = impl.callbacks.beginBroadcast() - 1; index >= 0; index--) {
                    compat.CompatCallback callback = (compat.CompatCallback) impl.callbacks.getBroadcastItem(index);
                    // A RemoteException from one callback is ignored so the remaining callbacks
                    // are still notified.
                    try {
                        callback.onRepeatModeChanged(compatMode);
                    } catch (RemoteException e) {
                    }
                }
                impl.callbacks.finishBroadcast();
            }
        }
    }

    /**
     * Same change-then-broadcast pattern as updateRepeatMode, with the flag stored and sent as 1
     * for enabled and 0 for disabled.
     */
    public final void updateShuffleMode(boolean enabled) {
        compat.CompatSession compatSession = ((session.LegacyStub) this.owner).compatSession;
        com.google.common.collect.ImmutableList empty = session.Conversions.EMPTY;
        compat.CompatSessionImpl impl = (compat.CompatSessionImpl) compatSession.impl;
        if (impl.shuffleMode != (enabled ? 1 : 0)) {
            impl.shuffleMode = enabled ? 1 : 0;
            Object lock = impl.lock;
            synchronized (lock) {
                for (int index = impl.callbacks.beginBroadcast() - 1; index >= 0; index--) {
                    compat.CompatCallback callback = (compat.CompatCallback) impl.callbacks.getBroadcastItem(index);
                    try {
                        callback.onShuffleModeChanged(enabled ? 1 : 0);
                    } catch (RemoteException e) {
                    }
                }
                impl.callbacks.finishBroadcast();
            }
        }
    }

    /**
     * Applies only while playback is local (type 0); for any other type it returns without
     * touching the session.
     */
    public final void updateStreamType(androidx.media3.common.AudioAttributes attributes) {
        session.LegacyStub owner = (session.LegacyStub) this.owner;
        if (owner.core.player.getDeviceDescriptor().playbackType != 0) {
            return;
        }
        int streamType = session.Conversions.toStreamType(attributes);
        compat.CompatSessionImpl impl = (compat.CompatSessionImpl) owner.compatSession.impl;
        impl.getClass();
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        builder.setLegacyStreamType(streamType);
        impl.session.setPlaybackToLocal(builder.build());
    }

    /**
     * Adds an event and its row id to the batch; returns false without adding if the hour differs
     * from the first queued event or the size sum would reach MAX_BATCH_SIZE, and after adding
     * returns false once the count reaches MAX_BATCH_COUNT, so false can also mean accepted but
     * now full.
     */
    public final boolean tryAddEvent(long rowId, LoggedEvent event) {
        if (((ArrayList) this.artworkUri) == null) {
            this.artworkUri = new ArrayList();
        }
        if (((ArrayList) this.mediaItem) == null) {
            this.mediaItem = new ArrayList();
        }
        // Only events of the same hour go into one batch.
        if (!((ArrayList) this.artworkUri).isEmpty() && ((LoggedEvent) ((ArrayList) this.artworkUri).get(0)).timestampMillis() / 1000 / 60 / 60 != event.timestampMillis() / 1000 / 60 / 60) {
            // Hours count from the epoch: 3,600,000 ms and 7,199,999 ms are both hour 1, while
            // 7,200,000 ms is hour 2 and is refused; an empty batch accepts any hour.
            return false;
        }
        // The candidate size is computed first and stored only if it passes the limit check.
        long batchSize = this.updateTime + event.encodedSize(null);
        UploadController controller = (UploadController) this.owner;
        controller.ensureReady();
        // The limit is clamped to 0 or more and the test is >=: with a limit of 1000 and 900 bytes
        // queued, a 100-byte event is refused; ensureReady runs before each config read.
        if (batchSize >= Math.max(0, ((Integer) ConfigValues.MAX_BATCH_SIZE.get(null)).intValue())) {
            return false;
        }
        this.updateTime = batchSize;
        ((ArrayList) this.artworkUri).add(event);
        ((ArrayList) this.mediaItem).add(Long.valueOf(rowId));
        // The count limit is at least 1; with MAX_BATCH_COUNT 3, the first two adds return true
        // and the third returns false with its event kept.
        int size = ((ArrayList) this.artworkUri).size();
        controller.ensureReady();
        return size < Math.max(1, ((Integer) ConfigValues.MAX_BATCH_COUNT.get(null)).intValue());
    }

    /**
     * Health role: period must be positive, and the three preference keys are fixed under the
     * health_monitor prefix.
     */
    public MediaSessionStub(PersistedState state, long period) {
        this.owner = state;
        checks.Checks.checkNotEmpty("health_monitor");
        checks.Checks.checkArgument(period > 0);
        this.mediaId = "health_monitor:start";
        this.mediaItem = "health_monitor:count";
        this.artworkUri = "health_monitor:value";
        this.updateTime = period;
    }

    /**
     * Snapshot for an in-flight bitmap load: owner is the parent stub, and the fields hold the
     * values updateMetadata published.
     */
    public MediaSessionStub(MediaSessionStub mediaSessionStub, androidx.media3.common.MediaMetadata details, String id, Uri uri, long duration) {
        this.owner = mediaSessionStub;
        this.mediaItem = details;
        this.mediaId = id;
        this.artworkUri = uri;
        this.updateTime = duration;
    }

    /**
     * Session role: the cache starts at EMPTY metadata, "" id, null Uri and the no-duration
     * sentinel, which updateMetadata compares against.
     */
    public MediaSessionStub(session.LegacyStub stub) {
        this.owner = stub;
        this.mediaItem = androidx.media3.common.MediaMetadata.EMPTY;
        this.mediaId = "";
        this.updateTime = -9223372036854775807L;
    }
}
