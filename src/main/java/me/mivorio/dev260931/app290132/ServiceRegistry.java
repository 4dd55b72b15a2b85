/*
 * Static-only holder of playback-related state: fifteen reference fields for controllers,
 * callbacks, handlers and audio items, many int fields, a mute flag and three constants set in the
 * static block. Every field is private and no code in this class assigns one outside its
 * declaration or the static block, so the reference fields stay null and the ints keep their
 * starting values. The five lifecycle-named methods each walk the same fifteen fields in the same
 * order, null-check each and bind it to a local; noOp has an empty body. None of the methods
 * writes a field.
 */
package me.mivorio.dev260931.app290132;

public final class ServiceRegistry {

    /**
     * Reference fields start null; each walk below checks them in this declaration order,
     * mainController first and streamHandler last.
     */
    private static MainController mainController;
    private static BufferController bufferController;
    private static WakeController wakeController;
    private static LockController lockController;
    private static EventListener eventListener;
    private static SyncController syncController;
    private static CacheController cacheController;
    private static PlayerController playerController;
    private static AudioItemPlaylist playlistItem;
    private static TrackCallback trackCallback;
    private static AudioItemStream audioStream;
    private static SourceCallback sourceCallback;
    private static AudioItemTrack trackItem;
    private static PlaylistHandler playlistHandler;
    private static StreamHandler streamHandler;

    /**
     * Both flags are blank finals given false in the static block, so their values are fixed once
     * the class initializes.
     */
    private static final boolean debugEnabled;
    @SuppressWarnings("unused")
    private static final boolean releaseMode;

    /**
     * Starts at -1, as does every non-final int field below except shuffleMode.
     */
    private static int volumeLevel = -1;
    private static int positionMs = -1;
    private static int durationMs = -1;
    private static int bufferedPercent = -1; 
    private static int speedIndex = -1;
    private static int repeatMode = -1;
    /**
     * The one int field that starts at 0 rather than -1.
     */
    private static int shuffleMode = 0;
    private static int focusState = -1;
    private static int routeState = -1;
    private static int sessionState = -1;
    private static int queueState = -1;
    private static int errorState = -1;
    private static int retryCount = -1;
    private static int seekTarget = -1;
    private static int bufferTarget = -1;
    private static int loadState = -1;
    private static int prepareState = -1;
    private static int playState = -1;
    private static int pauseState = -1;
    private static int stopState = -1;
    private static int nextState = -1;
    private static int prevState = -1;
    private static int shuffleIndex = -1;
    private static int repeatIndex = -1;
    private static int volumeIndex = -1;
    private static int balanceLevel = -1;
    private static int fadeLevel = -1;
    private static int gainLevel = -1;
    private static int trebleLevel = -1;
    private static int bassLevel = -1;
    /**
     * Starts false; no method here changes it.
     */
    private static boolean muteFlag = false;

    /**
     * Blank final computed once, in the static block.
     */
    private static final int minimumSize;

    static {
        // Static initializers run in textual order, so this block runs after the field
        // initializers above, once, when the class first initializes.
        debugEnabled = false;
        releaseMode = false;
        // With debugEnabled false the first argument is 0, so max(0, 9) gives 9; with it true,
        // max(1, 9) would still give 9.
        minimumSize = Math.max(debugEnabled ? 1 : 0, 9);
    }

    /**
     * Visits the fifteen reference fields in declaration order; each non-null one is copied to a
     * local of its own type that goes out of scope at its closing brace. No field is written, so
     * calling it leaves the registry as it was.
     */
    static void releaseHandlers() {
        // A null field skips its block, so with no references set every check falls through.
        if (mainController != null) {
            MainController controller = mainController;
        }
        if (bufferController != null) {
            BufferController controller = bufferController;
        }
        if (wakeController != null) {
            WakeController controller = wakeController;
        }
        if (lockController != null) {
            LockController controller = lockController;
        }
        if (eventListener != null) {
            EventListener listener = eventListener;
        }
        if (syncController != null) {
            SyncController controller = syncController;
        }
        if (cacheController != null) {
            CacheController controller = cacheController;
        }
        if (playerController != null) {
            PlayerController controller = playerController;
        }
        if (playlistItem != null) {
            AudioItemPlaylist item = playlistItem;
        }
        if (trackCallback != null) {
            TrackCallback callback = trackCallback;
        }
        if (audioStream != null) {
            AudioItemStream stream = audioStream;
        }
        if (sourceCallback != null) {
            SourceCallback callback = sourceCallback;
        }
        if (trackItem != null) {
            AudioItemTrack track = trackItem;
        }
        if (playlistHandler != null) {
            PlaylistHandler handler = playlistHandler;
        }
        if (streamHandler != null) {
            StreamHandler handler = streamHandler;
        }
    }

