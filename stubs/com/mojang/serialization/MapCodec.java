// Stand-in for Mojang's MapCodec.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public interface MapCodec<A> {
    A decode(JsonObject json);

    default <R> MapCodec<R> apply(RecordCodecBuilder.Instance<R> instance, Function<A, R> constructor) {
        return json -> constructor.apply(decode(json));
    }
}
