/*
 * Exercises several small classes under Robolectric, one area per test: saved-state consumption
 * during HostActivity setup, equality and hashing of a type descriptor, a delayed seek task's
 * write and error paths, and the value behaviour of a thread factory, a property descriptor, a
 * cancellation exception and a service binding. A final test runs a PixelCopy callback that stores
 * a snapshot. TestType pins every abstract member of CachedTypeDescriptor to a fixed value, so
 * only the Kotlin type and the nullability vary between instances.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.*;
import android.view.*;

import com.facebook.react.fabric.ViewTransitionSnapshotManager;

import java.io.*;
import java.nio.ByteBuffer;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SmallClassesTest {
    static final Visibility PUBLIC = new Visibility("public");

    static final class TestType extends CachedTypeDescriptor {
        final KotlinType type;
        final boolean nullable;

        TestType(KotlinType type, boolean nullable) { this.type = type; this.nullable = nullable; }

        public TypeAttributes getAnnotationsSource() { return new TypeAttributes(List.of("Beta")); }
        public KotlinType getKotlinType() { return type; }
        public SourceElement getSource() { return null; }
        public List getTypeParameters() { return List.of("T"); }
        public Visibility getVisibility() { return PUBLIC; }
        public boolean isMarkedNullable() { return nullable; }
        public CachedTypeDescriptor substitute(TypeSubstitution substitution) { return this; }
    }

    @Test
    public void lifecycleEventConsumesAppcompatState() {
        Bundle entries = new Bundle();
        entries.putBundle("androidx:appcompat", new Bundle());
        entries.putBundle("other", new Bundle());
        Bundle saved = new Bundle();
        saved.putBundle(SavedStateRegistry.KEY, entries);
        SavedStateRegistry registry = Robolectric.buildActivity(HostActivity.class).setup(saved).get().savedStateRegistry;
        // Setting up the activity has already consumed the appcompat entry, so consuming it again
        // gives null, while the unrelated entry is still there.
        assertNull(registry.consumeRestoredStateForKey("androidx:appcompat"));
        assertNotNull(registry.consumeRestoredStateForKey("other"));
    }

    @Test
    public void typeDescriptorEqualsHashAndAnnotations() {
        TestType type = new TestType(new KotlinType("String", false), true);
        assertEquals(type, new TestType(new KotlinType("String", false), true));
        assertNotEquals(type, new TestType(new KotlinType("String", false), false));
        // Worked hash: the visibility hash times 31 plus the type-parameter list hash, times 31
        // again, plus 1; this descriptor is marked nullable.
        assertEquals((PUBLIC.hashCode() * 31 + List.of("T").hashCode()) * 31 + 1, type.hashCode());
        TestType error = new TestType(new KotlinType("?", true), true);
        // A KotlinType built with true as its second argument makes the descriptor compare and
        // hash by identity, so two equal-looking instances differ.
        assertNotEquals(error, new TestType(new KotlinType("?", true), true));
        assertEquals(System.identityHashCode(error), error.hashCode());
        assertEquals(List.of("Beta"), type.getAnnotations().items);
    }

    @Test
    public void delayedSeekSeeksOrReportsError() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PlaybackController player = new PlaybackController(new PlaybackEngine(out));
        // On success the task returns -1, and the engine has written 3 as an int followed by 500
        // as a long.
        assertEquals(-1L, new DelayedSeekTask("seek", player, 3, 500L).execute());
        ByteBuffer written = ByteBuffer.wrap(out.toByteArray());
        assertTrue(written.getInt() == 3 && written.getLong() == 500L);
        // An unconnected PipedOutputStream throws IOException on write, which drives the
        // controller's error path: both error codes become 2 and the error is kept.
        PlaybackController broken = new PlaybackController(new PlaybackEngine(new PipedOutputStream()));
        new DelayedSeekTask("seek", broken, 3, 500L).execute();
        assertTrue(broken.errorCode == 2 && broken.channelErrorCode == 2 && broken.error != null);
    }

    @Test
    public void threadFactoryPropertyDescriptorCancelledAndCallerTypes() {
        // A second argument of 0 gives maximum priority; 1 leaves the priority inherited from the
        // creating thread.
        assertEquals(Thread.MAX_PRIORITY, new NamedThreadFactory("worker", 0).newThread(null).getPriority());
        assertEquals(Thread.currentThread().getPriority(), new NamedThreadFactory("w", 1).newThread(null).getPriority());

        TypeConverter converter = new TypeConverter() { };
        PropertyDescriptor property = new PropertyDescriptor(converter, "key", true);
        PropertyDescriptor same = new PropertyDescriptor(converter, "key", true);
        assertTrue(property.equals(same) && property.hashCode() == same.hashCode());
        assertNotEquals(property, new PropertyDescriptor(converter, "key", false));
        // toString lists all three fields, with the converter shown in its own toString form.
        assertEquals("PropertyDescriptor(typeConverter=" + converter + ", key=key, isRequired=true)", property.toString());

        UserCancelledException cancelled = new UserCancelledException("closed");
        assertEquals("user-cancelled", cancelled.getCode());
        assertEquals(cancelled, new UserCancelledException("closed"));
        assertEquals("UserCancelled(debugMessage=closed)", cancelled.toString());

        ServiceBinding binding = new ServiceBinding(Runnable.class, Thread.class, FactoryHolder.INSTANCE_FACTORY);
        // Both interfaces have a single method, so lambdas can implement them.
        TripleArgFunction join = (a, b, c) -> "" + a + b + c;
        TouchInterceptor edge = (x, y) -> x < 10;
        assertEquals(13, ((ObjectFactory) binding.serviceFactory).kind);
        assertTrue(join.apply("a", "b", "c").equals("abc") && edge.interceptsTouchEvent(5, 0));
    }

    @Test
    public void pixelCopyReachesSnapshotManager() {
        Window window = Robolectric.buildActivity(HostActivity.class).setup().get().getWindow();
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        ViewTransitionSnapshotManager manager = new ViewTransitionSnapshotManager();
        // The listener takes the same leading arguments as
        // ViewTransitionSnapshotManager.onSnapshotCopied, with view tag 42 second, so a successful
        // copy stores the bitmap under 42.
        PixelCopy.request(window, bitmap, new SnapshotPixelCopyListener(1, 42, bitmap, 10, 10,
                manager, 7, window.getDecorView()), new Handler(Looper.getMainLooper()));
        // The copy result is posted to the main looper, so without idling it the map would still
        // be empty at the assertion.
        ShadowLooper.idleMainLooper();
        assertSame(bitmap, manager.snapshots.get(42));
    }
}