    /**
     * Same walk as releaseHandlers, over the same fields in the same order, with the same effect:
     * reads only, no writes, so it can be called any number of times and in any order relative to
     * the other walks.
     */
    static void resetHandlers() {
        if (mainController != null) {
            MainController controller = mainController;
        }
        if (bufferController != null) {
            BufferController controller = bufferController;
        }
        if (wakeController != null) {
            WakeController controller = wakeController;
        }
        if (lockController != null) {
            LockController controller = lockController;
        }
        if (eventListener != null) {
            EventListener listener = eventListener;
        }
        if (syncController != null) {
            SyncController controller = syncController;
        }
        if (cacheController != null) {
            CacheController controller = cacheController;
        }
        if (playerController != null) {
            PlayerController controller = playerController;
        }
        if (playlistItem != null) {
            AudioItemPlaylist item = playlistItem;
        }
        if (trackCallback != null) {
            TrackCallback callback = trackCallback;
        }
        if (audioStream != null) {
            AudioItemStream stream = audioStream;
        }
        if (sourceCallback != null) {
            SourceCallback callback = sourceCallback;
        }
        if (trackItem != null) {
            AudioItemTrack track = trackItem;
        }
        if (playlistHandler != null) {
            PlaylistHandler handler = playlistHandler;
        }
        if (streamHandler != null) {
            StreamHandler handler = streamHandler;
        }
    }

    /**
     * Like the two methods above, it only reads each reference field and copies the non-null ones
     * to locals; a call changes no state.
     */
    static void pauseHandlers() {
        if (mainController != null) {
            MainController controller = mainController;
        }
        if (bufferController != null) {
            BufferController controller = bufferController;
        }
        if (wakeController != null) {
            WakeController controller = wakeController;
        }
        if (lockController != null) {
            LockController controller = lockController;
        }
        if (eventListener != null) {
            EventListener listener = eventListener;
        }
        if (syncController != null) {
            SyncController controller = syncController;
        }
        if (cacheController != null) {
            CacheController controller = cacheController;
        }
        if (playerController != null) {
            PlayerController controller = playerController;
        }
        if (playlistItem != null) {
            AudioItemPlaylist item = playlistItem;
        }
        if (trackCallback != null) {
            TrackCallback callback = trackCallback;
        }
        if (audioStream != null) {
            AudioItemStream stream = audioStream;
        }
        if (sourceCallback != null) {
            SourceCallback callback = sourceCallback;
        }
        if (trackItem != null) {
            AudioItemTrack track = trackItem;
        }
        if (playlistHandler != null) {
            PlaylistHandler handler = playlistHandler;
        }
        if (streamHandler != null) {
            StreamHandler handler = streamHandler;
        }
    }

    /**
     * Reads the fields in the same order as the other walks; since nothing is written, its outcome
     * does not depend on whether pauseHandlers or resetHandlers ran first.
     */
    static void stopHandlers() {
        if (mainController != null) {
            MainController controller = mainController;
        }
        if (bufferController != null) {
            BufferController controller = bufferController;
        }
        if (wakeController != null) {
            WakeController controller = wakeController;
        }
        if (lockController != null) {
            LockController controller = lockController;
        }
        if (eventListener != null) {
            EventListener listener = eventListener;
        }
        if (syncController != null) {
            SyncController controller = syncController;
        }
        if (cacheController != null) {
            CacheController controller = cacheController;
        }
        if (playerController != null) {
            PlayerController controller = playerController;
        }
        if (playlistItem != null) {
            AudioItemPlaylist item = playlistItem;
        }
        if (trackCallback != null) {
            TrackCallback callback = trackCallback;
        }
        if (audioStream != null) {
            AudioItemStream stream = audioStream;
        }
        if (sourceCallback != null) {
            SourceCallback callback = sourceCallback;
        }
        if (trackItem != null) {
            AudioItemTrack track = trackItem;
        }
        if (playlistHandler != null) {
            PlaylistHandler handler = playlistHandler;
        }
        if (streamHandler != null) {
            StreamHandler handler = streamHandler;
        }
    }

    /**
     * Last of the five identical walks; the fields keep their values afterwards, so a later call
     * to any of the other four sees the same references.
     */
    static void disposeHandlers() {
        if (mainController != null) {
            MainController controller = mainController;
        }
        if (bufferController != null) {
            BufferController controller = bufferController;
        }
        if (wakeController != null) {
            WakeController controller = wakeController;
        }
        if (lockController != null) {
            LockController controller = lockController;
        }
        if (eventListener != null) {
            EventListener listener = eventListener;
        }
        if (syncController != null) {
            SyncController controller = syncController;
        }
        if (cacheController != null) {
            CacheController controller = cacheController;
        }
        if (playerController != null) {
            PlayerController controller = playerController;
        }
        if (playlistItem != null) {
            AudioItemPlaylist item = playlistItem;
        }
        if (trackCallback != null) {
            TrackCallback callback = trackCallback;
        }
        if (audioStream != null) {
            AudioItemStream stream = audioStream;
        }
        if (sourceCallback != null) {
            SourceCallback callback = sourceCallback;
        }
        if (trackItem != null) {
            AudioItemTrack track = trackItem;
        }
        if (playlistHandler != null) {
            PlaylistHandler handler = playlistHandler;
        }
        if (streamHandler != null) {
            StreamHandler handler = streamHandler;
        }
    }

    /**
     * Empty body; a call has no effect.
     */
    static void noOp() {
    }
}
