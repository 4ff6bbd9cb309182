/*
 * Tests the app's GlideRequestManager, GlideRequestBuilder and GlideRequestOptions against the
 * library classes built here, where S0.a_2 only records each option in its values map, so every
 * check compares maps. Assigning the chains to the app types checks at compile time that each
 * option keeps the app's type. The tests also cover clone giving an independent map and how
 * options handed to y are stored.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideRequestManagerTest {
    /** The app's manager, with the options handed to it in view. */
    static class Manager extends GlideRequestManager {
        /**
         * The RequestManager constructor here ignores the lifecycle and tree node, so null is
         * enough for both.
         */
        Manager() {
            super(new Glide(), null, null, RuntimeEnvironment.getApplication());
        }

        /**
         * Exposes the protected options field, as set through y by the constructor and later
         * calls.
         */
        S0.f_2 options() {
            return options;
        }
    }

    private final Manager manager = new Manager();
    /**
     * An empty anonymous implementation; only its identity matters, since the expected map holds
     * these same instances.
     */
    private final B0.f_2 transformation = new B0.f_2() {
    };
    private final B0.g_2 option = new B0.g_2();
    private final B0.l_2 signature = new B0.l_2();
    private final D0.j_2 diskCacheStrategy = new D0.j_2();
    private final K0.o_2 downsampleStrategy = new K0.o_2();

    /** What the options chained by the tests below keep, by the stand-in's names. */
    private Map<Object, Object> chained() {
        // Keys are the option method names, except that b0 is keyed by its option object, so
        // option maps to "value". The pairs are split over two Map.of calls because Map.of takes
        // at most ten, and the result is copied into a HashMap because Map.of gives an immutable
        // map that the tests then add to.
        Map<Object, Object> values = new HashMap<>(Map.of("c0", transformation, option, "value", "d0", 0.5f,
                "e", String.class, "e0", true, "f", diskCacheStrategy, "f0", signature, "g", downsampleStrategy,
                "j0", false, "W", List.of(10, 20)));
        values.putAll(Map.of("Q", true, "R", true, "S", true, "T", true, "X", Priority.HIGH));
        return values;
    }

    @Test
    public void loadAsMAndNGiveTheAppsBuilder() {
        assertEquals("https://a.example/logo.png", manager.load("https://a.example/logo.png").values.get("model"));
        assertEquals(5, manager.as(Integer.class).load((Object) 5).values.get("model"));
        assertEquals("m", manager.m().load("m").values.get("model"));
        assertEquals("n", manager.n().load("n").values.get("model"));
    }

    @Test
    public void chainedBuilderOptionsKeepItsTypeAndTheirValues() {
        S0.e_2 listener = new S0.e_2() {
        };
        // a merges the values of another options object, which is where "b" in the expected map
        // comes from. Every chained call has to return GlideRequestBuilder for this assignment to
        // compile, since the base methods in S0.a_2 return a_2.
        GlideRequestBuilder builder = manager.n().k0(listener).a(new GlideRequestOptions().b()).c0(transformation)
                .b0(option, "value").d0(0.5f).e(String.class).e0(true).f(diskCacheStrategy).f0(signature)
                .g(downsampleStrategy).j0(false).Q().R().S().T().W(10, 20).X(Priority.HIGH).load("model");

        Map<Object, Object> expected = chained();
        // k0 and model are the builder's own entries, added on top of the option values it shares
        // with GlideRequestOptions.
        expected.putAll(Map.of("k0", listener, "b", true, "model", "model"));
        assertEquals(expected, builder.values);
    }

    @Test
    public void chainedOptionsKeepTheirTypeAndValues() {
        // The same chain as the builder test, minus k0 and load; it compiles only if each option
        // returns GlideRequestOptions.
        GlideRequestOptions options = new GlideRequestOptions().a(new GlideRequestOptions().b()).c0(transformation)
                .b0(option, "value").d0(0.5f).e(String.class).e0(true).f(diskCacheStrategy).f0(signature)
                .g(downsampleStrategy).j0(false).Q().R().S().T().W(10, 20).X(Priority.HIGH);

        Map<Object, Object> expected = chained();
        expected.put("b", true);
        assertEquals(expected, options.values);
    }

    @Test
    public void cloneGivesASeparateCopyOfTheSameType() {
        GlideRequestBuilder builder = manager.load("model");
        // Calling Q on the copy must leave the original's map untouched, which holds because
        // a_2.clone gives the copy its own HashMap.
        GlideRequestBuilder builderCopy = builder.clone().Q();
        GlideRequestOptions options = new GlideRequestOptions().R();
        GlideRequestOptions optionsCopy = options.clone().Q();

        assertEquals(Map.of("model", "model"), builder.values);
        assertEquals(Map.of("model", "model", "Q", true), builderCopy.values);
        assertEquals(Map.of("R", true), options.values);
        assertEquals(Map.of("R", true, "Q", true), optionsCopy.values);
    }

    @Test
    public void optionsHandedToTheManagerBecomeTheAppsOptions() {
        // Already of the app's type right after construction, although the RequestManager
        // constructor passes a plain S0.f_2 to y.
        assertTrue(manager.options() instanceof GlideRequestOptions);
        S0.f_2 plain = new S0.f_2();
        plain.d0(0.5f);

        manager.y(plain);
        assertTrue(manager.options() instanceof GlideRequestOptions);
        // A plain options object is not kept as it is: y leaves an app-type object with the same
        // values in its place.
        assertNotSame(plain, manager.options());
        assertEquals(Map.of("d0", 0.5f), manager.options().values);

        GlideRequestOptions own = new GlideRequestOptions();
        manager.y(own);
        // An object that is already of the app's type is kept as the very same instance.
        assertSame(own, manager.options());
    }
}
