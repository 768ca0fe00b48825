// Stand-in for Mojang DataFixerUpper's MapCodec: only the unit codec, which makes its value from the supplier.
package com.mojang.serialization;

import java.util.function.Supplier;

public final class MapCodec<A> {
    private final Supplier<A> value;

    private MapCodec(Supplier<A> value) {
        this.value = value;
    }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>(value);
    }

    /** Decodes a map with no fields: the unit value. */
    public A decode() {
        // Mojang's decode returns a DataResult.
        return value.get();
    }
}
