// Stand-in for MapCodec.
package com.mojang.serialization;

import java.util.function.*;
import com.google.gson.*;
import com.mojang.serialization.codecs.*;

public interface MapCodec<A> {
    A decode(JsonObject json);
    default <R> MapCodec<R> apply(RecordCodecBuilder.Instance<R> instance, Function<A, R> constructor) {
        return json -> constructor.apply(decode(json));
    }
}
