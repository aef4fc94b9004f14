// Stand-in for RecordCodecBuilder.
package com.mojang.serialization.codecs;

import java.util.function.*;
import com.mojang.serialization.*;

public class RecordCodecBuilder {
    /**
     * Empty here, unlike the DataFixerUpper Instance, which offers group and other field
     * combinators.
     */
    public static class Instance<O> {
    }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }
}
