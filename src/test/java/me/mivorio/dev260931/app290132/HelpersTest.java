/*
 * Robolectric tests for the helpers: ActivityLauncher's launch by class name, ImageLoader's
 * background decoding and cache, EasingFunctions.easeOutCubic, and AudioItem's round trip through
 * a parcel. Each test builds its own plain Activity. The image test waits by sleeping and then
 * draining the main looper, because its callbacks arrive only when that looper runs.
 */
package me.mivorio.dev260931.app290132;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /** A non-Activity class that launchActivityByName instantiates. */
    public static class Runner {
        /**
         * Static so that the test can read it after launchActivityByName creates its own instance;
         * the value carries over to later tests in the same JVM.
         */
        static Activity ranWith;

        public void runIntent(Activity activity) {
            ranWith = activity;
        }
    }

    @Test
    public void launchByNameStartsActivityRunsOtherClassesAndIgnoresUnknownNames() {
        Activity source = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(source);

        // The short name resolves inside this package, and the started intent has to carry
        // FLAG_ACTIVITY_CLEAR_TOP.
        ActivityLauncher.launchActivityByName(source, "Website173334", "open");
        Intent started = shadow.getNextStartedActivity();
        assertEquals(Website173334.class.getName(), started.getComponent().getClassName());
        assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // When the named class is not an Activity, the call ends with Runner.runIntent receiving
        // the source activity.
        ActivityLauncher.launchActivityByName(source, "HelpersTest$Runner", "run");
        assertSame(source, Runner.ranWith);

        // An unknown class name must neither throw nor start an activity.
        ActivityLauncher.launchActivityByName(source, "NoSuchScreen", "open");
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void imageLoaderDeliversDecodedAssetThenServesItFromCache() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageLoader loader = ImageLoader.create(activity);
        List<BitmapDrawable> missing = new ArrayList<>();
        List<BitmapDrawable> loaded = new ArrayList<>();

        // On a cache miss load returns null and decodes in the background; the callback for the
        // missing asset is never called.
        assertNull(loader.load("Website173334/missing.png", missing::add));
        assertNull(loader.load("Website173334/logo.png", loaded::add));
        // Requests run in order, so once the image is delivered the missing one is done.
        awaitDelivery(loaded);

        assertEquals(1, loaded.size());
        // The logo.png asset is 8 pixels wide, so the width shows that the right image was
        // decoded.
        assertEquals(8, loaded.get(0).getBitmap().getWidth());
        assertTrue(missing.isEmpty());
        // Once the image is cached, load returns the drawable at once, and a null callback is
        // accepted.
        assertEquals(8, loader.load("Website173334/logo.png", null).getBitmap().getWidth());
        // A new MemoryBitmapCache does not see the loaded entry, so the cache belongs to each
        // loader and is not shared through static state.
        assertNull(new MemoryBitmapCache().get("Website173334/logo.png"));

        // Requests queued while the worker takes others from the same list are all served.
        for (int round = 0; round < 5; round++) {
            ImageLoader busyLoader = ImageLoader.create(activity);
            List<BitmapDrawable> served = new ArrayList<>();
            // 20000 misses keep the worker busy on the same queue while more requests arrive; the
            // logo request at the end must still be served exactly once, and five rounds give a
            // race more chances to show.
            for (int i = 0; i < 20000; i++) {
                busyLoader.load("Website173334/missing.png", null);
            }
            busyLoader.load("Website173334/logo.png", served::add);
            awaitDelivery(served);
            assertEquals(1, served.size());
        }
    }

    private static void awaitDelivery(List<BitmapDrawable> delivered) throws InterruptedException {
        // Waits at most 500 × 10 ms = 5 s. On timeout it returns without error, and the size
        // assertion that follows fails instead.
        for (int i = 0; i < 500 && delivered.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void easeOutCubicStartsAtZeroSlowsAndEndsAtChange() {
        assertEquals(0f, EasingFunctions.easeOutCubic(0f, 10f, 2f), 1e-6f);
        // With change 10 and duration 2, the time 1 gives 10 × (1 − (1 − 1/2)³) = 10 × 0.875 =
        // 8.75.
        assertEquals(8.75f, EasingFunctions.easeOutCubic(1f, 10f, 2f), 1e-6f);
        assertEquals(10f, EasingFunctions.easeOutCubic(2f, 10f, 2f), 1e-6f);
    }

    @Test
    public void audioItemIsRebuiltFromParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem(), 0);
        // Rewinds to the start of the written data; without this, readParcelable would read from
        // past the end.
        parcel.setDataPosition(0);

        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        // newArray has to return an array of the requested length, which Parcel uses when it reads
        // typed arrays.
        assertEquals(2, AudioItem.CREATOR.newArray(2).length);
        parcel.recycle();
    }
}
