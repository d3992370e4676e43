/*
 * Keeps a static slot, cached, for a holder of three reflected methods, plus a shared empty holder
 * whose three methods are all null; cached starts out null.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MethodCache {

    @NotNull
    public static final MethodHolder empty = new MethodHolder(null, null, null);

    @Nullable
    public static MethodHolder cached;

    /**
     * Immutable triple of optional Method references; any of the three may be null.
     */
    public static final class MethodHolder {

        @JvmField
        @Nullable
        public final Method first;

        @JvmField
        @Nullable
        public final Method second;

        @JvmField
        @Nullable
        public final Method third;

        public MethodHolder(@Nullable Method method, @Nullable Method method2, @Nullable Method method3) {
            this.first = method;
            this.second = method2;
            this.third = method3;
        }
    }
}
