/* Stand-in for the image-loading library (see README): request options. Each option keeps the
 * value it is given and returns this; nothing is loaded or drawn. */
package S0;

import com.bumptech.glide.Priority;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a_2 implements Cloneable {
    /** The options set so far, by method name (b0's by its option). */
    public Map<Object, Object> values = new HashMap<>();

    protected a_2 set(Object key, Object value) {
        values.put(key, value);
        return this;
    }

    public a_2 a(a_2 other) {
        values.putAll(other.values);
        return this;
    }

    public a_2 b() {
        return set("b", true);
    }

    public a_2 b0(B0.g_2 option, Object value) {
        return set(option, value);
    }

    public a_2 c0(B0.f_2 transformation) {
        return set("c0", transformation);
    }

    /**
     * Any float is stored as given, with no range check, unlike Glide's sizeMultiplier option,
     * which throws an IllegalArgumentException for a value outside 0 to 1.
     */
    public a_2 d0(float sizeMultiplier) {
        return set("d0", sizeMultiplier);
    }

    public a_2 e(Class decodeClass) {
        return set("e", decodeClass);
    }

    public a_2 e0(boolean useUnlimitedSourceGeneratorsPool) {
        return set("e0", useUnlimitedSourceGeneratorsPool);
    }

    public a_2 f(D0.j_2 diskCacheStrategy) {
        return set("f", diskCacheStrategy);
    }

    public a_2 f0(B0.l_2 signature) {
        return set("f0", signature);
    }

    public a_2 g(K0.o_2 downsampleStrategy) {
        return set("g", downsampleStrategy);
    }

    public a_2 j0(boolean isCacheable) {
        return set("j0", isCacheable);
    }

    public a_2 Q() {
        return set("Q", true);
    }

    public a_2 R() {
        return set("R", true);
    }

    public a_2 S() {
        return set("S", true);
    }

    public a_2 T() {
        return set("T", true);
    }

    public a_2 W(int width, int height) {
        return set("W", List.of(width, height));
    }

    public a_2 X(Priority priority) {
        return set("X", priority);
    }

    @Override
    public a_2 clone() {
        try {
            a_2 copy = (a_2) super.clone();
            copy.values = new HashMap<>(values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
